/*
 * Matches care schedule entries against one holiday reminder's typeday, for use as a filter
 * predicate.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.bean.SinwoCareScheduleBeanVK
import com.telnevio.sinworing.app.room.bean.HolidayReminders

/** Filters care schedule entries by holiday type match. */
internal class HolidayTypeMatcher(private val reminders: HolidayReminders) :
    (SinwoCareScheduleBeanVK) -> Boolean {
    /**
     * typeday is read on each call, so later changes to it affect matching.
     */
    override fun invoke(it: SinwoCareScheduleBeanVK): Boolean = it.type == reminders.typeday
}
