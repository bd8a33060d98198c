package com.telnevio.sinworing.app.sinwoui

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BeEcgDataUtilX
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.bean.SinwoBeDevicesin
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.util.EcgDetailUtil
import com.telnevio.sinworing.app.room.util.EcgTotalDataUtil
import com.telnevio.sinworing.app.bean.result.SinwoLocalInfosin
import com.telnevio.sinworing.app.sinwoext.removeDateSeparators
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwonet.StandIn
import com.telnevio.sinworing.app.room.bean.BloodGluTotal
import com.telnevio.sinworing.app.sinwoui.bloodglu.AboutBloodGluAc
import com.telnevio.sinworing.app.sinwoui.bloodglu.BloodGluDetailAc
import com.telnevio.sinworing.app.sinwoui.bloodglu.BloodGluHelp
import com.telnevio.sinworing.app.sinwoui.bloodglu.BloodGluHistoryAc
import com.telnevio.sinworing.app.sinwoui.bloodglu.adapter.BloodGluHisAdapter
import com.telnevio.sinworing.app.sinwoui.bloodglu.BloodGluMeasureAc
import com.telnevio.sinworing.app.sinwoui.ecg.ECGAc
import com.telnevio.sinworing.app.sinwoui.ecg.ECGFragVm
import com.telnevio.sinworing.app.sinwoui.ecg.ECGMeasureAcX
import com.telnevio.sinworing.app.sinwoui.ecg.ECGReportAc
import com.telnevio.sinworing.app.sinwoui.ecg.EcgFullScreemAc
import com.telnevio.sinworing.app.sinwoui.ecg.EcgHistoryAc
import com.telnevio.sinworing.app.sinwoui.ecg.EcgMainAc
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.util.TimeUtil
import java.time.Duration
import com.template.lib_rxhttp.BaseHttpInit
import com.telnevio.sinworing.app.sinwoui.bloodglu.adapter.BloodGluWeekPreviewAdapter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.ring.RingStandIn

/** The ECG and blood-glucose screens with the ring and the web API stand-ins. */
@RunWith(RobolectricTestRunner::class)
class EcgGluScreensTest {
    /**
     * StandIn.point() runs once before any test here, and again in setUp before each one.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtStandIn() = StandIn.point()
    }

    private val ring = RingStandIn()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandIn.point()
        runBlocking(Dispatchers.IO) { RoomDb.db.clearAllTables() }
        // Both MAC lists are reset to new empty lists before each test.
        LocalSave.ecgMacList = mutableListOf()
        LocalSave.gluMacList = mutableListOf()
    }

    @After
    fun tearDown() {
        // About 30 turns of running posted work, with 10 ms sleeps between them, before the link
        // is dropped.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Called even when the test never bound the ring; the wait that follows then ends at once
        // if no link is up.
        BtHelper.disconnect2()
        waitFor { !BtHelper.isConnected }
    }

    /** Runs the main looper, its clock a little ahead each turn, until done. */
    private fun waitFor(timeoutMs: Long = 30_000, done: () -> Boolean) {
        // The deadline comes from the monotonic clock, in milliseconds.
        val end = System.nanoTime() / 1_000_000 + timeoutMs
        while (!done()) {
            // check throws IllegalStateException, so a stalled wait fails the test here instead of
            // passing silently.
            check(System.nanoTime() / 1_000_000 < end) { "timed out" }
            // Advances 100 ms of looper time per turn, so delayed posts fire far sooner than they
            // would in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun bind() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        ring.install()
        DeviceManager.setCurrentDevice(SinwoBeDevicesin(ring.address, ring.name))
        BtHelper.connect2(ring.address)
        // Also waits for watchAbout to be filled, not just for the link.
        waitFor { BtHelper.isConnected && DeviceManager.watchAbout != null }
    }

    /** Clicks a view a second after the last click (the app throttles clicks). */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    private fun click(activity: Activity, id: Int) = click(activity.findViewById<View>(id)!!)

    private inline fun <reified T : Activity> opened(from: Activity): T {
        // Pops the next intent started from that activity; the assertion fails if that intent is
        // for another screen.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Empty when no dialog was shown or when the latest one is closed.
     */
    private fun dialogTexts() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        ?.let { texts(it) }.orEmpty()

    /**
     * Walks the view tree depth-first; buttons and edit fields are TextViews too, so their text is
     * included, while views of other kinds add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theEcgPagesRunFromTheFirstRecordsDayToTodayAndShowTheCount() {
        // One hour past the start of the day two days ago, so the record's day, yesterday and
        // today make three pages.
        val id = System.currentTimeMillis().toDayStart() - 2 * 86_400_000L + 3_600_000L
        runBlocking(Dispatchers.IO) {
            EcgTotalDataUtil.addEcgTotalRecord(id, id, id.toDayStart(), 30, 250, 1, 0, 72)
            EcgDetailUtil.addEcgRecord(id, 4L, 1f)
        }
        val ecg = Robolectric.buildActivity(ECGAc::class.java).setup().get()
        val pages = ecg.findViewById<ViewPager2>(R.id.view_pager)!!
        waitFor { pages.adapter?.itemCount == 3 }

        // The total label of every page fragment that has a view.
        val counts = { ecg.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<TextView>(R.id.ecg_total)?.text } }
        // Each page shows the same count, 1 for the single record, formatted into the
        // ecg_total_all string.
        waitFor { counts().isNotEmpty() && counts().all { it == app.getString(R.string.ecg_total_all).format(1) } }
    }

    /** The ring's ECG function is a per-device licence, which the web API refuses here. */
    @Test
    fun theEcgMeasurementStopsAtTheLicenceCheckWithTheNoPermissionDialog() {
        bind()
        val measure = Robolectric.buildActivity(ECGMeasureAcX::class.java).setup().get()

        click(measure, R.id.measure_but)
        waitFor { dialogTexts().isNotEmpty() }

        assertTrue(app.getString(R.string.ring_mac_no_ecg_permission_dia_desc) in dialogTexts())
        // Nothing starting with that two-byte pair was sent to the ring after the refusal.
        assertTrue(ring.received.none { it[0] == 0x31.toByte() && it[1] == 0x51.toByte() })
        assertEquals(0, ring.functions[2].toInt())
    }

    @Test
    fun aStoredEcgOpensWithItsHistoryFullScreenAndReportPdf() {
        // A fixed timestamp, so the report file name below is the same on every run.
        val id = 1_700_000_000_000L
        runBlocking(Dispatchers.IO) {
            EcgTotalDataUtil.addEcgTotalRecord(id, id, id.toDayStart(), 30, 250, 1, 0, 72)
            // 500 samples 4 ms apart, two seconds of trace, with 1 at every 200th sample and 0
            // elsewhere.
            repeat(500) { EcgDetailUtil.addEcgRecord(id, it * 4L, if (it % 200 == 0) 1f else 0f) }
        }
        // The ecgId extra names the stored record.
        val main = Robolectric.buildActivity(EcgMainAc::class.java, Intent(app, EcgMainAc::class.java).putExtra("ecgId", id))
            .setup().get()
        // The time label fills once the record has loaded.
        waitFor { main.findViewById<TextView>(R.id.tvTime)!!.text.isNotEmpty() }

        click(main, R.id.ech_history)
        val history = opened<EcgHistoryAc>(main)
        // One history row for the single record.
        waitFor { history.findViewById<RecyclerView>(R.id.rv_his)!!.adapter?.itemCount == 1 }
        // The zoom button inside the chart view opens the full-screen chart.
        click(main.findViewById<View>(R.id.ecg_chart_view)!!.findViewById<View>(R.id.ecg_chart_zoom_out)!!)
        // The full screen's average is the 72 stored with the record, followed by the unit.
        assertEquals("72" + app.getString(R.string.hr_unit2),
            opened<EcgFullScreemAc>(main).findViewById<TextView>(R.id.tv_avg_hr)!!.text.toString())
        click(main, R.id.report)
        // Downloading on the report screen ends in a dialog.
        click(opened<ECGReportAc>(main), R.id.bt_download)

        // The expected file is the report folder plus the record's ECG-formatted date with its
        // separators removed, then .pdf.
        val pdf = AppConstants.reportPath + TimeUtil.formatEcgDate(id).removeDateSeparators() + ".pdf"
        assertTrue(dialogTexts().any { pdf in it })
    }

    /** The ring's blood-glucose function is a per-device licence, which the web API refuses here. */
    @Test
    fun theGlucoseMeasurementStopsAtTheLicenceCheckWithTheNoPermissionDialog() {
        bind()
        // Sets a filled-in profile before the screen opens.
        LoginManager.localInfo = SinwoLocalInfosin(1, "1990-05-01", 175, 70f, 2)
        val measure = Robolectric.buildActivity(BloodGluMeasureAc::class.java).setup().get()

        click(measure, R.id.btn_next)
        waitFor { dialogTexts().isNotEmpty() }

        assertTrue(app.getString(R.string.ring_mac_no_permission_dia_desc) in dialogTexts())
        assertEquals(0, ring.functions[1].toInt())
    }

    @Test
    fun theGlucoseDetailShowsTheWeeksRecordAndOpensHistoryAndAbout() {
        // An hour ago, which keeps the record inside the week the detail screen shows.
        val time = System.currentTimeMillis() - 3_600_000L
        runBlocking(Dispatchers.IO) {
            RoomDb.bloodSugarTotalDao.insert(BloodGluTotal(gluId = "m1", time = time, date = time.toDayStart(), minGlu = 4.4f,
                maxGlu = 7.8f, diabetesRisk = 2, diabetesRiskTipZh = null, diabetesRiskTipEn = null,
                diabetesRiskAssessmentZh = null, diabetesRiskAssessmentEn = null, fasting = 1))
        }
        val detail = Robolectric.buildActivity(BloodGluDetailAc::class.java).setup().get()
        // The risk label for level 2 shows once the stored record has been read.
        waitFor { BloodGluHelp.getRiskLabel(2) in texts(detail.window.decorView) }

        click(detail, R.id.iv_blood_glu_history)
        val history = opened<BloodGluHistoryAc>(detail)
        waitFor { (history.findViewById<RecyclerView>(R.id.rv_history)!!.adapter as BloodGluHisAdapter).data.size == 1 }
        click(detail, R.id.ll_learn_blood_glu)
        // opened() only asserts that the About screen was the one started.
        opened<AboutBloodGluAc>(detail)
    }

    @Test
    fun theGlucoseProfilesPicksFillItsRowsAndEnableNext() {
        // Starts from a default-constructed profile, so every row needs filling.
        LoginManager.updateInfoByType(1, SinwoLocalInfosin())
        val measure = Robolectric.buildActivity(BloodGluMeasureAc::class.java).setup().get()
        // Each row is paired with the ids to tap in its dialog; an empty list accepts the dialog's
        // preset value.
        for ((row, picks) in listOf(R.id.itemGender to listOf(R.id.gender_man_lay), R.id.itemFamilyDiabetesHis to
                listOf(R.id.family_diabetes_none), R.id.itemBirth to emptyList(), R.id.itemHeight to emptyList(), R.id.itemWeight to emptyList())) {
            click(measure, row)
            // The dialogs' buttons share their ids, whose click throttle counts real time.
            (picks + R.id.confirm_but).forEach { Thread.sleep(600); click(ShadowDialog.getLatestDialog().findViewById<View>(it)!!) }
        }
        val rows = texts(measure.window.decorView)
        // The height and weight rows show 170cm and 60kg, the values their dialogs give when
        // confirmed untouched.
        assertTrue("$rows", rows.containsAll(listOf(measure.getString(R.string.gender_man), measure.getString(R.string.blood_glu_none), "170cm", "60kg")))
        assertTrue(measure.findViewById<View>(R.id.btn_next)!!.isEnabled)
    }

    @Test
    fun theGlucoseWeekCallsTheNewestDayToday() {
        // Opened on an empty store.
        val detail = Robolectric.buildActivity(BloodGluDetailAc::class.java).setup().get()
        val week = detail.findViewById<RecyclerView>(R.id.rv_blood_glu)!!.adapter as BloodGluWeekPreviewAdapter
        waitFor { week.data.size == 7 }
        // Exactly one of the seven days carries the today label, and that day is flagged isToday.
        assertTrue(week.data.single { it.dayOfWeek == detail.getString(R.string.today) }.isToday)
    }

    @Test
    fun ecgPageReadsTheStoredTraceOfItsRecord() = runBlocking(Dispatchers.IO) {
        // Three samples of record 7 at 1000, 1004 and 1008 ms, and one sample of record 8 that
        // must not appear.
        listOf(0.1f, 0.5f, -0.2f).forEachIndexed { i, v -> EcgDetailUtil.addEcgRecord(7L, 1000L + i * 4, v) }
        EcgDetailUtil.addEcgRecord(8L, 2000L, 1f)

        // first() takes only the flow's first emission.
        val trace = ECGFragVm().listDetailFlow(7L).first()

        assertEquals(listOf(0.1f, 0.5f, -0.2f), trace?.map { it.ecgValue })
    }

    @Test
    fun ecgPacketSamplesAreLittleEndianTenthsSpacedByTheSampleRate() {
        // Both calls run before any packet is parsed, as in the next test.
        BeEcgDataUtilX.reset()
        BeEcgDataUtilX.readAndSave()

        // One packet whose last four bytes hold two samples; the expected 1000 and −1 show them
        // read as signed little-endian tenths.
        BeEcgDataUtilX.parsePacket(byteArrayOf(0x37, 0x12, 24, 1, 2, 3, 4, 5, 250.toByte(), 0, 1, 4, 2, 0,
            0x10, 0x27, 0xF6.toByte(), 0xFF.toByte()))

        assertEquals(listOf(1000f, -1f), BeEcgDataUtilX.ecgValues)
        // Each sample is stamped with the next multiple of 4 ms.
        assertEquals(listOf(4L, 8L), BeEcgDataUtilX.ecgDetails.map { it.timeInMillis })
    }

    @Test
    fun ecgPacketsThatArriveAheadOfTheirTurnAreAllProcessed() {
        BeEcgDataUtilX.reset()
        BeEcgDataUtilX.readAndSave()

        // Three one-sample packets fed in reverse order; each carries its number n both in its
        // header and as its sample value.
        for (n in 3 downTo 1) BeEcgDataUtilX.parsePacket(byteArrayOf(0x37, 0x12, 24, 1, 2, 3, 4, 5, 250.toByte(), 0, n.toByte(), 2, 2, 0,
            n.toByte(), 0))

        // Values come out in number order, 1, 2, 3, as tenths, so early packets are held until
        // their turn and none is dropped.
        assertEquals(listOf(0.1f, 0.2f, 0.3f), BeEcgDataUtilX.ecgValues)
    }

    @Test
    fun eachRiskLevelHasItsLabelAndOthersTheNullIcon() {
        // Levels 1 to 4 give four distinct labels.
        assertEquals(4, (1..4).map { BloodGluHelp.getRiskLabel(it) }.toSet().size)
        assertEquals(R.drawable.sinwo_icon_blood_glu_risk_null, BloodGluHelp.getBloodGluRiskIcon(5))
        assertEquals(R.drawable.sinwo_icon_blood_glu_risk_high, BloodGluHelp.getBloodGluRiskIcon(4))
    }

    @Test
    fun fastingWinsOverTheMealWindow() {
        assertEquals(1, BloodGluHelp.getAssessmentType(fasting = true, withIn2hMeal = true))
        assertEquals(2, BloodGluHelp.getAssessmentType(fasting = false, withIn2hMeal = true))
        assertEquals(3, BloodGluHelp.getAssessmentType(fasting = false, withIn2hMeal = false))
    }

    @Test
    fun aRecordBelongsToTheDayItFallsIn() {
        // Treated as the day's start.
        val day = 1_700_000_000_000L
        val keys = setOf(day - 1, day + 86_399_999L)

        // One millisecond before the start is out; 86,399,999 ms after it, the day's last
        // millisecond, is in.
        assertEquals(day + 86_399_999L, BloodGluHelp.findKeyInDay(keys, day))
        // A full 86,400,000 ms later falls on the next day, so no key is found.
        assertNull(BloodGluHelp.findKeyInDay(setOf(day + 86_400_000L), day))
    }

    @Test
    fun unknownRiskLevelShowsThePlaceholder() {
        // Null and 0 both lie outside levels 1 to 4 and get the placeholder.
        assertEquals("- -", BloodGluHelp.getRiskLabel(null))
        assertEquals("- -", BloodGluHelp.getRiskLabel(0))
    }
}
