package com.telnevio.sinworing.app.sinwoui

import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.bean.SinwoDayTabsin
import com.telnevio.sinworing.app.room.util.BloodOxygenUtil
import com.telnevio.sinworing.app.room.util.HeartRateUtil
import com.telnevio.sinworing.app.room.util.PressureUtil
import com.telnevio.sinworing.app.sinwoui.heartRate.HeartRateFragVM
import com.telnevio.sinworing.app.sinwoui.home.HealtherFragVM
import com.telnevio.sinworing.app.sinwoui.pressure.PressureFragVM
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue 9: the home cards and the health measure screens, through the view models they open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HealthScreensTest {
    @Before
    fun emptyDatabase() = runBlocking(Dispatchers.IO) { RoomDb.db.clearAllTables() }

    private val day = Calendar.getInstance().apply { set(2024, 2, 5, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
    private val tab = SinwoDayTabsin(day, 2)

    @Test
    fun homeCardsCarryTheDaysStoredValues() = runBlocking(Dispatchers.IO) {
        HeartRateUtil.addHeartRate(day + 8 * 3600_000L, 70, 40)
        HeartRateUtil.addHeartRate(day + 9 * 3600_000L, 75, 40)

        val data = HealtherFragVM().getDayData(tab, true)

        assertEquals(72, data.hrData?.avgHr)
        assertNull(data.tempData)
    }

    @Test
    fun anEmptyDayShowsTheEmptyState() = runBlocking(Dispatchers.IO) {
        assertTrue(HealtherFragVM().getDayData(tab, true).isAllNull())
    }

    @Test
    fun heartRateDayGivesMaxTruncatedAverageAndMin() = runBlocking(Dispatchers.IO) {
        listOf(60, 61).forEachIndexed { i, hr -> HeartRateUtil.addHeartRate(day + (8 + i) * 3600_000L, hr, 40) }

        val bean = HeartRateFragVM().queryDay(day).first()

        assertEquals(listOf(61, 60, 60), listOf(bean.max, bean.average, bean.min))
        assertEquals(2, bean.data.size)
    }

    @Test
    fun bloodOxygenCardFillsTheHourOfItsReading() = runBlocking(Dispatchers.IO) {
        BloodOxygenUtil.addBloodOxygen(day + 10 * 3600_000L, 97)

        val card = HealtherFragVM().loadBloodOxygenCard(day)

        assertEquals(97, card?.avgBo)
        assertEquals(listOf(97), card?.list?.filter { it > 0 })
    }

    @Test
    fun pressureDayGivesTheDaysRange() = runBlocking(Dispatchers.IO) {
        PressureUtil.addStress(day + 3600_000L, 30)
        PressureUtil.addStress(day + 2 * 3600_000L, 50)

        val bean = PressureFragVM().queryDay(day).first()

        assertEquals(listOf(50, 40, 30), listOf(bean.max, bean.average, bean.min))
    }
}
