package com.telnevio.sinworing.app.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.base.LocalData
import com.telnevio.sinworing.app.sinwoext.observeForever
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UtilRulesTest {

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
        assertEquals("1.23", UnitUtil.formatDistance(1234))

        LocalData.temputeureUnit = 2
        LocalData.lengthUnit = 2
        LocalData.weightUnit = 2

        assertEquals("98.6", UnitUtil.formatTemperature(37f))
        assertEquals("+0.9", UnitUtil.getTempFormat(0.5).removeSuffix(UnitUtil.getTemperatureUnit()))
        assertEquals("154.3", UnitUtil.formatWeight(70f))
        assertEquals("lb", UnitUtil.weightUnit())
        assertEquals("1", UnitUtil.formatDistance(1609))
        assertEquals("5'10\"", UnitUtil.formatHeight(178, 2))
    }

    @Test
    fun timesAndPacesAreFormattedForTheScreens() {
        assertEquals("01:02:05", UnitUtil.formatSportTime(3725L))
        assertEquals("7h 30min", UnitUtil.formatDuration(450))
        assertEquals("45min", UnitUtil.formatDuration(2700L))
        assertEquals("5'30\"", UnitUtil.formatPace(330f))
        assertEquals("--'--\"", UnitUtil.formatPace(0f))
        assertEquals("2min5s", UnitUtil.minutesToText(125))

        val day = Calendar.getInstance().apply { set(2024, 2, 5, 13, 7, 9) }.timeInMillis
        assertEquals("2024-03-05 13:07:09", TimeUtil.formatDateTime(day))
        assertEquals("13:07", TimeUtil.formatTimeOfDay(day))
        assertEquals(2, TimeUtil.weekdayOf(day))
        assertEquals("1.20", UiUtil.formatDecimal(1.2f, 2))
        assertEquals("3.5", UiUtil.formatValue(3.49f))
    }

    @Test
    fun observerAddedForAnOwnerStopsWhenTheOwnerIsDestroyed() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.currentState = Lifecycle.State.CREATED
        val live = MutableLiveData<Int>()
        val seen = mutableListOf<Int>()
        live.observeForever(owner) { seen += it }

        live.value = 1
        owner.registry.currentState = Lifecycle.State.DESTROYED
        live.value = 2

        assertEquals(listOf(1), seen)
    }
}
