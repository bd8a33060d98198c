/*
 * Reads a Long intent extra for an Activity property, using the given key or the property name as
 * the key, and returns the default when no such extra is present.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class LongBundleDelegate(
    val key: String?,
    val default: Long?
) : (Activity?, KProperty<*>) -> Long {
    override fun invoke(thisRef: Activity?, property: KProperty<*>): Long {
        val key = key ?: property.name
        // Boxed Long is not Parcelable, so getSerializableExtra is used.
        val value: Long? = if (Parcelable::class.java.isAssignableFrom(Long::class.javaObjectType)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(key) as? Long
        } else {
            thisRef?.intent?.getSerializableExtra(key) as? Long
        }
        // A null default with no extra makes this cast throw.
        return value ?: default as Long
    }
}
