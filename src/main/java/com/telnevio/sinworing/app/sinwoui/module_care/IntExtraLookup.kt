/*
 * Reads an Int from an activity's intent extras, as a function taking the activity and the
 * property. A missing extra or one that is not an Int falls back to the default, and with no
 * default it throws NullPointerException.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

internal class IntExtraLookup(private val key: String?, private val default: Int?) :  (Activity?, KProperty<*>) -> Int{
    override fun invoke(thisRef: Activity?, property: KProperty<*>): Int {
        val tp = Int::class.javaObjectType
        // Extra key, falling back to the property name.
        val hk = key ?: property.name

        // java.lang.Integer does not implement Parcelable, so this test is false and the
        // serializable branch always runs.
        val value = if (Parcelable::class.java.isAssignableFrom(tp)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(hk) as? Int
        } else {
            thisRef?.intent?.getSerializableExtra(hk) as? Int
        }

        return value ?: default ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Int")
    }
}
