package com.telnevio.sinworing.app.sinwoui.module_care

import android.app.Activity
import android.os.Parcelable
import java.io.Serializable
import kotlin.reflect.KProperty

/**
 * Lambda：根据给定的键获取 Int 类型的 Intent 额外数据
 *
 * @param key String? 键名称，用于从 Intent 中获取对应的数据
 * @param defaultValue Any? Int 类型的默认值，当 Intent 中不存在对应的键时返回默认值
 * @return Int Int
 */
class IntExtraLambda(private val key: String?, private val defaultValue: Any?) :
    Function2<Activity?, KProperty<*>, Int> {
    override fun invoke(activity: Activity?, property: KProperty<*>): Int {
        // With no explicit key, the property name is used.
        val key = key ?: property.name
        val data = when {
            // java.lang.Integer does not implement Parcelable, so the value is read with
            // getSerializableExtra.
            Parcelable::class.java.isAssignableFrom(
                Int::class.javaObjectType
            ) -> activity?.intent?.getParcelableExtra<Parcelable>(key) as? Int

            else -> activity?.intent?.getSerializableExtra(key) as? Int
        }
        // defaultValue is used when there is no activity, no extra, or no Int. A non-Int default
        // throws here.
        return (data ?: defaultValue) as Int
    }
}
