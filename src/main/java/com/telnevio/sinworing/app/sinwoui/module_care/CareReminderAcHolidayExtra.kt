/*
 * Property delegate that reads a HolidayReminders extra from the activity's intent, using the
 * given key or else the property name, and returns default when the activity, intent or extra is
 * missing or of another type.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.app.Activity
import android.os.Parcelable
import com.telnevio.sinworing.app.room.bean.HolidayReminders
import kotlin.reflect.KProperty

/**
 * [HolidayReminders]的intent传参委托
 * */
class CareReminderAcHolidayExtra(private val key: String?, private val default: HolidayReminders?) : Function2<Activity?, KProperty<*>, HolidayReminders?> {

    override fun invoke(activity: Activity?, it: KProperty<*>): HolidayReminders? {
        val key = key ?: it.name
        // The check looks only at the HolidayReminders class, so the same branch runs on every
        // call: the Parcelable getter if it implements Parcelable, the Serializable getter
        // otherwise.
        return (if (Parcelable::class.java.isAssignableFrom(HolidayReminders::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key)
        } else {
            activity?.intent?.getSerializableExtra(key)
        }) as? HolidayReminders ?: default
    }
}
