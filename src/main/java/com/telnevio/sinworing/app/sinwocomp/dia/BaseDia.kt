/*
 * Base for dialogs that open at three quarters of the screen width with a 0.6 dim, and that close
 * themselves when their hosting activity is destroyed.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.brinobex.product.view.ProductBaseDia

/**
 * description: 宽度为整个屏幕宽度*0.75， dim为0.6
 */
abstract class BaseDia<VB : ViewBinding>(context: Context, themeResId: Int=0) :
    ProductBaseDia<VB>(context, themeResId) {

    init {
        // Only an AppCompatActivity context gets the lifecycle observer; with any other context
        // the dialog is not dismissed on destroy.
        if (context is AppCompatActivity) {
            context.lifecycle
                .addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (Lifecycle.Event.ON_DESTROY == event) {
                            if (isShowing) {
                                dismiss()
                            }
                        }
                    }
                })
        }
    }

    override fun onPrepare() {
        super.onPrepare()
    }

    override fun getLayoutWidth(): Int {
        // For example, a 1080-pixel screen width gives 810; toInt truncates any fraction.
        return (ScreenUtils.getScreenWidth() * 0.75).toInt()
    }

    override fun getDimAmount(): Float {
        return 0.6f
    }
}
