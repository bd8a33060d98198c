/*
 * Loads drawables by resource name and runs view animations that report their progress as numeric
 * codes.
 */
package com.telnevio.sinworing.app.sinwoext

import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import com.brinobex.product.ext.getDrawable3
import com.brinobex.product.ext.logThrowable
import com.telnevio.sinworing.app.base.App

/**
 * The receiver string is not read; any failure in lookup or loading is logged and turns into null.
 */
fun String.loadDrawable(name: String): Drawable? {
    return kotlin.runCatching {
        App.Companion.getApp().resources.run {
            getIdentifier(name, "drawable", App.Companion.getApp().packageName).getDrawable3()
        }
    }.onFailure {
        logThrowable(it)
    }.getOrNull()
}


/**
 * Codes here are 1 start, 2 end, 3 repeat, which differ from animateWithCallback's 0, 1, 2; the
 * listener replaces any previous one.
 */
fun View.onAnimation(animation: Animation, callback: ((status: Int) -> Unit)?) {
    val listener = object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            callback?.invoke(2)
        }

        override fun onAnimationRepeat(animation: Animation?) {
            callback?.invoke(3)
        }

        override fun onAnimationStart(animation: Animation?) {
            callback?.invoke(1)
        }

    }

    animation.setAnimationListener(listener)

    this.startAnimation(animation)
}
