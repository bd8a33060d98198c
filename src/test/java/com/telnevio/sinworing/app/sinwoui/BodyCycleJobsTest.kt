/*
 * Robolectric tests that open the body composition, body fat, cycle, loving record and calendar
 * screens, act on them, and check what they show and store. Each test starts with every Room table
 * cleared, but in-memory state is not reset, so some tests clear it themselves. Ring tests install
 * RingStandIn, grant the Bluetooth permissions, enable the adapter, register AizoProvider and
 * connect through BtHelper before opening a measure screen. Timeouts and countdowns are passed by
 * moving the main looper's clock with idleFor, while waitUntil polls for work done on other
 * threads. Some tests skip the link and hand BeDataReceive.cmdCommand a frame as the ring would
 * send it.
 */
package com.telnevio.sinworing.app.sinwoui

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.haibin.calendarview.MonthView
import com.obdevex.aizo.base.AizoProvider
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.bean.SamplingData
import com.telnevio.sinworing.app.bean.SinwoBeDevicesin
import com.telnevio.sinworing.app.bean.result.SinwoLocalInfosin
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.BodyFat
import com.telnevio.sinworing.app.room.util.BodyfatUtil
import com.telnevio.sinworing.app.room.util.LovingRecordUtil
import com.telnevio.sinworing.app.room.util.MenstrualUtil as MenstrualRecords
import com.telnevio.sinworing.app.sinwocomp.dia.GenderDia
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.yearsSince
import com.telnevio.sinworing.app.sinwoui.bodycomp.BodyCompAc
import com.telnevio.sinworing.app.sinwoui.bodycomp.BodyCompCardAda
import com.telnevio.sinworing.app.sinwoui.bodycomp.BodyCompExplainAc
import com.telnevio.sinworing.app.sinwoui.bodycomp.BodyCompExplainFrag
import com.telnevio.sinworing.app.sinwoui.bodycomp.BodyCompExplainUtil
import com.telnevio.sinworing.app.sinwoui.bodycomp.BodyCompHistoryAc
import com.telnevio.sinworing.app.sinwoui.bodycomp.BodyCompInfoAc
import com.telnevio.sinworing.app.sinwoui.bodycomp.BodyCompInformationAc
import com.telnevio.sinworing.app.sinwoui.bodycomp.BodyCompMeasure2Ac
import com.telnevio.sinworing.app.sinwoui.bodyfat.BodyFatFrag
import com.telnevio.sinworing.app.sinwoui.bodyfat.BodyFatMainAc
import com.telnevio.sinworing.app.sinwoui.bodyfat.BodyFatMeasureAc
import com.telnevio.sinworing.app.sinwoui.calendar.CalendarAc
import com.telnevio.sinworing.app.sinwoui.loving.LoveUserInfoAc
import com.telnevio.sinworing.app.sinwoui.loving.LovingDataParserUtil
import com.telnevio.sinworing.app.sinwoui.loving.LovingRecordAc
import com.telnevio.sinworing.app.sinwoui.loving.LovingReportAc
import com.telnevio.sinworing.app.sinwoui.menstrual.MenstrualCalendarAc
import com.telnevio.sinworing.app.sinwoui.menstrual.MenstrualAc
import com.telnevio.sinworing.app.sinwoui.main.MainActivity
import com.telnevio.sinworing.app.be.BeDataReceive
import com.telnevio.sinworing.app.sinwoui.menstrual.MenstrualUtil
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.util.TimeUtil
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.ring.RingStandIn

/** Body composition, body fat, cycle, loving records and the calendar, as the app opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BodyCycleJobsTest {
    /**
     * A getter, so it asks Robolectric for the application again on every use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs on Dispatchers.IO because Room's clearAllTables refuses to run on the main thread,
     * which is the thread the test body runs on.
     */
    @Before
    fun emptyDatabase() = runBlocking(Dispatchers.IO) { RoomDb.db.clearAllTables() }

    @After
    fun settle() {
        // Posts still under way land before the next test.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // Drops the link so that the next test's connect2 starts with no connection.
        if (BtHelper.isConnected) BtHelper.disconnect2()
    }

    /**
     * Idles the main looper before each check and sleeps 20 ms after each miss. The default 1500
     * tries give about 30 s; 150 tries give about 3 s. It returns quietly when time runs out, so
     * the assertion after it has to catch the failure.
     */
    private fun waitUntil(tries: Int = 1500, check: () -> Boolean) {
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
    }

    /**
     * Moves Room work off the main thread and blocks until it is done, for the same reason as
     * emptyDatabase.
     */
    private fun io(block: () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    /**
     * Fails if the latest dialog is not a GenderDia. After these two clicks, the tests expect
     * gender value 2 to be stored.
     */
    private fun pickWoman() = (ShadowDialog.getLatestDialog() as GenderDia).viewBind.run {
        genderWomanLay.performClick()
        confirmBut.performClick()
    }

    /**
     * Default time is an hour ago and dateTime is that day's start. Every field except the rate is
     * fixed (protein 18 is checked later). The record is inserted on IO and also returned.
     */
    private fun record(rate: Float, time: Long = System.currentTimeMillis() - 3_600_000L) = BodyFat(
        address = "", dateTime = time.toDayStart(), measureTime = time, bodyfatRate = rate, fatFreeMass = 50f,
        bmi = 22f, bmr = 1500f, moistureRatio = 55f, bmc = 2.8f, proteinPercent = 18f, smm = 30f, weight = 65f
    ).also { io { BodyfatUtil.addBodyFat(it) } }

    @Test
    fun bodyCompMeasurementSendsTheUsersInfoToTheRingAndStarts() {
        // The setup order is install, permissions, adapter, provider, current device, then
        // connect; connectedRing below repeats it.
        val ring = RingStandIn().apply { install() }
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        Robolectric.setupContentProvider(AizoProvider::class.java)
        DeviceManager.setCurrentDevice(SinwoBeDevicesin(ring.address, ring.name))
        BtHelper.connect2(ring.address)
        // The home card shows its measure button for a ring that reports body composition.
        waitUntil { DeviceManager.isBodyFatMonitoring() }
        assertTrue(DeviceManager.isBodyFatMonitoring())
        // The profile has gender 0, and with it the test expects the measure button to stay
        // disabled until a gender is picked.
        LoginManager.updateInfoByType(0, SinwoLocalInfosin(0, "1990-05-01", 170, 65f))

        val ac = Robolectric.buildActivity(BodyCompMeasure2Ac::class.java).setup().get()
        assertFalse(ac.binding.measureBut.isEnabled)
        ac.binding.itemGender.performClick()
        pickWoman()
        assertTrue(ac.binding.measureBut.isEnabled)
        ac.binding.measureBut.performClick()
        // Waits for the countdown view before moving the clock, so the countdown's posts are
        // already queued when the 1 s steps run.
        waitUntil { ac.binding.clStartAnim.visibility == View.VISIBLE }
        // The 3-2-1 countdown runs on the main looper's clock.
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        waitUntil { ac.binding.llMeasureIn.visibility == View.VISIBLE }

        // Each frame is turned into a List because arrays compare by identity, and contains needs
        // equality by content.
        val sent = ring.received.map { it.toList() }
        // After the first two bytes come the profile's height 170 and weight 65, the picked gender
        // 2, the age from yearsSince and the default type, in that order.
        assertTrue(sent.contains(listOf<Byte>(0x80.toByte(), 0x83.toByte(), 170.toByte(), 65, 2,
            "1990-05-01".yearsSince().toByte(), LoginManager.getDefaultType().toByte())))
        // contains only checks that a frame is there, so the test does not fix the order of the
        // two frames.
        assertTrue(sent.contains(listOf<Byte>(0x31, 0x51, 7, 1)))
        assertEquals(View.VISIBLE, ac.binding.llMeasureIn.visibility)
        // The picked gender is stored in the body composition profile, not just shown.
        assertEquals(2, LoginManager.getBodyCompositionUserInfo().gender)
    }

    /** The ring stand-in, connected. */
    private fun connectedRing() = RingStandIn().apply {
        install()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        Robolectric.setupContentProvider(AizoProvider::class.java)
        DeviceManager.setCurrentDevice(SinwoBeDevicesin(address, name))
        // A fresh link: the one an earlier test left may still be trying to reach its own stand-in.
        BtHelper.removeDevice(address)
        BtHelper.connect2(address)
        // Waits up to about 30 s for both the link and the body fat monitoring flag, since measure
        // screens depend on both.
        waitUntil { BtHelper.isConnected && DeviceManager.isBodyFatMonitoring() }
    }

    /** The result of the body measurement under way (posted a second after its start) never comes, as from a ring let go of. */
    private fun RingStandIn.dropResult() =
        (javaClass.getDeclaredMethod("getPoster").apply { isAccessible = true }.invoke(this) as Handler).removeCallbacksAndMessages(7)

    @Test
    fun bodyCompMeasurementWithoutAResultFailsAfter90SecondsAndStaysFailed() {
        val ring = connectedRing()
        // Gender 2 is already set, so the measure button can be clicked straight away without the
        // dialog.
        LoginManager.updateInfoByType(0, SinwoLocalInfosin(2, "1990-05-01", 170, 65f))
        val ac = Robolectric.buildActivity(BodyCompMeasure2Ac::class.java).setup().get()
        ac.binding.measureBut.performClick()
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        waitUntil { ac.binding.llMeasureIn.visibility == View.VISIBLE }
        // Cancels the result before the clock passes the one-second mark at which it would be
        // posted.
        ring.dropResult()
        // Moves the clock 91 s, one second past the 90 s limit in the test's name.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91))
        waitUntil { ac.binding.llMeasureError.isShown }
        assertTrue(ac.binding.llMeasureError.isShown)
        // A result that comes after the failure is shown leaves it there.
        val values = listOf(150, 550, 225, 154, 520, 300, 400, 600, 110, 170, 30, 40, 636, 1600)
        // Each value becomes two bytes, high byte first: 550 gives 0x02, 0x26 and 1600 gives 0x06,
        // 0x40.
        BeDataReceive.cmdCommand("", byteArrayOf(0x31, 0x52, 7, 1) + values.flatMap { listOf((it shr 8).toByte(), it.toByte()) } + byteArrayOf(2, 30, 170.toByte(), 2, 0x8A.toByte()))
        // About 3 s of polling that is expected to run out; finishing here would mean the late
        // result was taken.
        waitUntil(150) { ac.isFinishing }
        assertFalse(ac.isFinishing)
    }

    @Test
    fun bodyFatMeasurementWithoutAResultFailsAfter90Seconds() {
        val ring = connectedRing()
        val ac = Robolectric.buildActivity(BodyFatMeasureAc::class.java).setup().get()
        ac.binding.measureBut.performClick()
        // The button reading cancel is the sign that the measurement has started.
        waitUntil { ac.binding.measureBut.text.toString() == app.getString(R.string.cancel) }
        ring.dropResult()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91))
        waitUntil { ac.binding.measureFail.isShown }
        // After the timeout, the same button offers a retry.
        assertEquals(app.getString(R.string.retry), ac.binding.measureBut.text.toString())
    }

    @Test
    fun bodyCompMeasureShowsItsCountdownWithCancelThenItsErrorWithRetry() {
        // No ring is connected, so the start asked for after the countdown fails: the error state.
        LoginManager.updateInfoByType(0, SinwoLocalInfosin(2, "1990-05-01", 165, 58f))
        // No connectedRing here, so the only link is whatever settle left, and settle disconnects
        // it.
        val ac = Robolectric.buildActivity(BodyCompMeasure2Ac::class.java).setup().get()
        ac.binding.measureBut.performClick()
        // The first number shown before any clock step is "3".
        waitUntil { ac.binding.tvAnimNumber.isShown }
        assertEquals("3", ac.binding.tvAnimNumber.text.toString())
        assertTrue(ac.binding.measureBut.isShown)
        assertEquals(app.getString(R.string.cancel), ac.binding.measureBut.text.toString())

        // Three 1 s steps run the countdown to its end, and the start attempt follows.
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        waitUntil { ac.binding.llMeasureError.isShown }
        assertTrue(ac.binding.livFail.isShown)
        assertFalse(ac.binding.tvAnimNumber.isShown)
        assertTrue(ac.binding.measureBut.isShown)
        // This screen's retry label is R.string.repet, not R.string.retry as on the body fat
        // screen.
        assertEquals(app.getString(R.string.repet), ac.binding.measureBut.text.toString())
    }

    @Test
    fun bodyCompResultOpensItsExplanationsAndInformation() {
        // With a body fat rate of 15.5, the test expects the standard band.
        record(15.5f)
        val ac = Robolectric.buildActivity(BodyCompAc::class.java).setup().get()
        val cards = ac.binding.rvCard.adapter as BodyCompCardAda
        // Cards fill in after the database read, so the test waits for the first card's value to
        // stop being null.
        waitUntil { cards.data[0].dataValue != null }
        assertEquals("15.5", cards.data[0].dataValue)
        assertEquals(app.getString(R.string.standard), cards.data[0].explain?.text)

        // The tap starts the explanation screen with the record's ID as an extra; -1 below marks
        // an ID that is missing.
        ac.binding.ivProBg.performClick()
        val explainIntent = shadowOf(ac).nextStartedActivity
        assertTrue(explainIntent.getLongExtra("ID", -1) > 0)
        // Built with the captured intent, so the explanation screen gets the same ID.
        val explain = Robolectric.buildActivity(BodyCompExplainAc::class.java, explainIntent).setup().get()
        waitUntil { explain.supportFragmentManager.fragments.any { it is BodyCompExplainFrag } }
        // Several pages can exist at once, so the test picks the one whose type is 1.
        val page = explain.supportFragmentManager.fragments.filterIsInstance<BodyCompExplainFrag>().first { it.type == 1 }
        assertEquals(app.getString(R.string.standard), page.binding.tvStateText.text.toString())

        ac.binding.sllInformation.performClick()
        assertEquals(BodyCompInformationAc::class.java.name, shadowOf(ac).nextStartedActivity.component?.className)
    }

    @Test
    fun bodyCompExplanationShowsEachTabsPageBelowTheTabs() {
        // No intent extras are given, so the screen starts with no record ID.
        val explain = Robolectric.buildActivity(BodyCompExplainAc::class.java).setup().get()
        val pages = { explain.supportFragmentManager.fragments.filterIsInstance<BodyCompExplainFrag>() }
        waitUntil { pages().any { it.isResumed } }
        // Moving the pager to item 1 is expected to resume the page of type 2.
        explain.binding.vp.currentItem = 1
        waitUntil { pages().any { it.type == 2 && it.isResumed } }
        val about = pages().first { it.type == 2 }.binding.tvAboutTitle
        // isShown only checks visibility up the view tree, so the heights are checked too, to
        // catch a page laid out with zero height.
        assertTrue(explain.binding.vp.height > 0 && about.isShown && about.height > 0)
        assertEquals("${app.getString(R.string.about)} ${app.getString(R.string.lean_body_mass)}", about.text.toString())
    }

    @Test
    fun bodyCompHistoryListsRecordsByMonthAndOpensOne() {
        record(20.5f)
        val home = Robolectric.buildActivity(BodyCompAc::class.java).setup().get()
        home.binding.ivCalendar.performClick()
        // Opens the history from the intent the calendar tap started.
        val history = Robolectric.buildActivity(BodyCompHistoryAc::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // One month group in the adapter and one child laid out; with only one record there is one
        // group.
        waitUntil { history.binding.rvList.adapter?.itemCount == 1 && history.binding.rvList.childCount == 1 }
        // Each month row holds its own RecyclerView of records under R.id.rv.
        val rows = history.binding.rvList.getChildAt(0)!!.findViewById<RecyclerView>(R.id.rv)!!
        // The inner list lays out after the outer one, so it gets its own wait.
        waitUntil { rows.childCount == 1 }
        rows.getChildAt(0)!!.performClick()

        // Opens the record detail from the intent the row tap started.
        val info = Robolectric.buildActivity(BodyCompInfoAc::class.java, shadowOf(history).nextStartedActivity).setup().get()
        waitUntil { info.binding.tvBodyFatPercentage.text.isNotEmpty() }
        // The stored rate of 20.5 is shown with a percent sign.
        assertEquals("20.5%", info.binding.tvBodyFatPercentage.text.toString())
    }

    /** The name that stands beside a value: the view [offset] from it in its parent. */
    private fun nameBeside(value: View, offset: Int) =
        (value.parent as ViewGroup).run { (getChildAt(indexOfChild(value) + offset) as TextView).text.toString() }

    @Test
    fun bodyCompositionValuesCarryTheirNames() {
        record(15.5f)
        // The three names in the order they are checked on both screens.
        val names = listOf(R.string.moisture_rate2, R.string.bone_salt_content2, R.string.protein).map(app::getString)
        val result = Robolectric.buildActivity(BodyCompAc::class.java).setup().get().binding
        // The text is checked with startsWith because the test only fixes the leading 18 from the
        // record, not the decimals or unit.
        waitUntil { "${result.tvProtein.text}".startsWith("18") }
        assertTrue("${result.tvProtein.text}".startsWith("18")) // the record's protein
        // the result's header: each value over its name
        assertEquals(names, listOf(result.tvMoistureRate, result.tvBoneSaltContent, result.tvProtein).map { nameBeside(it, 1) })
        // the home card: each name over its value
        val card = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(R.id.body_comp)!!
        // On the home card, the name comes right before its value (offset -1), with the body fat
        // rate as the first pair.
        assertEquals(listOf(app.getString(R.string.body_fat_percentage2)) + names,
            listOf(R.id.avg_bo, R.id.dtv_moisture_rate, R.id.dtv_bone_salt_content, R.id.dtv_protein).map { nameBeside(card.findViewById(it)!!, -1) })
    }

    @Test
    fun bodyFatPageChartsTheStoredRates() {
        // A day before the other record (an hour ago), so the two fall on two dates at any hour of the run.
        record(18f, System.currentTimeMillis() - 25 * 3_600_000L)
        // Uses the default time, one hour ago, so this is the newer of the two records.
        record(21f)
        val ac = Robolectric.buildActivity(BodyFatMainAc::class.java).setup().get()
        val frag = { ac.supportFragmentManager.fragments.filterIsInstance<BodyFatFrag>().firstOrNull() }
        // Waits for both records to load, since the fragment reads them after the activity is set
        // up.
        waitUntil { (frag()?.bodyFatList?.size ?: 0) == 2 }
        // The older rate comes first, so the list is expected to run from oldest to newest.
        assertEquals(listOf(18f, 21f), frag()?.bodyFatList?.map { it.bodyfatRate })
    }

    @Test
    fun cycleCalendarMarksPeriodAndFertileDays() {
        // The marks are kept in one map for the whole run: an earlier test's marks must not pass the wait.
        MenstrualUtil.menstrualMap.clear()
        val ac = Robolectric.buildActivity(MenstrualCalendarAc::class.java).setup().get()
        // Confirms with whatever defaults the screen starts with.
        ac.binding.txMenstrualConfirm.performClick()
        // Counts the marks for each scheme.
        val types = { MenstrualUtil.menstrualMap.values.groupingBy { it.scheme }.eachCount() }
        waitUntil { types()[MenstrualUtil.pregnancyType] == 10 }
        // Expects exactly two schemes: period marks equal to the stored period length, and 10
        // fertile days.
        assertEquals(mapOf(MenstrualUtil.menstrualType to LocalSave.menstrualDay, MenstrualUtil.pregnancyType to 10), types())
    }

    @Test
    fun theConfirmedPeriodStartIsTheCalendarsLastStart() {
        // Today's start minus 10 days of 86_400_000 ms each.
        val start = System.currentTimeMillis().toDayStart() - 10 * 86_400_000L
        val ac = Robolectric.buildActivity(MenstrualAc::class.java).setup().get()
        ac.setLastMenstrualStart(start)
        ac.binding.txMenstrualConfirm.performClick()
        // Confirming is expected to save the date and close the screen.
        waitUntil { ac.isFinishing }

        val calendar = Robolectric.buildActivity(MenstrualCalendarAc::class.java).setup().get()
        // A new calendar screen has to read the saved date back and show it in slash format.
        assertEquals(TimeUtil.formatSlashDate(start), calendar.binding.txLastMenstrualStart.text.toString())
    }

    /** The home cycle card's tip, blank with no record, once a 6-day period began [daysAgo] days ago. */
    private fun assertHomeCycleTipAfterAPeriodBegan(daysAgo: Int, want: String) {
        // The home cycle card's tip view.
        val tips = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<TextView>(R.id.tx_menstrual_tips)!!
        assertEquals("", tips.text.toString())
        val today = TimeUtil.truncateToDay(System.currentTimeMillis())
        // Stores a 6-day period whose start is daysAgo days from today, stepped with
        // MenstrualUtil.cycleStep.
        io { MenstrualUtil.refreshRecords(TimeUtil.parseSlashDateMillis(TimeUtil.shiftDateSlash(today, daysAgo, MenstrualUtil.cycleStep)), 6) }
        // The test relies on this post to make the home card read its tip again.
        LiveDataConstants.stepCount.postValue(System.currentTimeMillis())
        // The new tip is computed off the main thread, so the test polls until it matches.
        waitUntil { tips.text.toString() == want }
        assertEquals(want, tips.text.toString())
    }

    @Test
    fun theHomeCycleCardTellsTheDayOfTheFertileWindow() {
        // 12 days after a 6-day period began is the 3rd day of the fertile window (the 5th to the 14th day after it).
        assertHomeCycleTipAfterAPeriodBegan(12, app.getString(R.string.pregnancy_tips).format(3))
    }

    @Test
    fun withNoLaterRecordTheSearchForTheNextPhaseEnds() {
        // Today cut to its day start, the day the search starts from.
        val today = TimeUtil.truncateToDay(System.currentTimeMillis())
        // A 6-day period that began 20 days ago: its fertile window ended yesterday.
        io { MenstrualUtil.refreshRecords(TimeUtil.parseSlashDateMillis(TimeUtil.shiftDateSlash(today, 20, MenstrualUtil.cycleStep)), 6) }
        // A var written from the other thread; it stays null if the search does not return in
        // time.
        var pair: Pair<Int, Int>? = null
        // Runs on a daemon thread with a 10 s join, so a search that never ends fails the
        // assertion below instead of hanging the run.
        thread(isDaemon = true) { pair = MenstrualUtil.findRecordPair(today) }.join(10_000)
        // A pair of -1s is what the search returns when it finds nothing.
        assertEquals(Pair(-1, -1), pair)
    }

    @Test
    fun theHomeCycleCardCountsTheDaysToTheNextPhase() {
        // 7 days after a 6-day period began holds no record; the fertile window starts 10 days after the period's start.
        assertHomeCycleTipAfterAPeriodBegan(7, app.getString(R.string.pregnancy_day_leaves).format(3))
    }

    @Test
    fun aBodyCompositionResultFromTheRingFillsTheHomeCard() {
        // The home screen is open before the frame arrives, so it has to update in place.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Holds the null_data text until a body composition record exists.
        val date = main.findViewById<TextView>(R.id.body_comp_date)!!
        // A pause of about 3 s that is meant to run out, giving the home screen time to settle
        // first.
        waitUntil(150) { false }
        // 31 52, type 7, measured: 14 values in 0.1 units (BMI 22.5 third), then gender, age, height, weight 65.0 kg.
        val values = listOf(150, 550, 225, 154, 520, 300, 400, 600, 110, 170, 30, 40, 636, 1600)
        // Same layout as the frame in the 90-second test, except that the first byte after the
        // values is 1 instead of 2.
        BeDataReceive.cmdCommand("", byteArrayOf(0x31, 0x52, 7, 1) + values.flatMap { listOf((it shr 8).toByte(), it.toByte()) } + byteArrayOf(1, 30, 170.toByte(), 2, 0x8A.toByte()))
        // The date leaving its placeholder is the sign that the frame was stored and the card was
        // refreshed.
        waitUntil { date.text.toString() != app.getString(R.string.null_data) }

        // Compared with the newest stored record's time, which shows that the frame reached the
        // database.
        assertEquals(TimeUtil.formatRelativeDayTime(runBlocking(Dispatchers.IO) { BodyfatUtil.getLast() }!!.measureTime), date.text.toString())
        val bmi = main.findViewById<TextView>(R.id.avg_bmi)!!
        waitUntil { bmi.text.toString() == "22.5" }
        assertEquals("22.5", bmi.text.toString()) // the BMI card's latest value
        // Filled with the date above; measured for the text it shows (its getText leaves out the unit).
        val bone = main.findViewById<TextView>(R.id.dtv_bone_salt_content)!!.apply { measure(0, 0) }
        assertTrue(bone.layout.text.endsWith(" kg")) // bone mineral in the weight unit (it read bpm)
    }

    @Test
    fun lovingProfileIsStoredFromTheDialogs() {
        // The profile of type 3 starts with gender 0, and with it the test expects confirm to stay
        // disabled.
        LoginManager.updateInfoByType(3, SinwoLocalInfosin(0, "1992-03-01", 165, 55f))
        val ac = Robolectric.buildActivity(LoveUserInfoAc::class.java).setup().get()
        assertFalse(ac.binding.confirm.isEnabled)
        ac.binding.itemGender.performClick()
        pickWoman()
        ac.binding.confirm.performClick()
        // The picked gender is stored in the loving profile once confirmed.
        assertEquals(2, LoginManager.getLovingUserInfo().gender)
    }

    @Test
    fun lovingRecordsAreListedOpenedAndDeleted() {
        // Ten minutes ago, so both samples are in the past.
        val start = System.currentTimeMillis() - 600_000L
        // Two samples one minute apart are expected to be saved as a single record.
        io { LovingDataParserUtil.analyzeAndSave(listOf(SamplingData.LovingSamplingData(start, 90, 36.5f), SamplingData.LovingSamplingData(start + 60_000L, 110, 36.8f))) }
        val ac = Robolectric.buildActivity(LovingRecordAc::class.java).setup().get()
        val list = ac.binding.rvLovingRecord
        waitUntil { list.childCount == 1 }
        // Tapping the row's main area opens the report.
        list.getChildAt(0)!!.findViewById<View>(R.id.main)!!.performClick()
        assertEquals(LovingReportAc::class.java.name, shadowOf(ac).nextStartedActivity.component?.className)
        // Deleting is expected to clear both the list and the stored records.
        list.getChildAt(0)!!.findViewById<View>(R.id.delete_icon)!!.performClick()
        waitUntil { list.adapter?.itemCount == 0 }
        assertEquals(0, list.adapter?.itemCount)
        assertEquals(0, runBlocking(Dispatchers.IO) { LovingRecordUtil.listAll()?.size })
    }

    @Test
    fun calendarShowsThePickedDay() {
        val ac = Robolectric.buildActivity(CalendarAc::class.java).setup().get()
        // The calendar view nests its MonthView, so the test searches for it.
        val month = findMonthView(ac.binding.calendarView)
        // The first row starts on the Sunday on or before the 1st; tap the cell of the 1st.
        val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        // DAY_OF_WEEK counts Sunday as 1, so this gives a column from 0 to 6; if the 1st is a
        // Wednesday (4), the cell is 3.
        val cell = first[Calendar.DAY_OF_WEEK] - 1
        // The middle of that column: for cell 3, 3.5 sevenths of the width.
        val x = (cell + 0.5f) * month.width / 7
        // One twelfth of the height is the middle of the top row when the view is split into six
        // equal rows.
        val y = month.height / 12f
        val now = SystemClock.uptimeMillis()
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
        waitUntil { ShadowToast.getLatestToast() != null }
        // The toast's text is read from its view, through android.R.id.message.
        val shown = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!.text
        // Calendar.MONTH counts from 0, hence the +1 in the expected date.
        assertEquals("${first[Calendar.YEAR]}年${first[Calendar.MONTH] + 1}月1日", shown.toString())
    }

    /**
     * Depth-first search. Calling it on a plain view that is not a MonthView throws
     * ClassCastException, which runCatching turns into null. If no MonthView exists,
     * firstNotNullOf throws NoSuchElementException.
     */
    private fun findMonthView(v: View): MonthView =
        if (v is MonthView) v else (0 until (v as ViewGroup).childCount).firstNotNullOf { runCatching { findMonthView(v.getChildAt(it)) }.getOrNull() }

    @Test
    fun bmiBandsFollowTheirBounds() {
        // One BMI per expected band; 0 is expected to give an empty label.
        val labels = listOf(0f, 18.4f, 22f, 25f, 30f).map { BodyCompExplainUtil.getBmiExplain(it).text }
        val s = { id: Int -> app.getString(id) }
        // Expected bands: empty, low, standard, high, too high.
        assertEquals(listOf("", s(R.string.low_more), s(R.string.standard), s(R.string.high_more), s(R.string.too_high)), labels)
    }

    @Test
    fun nextPeriodIsPredictedOneCycleAfterTheLast() = runBlocking(Dispatchers.IO) {
        val today = TimeUtil.truncateToDay(System.currentTimeMillis())
        // The last period's start, 30 day steps from today.
        val last = TimeUtil.parseSlashDateMillis(TimeUtil.shiftDateSlash(today, -30, MenstrualUtil.dayStep))
        // The period length is the stored default.
        MenstrualUtil.refreshRecords(last, LocalSave.menstrualDay)

        MenstrualUtil.predictNext(System.currentTimeMillis())

        // Expected start: the last start shifted by the stored cycle length.
        val next = TimeUtil.parseSlashDateMillis(TimeUtil.shiftDateSlash(last, LocalSave.menstrualCycleDay, MenstrualUtil.dayStep))
        // MenstrualRecords is the Room MenstrualUtil, renamed on import to tell it apart from the
        // screen's MenstrualUtil; a menstrual value of 1 marks a period day.
        assertEquals(1, MenstrualRecords.query(next)?.menstrual)
    }

    @Test
    fun noPeriodRecordMeansNoPrediction() = runBlocking(Dispatchers.IO) {
        MenstrualUtil.predictNext(System.currentTimeMillis()) // MainActivity.onResume calls this on every start

        // With no period record, prediction must not write any row.
        assertEquals(null, RoomDb.menstrualDao.listAll().firstOrNull())
    }
}
