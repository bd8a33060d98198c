/*
 * Opens each screen with Robolectric as the app would, acts on it through its binding (a click, an
 * intent extra or stored records), and checks what that job leaves behind: a finished screen,
 * saved cycle days, an unchanged id, no started activity, an uploaded archive or a filled list.
 * Screens that finish work off the main thread are polled with waitUntil, which keeps the main
 * looper running and gives real time for replies before each test asserts.
 */
package com.telnevio.sinworing.app.sinwoui

import android.content.Intent
import com.android.template.app.lib_base.base.BaseLibInit
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.util.Logger
import com.telnevio.sinworing.app.sinwoui.module_device.MoreAc
import java.io.File
import android.os.Looper
import com.telnevio.sinworing.app.room.util.SosRecordUtil
import com.telnevio.sinworing.app.sinwoui.activity.SosRecordAc
import com.telnevio.sinworing.app.sinwoui.loving.LovingReportAc
import com.telnevio.sinworing.app.sinwoui.test.ExhibitionTestAc
import org.robolectric.RuntimeEnvironment
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.sinwoui.appversion.AppVersionAc
import com.telnevio.sinworing.app.sinwoui.menstrual.MenstrualAc
import com.telnevio.sinworing.app.sinwoui.menstrual.MenstrualUtil
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.room.util.MenstrualUtil as MenstrualRecords
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.sinwoui.module_care.CareRelativesEditAc
import com.telnevio.sinworing.app.sinwoui.ringalarm.RingAlarmAc
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs of the care, cycle, alarm and version screens, opened as the app opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ScreensBJobsTest {

    /**
     * Polls for up to 1500 rounds of 20 ms sleep, about 30 s, idling the main looper before each
     * check so that posted work runs. On timeout it returns without failing, so every caller
     * asserts the condition again afterwards.
     */
    private fun waitUntil(check: () -> Boolean) {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun menstrualConfirmPredictsTheCycleAndCloses() {
        val ac = Robolectric.buildActivity(MenstrualAc::class.java).setup().get()
        ac.binding.txMenstrualConfirm.performClick()
        waitUntil { ac.isFinishing }
        assertTrue(ac.isFinishing)
        // Today starts a period; its fertile days follow five days after the period's last day.
        val today = TimeUtil.truncateToDay(System.currentTimeMillis())
        // The day is shifted by menstrualDay - 1 + 5 steps of dayStep. For example, a 5-day period
        // shifts by 4 + 5 = 9 days.
        val fertile = TimeUtil.parseSlashDateMillis(TimeUtil.shiftDateSlash(today, LocalSave.menstrualDay - 1 + 5, MenstrualUtil.dayStep))
        // Room refuses queries on the main thread.
        val types = runBlocking(Dispatchers.IO) { listOf(MenstrualRecords.query(today)?.menstrual, MenstrualRecords.query(fertile)?.menstrual) }
        // Type 1 is expected on today and type 2 on the predicted fertile day.
        assertEquals(listOf(1, 2), types)
    }

    @Test
    fun newRelativeWithoutAvatarOrNameIsNotSaved() {
        val ac = Robolectric.buildActivity(CareRelativesEditAc::class.java).setup().get()
        ac.binding.ok.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ac.isFinishing)
        // careUserId is still -1, so the screen is still on a new relative and nothing was saved.
        assertTrue(ac.careUserId == -1)
    }

    @Test
    fun addingARingAlarmNeedsAConnectedRing() {
        val ac = Robolectric.buildActivity(RingAlarmAc::class.java).setup().get()
        ac.binding.btnAddAlarm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No activity is started when no ring is connected.
        assertNull(shadowOf(ac).nextStartedActivity)
    }

    @Test
    fun appVersionShowsTheInstalledVersionFirst() {
        val ac = Robolectric.buildActivity(AppVersionAc::class.java).setup().get()
        assertTrue(ac.binding.tvVersion.text.contains("1.0.2"))
    }

    @Test
    fun uploadingTheLogsSendsTheFilesTheLoggerWrote() {
        // A fresh directory named by nanoTime starts each run empty, so the single() check below
        // sees only this upload.
        System.setProperty("oss.dir", File(System.getProperty("java.io.tmpdir"), "oss-${System.nanoTime()}").path)
        Logger.setDebugEnabled(true)
        "a line for the log file".logInfo()
        val ac = Robolectric.buildActivity(MoreAc::class.java).setup().get()
        // The upload starts only once the logger has written a file, or there would be nothing to
        // send.
        waitUntil { File(BaseLibInit.getNormalLogDir()).list()?.isNotEmpty() == true }
        ac.startLogUpload()
        // Debug logging is switched off again so that later tests do not write log files.
        Logger.setDebugEnabled(false)
        val uploaded = File(System.getProperty("oss.dir"), "eiotaizuogn/applogs/android")
        waitUntil { uploaded.list()?.isNotEmpty() == true }
        assertTrue(uploaded.list()!!.single().endsWith(".zip"))
    }

    @Test
    fun sosRecordsAreListedAndCleared() {
        runBlocking(Dispatchers.IO) {
            // Clearing first makes the count exactly 2 whatever earlier tests stored.
            SosRecordUtil.deleteAll()
            SosRecordUtil.addSosRecord(System.currentTimeMillis() - 60_000)
            SosRecordUtil.addSosRecord(System.currentTimeMillis())
        }
        val ac = Robolectric.buildActivity(SosRecordAc::class.java).setup().get()
        waitUntil { ac.binding.rvSosRecord.adapter?.itemCount == 2 }
        assertEquals(2, ac.binding.rvSosRecord.adapter?.itemCount)
        ac.binding.cleanAll.performClick()
        waitUntil { ac.binding.rvSosRecord.adapter?.itemCount == 0 }
        assertEquals(0, ac.binding.rvSosRecord.adapter?.itemCount)
    }

    @Test
    fun lovingReportWithoutARecordShowsPlaceholders() {
        // A lovingId of -1 matches no record, so the report falls back to "--" placeholders.
        val intent = Intent(RuntimeEnvironment.getApplication(), LovingReportAc::class.java).putExtra("lovingId", -1L)
        val ac = Robolectric.buildActivity(LovingReportAc::class.java, intent).setup().get()
        waitUntil { ac.binding.tvClimaxTimes.text.contains("--") }
        assertEquals("-- times", ac.binding.tvClimaxTimes.text.toString())
    }

    @Test
    fun exhibitionTestPageListsItsTests() {
        val ac = Robolectric.buildActivity(ExhibitionTestAc::class.java).setup().get()
        assertEquals(1, ac.testAdapter.itemCount)
    }
}
