/*
 * Chainable helpers that set a View's visibility, size, margins, padding and throttled click, each
 * returning the same view so calls can be strung together. Visibility setters and the single-side
 * size and margin setters write only when the value differs. setSize, setMargins and
 * setMarginTopBottom always write. Margin setters edit the view's existing MarginLayoutParams in
 * place and push them back through setLayoutParams; if the params are missing or of another type,
 * the error is logged and the view is left unchanged. The rest of the file forwards other names
 * and plain-function forms to these setters.
 */
package com.brinobex.product.ext

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinobex.product.util.ProductViewUtil

/**
 * 个性化处理View的扩展函数
 */

/////////////////////////////////////////////////////////////////////////////////////////////////
//--------------------------------View简单可见性处理-------------------------------------------
/////////////////////////////////////////////////////////////////////////////////////////////////
fun View.setVisible(): View {//获得View，并设置View的显示
    // Skipping an equal value avoids a redundant write, and returning this lets calls chain.
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
    return this
}

fun View.setInvisible(): View {
    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE;return this}
fun View.setGone():View {
    if (visibility != View.GONE) visibility = View.GONE;return this}

/**
 * Here false maps to GONE, so the view frees its space; setVisibleOrInvisible keeps the space by
 * using INVISIBLE.
 */
fun View.setVisibleOrGone(isVisible: Boolean): View {return if (isVisible) this.setVisible() else this.setGone()}
fun View.setVisibleOrInvisible(isVisible: Boolean): View {return if (isVisible) this.setVisible() else this.setInvisible()}

// 设置宽度
infix fun View.setWidth(width: Int): View {
    // A view with no params yet starts from WRAP_CONTENT on both axes. setLayoutParams is called
    // only when the width changes, since it requests a new layout.
    val layoutParams = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    if (layoutParams.width != width) {
        layoutParams.width = width
        setLayoutParams(layoutParams)
    }
    return this
}
// 设置高度
fun View.setHeight(height:Int):View{
    val layoutParams = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    if (layoutParams.height != height){
        layoutParams.height = height
        setLayoutParams(layoutParams)
    }
    return this
}
// 设置尺寸
fun View.setSize(width: Int, height: Int): View {
    // Unlike setWidth and setHeight, both values are written and setLayoutParams is called even
    // when nothing changed.
    val layoutParams = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    layoutParams.width = width
    layoutParams.height = height
    setLayoutParams(layoutParams)
    return this
}
fun View.setWrapContentWidth(): View = setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)

fun View.setMatchParentWidth(): View {
    return this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
}
fun RecyclerView.isAtBottom(): Boolean {
    // Direction 1 asks about scrolling down, so false means there is no content below; this also
    // holds for a list too short to scroll.
    return !canScrollVertically(1)
}

/**
 * top and bottom are the laid-out edges in the parent, so this is 0 before layout. For example,
 * top 100 and bottom 301 give 201 / 2 = 100, because integer division drops the half.
 */
fun View.getHalfHeight(): Int {
    val top:Int = top
    val bottom:Int = bottom
    return (bottom - top)/2
}

/**
 * 设置View的边界（单位px）
 */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int): View {
    try {
        // The cast throws when the params are null or are not margin params. The catch logs the
        // error and leaves the margins as they were.
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.run {
            // Inside run, these calls bind to the params: setMargins is the MarginLayoutParams
            // member, and setLayoutParams(this) hands the edited params back to the view.
            setMargins(left, top, right, bottom)
            setLayoutParams(this)
        }
    } catch (e: Throwable) {
        e.logThrowable()
    }
    return this
}
// 设置View的上边界
fun View.setMarginTop(top: Int): View {
    try {
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.run {
            // The other sides are read back from the same params, so only the top changes; an
            // equal value skips the relayout.
            if (topMargin != top) {
                setMargins(this.leftMargin, top, this.rightMargin, bottomMargin)
                setLayoutParams(this)
            }
        }
    } catch (e: Throwable) {
        e.logThrowable()
    }
    return this
}
// 设置View的下边界
fun View.setMarginBottom(bottom: Int): View {
    try {
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.run {
            if (bottomMargin != bottom) {
                setMargins(leftMargin, topMargin, rightMargin, bottom)
                setLayoutParams(this)
            }
        }
    } catch (e: Throwable) {
        e.logThrowable()
    }
    return this
}

infix fun View.setMarginLeft(left: Int): View {
    try {
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.run {
            if (leftMargin != left) {
                setMargins(left, this.topMargin, this.rightMargin, this.bottomMargin)
                setLayoutParams(this)
            }
        }
    } catch (e: Throwable) {
        e.logThrowable()
    }
    return this
}

fun View.setMarginRight(right: Int): View {
    try {
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.run {
            if (rightMargin != right) {
                setMargins(leftMargin, topMargin, right, bottomMargin)
                setLayoutParams(this)
            }
        }
    } catch (e: Throwable) {
        e.logThrowable()
    }
    return this
}

fun View.setMarginVertical(marginVertical: Int): View {
    return setMarginTopBottom(marginVertical, marginVertical);
}

fun View.setMarginTopBottom(top: Int, bottom: Int): View {
    try {
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.run {
            setMargins(leftMargin, top, rightMargin, bottom)
            setLayoutParams(this)
        }
    } catch (e: Throwable) {
        e.logThrowable()
    }
    return this
}

fun View.setPaddingVertical(paddingVertical: Int): View {
    // Padding lives on the view itself, so no params cast is needed; the untouched sides pass in
    // their current values.
    this.setPadding(paddingLeft, paddingVertical, paddingRight, paddingVertical)
    return this;
}

fun View.setPaddingHorizontal(paddingHorizontal: Int): View {

    this.setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom)
    return this;
}

fun View.setThrottledClick(shortInterval: Int = 0, clickInvoke: () -> Unit): View {
    // The interval, 0 by default, is passed on unchanged.
    ProductViewUtil.setThrottledClick(this, shortInterval, clickInvoke)
    return this;
}

// Callers also write these as plain calls with the view first.
@JvmName("setVisibleOf")
fun setVisible(view: View) = view.setVisible()
/**
 * Each JvmName keeps a plain function apart on the JVM from the extension of the same name, which
 * also compiles to a static method taking the View first.
 */
@JvmName("setInvisibleOf")
fun setInvisible(view: View) = view.setInvisible()
@JvmName("setGoneOf")
fun setGone(view: View) = view.setGone()
@JvmName("setVisibleOrGoneOf")
fun setVisibleOrGone(view: View, isVisible: Boolean) = view.setVisibleOrGone(isVisible)
@JvmName("setMarginLeftOf")
fun setMarginLeft(view: View, left: Int) = view.setMarginLeft(left)
@JvmName("setMarginBottomOf")
fun setMarginBottom(view: View, bottom: Int) = view.setMarginBottom(bottom)

// Visibility and throttled clicks under the other names callers use.
fun View.visible() = setVisible()
/**
 * These are aliases only; each forwards to its set-prefixed function, so the behaviour stays in
 * one place.
 */
fun View.show() = setVisible()
fun View.makeVisible() = setVisible()
fun View.gone() = setGone()
fun View.makeGone() = setGone()
fun View.visibleOrGone(isVisible: Boolean) = setVisibleOrGone(isVisible)
fun View.visibleOrInvisible(isVisible: Boolean) = setVisibleOrInvisible(isVisible)
fun View.onSingleClick(shortInterval: Int = 0, clickInvoke: () -> Unit) = setThrottledClick(shortInterval, clickInvoke)
fun View.throttleClick(shortInterval: Int = 0, clickInvoke: () -> Unit) = setThrottledClick(shortInterval, clickInvoke)
fun View.throttledClick(shortInterval: Int = 0, clickInvoke: () -> Unit) = setThrottledClick(shortInterval, clickInvoke)
fun View.click(shortInterval: Int = 0, clickInvoke: () -> Unit) = setThrottledClick(shortInterval, clickInvoke)
fun View.setClickAction(shortInterval: Int = 0, clickInvoke: () -> Unit) = setThrottledClick(shortInterval, clickInvoke)
fun View.setDebouncedClick(shortInterval: Int = 0, clickInvoke: () -> Unit) = setThrottledClick(shortInterval, clickInvoke)
