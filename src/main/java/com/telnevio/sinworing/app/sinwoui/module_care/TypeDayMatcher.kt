/*
 * Builds a predicate bound to one reminder, usable wherever a function over schedule beans is
 * expected.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.bean.SinwoCareScheduleBeanVK
import com.telnevio.sinworing.app.room.bean.EventMsgReminder

private class TypeDayMatcher(private val reminder: EventMsgReminder) :
    (SinwoCareScheduleBeanVK) -> Boolean {

    override fun invoke(vk: SinwoCareScheduleBeanVK): Boolean {
        // Matches only when the bean's type equals the reminder's typeday.
        return vk.type == reminder.typeday
    }
}
