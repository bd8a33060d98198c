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
import androidx.recyclerview.widget.RecyclerView
import com.telnevio.sinworing.app.base.SportTypeConstants
import com.telnevio.sinworing.app.sinwocomp.dia.SportState
import com.telnevio.sinworing.app.sinwoui.ethsport.SportRecordAc
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.util.BeDataRefreshUtil
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.bean.SinwoBeDevicesin
import com.telnevio.sinworing.app.sinwonet.StandIn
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
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Issue 11: sleep, emotion and sport, through the view models and helpers of their screens. */
@RunWith(RobolectricTestRunner::class)
class ActivityScreensTest {
    companion object {
        private var rings = 0

        @JvmStatic
        @BeforeClass
        fun pointAtStandIn() = StandIn.point()
    }

    @Before
    fun emptyDatabase() = runBlocking(Dispatchers.IO) { RoomDb.db.clearAllTables() }

    private var mainScreen: ActivityController<MainActivity>? = null

    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().also { mainScreen = it }.get()

    @After
    fun disconnect() {
        idle(500)
        mainScreen?.pause()?.stop()?.destroy()
        BtHelper.disconnect2()
        waitFor(5) { !BtHelper.isConnected }
    }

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
        startMain().also {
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

        val main = startMain()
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

    /** Each test's ring has its own address: the app keeps its link to a ring it knew by address. */
    private fun connectRing(setUp: RingStandIn.() -> Unit = {}): RingStandIn {
        val ring = RingStandIn(address = "D0:9F:3A:00:00:%02X".format(++rings)).apply(setUp)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        return ring.apply {
            install()
            DeviceManager.setCurrentDevice(SinwoBeDevicesin(address, name))
            BtHelper.connect2(address)
            waitFor(10) { DeviceManager.watchStatus != null }
        }
    }

    @Test
    fun aMoodFromTheRingsPpiComesThroughTheMoodServiceAndOpensFromTheHomeCard() {
        BeDataRefreshUtil.setLastSyncTime(0L) // as at a first start: no ring sync in the last three minutes
        val main = startMain()
        connectRing()
        val mood = { runBlocking(Dispatchers.IO) { MoodUtil.getFirst() } }

        waitFor(30) { mood() != null }

        main.supportFragmentManager.fragments.filterIsInstance<EmotionFg>().single().requireView().performClick()
        val emotion = Robolectric.buildActivity(EmotionAc::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        assertTrue("Average stress ${mood()!!.stress}" in texts(emotion.window.decorView).joinToString())
    }

    @Test
    fun anEndedSportOnTheRingIsSyncedFromMainsDialogAndListedWithItsDetails() {
        val start = (System.currentTimeMillis() / 1000 - 150) * 1000
        val main = startMain()
        connectRing { sportState = 3; sportType = SportTypeConstants.outdoorRunning; sportStart = start }
        waitFor(10) { main.sportStatesDia.isShowing && main.sportStatesDia.sportState == SportState.NotSynced }

        main.sportStatesDia.findViewById<View>(R.id.tvOk)!!.performClick()
        val total = { runBlocking(Dispatchers.IO) { RoomDb.sportTotalDao.queryBySportId(start) } }
        waitFor(10) { total() != null }
        val t = total()!!
        assertEquals(listOf(t.duration / 10f, 2 * t.duration, 72), listOf(t.calorie, t.steps, t.avgHr))

        val records = Robolectric.buildActivity(SportRecordAc::class.java).setup().get()
        idle()
        records.findViewById<RecyclerView>(R.id.rvHis)!!.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.getChildAt(0).performClick()
        val info = Robolectric.buildActivity(SportInfoAc::class.java, shadowOf(records).nextStartedActivity).setup().get()
        idle()
        assertTrue(texts(info.window.decorView).containsAll(listOf("Outdoor running", "72bpm", "${2 * t.duration}Steps")))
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
