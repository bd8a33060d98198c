/*
 * Reads a Boolean extra from an Activity's Intent for a property delegate, falling back to the
 * default and throwing NullPointerException when both are missing.
 */
package com.telnevio.sinworing.app.sinwoui.ethota

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

/**
 * 从 Activity 的 Intent 中读取 Boolean 参数，取不到时使用默认值
 */
internal class BooleanBundleProperty(
    private val key: String?,
    private val defaultValue: Any?
) : (Activity?, KProperty<*>) -> Any? {
    override fun invoke(activity: Activity?, it: KProperty<*>): Any {
        // A non-null key wins; otherwise the delegated property's name is the extra key.
        val n = if (key != null) key else it.name

        // java.lang.Boolean does not implement Parcelable, so this check is false and
        // getSerializableExtra is used.
        return if (Parcelable::class.java.isAssignableFrom(Boolean::class.javaObjectType)) {
            activity?.intent?.getParcelableExtra<Parcelable>(n)
        } else {
            activity?.intent?.getSerializableExtra(n)
        } as? Boolean ?: defaultValue ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean")
    }
}
