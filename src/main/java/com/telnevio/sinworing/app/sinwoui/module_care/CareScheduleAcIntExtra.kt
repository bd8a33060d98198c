/*
 * Property delegate that reads an Int intent extra by key or property name, returning default when
 * the extra is absent. It throws NullPointerException only if default is also null; CareScheduleAc
 * passes -1, so it never throws there.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.app.Activity
import android.os.Parcelable
import kotlin.reflect.KProperty

/*
* Int的intent传参委托
* */
class CareScheduleAcIntExtra(private val key: String?, private val default: Int?) : Function2<Activity?, KProperty<*>, Int> {
    override fun invoke(activity: Activity?, it: KProperty<*>): Int {
        val key = key ?: it.name
        return (if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key)
        } else {
            activity?.intent?.getSerializableExtra(key)
        }) as? Int ?: default ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Int")
    }
}
