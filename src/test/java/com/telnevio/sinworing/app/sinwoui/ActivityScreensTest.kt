package com.telnevio.sinworing.app.sinwoui

import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.SportDetail
import com.telnevio.sinworing.app.room.bean.SportHr
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.room.util.MoodUtil
import com.telnevio.sinworing.app.sinwoext.toDayCount
import com.telnevio.sinworing.app.sinwoui.ethsport.SportInfoAc
import com.telnevio.sinworing.app.sinwoui.ethsport.averageHeart
import com.telnevio.sinworing.app.sinwoui.ethsport.filterHeartRange
import com.telnevio.sinworing.app.sinwoui.ethsport.paceEntries
import com.telnevio.sinworing.app.sinwoui.module_sleep.SleepWMVm
import com.telnevio.sinworing.app.sinwoui.tab_emotion.EmotionPageVM
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue 11: sleep, emotion and sport, through the view models and helpers of their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ActivityScreensTest {
    @Before
    fun emptyDatabase() = runBlocking(Dispatchers.IO) { RoomDb.db.clearAllTables() }

    private val day = Calendar.getInstance().apply { set(2024, 2, 5, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis

    @Test
    fun sleepWeekHoldsTheNightsStoredThatWeek() = runBlocking(Dispatchers.IO) {
        val weekStart = day.toDayCount()
        HealtherDataUtil.save(HealtherDataUtil.create(timeInMillis = weekStart + 86_400_000L, deep = 60, light = 200, totalSleep = 260, totalScore = 80, sleepScore = 80))

        val week = SleepWMVm().queryWeek(weekStart).first()

        assertEquals(listOf(260), week.healthDataL?.map { it.totalSleep })
    }

    @Test
    fun emotionDayListsTheDaysMoods() = runBlocking(Dispatchers.IO) {
        MoodUtil.addMood(day, day + 9 * 3600_000L, 40f, 40, "", 0.5f, 0.5f, 1, "", 2f, 1, "")

        val bean = EmotionPageVM().queryDay(day).first()

        assertEquals(listOf(day + 9 * 3600_000L), bean.dayLi?.map { it.datetime })
    }

    @Test
    fun sportHeartRatesOutsideTheBodyRangeAreDropped() {
        val list = listOf(30, 40, 120, 221).map { SportHr(hr = it) }

        val kept = list.filterHeartRange()

        assertEquals(listOf(40, 120), kept.map { it.hr })
        assertEquals(80, kept.averageHeart())
    }

    @Test
    fun paceIsClampedAndTooFastPointsAreDropped() {
        val details = listOf(100f, 600f, 5000f).mapIndexed { i, p -> SportDetail(useTime = i.toLong(), pace = p) }

        val entries = SportInfoAc().paceEntries(details)

        assertEquals(listOf(1f to 2200f, 2f to 400f), entries.map { it.x to it.y })
    }
}
