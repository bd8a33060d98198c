/*
 * Checks the pure rules behind the care, alarm, cycle and loving screens: how a repeat bit mask
 * reads as day names, how weekdays map to bits, how reminder ids are handed out and reused, which
 * days the cycle cards cover, and the order in which the loving charts plot their points.
 * CareHelper's ids are shared state, so freedReminderIdIsHandedOutFirst compares ids only with
 * each other.
 */
package com.telnevio.sinworing.app.sinwoui

import org.robolectric.RuntimeEnvironment
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.room.bean.LovingDetail
import com.telnevio.sinworing.app.sinwoui.loving.LovingClimaxChart
import com.telnevio.sinworing.app.sinwoui.loving.LovingTemperatureChart
import com.telnevio.sinworing.app.sinwoui.menstrual.MenstrualUtil
import com.telnevio.sinworing.app.sinwoui.module_care.BeCareHelper
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper
import com.telnevio.sinworing.app.sinwoui.ringalarm.AlarmHelper
import com.telnevio.sinworing.app.util.TimeUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of the care, alarm, cycle and loving screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ScreensBRulesTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun alarmRepeatMaskReadsMondayFirst() {
        // Bit 7 alone reads as "Never" and the seven low bits read as every day. 0b1010000 sets
        // bits 6 and 4, which name Monday and Wednesday, each followed by a space.
        assertEquals("Never", AlarmHelper.describeRepeat(context, 0b10000000))
        assertEquals("Every day", AlarmHelper.describeRepeat(context, 0b01111111))
        assertEquals("Monday Wednesday ", AlarmHelper.describeRepeat(context, 0b1010000))
    }

    @Test
    fun careWeekdayIsOneBitPerDay() {
        // Weekday n gives 1 shl (n - 1): 1 gives 1 and 7 gives 64.
        assertEquals(1, BeCareHelper.weekdayToBitmask(1))
        assertEquals(64, BeCareHelper.weekdayToBitmask(7))
    }

    @Test
    fun freedReminderIdIsHandedOutFirst() {
        CareHelper.holidayCreate()
        val first = CareHelper.currentIndex
        CareHelper.holidayCreate()
        val second = CareHelper.currentIndex
        assertTrue(first >= 256 && second != first)
        // Freeing first puts it back in the pool, and the next create takes it before any new id.
        CareHelper.moveToDisabled(first)
        CareHelper.holidayCreate()
        assertEquals(first, CareHelper.currentIndex)
        assertTrue(first in LocalSave.reminderId)
        // The next new id is above every id in use, not one past the id just handed back.
        CareHelper.holidayCreate()
        assertTrue(CareHelper.currentIndex > second)
    }

    @Test
    fun cycleCardsRunFromFiveDaysBackToFourAhead() {
        val day = TimeUtil.truncateToDay(System.currentTimeMillis())
        val cards = MenstrualUtil.listHomeCards(day)
        // Five steps of cycleStep, today and four steps of dayStep make the 10 cards.
        assertEquals(10, cards.size)
        assertEquals(TimeUtil.shiftDateSlash(day, 5, MenstrualUtil.cycleStep), cards.first())
        assertEquals(TimeUtil.shiftDateSlash(day, 4, MenstrualUtil.dayStep), cards.last())
    }

    @Test
    fun lovingChartsPlotTheirValueInTimeOrder() {
        // The details arrive newest first, so each chart must sort them by time to plot 80 before
        // 90.
        val details = listOf(LovingDetail(time = 2, heartrate = 90, temperature = 36.8f), LovingDetail(time = 1, heartrate = 80, temperature = 36.5f))
        assertEquals(listOf(80f, 90f), LovingClimaxChart(context).apply { setData(details) }.values)
        assertEquals(listOf(36.5f, 36.8f), LovingTemperatureChart(context).apply { setData(details) }.values)
    }
}
