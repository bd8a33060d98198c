/*
 * Resolves a Long from an activity's launch intent, given the activity and a property. The key
 * falls back to the property name, and the default applies when the activity, intent or extra is
 * missing.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import android.app.Activity
import android.os.Parcelable
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty

/**
 * 从Activity的Intent中读取Long类型参数，未指定key时使用属性名，读取不到时使用默认值
 */

class BundleLongDefault1(private val key: String?, private val defaultValue: Any?) : Lambda<Long>(2),
    Function2<Activity?, KProperty<*>, Long>{
    override fun invoke(activity: Activity?, property: KProperty<*>): Long {
        val key = key ?: property.name


        // A Long is not Parcelable, so this check is false and the value is always read as a
        // serializable extra.
        val value = if (Parcelable::class.java.isAssignableFrom(Long::class.java))
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? Long
        else {
            activity?.intent?.getSerializableExtra(key) as? Long
        }

        // A non-Long extra also falls to the default, and a default that is null or not a Long
        // throws here.
        return value ?: defaultValue as Long
    }
}
