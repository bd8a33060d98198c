/*
 * Opens MainActivity and other screens as the app does and checks what the sleep, activity,
 * recovery, emotion, loving and sport screens show and save. A RingStandIn is reached through the
 * app's Bluetooth helpers, and the API server comes from StandIn. Each test starts from an empty
 * Room database. Data is saved in Room on Dispatchers.IO before a screen opens, or sent by a ring
 * that connectRing installs and connects. The screens load on background threads and the ring
 * answers on its own, so tests poll with waitFor, which idles the main looper in 100 ms steps
 * against real time. After each test every opened screen is destroyed, newest first, and the ring
 * is disconnected. The last tests call the calculation, query and filter functions directly.
 */
package com.telnevio.sinworing.app.sinwoui

import com.google.android.material.tabs.TabLayout
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.SportDetail
import com.telnevio.sinworing.app.room.bean.SportHr
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.room.util.MoodUtil
import com.telnevio.sinworing.app.room.util.LovingRecordUtil
import com.telnevio.sinworing.app.bean.SamplingData
import com.telnevio.sinworing.app.sinwoui.loving.LovingDataParserUtil
import com.telnevio.sinworing.app.sinwoui.loving.LovingReportAc
import com.telnevio.sinworing.app.sinwoext.toStartOfWeek
import com.telnevio.sinworing.app.sinwoui.ethsport.SportAdjustAc
import com.telnevio.sinworing.app.sinwoui.ethsport.SportInfoAc
import com.telnevio.sinworing.app.sinwoui.ethsport.averageHeart
import com.telnevio.sinworing.app.sinwoui.ethsport.filterHeartRange
import com.telnevio.sinworing.app.sinwoui.ethsport.paceEntries
import com.telnevio.sinworing.app.sinwoui.module_sleep.SleepWMVm
import com.telnevio.sinworing.app.sinwoui.tab_emotion.EmotionPageVM
import com.telnevio.sinworing.app.sinwoui.tab_emotion.EmotionAc
import com.telnevio.sinworing.app.sinwoui.tab_emotion.EmotionFrequencyAc
import com.telnevio.sinworing.app.sinwoui.tab_emotion.EmotionPageFm
import com.telnevio.sinworing.app.sinwocomp.chart.BarChartX
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Canvas
import com.telnevio.sinworing.app.sinwoui.ethsport.StartSportAc
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import com.telnevio.sinworing.app.base.SportTypeConstants
import com.telnevio.sinworing.app.sinwocomp.dia.SportState
import com.telnevio.sinworing.app.sinwoui.ethsport.SportRecordAc
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.util.The3rdAuthUtil
import com.telnevio.sinworing.app.be.BtUtil
import com.telnevio.sinworing.app.util.BeDataRefreshUtil
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.bean.SinwoBeDevicesin
import com.telnevio.sinworing.app.sinwonet.StandIn
import org.robolectric.RuntimeEnvironment
import standin.ring.RingStandIn
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.sinwocomp.ProgressPictureView
import com.telnevio.sinworing.app.room.util.SleepNapsUtil
import com.telnevio.sinworing.app.room.util.StepUtil
import com.telnevio.sinworing.app.room.util.SleepHrUtil
import com.telnevio.sinworing.app.room.util.SleepTotalUtil
import com.telnevio.sinworing.app.sinwoui.recovered.BodyRecoveredAc
import com.telnevio.sinworing.app.sinwocomp.maincard.recovered_mood.BodyRecoveredFg
import com.telnevio.sinworing.app.util.healther.HealtherCalculate
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoui.main.MainActivity
import com.telnevio.sinworing.app.sinwoui.module_sleep.SleepDayFm
import com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle.SleepHypnogramViewX
import com.telnevio.sinworing.app.sinwocomp.dia.SportStatesDia
import com.telnevio.sinworing.app.room.util.SleepDetailUtil
import com.telnevio.sinworing.app.be.BeSleepDataRectifyUtil
import com.telnevio.sinworing.app.sinwoui.module_sleep.SleepWeekFm
import com.telnevio.sinworing.app.sinwoui.module_sleep.SleepMonthFm
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Sleep, activity, recovery, emotion and sport, from MainActivity's tabs and cards with the ring and web API stand-ins, and their rules. */
@RunWith(RobolectricTestRunner::class)
class ActivityScreensTest {
    companion object {
        /**
         * Counts rings across the whole run, so every connectRing gives a new address.
         */
        private var rings = 0

        @JvmStatic
        @BeforeClass
        fun pointAtStandIn() = StandIn.point()
    }

    @Before
    fun emptyDatabase() = runBlocking(Dispatchers.IO) { RoomDb.db.clearAllTables() }

    /**
     * Every controller that open creates, kept so that disconnect can tear it down.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    /** Opens a screen as the app does; each is closed after the test, so none outlives it. */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { screens += it }.get()

    private fun startMain() = open(MainActivity::class.java)

    @After
    fun disconnect() {
        // Lets pending work settle before the teardown.
        idle(500)
        // Newest first, so a screen started from another closes before it; runCatching skips any
        // screen that has already finished or fails to close.
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        BtHelper.disconnect2()
        // Waits until the link is really down, so the next test's connect starts from a
        // disconnected state.
        waitFor(30) { !BtHelper.isConnected }
    }

    /**
     * A fixed calendar day at midnight, so the calculation tests do not depend on the current
     * date.
     */
    private val day = Calendar.getInstance().apply { set(2024, 2, 5, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis

    private val today = System.currentTimeMillis().toDayStart()

    /**
     * Advances the looper clock 100 ms per step and sleeps 20 ms of real time so other threads can
     * run: idle(2000) is 20 steps, 2 s of looper time.
     */
    private fun idle(millis: Long = 2000) = repeat((millis / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /**
     * Collects the text of shown TextViews depth first in child order, skipping hidden branches,
     * so assertions compare what a user sees, in order.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    private fun mainTab(tabId: Int): MainActivity =
        startMain().also {
            // Clicking the bottom-bar container switches tabs, and 2 s of idling lets the tab's
            // fragment be added.
            it.findViewById<View>(tabId)!!.performClick()
            idle(2000)
        }

    @Test
    fun sleepTabShowsTheLastNightsScoreAndNaps() {
        runBlocking(Dispatchers.IO) {
            // Stages 90 + 300 + 60 make 450 min, shown as 7h 30min; the night runs from 3 h before
            // today's midnight to 6 h after it.
            HealtherDataUtil.save(HealtherDataUtil.create(timeInMillis = today, deep = 90, light = 300, rem = 60, totalSleep = 450, naps = 30,
                sleepStartTime = today - 3 * 3600_000L, sleepEndTime = today + 6 * 3600_000L, totalScore = 80, sleepScore = 83))
            // A 30 min nap starting at 13:00 on the same day, shown as 0h30min.
            RoomDb.sleepNapsDao.insert(SleepNapsUtil.create(startTime = today + 13 * 3600_000L, endTime = today + 13 * 3600_000L + 1800_000L, sleepAllTime = 30, sleepDate = today))
        }

        val sleep = mainTab(R.id.ll_sleep_container).supportFragmentManager.findFragmentByTag("SleepFmX")!!
        // The pages are made on a background thread; each day then reads its night from Room and its parts on Default.
        waitFor(30) { sleep.childFragmentManager.fragments.any { it is SleepDayFm && it.isResumed } }
        // Only the resumed page is the one on screen; the pager may hold other day pages.
        val day = sleep.childFragmentManager.fragments.filterIsInstance<SleepDayFm>().single { it.isResumed }.requireView()

        waitFor(30) { "83" in texts(day.findViewById<View>(R.id.sleepScore)!!) }
        waitFor(30) { "0h30min" in texts(day.findViewById<View>(R.id.sleepNaps)!!) }
        waitFor(30) { "7h 30min" in texts(day.findViewById<View>(R.id.sleepHypnogramX)!!) }
        // Each card must also have been laid out with a height, not just filled with text.
        waitFor(30) { listOf(R.id.sleepHypnogramX, R.id.sleepNaps, R.id.sleepScore, R.id.sleepTime).all { day.findViewById<View>(it)!!.height > 0 } }
        waitFor(30) { "7h 30min" in texts(day.findViewById<View>(R.id.preViewNew)!!) }

        // Tab 1 switches to the week page.
        sleep.requireView().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.select()
        waitFor(30) { sleep.childFragmentManager.fragments.any { it is SleepWeekFm && it.isResumed } }
        val week = sleep.childFragmentManager.fragments.filterIsInstance<SleepWeekFm>().single { it.isResumed }.requireView()
        waitFor(30) { week.height > 0 }
    }

    /** Saves a night of 7h30min on [night], then opens the Sleep tab's page [tab] (1 week, 2 month) and gives its view once shown. */
    private fun openSleepPage(night: Long, tab: Int): View {
        runBlocking(Dispatchers.IO) {
            HealtherDataUtil.save(HealtherDataUtil.create(timeInMillis = night, deep = 90, light = 300, rem = 60, totalSleep = 450, totalScore = 80, sleepScore = 83,
                sleepStartTime = night - 3 * 3600_000L, sleepEndTime = night + 6 * 3600_000L))
        }
        val sleep = mainTab(R.id.ll_sleep_container).supportFragmentManager.findFragmentByTag("SleepFmX")!!
        // Waits until the tab layout has more tabs than the index, since the tabs are added after
        // the fragment appears.
        waitFor(30) { (sleep.view?.findViewById<TabLayout>(R.id.tab_layout)?.tabCount ?: 0) > tab }
        sleep.requireView().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(tab)!!.select()
        // Only 1 and 2 are expected here; any other value opens the month page.
        val page = if (tab == 1) SleepWeekFm::class.java else SleepMonthFm::class.java
        waitFor(30) { sleep.childFragmentManager.fragments.any { page.isInstance(it) && it.isResumed } }
        return sleep.childFragmentManager.fragments.single { page.isInstance(it) && it.isResumed }.requireView()
    }

    @Test
    fun theSleepWeeksMarkerHoldsTheChosenNightInItsBox() {
        val week = openSleepPage(today, 1)

        // The week's bars choose the night; its date and sleep show in the marker's box, shown with its line over the chart.
        val bars = week.findViewById<View>(R.id.sleep_detail)!!
        // The box shows the padded date and the total sleep of the only night saved, in that
        // order.
        waitFor(30) { listOf(TimeUtil.formatSlashDatePadded(today), "7h30min") == texts(bars.findViewById(R.id.sleep_night_touch_lay)!!) }
        assertTrue(bars.findViewById<View>(R.id.sleep_night_chart_lay_touch_parent_layout)!!.findViewById<View>(R.id.sleep_night_chart_lay_touch_line)!!.isShown)
        // A finger on the bars keeps the chosen night in the box.
        bars.findViewById<View>(R.id.sleep_night_chart)!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // 100 ms lets the chart handle the touch at (5, 5).
        idle(100)
        assertEquals(listOf(TimeUtil.formatSlashDatePadded(today), "7h30min"), texts(bars.findViewById(R.id.sleep_night_touch_lay)!!))
    }

    @Test
    fun theSleepMonthsMarkerStandsOnItsChart() {
        val night = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 20) }.timeInMillis.toDayStart() // a day the month's x axis holds
        val card = openSleepPage(night, 2).findViewById<View>(R.id.sleep_distribution)!!

        // The chosen night's line stands within the chart's width (its x axis runs over the month's days).
        val marker = card.findViewById<View>(R.id.sleep_distribution_chart_lay_touch_parent_layout)!!
        waitFor(30) { marker.isShown }
        // The marker's left margin places its line, and it must fall from 0 up to, but not
        // including, the chart's width.
        assertTrue((marker.layoutParams as ViewGroup.MarginLayoutParams).leftMargin in 0 until card.findViewById<View>(R.id.sleep_distribution_chart)!!.width)
    }

    @Test
    @Config(qualifiers = "h800dp") // a phone's height, as the app's run has
    fun theSleepDaysHypnogramHoldsTheStagesBeforeMidnight() {
        // Two hours before today's midnight, which is 22:00 of the previous evening.
        val start = today - 2 * 3600_000L
        runBlocking(Dispatchers.IO) {
            // A night 22:00-06:00 in 30-minute stages, saved as the ring's sleep sync saves it.
            val details = (0..16).map { SleepDetailUtil.create(sleepId = start, timeInMillis = start + it * 1_800_000L, mode = if (it == 16) 4 else 1 + it % 3, sleepData = today) }.toMutableList()
            // The night's total is built from the stage records and saved with them; calculate
            // then writes the day's row that the page reads.
            BeSleepDataRectifyUtil.saveNightSleepData(BeSleepDataRectifyUtil.genSleepTotal(details), details)
            HealtherCalculate.calculate(today, 1)
        }

        val sleep = mainTab(R.id.ll_sleep_container).supportFragmentManager.findFragmentByTag("SleepFmX")!!
        waitFor(30) { sleep.childFragmentManager.fragments.any { it is SleepDayFm && it.isResumed } }
        val day = sleep.childFragmentManager.fragments.filterIsInstance<SleepDayFm>().single { it.isResumed }.requireView()

        waitFor(30) { day.findViewById<SleepHypnogramViewX>(R.id.sleepHypnogramX)!!.sleepMinutes > 0 } // set once the night's stages are read
        // 17 records 30 min apart span 16 x 30 = 480 min, from the first record to the last.
        assertEquals(480, day.findViewById<SleepHypnogramViewX>(R.id.sleepHypnogramX)!!.sleepMinutes)
        // The stages' chart lies on the page's first screen, not below the other cards.
        assertTrue(day.findViewById<View>(R.id.sleep_hypnogram_chart)!!.getGlobalVisibleRect(android.graphics.Rect()))
    }

    @Test
    fun activityTabShowsTheDaysStepsDistanceCaloriesAndScore() {
        runBlocking(Dispatchers.IO) {
            // 6000 steps and activity score 70, plus a step record with hcal 2500 and distance
            // 218, which the tab shows as 250 and 2.18.
            HealtherDataUtil.save(HealtherDataUtil.create(timeInMillis = today, steps = 6000, activityScore = 70))
            StepUtil.insert(StepUtil.create(timeInMillis = today, step = 6000, hcal = 2500, distance = 218))
        }
        LocalSave.distance_target = 5500 // metres, as the goal screen stores it

        val active = mainTab(R.id.ll_active_container).supportFragmentManager.findFragmentByTag("ActiveNewFm")!!.requireView()

        // The day's row comes from Room, its steps and then its score from Default.
        waitFor(30) { "70" in texts(active.findViewById<View>(R.id.activityScore)!!) }
        // Only texts containing digits are kept, which drops the labels; the order is distance,
        // calories, then steps.
        assertEquals(listOf("2.18", "250", "6000"), texts(active.findViewById<View>(R.id.ac_target)!!).filter { it.any(Char::isDigit) })
        // progress is a private field of ProgressPictureView, so it is read by reflection.
        val progress = ProgressPictureView::class.java.getDeclaredField("progress").apply { isAccessible = true }
        // 218 m of 5500 m is 39.6%, expected as 39, so the progress is truncated rather than
        // rounded.
        waitFor(30) { progress.get(active.findViewById(R.id.time_pro)) == 39 } // 2.18 of 5.5 km
        waitFor(30) { active.findViewById<View>(R.id.activityScore)!!.height > 0 }
    }

    @Test
    fun theActivityTabAsksTheRingForTodaysSteps() {
        runBlocking(Dispatchers.IO) {
            HealtherDataUtil.save(HealtherDataUtil.create(timeInMillis = today, steps = 3200))
            StepUtil.insert(StepUtil.create(timeInMillis = today, step = 3200))
        }
        val main = mainTab(R.id.ll_active_container)
        BeDataRefreshUtil.resetLastSyncTime() // no home sync: only the tab asks the ring
        // The ring reports 6400, twice the stored 3200, so seeing 6400 shows that the tab fetched
        // the count from the ring.
        connectRing { steps = 6400 }
        val active = main.supportFragmentManager.findFragmentByTag("ActiveNewFm")!!.requireView()
        waitFor(30) { "6400" in texts(active.findViewById<View>(R.id.ac_target)!!) }
    }

    @Test
    fun theNightsStagesAddUpAndItsRecoveryScoreOpensFromTheHomeCard() {
        val start = today - 2 * 3600_000L
        val night = runBlocking(Dispatchers.IO) {
            // Stages 90 + 240 + 90 give 420 min asleep within 450 min from start to end; the awake
            // 30 min fill the gap.
            RoomDb.sleepTotalDao.insert(SleepTotalUtil.create(startTime = start, endTime = start + 450 * 60_000L, deep = 90, light = 240, rem = 90, awake = 30, sleepData = today))
            (0 until 7).forEach { RoomDb.sleepHrDao.insert(SleepHrUtil.create(timeInMillis = start + it * 3600_000L, hr = 55 + it, hrv = 40 + it)) }
            HealtherCalculate.calculate(today, 1)
            HealtherDataUtil.queryTimeInMillis(today)!!
        }
        // 420 / 450 is 93.3% efficiency, stored as 93, and the heart rates 55 to 61 average 58.
        assertEquals(listOf(420, 450, 93, 58), listOf(night.totalSleep, night.totalBedtime, night.sleepEfficiency, night.avgRhr.toInt()))
        assertTrue(night.readinessScore > 0)

        val main = startMain()
        idle()
        // Clicking the home card starts BodyRecoveredAc, and open replays that intent.
        main.supportFragmentManager.fragments.filterIsInstance<BodyRecoveredFg>().single().requireView().performClick()
        val recovered = open(BodyRecoveredAc::class.java, shadowOf(main).nextStartedActivity)
        // Both the readiness score and the resting heart rate line must appear.
        waitFor(30) { texts(recovered.window.decorView).let { "${night.readinessScore}" in it && "Resting heart rate: 58bpm" in it } }
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp-xhdpi") @GraphicsMode(GraphicsMode.Mode.NATIVE) // the app's run: a phone's screen, its text measured
    fun theHomeRecoveryPageShowsItsLastRows() {
        val main = startMain()
        idle()
        val page = main.supportFragmentManager.fragments.filterIsInstance<BodyRecoveredFg>().single().requireView()
        // With native graphics, text is measured, so a zero height would mean the row was squeezed
        // out.
        assertTrue(page.findViewById<View>(R.id.activity_consumption_tv)!!.height > 0)
        // the page's last view keeps its whole 32dp: the pager holds the page
        assertEquals(32 * page.resources.displayMetrics.density, page.findViewById<View>(R.id.load_img)!!.height.toFloat(), 1f)
    }

    /** Lets real time pass (the ring and the web stand-in answer on their own threads) until [done], at most [seconds]. */
    private fun waitFor(seconds: Int, done: () -> Boolean) {
        // Polls in 100 ms idle steps until done or the time runs out, then asserts, so a timeout
        // fails on the test's own condition.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) idle(100)
        assertTrue(done())
    }

    /** Each test's ring has its own address: the app keeps its link to a ring it knew by address. */
    private fun connectRing(setUp: RingStandIn.() -> Unit = {}): RingStandIn {
        // ++rings gives 01, 02 and so on as the last byte, in two hex digits.
        val ring = RingStandIn(address = "D0:9F:3A:00:11:%02X".format(++rings)).apply(setUp)
        // Grants the connect and scan permissions and switches the default adapter on before the
        // app's Bluetooth calls.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // BtUtil keeps the adapter of the first test of this process: it is switched on too.
        (BtUtil::class.java.getDeclaredField("mBluetoothAdapter\$delegate").apply { isAccessible = true }.get(BtUtil) as Lazy<*>)
            .value.let { shadowOf(it as BluetoothAdapter).setEnabled(true) }
        return ring.apply {
            // Installs the ring, makes it the app's current device, connects to it, and waits
            // until the app holds a watch status from it.
            install()
            DeviceManager.setCurrentDevice(SinwoBeDevicesin(address, name))
            BtHelper.connect2(address)
            waitFor(30) { DeviceManager.watchStatus != null }
        }
    }

    /** The ring's mood function is a per-device licence, which the web API refuses here: the ring's PPI is synced but no mood is asked for. */
    @Test
    fun theMoodStopsAtTheLicenceCheckAndTheRingsPpiIsNotAnalysed() {
        startMain()
        val ring = connectRing()
        BeDataRefreshUtil.setLastSyncTime(0L)
        BeDataRefreshUtil.refresh()

        // Waits until the ring has received a frame of at least 9 bytes whose first two bytes and
        // ninth byte match these values.
        waitFor(30) { ring.received.any { it.size > 8 && it[0] == 0xCC.toByte() && it[1] == 0x21.toByte() && it[8].toInt() == 6 } }
        idle()
        // No mood licence is stored for the ring, no mood is saved, and the ring's first function
        // byte stays 0.
        assertTrue(!The3rdAuthUtil.isAuthorizedLocally(ring.address, The3rdAuthUtil.AuthType.MOOD))
        assertNull(runBlocking(Dispatchers.IO) { MoodUtil.getFirst() })
        assertEquals(0, ring.functions[0].toInt())
    }

    @Test
    fun anEndedSportOnTheRingIsSyncedFromMainsDialogAndListedWithItsDetails() {
        // 150 s ago, cut down to a whole second, so it matches the sportId the record is queried
        // by.
        val start = (System.currentTimeMillis() / 1000 - 150) * 1000
        val main = startMain()
        // sportState 3 makes MainActivity's dialog offer the sport as NotSynced.
        connectRing { heartRate = 131; sportState = 3; sportType = SportTypeConstants.outdoorRunning; sportStart = start }
        waitFor(30) { main.sportStatesDia.isShowing && main.sportStatesDia.sportState == SportState.NotSynced }

        main.sportStatesDia.findViewById<View>(R.id.tvOk)!!.performClick()
        val total = { runBlocking(Dispatchers.IO) { RoomDb.sportTotalDao.queryBySportId(start) } }
        waitFor(30) { total() != null }
        val t = total()!!
        // The record's figures scale with its duration: a 150 s sport gives 15 calories and 300
        // steps, with an average heart rate of 131.
        assertEquals(listOf(t.duration / 10f, 2 * t.duration, 131), listOf(t.calorie, t.steps, t.avgHr))
        waitFor(30) { !main.sportStatesDia.isShowing }

        val records = open(SportRecordAc::class.java)
        waitFor(30) { (records.findViewById<RecyclerView>(R.id.rvHis)!!.adapter?.itemCount ?: 0) > 0 }
        // Laying out the RecyclerView creates its first row, so the row can be clicked.
        records.findViewById<RecyclerView>(R.id.rvHis)!!.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.getChildAt(0).performClick()
        val info = open(SportInfoAc::class.java, shadowOf(records).nextStartedActivity)
        // The detail screen must show the sport type, the average heart rate and the steps.
        waitFor(30) { texts(info.window.decorView).containsAll(listOf("Outdoor running", "131bpm", "${2 * t.duration}Steps")) }
    }

    @Test
    fun theAdjustScreensShownDistanceRowOpensItsPicker() {
        // A distance extra of "1.50" makes the row shown with a height; clicking it must open the
        // dialog titled app_shows_the_distance.
        val adjust = open(SportAdjustAc::class.java, Intent(RuntimeEnvironment.getApplication(), SportAdjustAc::class.java).putExtra("distance", "1.50"))
        val row = adjust.findViewById<View>(R.id.rlAppShow)!!
        assertTrue(row.height > 0)
        row.performClick()
        val title = ShadowDialog.getLatestDialog().takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvTitle)?.text
        assertEquals(adjust.getString(R.string.app_shows_the_distance), title)
    }

    /** The activity tab's first sport, its first start choice, then Go. */
    private fun chooseTheFirstSportOnTheActivityTab(main: MainActivity) {
        main.findViewById<View>(R.id.ll_active_container)!!.performClick()
        idle()
        main.supportFragmentManager.findFragmentByTag("ActiveNewFm")!!.requireView().findViewById<RecyclerView>(R.id.rvSport)!!
            .apply { measure(0, 0); layout(0, 0, 1080, 600) }.getChildAt(0).performClick()
        idle()
        // Takes the last shown dialog that has a Go button, picks sport_lay1 as the first start
        // choice, then presses Go.
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.sport_go) != null }.apply { findViewById<View>(R.id.sport_lay1)!!.performClick(); findViewById<View>(R.id.sport_go)!!.performClick() }
    }

    @Test
    fun aSportChosenOnTheActivityTabRunsOnTheRingAndStopsFromItsScreen() {
        val main = startMain()
        val ring = connectRing()
        chooseTheFirstSportOnTheActivityTab(main)
        // Peeking leaves the intent in place for the open call below.
        waitFor(30) { shadowOf(main).peekNextStartedActivity() != null }
        // The ring was told to start: state 1 with the outdoor running type, the first sport in
        // the list.
        assertEquals(listOf(1, SportTypeConstants.outdoorRunning), listOf(ring.sportState, ring.sportType))

        val sport = open(StartSportAc::class.java, shadowOf(main).nextStartedActivity)
        waitFor(30) { "5'33\"" in texts(sport.window.decorView) } // the pace of the ring's live sample
        assertTrue(sport.getString(R.string.be_disconnect_content) !in texts(sport.window.decorView)) // its box is hidden while connected
        sport.findViewById<View>(R.id.ivPause)!!.performClick()
        // Pause moves the ring to state 2, and resume moves it back to 1.
        waitFor(30) { ring.sportState == 2 }
        sport.findViewById<View>(R.id.ivResume)!!.performClick()
        waitFor(30) { ring.sportState == 1 }
        sport.findViewById<View>(R.id.ivFinish)!!.performClick()
        idle()
        // tvCancel in the finish dialog gives the sport up.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel)!!.performClick()
        waitFor(30) { sport.isFinishing }
        // Under a minute the sport is given up: the ring gets the stop (96 15), not the finish (96 11), and holds no sport.
        assertTrue(ring.received.any { it.size > 1 && it[0] == 0x96.toByte() && it[1] == 0x15.toByte() })
        assertEquals(0, ring.sportState)
        // So the next start finds nothing to sync and starts.
        chooseTheFirstSportOnTheActivityTab(main)
        // The ring reaches state 1 again, with no sync dialog in the way.
        waitFor(30) { ring.sportState == 1 }
    }

    @Test
    fun theSportScreenShowsOnlyTheControlsOfItsState() {
        val main = startMain()
        connectRing()
        chooseTheFirstSportOnTheActivityTab(main)
        waitFor(30) { shadowOf(main).peekNextStartedActivity() != null }
        val sport = open(StartSportAc::class.java, shadowOf(main).nextStartedActivity)
        val controls = listOf(R.id.ivPause, R.id.tvPause, R.id.ivResume, R.id.tvResume, R.id.ivFinish, R.id.tvFinish)
        // Each look draws a frame, as a device does each vsync (Robolectric draws none): MotionLayout moves on its frames.
        val frame = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        // Each call first draws a frame so MotionLayout can move, then lists the shown controls in
        // the order of controls.
        val shown = { sport.window.decorView.draw(frame); controls.filter { sport.findViewById<View>(it)!!.isShown } }
        // Running: Pause and Finish.
        waitFor(30) { shown() == listOf(R.id.ivPause, R.id.tvPause, R.id.ivFinish, R.id.tvFinish) }
        sport.findViewById<View>(R.id.ivPause)!!.performClick()
        // Paused: Resume and Finish.
        waitFor(30) { shown() == listOf(R.id.ivResume, R.id.tvResume, R.id.ivFinish, R.id.tvFinish) }
        sport.findViewById<View>(R.id.ivResume)!!.performClick()
        waitFor(30) { shown() == listOf(R.id.ivPause, R.id.tvPause, R.id.ivFinish, R.id.tvFinish) }
        BtHelper.disconnect2() // the ring lost: Finish alone
        waitFor(30) { shown() == listOf(R.id.ivFinish, R.id.tvFinish) }
    }

    @Test
    fun aSportFinishedOnItsScreenIsSyncedBeforeTheScreenCloses() {
        val start = (System.currentTimeMillis() / 1000 - 150) * 1000
        val main = startMain()
        val ring = connectRing { sportState = 1; sportType = SportTypeConstants.outdoorRunning; sportStart = start }
        // sportState 1 makes the dialog report an ongoing sport, and its OK opens the sport
        // screen.
        waitFor(30) { main.sportStatesDia.isShowing && main.sportStatesDia.sportState == SportState.Ongoing }
        main.sportStatesDia.findViewById<View>(R.id.tvOk)!!.performClick()
        val sport = open(StartSportAc::class.java, shadowOf(main).nextStartedActivity)
        idle()
        // A pause of 8 s is no workout time, on the screen's timer nor in the synced record (read a little later).
        sport.findViewById<View>(R.id.ivPause)!!.performClick()
        waitFor(30) { ring.sportState == 2 }
        // The pause needs real time to pass, so the test waits 8 s of wall-clock time.
        val resumeAt = System.currentTimeMillis() + 8000
        waitFor(30) { System.currentTimeMillis() >= resumeAt }
        sport.findViewById<View>(R.id.ivResume)!!.performClick()
        waitFor(30) { ring.sportState == 1 }
        idle()
        // Parses the timer text as colon-separated numbers: "02:31" folds to 2 * 60 + 31 = 151 s.
        val timer = sport.findViewById<TextView>(R.id.tvUsedTime)!!.text.split(":").fold(0L) { a, v -> a * 60 + v.toLong() }
        sport.findViewById<View>(R.id.ivFinish)!!.performClick()
        waitFor(30) { sport.isFinishing }
        val record = runBlocking(Dispatchers.IO) { RoomDb.sportTotalDao.queryBySportId(start) }!!
        // The saved duration may differ from the shown timer by -1 to 3 s, with the paused 8 s
        // counted in neither.
        assertTrue("record ${record.duration} s, timer $timer s", record.duration - timer in -1..3)
    }

    @Test
    fun anEndedSportFoundWhenStartingOnTheActivityTabIsSyncedFromItsDialog() {
        val start = (System.currentTimeMillis() / 1000 - 150) * 1000
        val main = startMain()
        connectRing { sportState = 3; sportType = SportTypeConstants.outdoorRunning; sportStart = start }
        waitFor(30) { main.sportStatesDia.isShowing }
        // Dismisses the dialog shown at start, so the next dialog can only come from the activity
        // tab.
        main.sportStatesDia.dismiss()
        chooseTheFirstSportOnTheActivityTab(main)
        // Leaves out MainActivity's own dialog, so only a new SportStatesDia from the tab counts.
        val shown = { ShadowDialog.getShownDialogs().filterIsInstance<SportStatesDia>().lastOrNull { it !== main.sportStatesDia && it.isShowing } }
        waitFor(30) { shown() != null }
        assertEquals(SportState.NotSynced, shown()!!.sportState)

        shown()!!.findViewById<View>(R.id.tvOk)!!.performClick()
        waitFor(30) { runBlocking(Dispatchers.IO) { RoomDb.sportTotalDao.queryBySportId(start) } != null }
    }

    @Test
    fun theStepCalculationTakesTheDaysStepsFromItsStepRecords() = runBlocking(Dispatchers.IO) {
        // 250 steps, one hour into the day.
        StepUtil.insert(StepUtil.create(timeInMillis = day + 3600_000L, step = 250, hcal = 100))
        // The day row as a night's scoring, begun before the steps came, wrote it back.
        HealtherDataUtil.save(HealtherDataUtil.create(timeInMillis = day))

        // Recomputes the day's row, replacing its 0 steps with the 250 from the step records.
        HealtherCalculate.calculate(day, 2)

        assertEquals(250, HealtherDataUtil.queryTimeInMillis(day)!!.steps)
    }

    @Test
    fun aDayWithStepsButNoStepRecordIsStillScored() = runBlocking(Dispatchers.IO) {
        // The stored 50 must be replaced rather than kept when no step record backs it.
        HealtherDataUtil.save(HealtherDataUtil.create(timeInMillis = day, steps = 6000, meetDailyTargetsScore = 50))

        HealtherCalculate.calculate(day, 2)

        // No step record, no activity calories: the day's target score is worked out again as 0.
        assertEquals(0, HealtherDataUtil.queryTimeInMillis(day)!!.meetDailyTargetsScore)
    }

    @Test
    fun stepsAfterMidnightCountForTheNextDayOnly() = runBlocking(Dispatchers.IO) {
        // 9000 steps one minute before midnight and 150 one minute after.
        listOf(day - 60_000L to 9000L, day + 60_000L to 150L).forEach { (t, s) -> StepUtil.insert(StepUtil.create(timeInMillis = t, step = s)) }

        // day - 1 is one millisecond before midnight, so it asks for the previous day, which gets
        // only the 9000; the day itself gets only the 150.
        assertEquals(listOf(9000L, 150L), listOf(StepUtil.queryDayLastStep(day - 1)?.step, StepUtil.queryDayLastStep(day)?.step))
    }

    @Test
    fun sleepWeekHoldsTheNightsStoredThatWeek() = runBlocking(Dispatchers.IO) {
        val weekStart = day.toStartOfWeek()
        // One day after the week start, so the night falls inside that week.
        HealtherDataUtil.save(HealtherDataUtil.create(timeInMillis = weekStart + 86_400_000L, deep = 60, light = 200, totalSleep = 260, totalScore = 80, sleepScore = 80))

        // first() takes the view model's first emission for the week.
        val week = SleepWMVm().queryWeek(weekStart).first()

        assertEquals(listOf(260), week.healthDataL?.map { it.totalSleep })
    }

    @Test
    fun emotionDayListsTheDaysMoods() = runBlocking(Dispatchers.IO) {
        // A mood at 09:00 on the day.
        MoodUtil.addMood(day, day + 9 * 3600_000L, 40f, 40, "", 0.5f, 0.5f, 1, "", 2f, 1, "")

        val bean = EmotionPageVM().queryDay(day).first()

        // The day's list must hold just that mood, matched by its datetime.
        assertEquals(listOf(day + 9 * 3600_000L), bean.dayLi?.map { it.datetime })
    }

    @Test
    fun theMoodPagesMonthPreviewIsTitledAndLabelledByTheMonth() {
        val ac = open(EmotionAc::class.java)
        waitFor(30) { ac.supportFragmentManager.fragments.any { it is EmotionPageFm && it.isResumed } }
        val page = ac.supportFragmentManager.fragments.first { it is EmotionPageFm && it.isResumed }.requireView()
        val month = page.findViewById<View>(R.id.emo_month_preview)!!
        val axis = month.findViewById<BarChartX>(R.id.sleep_night_chart)!!.xAxis
        waitFor(30) { axis.mEntries.isNotEmpty() }

        assertEquals(ac.getString(R.string.emotion_month_preview_proportion), month.findViewById<TextView>(R.id.tv_proportion_type)!!.text.toString())
        // The axis labels the first day and every fifth day: 1, 5, and so on up to 30.
        assertEquals(listOf("1", "5", "10", "15", "20", "25", "30"), axis.mEntries.indices.map { axis.getFormattedLabel(it) })
        // a day with no moods shows "-" for its averages
        val rpe = page.findViewById<TextView>(R.id.tv_avg_rpe)!!
        waitFor(30) { rpe.text.toString() == "-" }
    }

    @Test
    fun theMoodIntervalKeepsTheSavedChoiceWhenNoRingAnswers() {
        LocalSave.emotionIndexCache = 2
        open(EmotionFrequencyAc::class.java)
        // Waits until the screen's latest dialog has closed, with no ring having answered.
        waitFor(30) { ShadowDialog.getLatestDialog()?.isShowing == false }

        // The saved index 2 must remain.
        assertEquals(2, LocalSave.emotionIndexCache)
    }

    @Test
    fun theLovingReportNamesItsFiguresAndShowsItsOwnOrgasmCount() {
        val start = System.currentTimeMillis() - 600_000L
        val record = runBlocking(Dispatchers.IO) {
            // Two samples a minute apart, with heart rates 90 and 110, analysed into one record.
            LovingDataParserUtil.analyzeAndSave(listOf(SamplingData.LovingSamplingData(start, 90, 36.5f), SamplingData.LovingSamplingData(start + 60_000L, 110, 36.8f)))
            LovingRecordUtil.listAll()!!.single()
        }
        val ac = open(LovingReportAc::class.java, Intent(RuntimeEnvironment.getApplication(), LovingReportAc::class.java).putExtra("lovingId", record.lovingId))
        // The report counts as ready once the maximum heart rate shows 110, the higher of the two
        // samples.
        waitFor(10) { ac.binding.itemReport.tvMaxHr.text.toString() == "110" }

        // the page's own count line and the report card's both show the count
        val shown = texts(ac.binding.root)
        // Exactly two shown texts must equal the formatted orgasm count.
        assertEquals(2, shown.count { it == ac.getString(R.string.loving_orgasm_times, "${record.orgasmNum}") })
        listOf(R.string.loving_orgasm_title, R.string.sport_kcal_title2, R.string.care_frequency, R.string.max_heart_rate, R.string.heart_rate, R.string.temperature)
            .forEach { assertTrue(shown.contains(ac.getString(it))) }
    }

    @Test
    fun sportHeartRatesOutsideTheBodyRangeAreDropped() {
        // Rates 30 and 221 fall outside the range, while 40 and 120 are kept, so 40 is within the
        // bounds.
        val list = listOf(30, 40, 120, 221).map { SportHr(hr = it) }

        val kept = list.filterHeartRange()

        assertEquals(listOf(40, 120), kept.map { it.hr })
        // (40 + 120) / 2 = 80.
        assertEquals(80, kept.averageHeart())
    }

    @Test
    fun paceIsClampedAndTooFastPointsAreDropped() {
        // Paces 100, 600 and 5000 at useTime 0, 1 and 2.
        val details = listOf(100f, 600f, 5000f).mapIndexed { i, p -> SportDetail(useTime = i.toLong(), pace = p) }

        val entries = SportInfoAc().paceEntries(details)

        // The pace-100 point at x 0 is dropped as too fast, and 600 and 5000 give points at x 1
        // and 2 with y values 2200 and 400.
        assertEquals(listOf(1f to 2200f, 2f to 400f), entries.map { it.x to it.y })
    }
}
