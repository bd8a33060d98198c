/*
 * Reads a Boolean from a Fragment's arguments Bundle, falling back to default.
 */
package com.telnevio.sinworing.app.sinwoui.heartRate

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * 用来获取Fragment中Bundle传来的参数
 */
class BundleBooleanDelegate(
    private val key: String?,
    private val default: Boolean,
) : (Fragment?, KProperty<*>) -> Boolean {

    override fun invoke(fragment: Fragment?, property: KProperty<*>): Boolean {

        // A null key means the property's own name is the Bundle key.
        val actualKey = key ?: property.name

        return fragment?.arguments?.run {
            // This test is false for Boolean, so getSerializable does the read, and any
            // non-Boolean entry becomes null.
            if (Parcelable::class.java.isAssignableFrom(Boolean::class.java)) {
                getParcelable<Parcelable>(actualKey) as? Boolean
            } else {
                getSerializable(actualKey) as? Boolean
            }
        } ?: default
    }

}
