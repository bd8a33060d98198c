/*
 * Reads a Boolean intent extra for an Activity property, keyed by the given key or else the
 * property name, and falls back to the default when the extra is missing.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class BooleanBundleDelegate(
    val key: String?,
    val default: Boolean?
) : (Activity?, KProperty<*>) -> Boolean {
    override fun invoke(thisRef: Activity?, property: KProperty<*>): Boolean {
        val key = key ?: property.name
        // Boxed Boolean is not Parcelable, so the serializable branch runs.
        val value: Boolean? = if (Parcelable::class.java.isAssignableFrom(Boolean::class.javaObjectType)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(key) as? Boolean
        } else {
            thisRef?.intent?.getSerializableExtra(key) as? Boolean
        }
        // Throws if both the extra and the default are null.
        return value ?: default as Boolean
    }
}
