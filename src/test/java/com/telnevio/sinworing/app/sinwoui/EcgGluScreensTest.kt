package com.telnevio.sinworing.app.sinwoui

import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.room.util.EcgDetailUtil
import com.telnevio.sinworing.app.sinwoui.bloodglu.BloodGluHelp
import com.telnevio.sinworing.app.sinwoui.ecg.ECGFragVm
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue 10: ECG records and the glucose rules the screens apply. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EcgGluScreensTest {

    @Test
    fun ecgPageReadsTheStoredTraceOfItsRecord() = runBlocking(Dispatchers.IO) {
        listOf(0.1f, 0.5f, -0.2f).forEachIndexed { i, v -> EcgDetailUtil.addEcgRecord(7L, 1000L + i * 4, v) }
        EcgDetailUtil.addEcgRecord(8L, 2000L, 1f)

        val trace = ECGFragVm().listDetailFlow(7L).first()

        assertEquals(listOf(0.1f, 0.5f, -0.2f), trace?.map { it.ecgValue })
    }

    @Test
    fun fastingWinsOverTheMealWindow() {
        assertEquals(1, BloodGluHelp.getAssessmentType(fasting = true, withIn2hMeal = true))
        assertEquals(2, BloodGluHelp.getAssessmentType(fasting = false, withIn2hMeal = true))
        assertEquals(3, BloodGluHelp.getAssessmentType(fasting = false, withIn2hMeal = false))
    }

    @Test
    fun aRecordBelongsToTheDayItFallsIn() {
        val day = 1_700_000_000_000L
        val keys = setOf(day - 1, day + 86_399_999L)

        assertEquals(day + 86_399_999L, BloodGluHelp.findKeyInDay(keys, day))
        assertNull(BloodGluHelp.findKeyInDay(setOf(day + 86_400_000L), day))
    }

    @Test
    fun unknownRiskLevelShowsThePlaceholder() {
        assertEquals("- -", BloodGluHelp.getRiskLabel(null))
        assertEquals("- -", BloodGluHelp.getRiskLabel(0))
    }
}
