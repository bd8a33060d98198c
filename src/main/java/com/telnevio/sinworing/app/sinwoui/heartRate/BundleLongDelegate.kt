/*
 * Reads a Long from a Fragment's arguments Bundle, falling back to default.
 */
package com.telnevio.sinworing.app.sinwoui.heartRate

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * 用来获取Fragment中Bundle传来的参数挺
 */
class BundleLongDelegate(
    private val key: String?,
    private val default: Long,
) : (Fragment?, KProperty<*>) -> Long {

    override fun invoke(fragment: Fragment?, property: KProperty<*>): Long {

        // A given key overrides the property name.
        val actualKey = key ?: property.name

        return fragment?.arguments?.run {
            // Long's class is not Parcelable, so the else branch runs and getSerializable fetches
            // the entry.
            if (Parcelable::class.java.isAssignableFrom(Long::class.java)) {
                getParcelable<Parcelable>(actualKey) as? Long
            } else {
                getSerializable(actualKey) as? Long
            }
        } ?: default
    }

}
