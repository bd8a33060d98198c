/*
 * Reads a String from an activity's intent extras, as a function taking the activity and the
 * property. A missing extra or one of another type falls back to the default, and with no default
 * it throws NullPointerException instead of returning null.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

internal class StringExtraLookup(private val key: String?, private val default: String?) : (Activity?, KProperty<*>) -> String {

    override fun invoke(thisRef: Activity?, property: KProperty<*>): String {

        // Parameter type.
        val tp = String::class.java

        // Extra key, falling back to the property name.
        val hk = key ?: property.name

        // java.lang.String does not implement Parcelable, so only getSerializableExtra is ever
        // reached.
        val value = if (Parcelable::class.java.isAssignableFrom(tp)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(hk) as? String
        } else {
            thisRef?.intent?.getSerializableExtra(hk) as? String
        }

        // For example, an Int stored under the key fails the String cast and is handled like a
        // missing extra.
        return value ?: default ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
    }
}
