/*
 * Reads a ScheduleReminders from a fragment's argument bundle as a property getter, picking the
 * Parcelable or Serializable lookup by the class's type.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import java.io.Serializable
import kotlin.reflect.KProperty

class ReminderBundleLambda(private val key: String?, private val fallback: ScheduleReminders?) :
   (Fragment?, KProperty<*>) -> ScheduleReminders? {
   override fun invoke(fragment: Fragment?, property: KProperty<*>): ScheduleReminders? {
      // A null key falls back to the property's name, so a property named reminders reads the
      // "reminders" entry.
      val keyName = key ?: property.name

      // A null fragment, absent arguments or a value of another type all yield the fallback.
      return if (Parcelable::class.java.isAssignableFrom(ScheduleReminders::class.java)) {
         fragment?.arguments?.getParcelable<Parcelable>(keyName) as? ScheduleReminders
      } else {
         fragment?.arguments?.getSerializable(keyName) as? ScheduleReminders
      } ?: fallback
   }
}
