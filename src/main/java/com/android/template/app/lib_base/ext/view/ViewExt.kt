/*
 * Kotlin extensions that change a View's layout params, padding and visibility, and attach
 * throttled click listeners. The size and margin helpers either change the view's existing
 * LayoutParams or create MarginLayoutParams when it has none. They then assign the params back
 * through the layoutParams setter so the change reaches layout. Every click-named function
 * forwards to setOnThrottledClick, which hands off to Views.setOnClickListenerThrottled, where
 * throttle state is kept per view id. The visibility helpers use only VISIBLE and GONE, so an
 * INVISIBLE view reads as neither visible nor gone.
 */
package com.android.template.app.lib_base.ext.view

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.android.template.app.lib_base.ext.launchOnLifecycle
import com.android.template.app.lib_base.ext.launchScope
import kotlinx.coroutines.CoroutineScope

@SuppressLint("UseKtx")
fun View?.setMargins(
    marginLeft: Int,
    marginTop: Int,
    marginRight: Int,
    marginBottom: Int,
) {
    if (this == null) return
    // Params come from the existing MarginLayoutParams, from a MarginLayoutParams copied from
    // plain LayoutParams, or from a new MATCH_PARENT by MATCH_PARENT instance when the view has
    // none; an exception here skips the margin change.
    runCatching {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it
        } ?: layoutParams?.let { ViewGroup.MarginLayoutParams(it) } ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }.onSuccess { params ->
        params.setMargins(marginLeft, marginTop, marginRight, marginBottom)
        // Reassigning applies the change: the setter requests layout, and for copied or new params
        // it also installs them on the view.
        this.layoutParams = params
    }
}


/**
 * A defaultWidth of -2 is WRAP_CONTENT and is used only when the view has no params, so
 * setLayoutHeight(100) on such a view gives width WRAP_CONTENT and height 100; on a null receiver
 * nothing is applied.
 */
fun View?.setLayoutHeight(height: Int, defaultWidth: Int = -2) {
    val layoutParams =
        this?.layoutParams

    when (layoutParams) {
        null -> {
            val newLayoutParams =
                ViewGroup.MarginLayoutParams(defaultWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            newLayoutParams.height = height
            this?.layoutParams = newLayoutParams
        }

        else -> {
            layoutParams.height = height
            // The same object is assigned back so that the view requests layout; changing height
            // alone would not do that.
            this?.layoutParams = layoutParams
        }
    }
}

fun View.setGone(isTrue: Boolean = true) {
    visibility = if (isTrue) View.GONE else View.VISIBLE
}

fun View.isGone(): Boolean {
    return visibility == View.GONE
}
fun View.setVisible(isTrue: Boolean = true) {
    visibility = if (isTrue) View.VISIBLE else View.GONE
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

/**
 * 判空
 */
fun View?.setGoneOrVisible(gone: Boolean) {
    if (gone) this?.setGone() else this?.setVisible()
}

fun View?.setVisibleOrGone(visible: Boolean) {
    if (visible) this?.setVisible() else this?.setGone()
}

/**
 *
 * 判空
 * */
fun View?.setLayoutWidth(width: Int, defaultHeight: Int) {
    // This works like setLayoutHeight: when the view has no params, the new params get the given
    // width and defaultHeight.
    when (val layoutParams = this?.layoutParams) {
        null -> {
            val newLayoutParams =
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, defaultHeight)
            newLayoutParams.width = width
            this?.layoutParams = newLayoutParams
        }

        else -> {
            layoutParams.width = width
            this?.layoutParams = layoutParams
        }
    }
}

fun View.setOnThrottledClick(
    doActionAfterTimes: Int = 1,
    millisecondInterval: Int = 500,
    action: (View) -> Unit
) {
    Views.setOnClickListenerThrottled(this, doActionAfterTimes, millisecondInterval, action)
}

/**
 * Throttle state is keyed by this id, so a view without one gets a generated id, and views that
 * share an id share one throttle record.
 */
fun View.ensureViewId(): Int {
    if (id == View.NO_ID) id = View.generateViewId()
    return id
}

/**
 * JvmName gives Java callers separate static names, because these top-level functions would
 * otherwise compile to the same signatures as the View? extensions.
 */
@JvmName("setVisibleOrGoneOf")
fun setVisibleOrGone(view: View?, visible: Boolean) = view.setVisibleOrGone(visible)
@JvmName("setGoneOrVisibleOf")
fun setGoneOrVisible(view: View?, gone: Boolean) = view.setGoneOrVisible(gone)

// Throttled clicks under the other names callers use (see setOnThrottledClick).
fun View.setClickListener(doActionAfterTimes: Int = 1, millisecondInterval: Int = 500, action: (View) -> Unit) =
    setOnThrottledClick(doActionAfterTimes, millisecondInterval, action)
fun View.setOnClick(doActionAfterTimes: Int = 1, millisecondInterval: Int = 500, action: (View) -> Unit) =
    setOnThrottledClick(doActionAfterTimes, millisecondInterval, action)
fun View.setDebouncedClick(doActionAfterTimes: Int = 1, millisecondInterval: Int = 500, action: (View) -> Unit) =
    setOnThrottledClick(doActionAfterTimes, millisecondInterval, action)
fun View.setOnDebouncedClick(doActionAfterTimes: Int = 1, millisecondInterval: Int = 500, action: (View) -> Unit) =
    setOnThrottledClick(doActionAfterTimes, millisecondInterval, action)
fun View.debounceClick(doActionAfterTimes: Int = 1, millisecondInterval: Int = 500, action: (View) -> Unit) =
    setOnThrottledClick(doActionAfterTimes, millisecondInterval, action)
fun View.click(doActionAfterTimes: Int = 1, millisecondInterval: Int = 500, action: (View) -> Unit) =
    setOnThrottledClick(doActionAfterTimes, millisecondInterval, action)
fun View.clickCen(doActionAfterTimes: Int = 1, millisecondInterval: Int = 500, action: (View) -> Unit) =
    setOnThrottledClick(doActionAfterTimes, millisecondInterval, action)
fun View.singleClick(doActionAfterTimes: Int = 1, millisecondInterval: Int = 500, action: (View) -> Unit) =
    setOnThrottledClick(doActionAfterTimes, millisecondInterval, action)
fun View.setClick(doActionAfterTimes: Int = 1, millisecondInterval: Int = 500, action: (View) -> Unit) =
    setOnThrottledClick(doActionAfterTimes, millisecondInterval, action)
/**
 * Uses the default throttling, which accepts one click per 500 ms.
 */
fun setClick(view: View, action: (View) -> Unit) = view.setClick(action = action)
fun View.setThrottledClick(doActionAfterTimes: Int = 1, millisecondInterval: Int = 500, action: (View) -> Unit) =
    setOnThrottledClick(doActionAfterTimes, millisecondInterval, action)
fun View.setThrottledClickListener(doActionAfterTimes: Int = 1, millisecondInterval: Int = 500, action: (View) -> Unit) =
    setOnThrottledClick(doActionAfterTimes, millisecondInterval, action)

/** A throttled click whose action runs in a coroutine bound to the view's context when it is a LifecycleOwner. */
fun View.launchScopeSetClick(action: suspend CoroutineScope.(View) -> Unit) = setOnThrottledClick { v ->
    val owner = context as? LifecycleOwner
    // A view's context can be a wrapper that is not a LifecycleOwner even inside an activity, and
    // then launchScope is used.
    if (owner != null) owner.launchOnLifecycle { action(v) } else launchScope { action(v) }
}

// Visibility under the other names and forms callers use.
fun View?.visibleOrGone(visible: Boolean) = setVisibleOrGone(visible)
fun View?.visibleIf(visible: Boolean) = setVisibleOrGone(visible)

/**
 * The getter is true only for VISIBLE, so INVISIBLE reads as false; setting false makes the view
 * GONE.
 */
@get:JvmName("isVisibleNotGone")
@set:JvmName("putVisibleOrGone")
var View.visibleOrGone: Boolean
    get() = visibility == View.VISIBLE
    set(value) = setVisibleOrGone(value)

@get:JvmName("isGoneProperty")
@set:JvmName("putGone")
var View.gone: Boolean
    get() = visibility == View.GONE
    set(value) = setGone(value)

/**
 * The height falls back to WRAP_CONTENT only when the view has no params.
 */
fun View.setWidth(width: Int) = setLayoutWidth(width, ViewGroup.LayoutParams.WRAP_CONTENT)

/**
 * Does nothing unless the view already has MarginLayoutParams; unlike setMargins, it never creates
 * them.
 */
fun View.setTopMargin(top: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = top
        layoutParams = it
    }
}

/**
 * Left, right and bottom padding are kept, and only the top changes.
 */
fun View.setPaddingTop(top: Int) = setPadding(paddingLeft, top, paddingRight, paddingBottom)
fun View.setTopInset(top: Int) = setPaddingTop(top)
fun View.setPaddingVertical(padding: Int) = setPadding(paddingLeft, padding, paddingRight, padding)
