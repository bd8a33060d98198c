/*
 * Builds a property reader for a SinwoWatchOtaResultsin extra on the activity's intent, keyed by
 * the given name or the property's name, and returns the default, possibly null, when the extra is
 * absent or of another type.
 */
package com.telnevio.sinworing.app.sinwoui.pressuretest

import android.app.Activity
import android.os.Parcelable
import com.telnevio.sinworing.app.bean.result.SinwoWatchOtaResultsin
import kotlin.reflect.KProperty

fun bundleWatchOtaResultExtra(name: String? = null, default: SinwoWatchOtaResultsin? = null): (Activity?, KProperty<*>) -> SinwoWatchOtaResultsin? =
    { activity, property ->
        val realName = name ?: property.name
        when {
            // The getter is chosen by whether the result type implements Parcelable.
            Parcelable::class.java.isAssignableFrom(SinwoWatchOtaResultsin::class.java) ->
                activity?.intent?.getParcelableExtra<Parcelable?>(realName) as? SinwoWatchOtaResultsin
            else -> activity?.intent?.getSerializableExtra(realName)
                ?.let { it as? SinwoWatchOtaResultsin }
        } ?: default
    }
