/*
 * Fixed debug flags plus a view animation helper that replaces the animation's listener.
 */
package com.telnevio.sinworing.app.sinwoext

import android.view.View
import android.view.animation.Animation

/**
 * Both flags are constants, so any code gated on them never runs.
 */
fun isDebug(): Boolean = false

fun isShowDebug(): Boolean = false

/**
 * Starts [animation] on this view and reports its state: 0 started, 1 ended, 2 repeated.
 */
fun View.animateWithCallback(animation: Animation, callback: (state: Int) -> Unit) {
    // Setting a listener replaces any listener already set on this animation.
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) = callback(0)
        override fun onAnimationEnd(animation: Animation) = callback(1)
        override fun onAnimationRepeat(animation: Animation) = callback(2)
    })
    startAnimation(animation)
}
