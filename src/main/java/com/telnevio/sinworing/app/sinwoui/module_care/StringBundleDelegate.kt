package com.telnevio.sinworing.app.sinwoui.module_care

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

/**
 * 从 Activity 的 intent 中读取 String 值的委托，读不到时使用默认值。
 */
class StringBundleDelegate(private val key: String?, private val defaultValue: Any?) :
    (Activity?, KProperty<*>) -> String {

    /**
     * 以 key（为空时用属性名）从 intent 中读取值。
     * @param activity [Activity] 当前活动的Activity
     * @param property [KProperty<*>] 属性元信息
     * @return Bundle中存储的值，没有时返回默认值
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(activity: Activity?, property: KProperty<*>): String =
        (key ?: property.name).let { key ->
            // 判断传入的class对象是否是Parcelable的子类
            if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
                activity?.intent?.getParcelableExtra<Parcelable>(key)
            } else {
                // A String extra is Serializable, so it is read here. A missing key or a
                // non-String value falls back to defaultValue, which must be a non-null String or
                // the cast throws.
                activity?.intent?.run {
                    getSerializableExtra(key)
                }
            }
        } as? String ?: defaultValue as String
}
