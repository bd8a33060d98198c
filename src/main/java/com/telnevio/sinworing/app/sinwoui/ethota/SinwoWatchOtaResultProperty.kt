/*
 * Reads a SinwoWatchOtaResultsin extra from an Activity's Intent for a property delegate,
 * returning the default, possibly null, when it is missing.
 */
package com.telnevio.sinworing.app.sinwoui.ethota

import android.app.Activity
import android.os.Parcelable
import com.telnevio.sinworing.app.bean.result.SinwoWatchOtaResultsin
import kotlin.reflect.KProperty

/**
 * 从 Activity 的 Intent 中读取 SinwoWatchOtaResultsin 参数，取不到时使用默认值
 */
internal class SinwoWatchOtaResultProperty(
    private val key: String?,
    private val defaultValue: Any?
) : (Activity?, KProperty<*>) -> Any? {
    override fun invoke(activity: Activity?, it: KProperty<*>): Any? {
        // A non-null key wins; otherwise the property name is used.
        val n = if (key != null) key else it.name

        // The reader follows the class: Parcelable types use the parcel reader, others the
        // serializable one; a mismatched value fails the as? cast.
        return if (Parcelable::class.java.isAssignableFrom(SinwoWatchOtaResultsin::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(n)
        } else {
            activity?.intent?.getSerializableExtra(n)
        } as? SinwoWatchOtaResultsin ?: defaultValue
    }
}
