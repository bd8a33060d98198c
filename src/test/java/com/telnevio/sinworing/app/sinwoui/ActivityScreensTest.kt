package com.telnevio.sinworing.app.sinwoui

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
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.BeRawDataUtil
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.bean.SinwoBeDevicesin
import com.telnevio.sinworing.app.sinwonet.StandIn
import com.telnevio.sinworing.app.util.The3rdAuthUtil
import org.robolectric.RuntimeEnvironment
import standin.ring.RingStandIn
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.room.util.SleepNapsUtil
import com.telnevio.sinworing.app.room.util.StepUtil
import com.telnevio.sinworing.app.room.util.SleepHrUtil
import com.telnevio.sinworing.app.room.util.SleepTotalUtil
import com.telnevio.sinworing.app.sinwoui.recovered.BodyRecoveredAc
import com.telnevio.sinworing.app.sinwocomp.maincard.recovered_mood.BodyRecoveredFg
import com.telnevio.sinworing.app.sinwocomp.maincard.recovered_mood.EmotionFg
import com.telnevio.sinworing.app.sinwoui.tab_emotion.EmotionAc
import com.telnevio.sinworing.app.util.healther.HealtherCalculate
import com.telnevio.sinworing.app.sinwoext.toDayIndex
import com.telnevio.sinworing.app.sinwoui.main.MainActivity
import com.telnevio.sinworing.app.sinwoui.module_sleep.SleepDayFm
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import com.template.lib_rxhttp.addJsonObject
import rxhttp.toOkResponse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Issue 11: sleep, emotion and sport, through the view models and helpers of their screens. */
@RunWith(RobolectricTestRunner::class)
class ActivityScreensTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtStandIn() = StandIn.point()
    }

    @Before
    fun emptyDatabase() = runBlocking(Dispatchers.IO) { RoomDb.db.clearAllTables() }

    private val day = Calendar.getInstance().apply { set(2024, 2, 5, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis

    private val today = System.currentTimeMillis().toDayIndex()

    private fun idle(millis: Long = 2000) = repeat((millis / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    private fun mainTab(tabId: Int): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
            it.findViewById<View>(tabId)!!.performClick()
            idle(2000)
        }

    @Test
    fun sleepTabShowsTheLastNightsScoreAndNaps() {
        runBlocking(Dispatchers.IO) {
            HealtherDataUtil.save(HealtherDataUtil.create(timeInMillis = today, deep = 90, light = 300, rem = 60, totalSleep = 450, naps = 30,
                sleepStartTime = today - 3 * 3600_000L, sleepEndTime = today + 6 * 3600_000L, totalScore = 80, sleepScore = 83))
            RoomDb.sleepNapsDao.insert(SleepNapsUtil.create(startTime = today + 13 * 3600_000L, endTime = today + 13 * 3600_000L + 1800_000L, sleepAllTime = 30, sleepDate = today))
        }

        val sleep = mainTab(R.id.ll_sleep_container).supportFragmentManager.findFragmentByTag("SleepFmX")!!
        val day = sleep.childFragmentManager.fragments.filterIsInstance<SleepDayFm>().single { it.isResumed }.requireView()

        assertTrue("83" in texts(day.findViewById<View>(R.id.sleepScore)!!))
        assertTrue("0h30min" in texts(day.findViewById<View>(R.id.sleepNaps)!!))
        assertTrue("7h 30min" in texts(day.findViewById<View>(R.id.sleepHypnogramX)!!))
    }

    @Test
    fun activityTabShowsTheDaysStepsDistanceCaloriesAndScore() {
        runBlocking(Dispatchers.IO) {
            HealtherDataUtil.save(HealtherDataUtil.create(timeInMillis = today, steps = 6000, activityScore = 70))
            StepUtil.insert(StepUtil.create(timeInMillis = today, step = 6000, hcal = 2500, distance = 420))
        }

        val active = mainTab(R.id.ll_active_container).supportFragmentManager.findFragmentByTag("ActiveNewFm")!!.requireView()

        assertEquals(listOf("4", "250", "6000"), texts(active.findViewById<View>(R.id.ac_target)!!).filter { it.any(Char::isDigit) })
        assertTrue("70" in texts(active.findViewById<View>(R.id.activityScore)!!))
    }

    @Test
    fun theNightsStagesAddUpAndItsRecoveryScoreOpensFromTheHomeCard() {
        val start = today - 2 * 3600_000L
        val night = runBlocking(Dispatchers.IO) {
            RoomDb.sleepTotalDao.insert(SleepTotalUtil.create(startTime = start, endTime = start + 450 * 60_000L, deep = 90, light = 240, rem = 90, awake = 30, sleepData = today))
            (0 until 7).forEach { RoomDb.sleepHrDao.insert(SleepHrUtil.create(timeInMillis = start + it * 3600_000L, hr = 55 + it, hrv = 40 + it)) }
            HealtherCalculate.calculate(today, 1)
            HealtherDataUtil.queryTimeInMillis(today)!!
        }
        assertEquals(listOf(420, 450, 93, 58), listOf(night.totalSleep, night.totalBedtime, night.sleepEfficiency, night.avgRhr.toInt()))
        assertTrue(night.readinessScore > 0)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.supportFragmentManager.fragments.filterIsInstance<BodyRecoveredFg>().single().requireView().performClick()
        val recovered = Robolectric.buildActivity(BodyRecoveredAc::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        val shown = texts(recovered.window.decorView)
        assertTrue("${night.readinessScore}" in shown && "Resting heart rate: 58bpm" in shown)
    }

    private fun waitFor(seconds: Int, done: () -> Boolean) {
        repeat(seconds * 10) { if (done()) return; idle(100) }
        assertTrue(done())
    }

    private fun connectRing(): RingStandIn {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        return RingStandIn().apply {
            install()
            DeviceManager.setCurrentDevice(SinwoBeDevicesin(address, name))
            BtHelper.connect2(address)
            waitFor(10) { DeviceManager.watchStatus != null }
        }
    }

    @Test
    fun aMoodFromTheRingsPpiComesThroughTheMoodServiceAndOpensFromTheHomeCard() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        connectRing()
        val mood = { runBlocking(Dispatchers.IO) { MoodUtil.getFirst() } }

        waitFor(30) { mood() != null }
        BtHelper.disconnect2()

        main.supportFragmentManager.fragments.filterIsInstance<EmotionFg>().single().requireView().performClick()
        val emotion = Robolectric.buildActivity(EmotionAc::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        assertTrue("Average stress ${mood()!!.stress}" in texts(emotion.window.decorView).joinToString())
    }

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
