/*
 * Reads an Int from a Fragment's arguments Bundle, falling back to default.
 */
package com.telnevio.sinworing.app.sinwoui.heartRate

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * 用来获取Fragment中Bundle传来的参数
 */
class BundleIntDelegate(
    private val key: String?,
    private val default: Int,
) : (Fragment?, KProperty<*>) -> Int {

    override fun invoke(fragment: Fragment?, property: KProperty<*>): Int {

        // Without a key, the property name is used, so a property count reads the key count.
        val actualKey = key ?: property.name

        // A null fragment, null arguments, a missing key or a non-Int entry all end at default.
        return fragment?.arguments?.run {
            if (Parcelable::class.java.isAssignableFrom(Int::class.java)) {
                getParcelable<Parcelable>(actualKey) as? Int
            } else {
                getSerializable(actualKey) as? Int
            }
        } ?: default
    }

}
