package com.android.template.app.lib_base.ext.animation_dsl

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator

/** One property animation of [target]: each non-null array animates that property through its values. */
class ObjectAnim {
    var target: Any? = null
    var scaleX: FloatArray? = null
    var scaleY: FloatArray? = null
    var alpha: FloatArray? = null
    var translationX: FloatArray? = null
    var translationY: FloatArray? = null
    var duration: Long = 300L
    var interpolator: TimeInterpolator? = null

    internal fun toAnimator(): ObjectAnimator {
        val values = listOf("scaleX" to scaleX, "scaleY" to scaleY, "alpha" to alpha,
            "translationX" to translationX, "translationY" to translationY)
            .mapNotNull { (name, v) -> v?.let { PropertyValuesHolder.ofFloat(name, *it) } }
        return ObjectAnimator.ofPropertyValuesHolder(target, *values.toTypedArray()).also {
            it.duration = duration
            interpolator?.let(it::setInterpolator)
        }
    }
}

/** The animations built in an animSet block; they play together when started. */
class AnimSet {
    private val anims = mutableListOf<ObjectAnim>()
    private val set = AnimatorSet()

    fun objectAnim(build: ObjectAnim.() -> Unit): ObjectAnim = ObjectAnim().apply(build).also { anims += it }

    /** Plays [other] together with this animation. */
    infix fun ObjectAnim.with(other: ObjectAnim): ObjectAnim = other

    fun start() {
        set.playTogether(anims.map { it.toAnimator() })
        set.start()
    }

    fun cancel() = set.cancel()
}

fun animSet(build: AnimSet.() -> Unit): AnimSet = AnimSet().apply(build)
