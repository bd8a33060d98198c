/*
 * Checks the shared formatting and helper rules: values in the units the user picked in LocalData,
 * durations, paces and dates as the screens show them, a raw sound played on the speakerphone, the
 * awake time taken from a night's sleep stages, and a LiveData observer tied to an owner's
 * lifecycle. The unit settings persist between tests, so an @After method puts them back to
 * metric.
 */
package com.telnevio.sinworing.app.util

import android.media.AudioManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import com.brinobex.product.ext.getString2
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.base.LocalData
import com.telnevio.sinworing.app.room.bean.SinwoSleepDatasin
import com.telnevio.sinworing.app.room.util.SleepDetailUtil
import com.telnevio.sinworing.app.util.audio.AudioHelper
import com.telnevio.sinworing.app.util.healther.SleepAlgorithm
import com.telnevio.sinworing.app.sinwoext.observeForever
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UtilRulesTest {

    /**
     * LocalData keeps the units across tests, so every unit is set back to 1 (metric) after each
     * one.
     */
    @After
    fun metric() {
        LocalData.temputeureUnit = 1
        LocalData.lengthUnit = 1
        LocalData.weightUnit = 1
    }

    @Test
    fun valuesFollowTheUnitsTheUserPicked() {
        assertEquals("36.5", UnitUtil.formatTemperature(36.5f))
        assertEquals("70.5", UnitUtil.formatWeight(70.5f))
        // 1234 m is shown as 1.23 km, with two decimals.
        assertEquals("1.23", UnitUtil.formatDistance(1234))

        LocalData.temputeureUnit = 2
        LocalData.lengthUnit = 2
        LocalData.weightUnit = 2

        // 37 °C × 9/5 + 32 = 98.6 °F. A difference of 0.5 °C gets only the factor, 0.9, with a
        // sign.
        assertEquals("98.6", UnitUtil.formatTemperature(37f))
        assertEquals("+0.9", UnitUtil.getTempFormat(0.5).removeSuffix(UnitUtil.getTemperatureUnit()))
        // 70 kg is about 154.3 lb, 1609 m is one mile shown without decimals, and 178 cm is about
        // 70 in, shown as 5'10".
        assertEquals("154.3", UnitUtil.formatWeight(70f))
        assertEquals("lb", UnitUtil.weightUnit())
        assertEquals("1", UnitUtil.formatDistance(1609))
        assertEquals("5'10\"", UnitUtil.formatHeight(178, 2))
    }

    @Test
    fun aRawSoundGoesToThePlayerOnTheSpeakerphone() {
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        // Each player reports 1000 ms of media with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        AudioHelper().playRawResourceOnce(R.raw.sport_bef_voice)
        // It gets no further here: the host's JVM refuses to close the sound's file descriptor.
        assertNotNull(players.single().dataSource)
        assertTrue(RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)!!.isSpeakerphoneOn)
    }

    @Test
    fun theNightsAwakeListTakesItsAwakeStagesOnly() {
        // REM (3) 25 min, light 35 min, awake (4) 10 min, light.
        val stages = listOf(3 to 0, 1 to 25, 4 to 60, 1 to 70).map { (mode, min) -> SleepDetailUtil.create(timeInMillis = min * 60_000L, mode = mode) }
        // Only the stage starting at minute 60 and ending at 70 is awake, which gives 10 followed
        // by the minute unit.
        assertEquals("10${R.string.minute_unit.getString2()}", SleepAlgorithm.formatWakeTime(SinwoSleepDatasin(sleepDetails = stages)))
    }

    @Test
    fun timesAndPacesAreFormattedForTheScreens() {
        // 3725 s is 1 h 2 min 5 s. formatDuration reads an Int as minutes (450 gives 7h 30min) and
        // a Long as seconds (2700 gives 45min).
        assertEquals("01:02:05", UnitUtil.formatSportTime(3725L))
        assertEquals("7h 30min", UnitUtil.formatDuration(450))
        assertEquals("45min", UnitUtil.formatDuration(2700L))
        // 330 s per unit gives 5'30", and a pace of 0 gives the dashed placeholder.
        assertEquals("5'30\"", UnitUtil.formatPace(330f))
        assertEquals("--'--\"", UnitUtil.formatPace(0f))
        assertEquals("7h15min", UnitUtil.minutesToText(435))

        // Calendar months start at 0, so 2 is March.
        val day = Calendar.getInstance().apply { set(2024, 2, 5, 13, 7, 9) }.timeInMillis
        assertEquals("2024-03-05 13:07:09", TimeUtil.formatDateTime(day))
        assertEquals("13:07", TimeUtil.formatTimeOfDay(day))
        assertEquals("01:07 PM", TimeUtil.formatTimeWithAmPm(day))
        // 5 March 2024 is a Tuesday, so weekdayOf counts Monday as 1.
        assertEquals(2, TimeUtil.weekdayOf(day))
        assertEquals("1.20", UiUtil.formatDecimal(1.2f, 2))
        // 3.49 rounds to one decimal as 3.5.
        assertEquals("3.5", UiUtil.formatValue(3.49f))
    }

    @Test
    fun observerAddedForAnOwnerStopsWhenTheOwnerIsDestroyed() {
        // A bare owner lets the test set each lifecycle state itself.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.currentState = Lifecycle.State.CREATED
        val live = MutableLiveData<Int>()
        val seen = mutableListOf<Int>()
        // The value 1 arrives even though the owner is only CREATED, which a plain observe(owner)
        // would not deliver. Destroying the owner must still remove the observer, so 2 is never
        // seen.
        live.observeForever(owner) { seen += it }

        live.value = 1
        owner.registry.currentState = Lifecycle.State.DESTROYED
        live.value = 2

        assertEquals(listOf(1), seen)
    }
}
