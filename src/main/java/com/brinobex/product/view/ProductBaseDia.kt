/*
 * Shows a dialog whose content comes from a view binding, wrapped in a transparent full-window
 * LinearLayout and placed by gravity. The constructor inflates the binding and ties dismissal to
 * the host activity's destruction, either through ProductBaseAct.addDialog or a lifecycle
 * observer. onCreate sets up the window, adds and sizes the content root, then calls onInitView
 * and onPrepare. Each later show() calls onPrepare again before showing. A tap on the transparent
 * area around the content dismisses the dialog when both cancel flags allow it.
 */
package com.brinobex.product.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.brinobex.product.base.ProductBaseAct
import com.brinobex.product.ext.inflateViewBinding
import com.brinobex.product.ext.isDarkStatusBar
import com.brinobex.product.ext.isLightStatusBar
import com.brinobex.product.ext.setDarkStatusBar
import com.brinobex.product.ext.setHeight
import com.brinobex.product.ext.setLightStatusBar
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.ext.setWidth

abstract class ProductBaseDia<VB : ViewBinding>(context: Context, themeResId: Int) :
    Dialog(context, themeResId) {

    /**
     * Set only at the end of onCreate, so show() skips onPrepare on the first show and onCreate
     * runs it after onInitView.
     */
    private var created = false
    /**
     * Kept here because the root click handler reads these flags; the overrides below keep them in
     * step with Dialog.
     */
    private var cancelable = true
    private var canceledOnTouchOutside = true

    /**
     * Assigned in the base init block, which runs before any subclass property initializers.
     */
    lateinit var viewBind: VB

    private val rootView by lazy {
        LinearLayout(context).apply {
            fitsSystemWindows = true
            setBackgroundColor(Color.argb(0, 0, 0, 0))
            setThrottledClick {
                if (isShowing && cancelable && canceledOnTouchOutside) {
                    dismiss()
                }
            }
        }
    }

    private var activity: AppCompatActivity? = null

    init {
        if (context is AppCompatActivity) {
            activity = context
        }
        // Without a ProductBaseAct, the observer dismisses on ON_DESTROY and then removes itself.
        if (context is ProductBaseAct) {
            context.addDialog(this)
        } else if (context is AppCompatActivity) {
            context.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event === Lifecycle.Event.ON_DESTROY) {
                        if (isShowing) dismiss()
                        context.lifecycle?.removeObserver(this)
                    }
                }
            })
        }
        initViewBind()
    }

    private fun initViewBind() {
        viewBind = inflateViewBinding()
    }

    open fun onPrepare() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(rootView)
        window?.let {
            try {
                // Looks up the platform title divider by name; any failure in the lookup is
                // swallowed.
                findViewById<View>(context.resources.getIdentifier("android:id/titleDivider", null, null))?.setBackgroundColor(Color.TRANSPARENT)
            } catch (ignore: Throwable) {
            }
            // 去除 Dialog 的黑边效果
            it.setBackgroundDrawable(ColorDrawable(Color.argb(0, 0, 0, 0)))

            // The attributes are changed and then assigned back, so the window applies the
            // full-size, cutout-aware layout.
            val attrib = it.attributes
            attrib.width = WindowManager.LayoutParams.MATCH_PARENT
            attrib.height = WindowManager.LayoutParams.MATCH_PARENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attrib.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            it.attributes = attrib
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Content is laid out behind the system bars; rootView's fitsSystemWindows pads it
            // back inside them.
            it.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            it.setDimAmount(getDimAmount())
        }
        // Clearing first keeps a repeated onCreate from adding a root that already has a parent,
        // which addView rejects.
        rootView.removeAllViews()
        rootView.addView(viewBind.root)
        rootView.gravity = getGravity()
        // A negative size means MATCH_PARENT (-1) or WRAP_CONTENT (-2); e.g. width -2 is replaced
        // by getLayoutWidth(), while a fixed pixel width is kept.
        viewBind.root.layoutParams?.let {
            if (it.width < 0) {
                viewBind.root.setWidth(getLayoutWidth())
            }
            if (it.height < 0) {
                viewBind.root.setHeight(getLayoutHeight())
            }
        }
        // A clickable content root consumes its own taps, so only taps outside it reach the
        // dismissing root handler.
        viewBind.root.isClickable = true
        viewBind.root.isFocusable = true

        onInitView()
        created = true
        onPrepare()
    }

    override fun onStart() {
        super.onStart()
        // Applies only when the context is an AppCompatActivity, and copies its light or dark
        // status bar mode onto the dialog window.
        activity?.also {
            if (shouldAdaptWindow()) {
                if (it.isLightStatusBar) {
                    window?.setLightStatusBar()
                } else if (it.isDarkStatusBar) {
                    window?.setDarkStatusBar()
                }
            }
        }

    }

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        cancelable = flag
    }

    /**
     * Stored so the outside-tap handler on rootView honours it.
     */
    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        if (cancel && !canceledOnTouchOutside) {
            canceledOnTouchOutside = true
        }
        canceledOnTouchOutside = cancel
    }

    override fun show() {
        // onCreate runs inside the first super.show(), so onPrepare runs here only for later
        // shows; the isShowing check avoids a repeated show call.
        if (created) {
            onPrepare()
        }

        if (!isShowing) {
            super.show()
        }
    }

    //----------------------------------抽象及可重写方法-----------------------------------------
    abstract fun onInitView()

    /**
     * Used only when the binding root's declared width is MATCH_PARENT or WRAP_CONTENT.
     */
    abstract fun getLayoutWidth(): Int

    open fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Passed to the window's setDimAmount in onCreate.
     */
    abstract fun getDimAmount(): Float

    open fun getGravity(): Int = Gravity.CENTER

    /**
     * Returning false leaves the dialog's status bar style untouched.
     */
    open fun shouldAdaptWindow() = true

}
