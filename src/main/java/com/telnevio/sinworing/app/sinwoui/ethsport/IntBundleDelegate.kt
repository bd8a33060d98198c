/*
 * Reads an Int intent extra for an Activity property, keyed by the given key or else the property
 * name, and returns the default when the extra is absent.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

class IntBundleDelegate(
    val key: String?,
    val default: Int?
) : (Activity?, KProperty<*>) -> Int {
    override fun invoke(thisRef: Activity?, property: KProperty<*>): Int {
        val key = key ?: property.name
        // Boxed Integer is not Parcelable, so getSerializableExtra is used.
        val value: Int? = if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(key) as? Int
        } else {
            thisRef?.intent?.getSerializableExtra(key) as? Int
        }
        // A null default with no extra makes this cast throw.
        return value ?: default as Int
    }
}
