package com.telnevio.sinworing.app.sinwoui.module_care

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

/**
 * 从 Activity 的 intent 中读取 Int 值的委托，读不到时使用默认值。
 */
class IntBundleDelegate(private val key: String?, private val defaultValue: Any?) :
    (Activity?, KProperty<*>) -> Int {

    /**
     * 以 key（为空时用属性名）从 intent 中读取值。
     * @param activity [Activity] 当前活动的Activity
     * @param property [KProperty<*>] 属性元信息
     * @return Bundle中存储的值，没有时返回默认值
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(activity: Activity?, property: KProperty<*>): Int =
        (key ?: property.name).let { key ->
            // 判断传入的class对象是否是Parcelable的子类
            if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
                activity?.intent?.getParcelableExtra<Parcelable>(key)
            } else {
                // A boxed Int extra is Serializable, so it is read here. A missing key or a value
                // of another type falls back to defaultValue, which must be a non-null Int or the
                // cast throws.
                activity?.intent?.run {
                    getSerializableExtra(key)
                }
            }
        } as? Int ?: defaultValue as Int
}
