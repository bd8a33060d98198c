/*
 * Builds a property reader that takes a Boolean extra from the activity's intent, keyed by the
 * given name or else the property's name, and falls back to the default.
 */
package com.telnevio.sinworing.app.sinwoui.pressuretest

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

fun bundleBooleanExtra(name: String? = null, default: Boolean? = null): (Activity?, KProperty<*>) -> Boolean =
    { activity, property ->
        val realName = name ?: property.name
        when {
            // The boxed Boolean type does not implement Parcelable, so the serializable branch is
            // the one that runs.
            Parcelable::class.java.isAssignableFrom(Boolean::class.javaObjectType) ->
                activity?.intent?.getParcelableExtra<Parcelable?>(realName) as? Boolean
            else -> activity?.intent?.getSerializableExtra(realName)
                ?.let { it as? Boolean }
        } ?: default as Boolean
    }
