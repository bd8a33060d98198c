/*
 * Reads an Int fragment argument for a delegated property, using the given key or else the
 * property name, and falls back to the default when the argument is absent.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

private class BundleIntDefault(
    private val key: String?,
    private val default: Any? = null
) : (Fragment?, KProperty<*>) -> Int {
    override fun invoke(thisRef: Fragment?, property: KProperty<*>): Int {
        val name = key ?: property.name
        // Int's boxed Java class is not Parcelable, so this test is false and getSerializable
        // reads the value.
        val value = if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType))
            thisRef?.arguments?.getParcelable<Parcelable>(name) as? Int
        else
            thisRef?.arguments?.getSerializable(name) as? Int
        // Falls back to the default; a missing default fails the cast to Int
        return (value ?: default) as Int
    }
}
