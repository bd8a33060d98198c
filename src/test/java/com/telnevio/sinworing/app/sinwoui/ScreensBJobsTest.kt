package com.telnevio.sinworing.app.sinwoui

import android.os.Looper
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

    private fun waitUntil(check: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun newRelativeWithoutAvatarOrNameIsNotSaved() {
        val ac = Robolectric.buildActivity(CareRelativesEditAc::class.java).setup().get()
        ac.binding.ok.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ac.isFinishing)
        assertTrue(ac.careUserId == -1)
    }

    @Test
    fun addingARingAlarmNeedsAConnectedRing() {
        val ac = Robolectric.buildActivity(RingAlarmAc::class.java).setup().get()
        ac.binding.btnAddAlarm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(ac).nextStartedActivity)
    }

    @Test
    fun appVersionShowsTheInstalledVersionFirst() {
        val ac = Robolectric.buildActivity(AppVersionAc::class.java).setup().get()
        assertTrue(ac.binding.tvVersion.text.contains("1.0.2"))
    }
}
