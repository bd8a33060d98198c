/*
 * Robolectric tests of data handling that needs no ring: Room queries by day and their day bounds,
 * hourly stress averages, the high heart-rate warning threshold, a LocalSave value read back
 * through its stored key, and the ECG sample and sleep date parsers fed with hand-built packets.
 * Every test starts from empty tables, and the day-based tests share a fixed local midnight,
 * 2024-03-05 00:00.
 */
package com.telnevio.sinworing.app.room

import com.drake.serialize.serialize.serialLazy
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BeEcgDataUtil
import com.telnevio.sinworing.app.be.BeSleepDataTwoUtil
import com.telnevio.sinworing.app.bean.warn.eszVibrateTimeBean
import com.telnevio.sinworing.app.room.util.HeartRateUtil
import com.telnevio.sinworing.app.room.util.PressureUtil
import com.telnevio.sinworing.app.room.util.WarningRecordUtil
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.obdevex.aizo.util.AizoComUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** What a new start of the app reads back under LocalSave's key. */
private object Restarted {
    /**
     * Reads the key through its own serialLazy delegate, with 0 as default, so a match shows the
     * value was written under that key and not only held in LocalSave's memory.
     */
    val stepTarget: Int by serialLazy(0, "com.telnevio.sinworing.app.base.LocalSave.step_target")
}

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DataJobsTest {
    /**
     * Runs on an IO thread because Room refuses the main thread; no test sees another's rows.
     */
    @Before
    fun emptyDatabase() = runBlocking(Dispatchers.IO) { RoomDb.db.clearAllTables() }


    /**
     * Calendar months are zero-based: 2024, 2, 5 is 5 March 2024, and the milliseconds are zeroed
     * too.
     */
    private val day = Calendar.getInstance().apply { set(2024, 2, 5, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis

    @Test
    fun heartRateFromTheRingIsReadBackForItsDay() = runBlocking(Dispatchers.IO) {
        HeartRateUtil.addHeartRate(day + 8 * 3600_000L, 72, 40)
        // Exactly one day later, at the next midnight: this row belongs to the next day and must
        // not be listed.
        HeartRateUtil.addHeartRate(day + 86_400_000L, 90, 40)

        val list = HeartRateUtil.getDayList(day + 12 * 3600_000L)

        assertEquals(listOf(72), list.map { it.hr })
    }

    @Test
    fun aSettingSurvivesANewStart() {
        LocalSave.step_target = 12000

        assertEquals(12000, Restarted.stepTarget)
    }

    @Test
    fun dayListKeepsBothEndsOfTheDayOnly() = runBlocking(Dispatchers.IO) {
        // Rows at the first millisecond of the day, at its last (86_399_999 ms later) and at the
        // next midnight.
        PressureUtil.addStress(day, 30)
        PressureUtil.addStress(day + 86_399_999L, 40)
        PressureUtil.addStress(day + 86_400_000L, 50)

        // Both ends of the day come back, newest first, and the next midnight's row does not.
        assertEquals(listOf(40, 30), PressureUtil.getDayList(day).map { it.stress })
    }

    @Test
    fun hourlyPressureIsTheTruncatedAverageOfThatHour() {
        // 30 at 00:00, 31 at 00:01 and 60 at 01:00.
        val list = listOf(30, 31, 60).mapIndexed { i, s -> PressureUtil.create("m", day + (if (i < 2) i * 60_000L else 3600_000L), s) }

        val hours = PressureUtil.filterPressureHour(list)

        // Hour 0 averages (30 + 31) / 2 = 30.5, kept as 30; hour 1 holds 60 alone; each hour is
        // timed at its start.
        assertEquals(listOf(day to 30, day + 3600_000L to 60), hours.map { it.timeInMillis to it.stress })
    }

    @Test
    fun aHighHeartRateIsRecordedOnlyFromTheThresholdUp() = runBlocking(Dispatchers.IO) {
        LocalSave.warningHrHighest = eszVibrateTimeBean("120", false, 120, 0f, AppConstants.hrHighestType())
        // The alarm counts from the day's start; readings before it are not recorded.
        LocalSave.timeHrHighAlarmSet = day

        WarningRecordUtil.genWaringRecord(day + 1000, 119f, AppConstants.hrType(), 1)
        WarningRecordUtil.genWaringRecord(day + 2000, 125f, AppConstants.hrType(), 1)
        // 119 is below 120, and 130 lies a second before the alarm was set, so only 125 becomes a
        // record.
        WarningRecordUtil.genWaringRecord(day - 1000, 130f, AppConstants.hrType(), 1)

        val records = WarningRecordUtil.listAll().orEmpty()
        assertEquals(listOf(125f), records.map { it.alarmValue })
        assertTrue(records.all { it.alarmThresholdValue == 120f })
    }

    @Test
    fun ecgSamplesFromTheRingKeepTheirValues() {
        BeEcgDataUtil.reset()
        // Packet 1 at 250 Hz: two 2-byte little-endian samples, 100 and 200 (tenths).
        BeEcgDataUtil.ecgDataBuf_2[1] = mutableListOf<Any>(ByteArray(0), AizoComUtil.getTimeByte(day), byteArrayOf(0, 0xFA.toByte()), byteArrayOf(0, 1),
            byteArrayOf(0, 4), byteArrayOf(0, 2), ByteArray(0), byteArrayOf(0x64, 0, 0xC8.toByte(), 0))
        // Turns the buffered parts of packet 1 into samples in ecgFilterList; the sample bytes
        // 0x64 0x00 and 0xC8 0x00 read 100 and 200.
        BeEcgDataUtil.addEcgPacket(1)

        assertEquals(listOf(10f, 20f), BeEcgDataUtil.ecgFilterList.map { it.ecgValue })
    }

    @Test
    fun aNightThatStartsAfterNinePmEndsUnderTheNextDay() = runBlocking(Dispatchers.IO) {
        val today = System.currentTimeMillis().toDayStart()
        // The finish packet of a night that began at 23:00 the evening before.
        val date = BeSleepDataTwoUtil.parseSleepDetailFinishPkt(byteArrayOf(0xCC.toByte(), 0x92.toByte()) + AizoComUtil.getTimeByte(today - 3600_000L))

        // 23:00 is after 21:00, so the night is dated under today, the day it ends in, and not
        // under the evening it began.
        assertEquals(today, date)
    }
}
