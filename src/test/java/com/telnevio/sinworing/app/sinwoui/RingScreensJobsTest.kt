/*
 * Drives the app's ring, device-tab, settings and help pages under Robolectric against a
 * RingStandIn installed for each test and a StandInServer that serves the HTTP API from a
 * temporary folder. The server starts once for the class, on first use, and both the app.api.url
 * property and BaseHttpInit.baseUrl point at it. Each test grants Bluetooth and location
 * permissions, switches the adapter and location on and installs the ring; tearDown idles, drops
 * the link and unbinds the device so no link or binding carries into the next test. Pages are
 * opened as the app opens them, by clicking and building the activity from the recorded Intent,
 * and tests check the frames the ring received, what the screens show and what the app saved.
 */
package com.telnevio.sinworing.app.sinwoui

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.bean.SinwoBeDevicesin
import com.telnevio.sinworing.app.sinwoui.ethsearch.BeConnectAc
import com.telnevio.sinworing.app.bean.SinwoExBluetoothDevicesin
import com.telnevio.sinworing.app.sinwoui.ethsearch.SearchAc
import com.telnevio.sinworing.app.sinwoui.ethsearch.SearchBefAc
import com.telnevio.sinworing.app.sinwoui.main.MainActivity
import com.telnevio.sinworing.app.sinwoui.userinfo.LocalInfoAc
import com.telnevio.sinworing.app.bean.result.SinwoLocalInfosin
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.sinwoui.module_device.DeviceFm
import com.telnevio.sinworing.app.sinwoui.module_device.UserGuideCatalogAc
import com.telnevio.sinworing.app.sinwoui.module_device.UserGuideSmartTouchAc
import com.telnevio.sinworing.app.sinwoui.module_device.UserGuideWebViewAc
import com.telnevio.sinworing.app.sinwoui.device.DeviceInfoAc
import com.telnevio.sinworing.app.sinwoui.device.TouchSleepDelayAc
import com.telnevio.sinworing.app.sinwocomp.adapter.TouchSleepDelayAdapter
import com.telnevio.sinworing.app.sinwocomp.adapter.AlarmClockRepeatKtAdapter
import com.telnevio.sinworing.app.sinwocomp.dia.AlarmRepeatDialog
import com.telnevio.sinworing.app.sinwoui.appversion.AppVersionAc
import com.telnevio.sinworing.app.sinwoui.ethsetting.AppUnitSetAc
import com.telnevio.sinworing.app.sinwoui.ethsetting.GoogleHealthConnectAc
import com.telnevio.sinworing.app.sinwoui.question.QuestionAc
import com.telnevio.sinworing.app.sinwoui.question.QuestionFrag5
import kotlinx.coroutines.runBlocking
import com.telnevio.sinworing.app.sinwoui.log.AppDebugConfigAc
import com.telnevio.sinworing.app.sinwoui.test.TestAc
import com.telnevio.sinworing.app.sinwoui.ringalarm.RingAlarmAc
import com.telnevio.sinworing.app.sinwoui.ringalarm.AddRingAlarmAc
import com.telnevio.sinworing.app.sinwoui.ringalarm.RingAlarmAdapter
import com.telnevio.sinworing.app.sinwoui.lanterns.LanternsManagerAc
import com.telnevio.sinworing.app.sinwoui.ethsetting.gesture.CustomGestureSetAc
import com.telnevio.sinworing.app.sinwoui.ethsetting.gesture.CustomGestureAdapter
import com.telnevio.sinworing.app.be.BeLanternsHelper
import com.telnevio.sinworing.app.sinwocomp.adapter.CommonSettingAdapter
import com.telnevio.sinworing.app.sinwoui.ethsetting.LanguageAc
import com.telnevio.sinworing.app.sinwoui.ethsetting.FeedbackAc
import com.telnevio.sinworing.app.sinwoui.module_device.MoreAc
import com.more.languages.MultiLanguages
import com.telnevio.sinworing.app.be.BeVibrateHelper
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.sinwoui.vibrate.VibrateManagerAc
import com.telnevio.sinworing.app.sinwocomp.adapter.VibrateManagerAdapter
import com.telnevio.sinworing.app.util.UnitUtil
import com.telnevio.sinworing.app.base.LocalData
import com.telnevio.sinworing.app.be.hasDeviceMac
import android.content.Intent
import java.time.Duration
import com.telnevio.sinworing.app.base.CacheData
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.room.util.SosRecordUtil
import com.telnevio.sinworing.app.util.BeDataRefreshUtil
import com.telnevio.sinworing.app.sinwoui.login.LoginTypeAc
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.BeforeClass
import org.robolectric.shadows.ShadowDialog
import standin.ring.RingStandIn
import standin.server.StandInServer
import com.template.lib_rxhttp.BaseHttpInit
import java.io.File
import com.blankj.utilcode.util.Utils

/** Jobs of the ring, firmware, settings and other pages, opened as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class RingScreensJobsTest {
    /**
     * Class-wide state shared by every test: one temporary folder holding db.json, and a server
     * started the first time server is read. Files a test writes under files, such as
     * app/V9.9.9.apk, are what the server then offers, so they stay visible to later tests unless
     * deleted.
     */
    companion object {
        private val files = File(System.getProperty("java.io.tmpdir"), "ring-screens-${System.nanoTime()}").apply { mkdirs() }
        private val data = File(files, "db.json")
        private val server by lazy { StandInServer(0, data, files).start() }

        @JvmStatic
        @BeforeClass
        fun pointAtServer() = System.setProperty("app.api.url", server.url).let { }
    }

    /**
     * A new ring for each test, since JUnit makes a new instance of the class per test method.
     */
    private val ring = RingStandIn()
    /**
     * Read anew on each use, because Robolectric gives each test its own application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Bluetooth connect and scan plus fine location are granted, and the adapter and the
        // location service switched on, so pages that check these before scanning or connecting go
        // ahead.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        ring.install()
        // Reset each test, because aFailedVersionQueryShowsTheRetryDialogWithItsTitle points
        // BaseHttpInit at an address with no server.
        BaseHttpInit.baseUrl = server.url
    }

    @After
    fun tearDown() {
        // Thirty rounds of idling and 10 ms sleeps let work a test started finish before the link
        // is torn down.
        repeat(30) { idle() }
        // The link of a bound ring is kept by BtHelper: dropped so the next test connects afresh.
        runBlocking { BtHelper.replaceBtDevice(null) }
        // The bound device is forgotten as well, so the next test starts with no ring bound unless
        // it connects one.
        DeviceManager.unbindDevice()
    }

    /**
     * One polling step: runs the main looper's due tasks, then sleeps 10 ms so the Bluetooth and
     * network threads can progress.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    /**
     * Polls done until it holds, failing with "timed out" after timeoutMs, 30 seconds by default;
     * done is tested before the deadline, so a condition already true passes at once.
     */
    private fun waitFor(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
        }
    }

    /**
     * Same as in the pages test: asserts the last started Intent names type, consumes it and
     * builds the activity through resume.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T =
        Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity.also { assertEquals(type.name, it.component?.className) })
            .setup().get()

    /**
     * Only measures and lays out the view at exactly 1080 by 1920, which makes a RecyclerView
     * create and bind the rows that fit so findViewHolderForAdapterPosition can find them.
     */
    private fun clickItemLayout(list: View) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /**
     * Lays the list out, then clicks the row at position; a row that falls outside the 1920-pixel
     * height has no holder and the !! throws.
     */
    private fun clickItem(list: RecyclerView, position: Int) {
        clickItemLayout(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Whether the ring took a frame with this payload (its list grows on the Bluetooth threads). */
    private fun sent(vararg payload: Int) =
        ring.received.any { it.toList() == payload.map(Int::toByte) }

    /**
     * Makes the ring the current device, starts the link and waits until it is up and a first
     * watch status has been read, so the test starts from a ring whose status is known.
     */
    private fun connect() {
        DeviceManager.setCurrentDevice(SinwoBeDevicesin(ring.address, ring.name))
        BtHelper.connect2(ring.address)
        waitFor { BtHelper.isConnected && DeviceManager.watchStatus != null }
    }

    /** From the search's intro, Next, then the one ring found: the connect screen it opens. */
    private fun pickTheRingFoundInTheSearch(): BeConnectAc {
        val intro = Robolectric.buildActivity(SearchBefAc::class.java).setup().get()
        intro.binding.toNext.performClick()
        val search = next(intro, SearchAc::class.java)
        // The scan is complete for this test once the list holds exactly one row; that row is
        // clicked.
        waitFor { search.binding.rvSearch.adapter?.itemCount == 1 }
        clickItem(search.binding.rvSearch, 0)
        return next(search, BeConnectAc::class.java)
    }

    @Test
    fun aRingFoundInTheSearchIsBoundAndItsBatteryRead() {
        val connect = pickTheRingFoundInTheSearch()
        // Bound means the current device's mac is the ring's, the link is up and the connect
        // screen has closed itself.
        waitFor { DeviceManager.currentDeviceLive.value?.mac == ring.address && BtHelper.isConnected && connect.isFinishing }
        // Bound; a profile without its basics is asked for next.
        assertEquals(LocalInfoAc::class.java.name, shadowOf(connect).nextStartedActivity.component?.className)
        // The battery level read over the link must come to equal the ring's own battery value.
        waitFor { DeviceManager.watchStatus?.electricity == ring.battery }
    }

    @Test
    fun aRingBoundWithTheProfileFilledInEndsOnThePairedPage() {
        // A profile with its basics filled in, so the bind does not lead to LocalInfoAc as in the
        // test above.
        LoginManager.localInfo = SinwoLocalInfosin(1, "1990-05-01", 175, 70f)
        val connect = pickTheRingFoundInTheSearch()
        // The bind waits on the main looper's clock (BtHelper.replaceBtDevice delays 200 ms): time is let pass.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); connect.binding.overLay.isShown }
        // The paired page alone: its words and Finish, none of the connecting rows.
        assertEquals(app.getString(R.string.be_connect_all_over), connect.binding.allOver.text.toString())
        // Neither the connecting text nor the name row may be showing once the paired layer is up.
        assertFalse(connect.binding.tvConnect.isShown || connect.binding.name.isShown)
        // Finish on the paired page must start the main screen.
        connect.binding.but.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(connect).nextStartedActivity.component?.className)
    }

    @Test
    fun aRingThatNeverAnswersEndsInTheConnectTimeoutDialog() {
        // An address other than the installed ring's, so the connect attempt gets no answer.
        val silent = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("D0:9F:3A:00:00:99")
        val intent = Intent(app, BeConnectAc::class.java).putExtra("exDevice", SinwoExBluetoothDevicesin("Ring", silent.address, silent))
        val page = Robolectric.buildActivity(BeConnectAc::class.java, intent).setup()
        // Moves the main looper's clock 61 seconds ahead at once, past the connect timeout,
        // instead of waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        val shown = ShadowDialog.getLatestDialog()
        assertTrue(shown.isShowing && shown.findViewById<TextView>(R.id.tvContent)?.text == app.getString(R.string.connect_timeout_content))
        page.pause().stop().destroy()
    }

    /**
     * Opens the main screen, clicks the ll_health_container tab and finds the device fragment by
     * its tag "DeviceFm"; the cast throws if that tag holds no fragment or another type.
     */
    private fun deviceTab(): Pair<MainActivity, DeviceFm> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ll_health_container)!!.performClick()
        idle()
        return main to (main as FragmentActivity).supportFragmentManager.findFragmentByTag("DeviceFm") as DeviceFm
    }

    /**
     * Confirms whichever dialog was shown last by clicking its tvOk.
     */
    private fun okDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk)!!.performClick()

    @Test
    fun deviceInfoShowsARingOutOfReachAndUnbindingForgetsIt() {
        // A mac that is not the installed ring's, so device info shows a ring that cannot be
        // reached.
        val away = "D0:9F:3A:00:00:02"
        DeviceManager.setCurrentDevice(SinwoBeDevicesin(away, ring.name))
        val (main, device) = deviceTab()
        device.binding.deviceStatus.performClick()
        val info = next(main, DeviceInfoAc::class.java)
        assertEquals(away, info.binding.itemMac.mBind.tvRight.text.toString())

        // Unbind, confirmed in its dialog, closes the info page and leaves no device mac stored.
        info.binding.bindNrLay.performClick()
        okDialog()
        waitFor { info.isFinishing }
        assertFalse(hasDeviceMac)
    }

    @Test
    fun theTouchSleepDelayIsReadFromAndWrittenToTheRing() {
        connect()
        val info = Robolectric.buildActivity(DeviceInfoAc::class.java).setup().get()
        info.binding.itemTouchSleepDelay.performClick()
        val delay = next(info, TouchSleepDelayAc::class.java)
        // Four delay choices appear once the page has its options; the adapter's selected value
        // read then is asserted to be 60.
        waitFor { delay.binding.selectDelay.adapter?.itemCount == 4 }
        assertEquals(60, (delay.binding.selectDelay.adapter as TouchSleepDelayAdapter).getSelectedPosition())

        // Choosing the third row must send the ring the frame 0x81, 0x1A, 2, 88, matched byte for
        // byte by sent.
        clickItem(delay.binding.selectDelay, 2)
        waitFor { sent(0x81, 0x1A, 2, 88) }
    }

    @Test
    fun theUserGuidesOpenTheirPages() {
        val (main, device) = deviceTab()
        device.binding.guide.findViewById<View>(R.id.Faq)!!.performClick()
        val catalog = next(main, UserGuideCatalogAc::class.java)
        catalog.binding.cardFaq.performClick()
        val page = next(catalog, UserGuideWebViewAc::class.java)
        // The FAQ card opens the web page with the English FAQ file named in its extras, matched
        // in the extras' text form.
        assertTrue(page.intent.extras.toString().contains("ring_faq_EN.html"))
        // The touch guide's pager takes its pages (each must fill the pager).
        catalog.binding.cardTouchGuide.performClick()
        val pager = next(catalog, UserGuideSmartTouchAc::class.java).binding.viewPager
        // One idle lets the pager attach its first page before the heights are compared.
        idle()
        assertEquals(pager.height, (pager.getChildAt(0) as RecyclerView).getChildAt(0).height)
    }

    @Test
    fun theAppVersionPageShowsWhetherANewerVersionExists() {
        val ac = Robolectric.buildActivity(AppVersionAc::class.java).setup().get()
        // With no app package on the server, the page settles on the "is new" status and hides the
        // new-version line.
        waitFor { ac.binding.tvStatus.text == ac.getString(R.string.mine_setting_updataing_is_new) }
        assertFalse(ac.binding.tvNewVersionShow.isShown)

        // A V9.9.9.apk in the server's app folder offers a newer app; btRecover then queries
        // again.
        File(files, "app").apply { mkdirs() }.resolve("V9.9.9.apk").writeBytes(ByteArray(16))
        ac.binding.btRecover.performClick()
        waitFor { ac.binding.tvVersion.text.contains("9.9.9") }
        // The version shows as 9.9.9, without the V of the file name.
        assertFalse(ac.binding.tvVersion.text.contains("V9"))
        assertTrue(ac.binding.tvNewVersionShow.isShown)
    }

    @Test
    fun aNewerAppDownloadedIsHandedToTheInstaller() {
        Utils.init(app) // utilcode keeps the Application of this process's first test; Android has only this one
        // A 2048-byte package offered for this test only: the finally deletes it even when the
        // test fails.
        val apk = File(files, "app").apply { mkdirs() }.resolve("V9.9.9.apk").apply { writeBytes(ByteArray(2048)) }
        try {
            val ac = Robolectric.buildActivity(AppVersionAc::class.java).setup().get()
            waitFor { ac.binding.tvNewVersionShow.isShown }
            ac.binding.btRecover.performClick()
            // The download runs off the main thread, so the test waits for an activity start
            // recorded on the application, then checks that its data URI uses the app's utilcode
            // file provider authority.
            waitFor { shadowOf(app).peekNextStartedActivity() != null }
            assertEquals("com.telnevio.sinworing.app.utilcode.fileprovider", shadowOf(app).nextStartedActivity.data?.authority)
        } finally { apk.delete() }
    }

    @Test
    fun aFailedVersionQueryShowsTheRetryDialogWithItsTitle() {
        // Pointed away from the server for this test only; setUp restores the URL for the next
        // test.
        BaseHttpInit.baseUrl = "http://127.0.0.1:9/"
        val ac = Robolectric.buildActivity(AppVersionAc::class.java).setup().get()
        // The failed query must bring up a dialog whose title is the download-fail title.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(ac.getString(R.string.update_download_fail_title),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTitle)!!.text.toString())
    }

    @Test
    fun theTemperatureUnitChosenIsWhatTheScreensShow() {
        val ac = Robolectric.buildActivity(AppUnitSetAc::class.java).setup().get()
        idle()
        // The whole page is laid out at 1080 by 1920 so each unit group's list has its rows and
        // real bounds.
        clickItemLayout(ac.binding.root)
        for (radio in listOf(ac.binding.lengthRadio, ac.binding.temputureRadio, ac.binding.weightRadio)) {
            val list = radio.findViewById<RecyclerView>(R.id.options)!!
            val shown = "${list.childCount} of ${list.adapter!!.itemCount} rows, list bottom ${list.bottom} in ${radio.height}"
            // Each group must show every one of its rows, more than one, with the list's bottom
            // inside its group's height; the message gives the measured numbers when it fails.
            assertTrue("each unit choice shows in its group: $shown", list.childCount == list.adapter!!.itemCount && list.childCount > 1 && list.bottom <= radio.height)
        }
        val options = ac.binding.temputureRadio.findViewById<RecyclerView>(R.id.options)!!
        // Row 1 of the temperature list stores unit 2 and formats 36.5 °C as 97.7°F (36.5 × 9 / 5
        // + 32 = 97.7); row 0 brings back 36.5°C.
        clickItem(options, 1)
        assertEquals(2, LocalData.temputeureUnit)
        assertEquals("97.7°F", UnitUtil.formatTemperatureWithUnit(36.5f))
        clickItem(options, 0)
        assertEquals("36.5°C", UnitUtil.formatTemperatureWithUnit(36.5f))
    }

    @Test
    fun healthConnectUnavailableSendsTheUserToTheStore() {
        val ac = Robolectric.buildActivity(GoogleHealthConnectAc::class.java).setup().get()
        ac.binding.assocBut.performClick()
        idle()
        // With no Health Connect on this runtime, the associate button must start an ACTION_VIEW
        // intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(ac).nextStartedActivity?.action)
    }

    @Test
    fun theQuestionnaireWalksItsFivePagesAndCloses() {
        val ac = Robolectric.buildActivity(QuestionAc::class.java).setup().get()
        // The current page is the resumed fragment whose class sits in the question package;
        // next() clicks its continue button and idles.
        fun page() = ac.supportFragmentManager.fragments.first { it.javaClass.name.contains(".question.") && it.isResumed }.requireView()
        fun next() = page().findViewById<View>(R.id.continue_but)!!.performClick().also { idle() }
        // The first click leaves page 0; the second, on page 1 with no answer picked, must leave
        // the pager at 1.
        next()
        next()
        assertEquals("an answer must be picked first", 1, ac.binding.vp.currentItem)
        // Pages 1 to 3 are answered: the first two by clicking row 0, the third by clicking
        // parent_lay inside row 0; each 600 ms sleep leaves real time between the pick and
        // continuing.
        for (child in listOf(0, 0, R.id.parent_lay)) {
            val list = page().findViewById<RecyclerView>(R.id.rv)!!
            if (child == 0) clickItem(list, 0) else clickChild(list, 0, child)
            Thread.sleep(600)
            next()
        }
        // Item 4 is the fifth page, QuestionFrag5; continuing from it must finish the activity.
        waitFor { ac.binding.vp.currentItem == 4 && ac.supportFragmentManager.fragments.any { it is QuestionFrag5 && it.isResumed } }
        Thread.sleep(600)
        next()
        assertTrue(ac.isFinishing)
    }

    @Test
    fun theDebugAndTestPagesOpen() {
        val debug = Robolectric.buildActivity(AppDebugConfigAc::class.java).setup().get()
        // The tempFilter switch is saved to LocalData as soon as it is clicked.
        debug.binding.tempFilterSwitch.performClick()
        assertTrue(LocalData.tempFilter)
        val test = Robolectric.buildActivity(TestAc::class.java).setup().get()
        // The test page's load button is clicked with nothing asserted after it.
        test.binding.loadBut.performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The console bar is shown by direct call; clicking it must make the TotalTestFm fragment
        // visible.
        main.showConsoleBar()
        main.binding.consoleBar.performClick()
        idle()
        assertTrue((main as FragmentActivity).supportFragmentManager.findFragmentByTag("TotalTestFm")!!.isVisible)
    }

    /**
     * Like clickItem, but clicks the view id inside the row, for rows whose click sits on an inner
     * control.
     */
    private fun clickChild(list: RecyclerView, position: Int, id: Int) {
        clickItemLayout(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!.performClick()
    }

    @Test
    fun ringAlarmsAreAddedListedAndDeletedOnTheRing() {
        connect()
        val (main, device) = deviceTab()
        device.binding.vibrateTile.findViewById<View>(R.id.ll_warning_alarm)!!.performClick()
        // Built from the started Intent without next's class check and kept as a controller, so it
        // can be paused and resumed below.
        val screen = Robolectric.buildActivity(RingAlarmAc::class.java, shadowOf(main).nextStartedActivity).setup()
        val list = screen.get()
        list.binding.btnAddAlarm.performClick()
        val add = next(list, AddRingAlarmAc::class.java)
        // Hour and minute wheels are set by position; the check below gives the hour the ring
        // actually receives.
        add.binding.hour.setCurrentPosition(3)
        add.binding.min.setCurrentPosition(30)
        // Repeat on Monday, Wednesday and Friday (rows 0, 2 and 4 of the repeat dialog).
        add.binding.clAlarmRepeat.performClick()
        val days = ShadowDialog.getLatestDialog()
        // Rows 0, 2 and 4 are clicked in the repeat dialog, then its determine button applies
        // them.
        listOf(0, 2, 4).forEach { clickItem(days.findViewById(R.id.rv_repeat)!!, it) }
        days.findViewById<View>(R.id.alarm_clock_repeat_dia_determine)!!.performClick()
        // The title bar's tv_right saves the alarm, which writes it to the ring and closes the
        // screen.
        add.findViewById<View>(R.id.tv_right)!!.performClick()
        waitFor { add.isFinishing }
        // Id 1, Monday the highest of the seven day bits (0b1010100), 3:30 in the afternoon as 15 and 30, switched on.
        assertEquals(listOf(1, 0b1010100, 15, 30, 1), ring.alarms[1]!!.let { listOf(it[0], it[2], it[3], it[4], it[5]) }.map { it.toInt() and 0xFF })

        // Pausing and resuming the list makes it load the alarms again, now one.
        screen.pause().resume()
        waitFor { list.binding.rvAlarm.adapter?.itemCount == 1 && (list.binding.rvAlarm.adapter as RingAlarmAdapter).data.isNotEmpty() }
        clickItemLayout(list.binding.rvAlarm)
        // The row's repeat text names the three days in week order.
        assertEquals("Monday Wednesday Friday", list.binding.rvAlarm.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tv_alarm_repeat)!!.text.toString().trim())
        // Clicking the saved alarm opens the add screen again, editing that alarm.
        clickItem(list.binding.rvAlarm, 0)
        val edit = next(list, AddRingAlarmAc::class.java)
        // The repeat row takes one click in half a second, the add screen's counted.
        waitFor { edit.binding.clAlarmRepeat.performClick(); ShadowDialog.getLatestDialog().let { it is AlarmRepeatDialog && it !== days } }
        // The dialog opened from the edit screen must mark the same three days, read back from the
        // saved alarm.
        val reopened = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_repeat)!!.adapter as AlarmClockRepeatKtAdapter
        assertEquals(listOf("Monday", "Wednesday", "Friday"), reopened.data.filter { it.isSelect }.map { it.name })
        // Delete, confirmed in its dialog, must leave the ring with no alarms.
        edit.binding.btnDeleteAlarm.performClick()
        okDialog()
        waitFor { edit.isFinishing }
        assertTrue(ring.alarms.isEmpty())
    }

    @Test
    fun lanternsAndGesturesAreWrittenToTheRing() {
        connect()
        val (main, device) = deviceTab()
        device.binding.vibrateTile.findViewById<View>(R.id.ll_lanterns_manager)!!.performClick()
        val lanterns = next(main, LanternsManagerAc::class.java)
        // Trying the first lantern writes to the ring; the first byte it received must equal
        // BeLanternsHelper.getTypeOn().
        clickChild(lanterns.binding.rv, 0, R.id.ll_experience)
        waitFor { ring.lanterns.isNotEmpty() }
        assertEquals(BeLanternsHelper.getTypeOn(), ring.lanterns[0].toInt())

        val gestures = Robolectric.buildActivity(CustomGestureSetAc::class.java).setup().get()
        // The gesture page lists four gestures once read; choosing the first and confirming gives
        // it a command.
        waitFor { gestures.binding.rvSet.adapter?.itemCount == 4 }
        clickItem(gestures.binding.rvSet, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_but)!!.performClick()
        // A fresh page built after the write must read the command back for row 0, not only the
        // screen that set it.
        val again = { Robolectric.buildActivity(CustomGestureSetAc::class.java).setup().get() }
        waitFor { (gestures.binding.rvSet.adapter as CustomGestureAdapter).getItem(0).gestureCmd != null }
        val reread = again()
        waitFor { (reread.binding.rvSet.adapter as CustomGestureAdapter).getItem(0).gestureCmd != null }
    }

    @Test
    fun aVibrationSwitchIsWrittenToTheRing() {
        connect()
        val (main, device) = deviceTab()
        device.binding.vibrateTile.findViewById<View>(R.id.ll_warning_manager)!!.performClick()
        val vibrate = next(main, VibrateManagerAc::class.java)
        waitFor { vibrate.binding.rv.adapter?.itemCount ?: 0 > 0 }
        // The high switch's row is found by its type in the adapter's data rather than by a fixed
        // position.
        val high = (vibrate.binding.rv.adapter as VibrateManagerAdapter).data.indexOfFirst { it.type == BeVibrateHelper.highSwitchType }
        clickChild(vibrate.binding.rv, high, R.id.vibrate_sbv)
        // Turning it on saves enableSysEvent locally, and the ring must have taken the frame
        // carrying highSwitchType and 1.
        waitFor { LocalSave.enableSysEvent }
        assertTrue(sent(0x16, 0x11, 1, BeVibrateHelper.highSwitchType, 1))
    }

    @Test
    fun theDeviceTabsCardShowsTheConnectedRingAndNoAdd() {
        connect()
        val card = deviceTab().second.binding.deviceStatus.mBind
        // Once the battery is read, the card's status shows it with a percent sign; name and
        // status show and the add button is hidden.
        waitFor { card.tvStatus.text.contains("${ring.battery}%") }
        assertTrue(card.tvName.isShown && card.tvName.text.toString() == ring.name && card.tvStatus.isShown)
        assertFalse(card.toAdd.isShown)
    }

    @Test
    fun theDeviceTabShowsTheRingsTouchAndTouchSleepStatesAndTheSosRecordCount() {
        // The fall flag and stored SOS records are cleared first, the delete on the IO dispatcher,
        // and the ring is given one SOS press time.
        LiveDataConstants.fallDetected.value = false
        runBlocking(Dispatchers.IO) { SosRecordUtil.deleteAll() }
        ring.sosPresses += System.currentTimeMillis()
        connect()
        val (_, device) = deviceTab()
        // The touch, touch-sleep and SOS reads run side by side: the SOS read may reach the ring last.
        waitFor { device.binding.stv.open && LiveDataConstants.fallDetected.value == true && sent(0x81, 0x31) }
        // The SOS press the ring holds goes with its next health sync, which brings it to the open tab.
        BeDataRefreshUtil.setLastSyncTime(0L)
        // After the last sync time is set to 0, this refresh must bring the ring's SOS press to
        // the open tab, whose record count then reads 1.
        BeDataRefreshUtil.refresh()
        waitFor { device.binding.sosView.findViewById<TextView>(R.id.tx_sos_record)!!.text == "1" }
    }

    @Test
    fun theDeviceTabsTouchSosAndCallReminderSwitchesAreWrittenToTheRing() {
        // The call reminder starts off and phone state is granted, so clicking its switch turns it
        // on.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        LocalSave.enableCallReminder = false
        connect()
        val (_, device) = deviceTab()
        waitFor { device.binding.stv.open }
        device.binding.stv.findViewById<View>(R.id.smart_touch_sbv)!!.performClick()
        device.binding.sosView.findViewById<View>(R.id.sos_sbv)!!.performClick()
        device.binding.vibrateTile.findViewById<View>(R.id.warning_phone_sbv)!!.performClick()
        // The touch, SOS and call reminder switches each send their own frame; all three must
        // reach the ring, in any order.
        waitFor { sent(0x81, 0x04, 0, 1) && sent(0x81, 0x32, 1) && sent(0x16, 0x11, 1, BeVibrateHelper.lowSwitchType, 1) }
    }

    @Test
    fun theDeviceTabsUserRowSendsAGuestToSignIn() {
        val (_, device) = deviceTab()
        device.binding.user.performClick()
        // The start is recorded on the application, so it is read from the application's shadow.
        assertEquals(LoginTypeAc::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun theRegionAnswerSyncsTheDeviceTabsCallReminderWithTheSavedSwitch() {
        deviceTab()
        LocalSave.enableCallReminder = true
        // Setting measureTypeData to 2 must lead the tab to copy the saved true switch into the
        // cached low switch entry.
        LiveDataConstants.measureTypeData.value = 2
        waitFor { CacheData.vibrateManagerList.first { it.type == BeVibrateHelper.lowSwitchType }.sbvCheck }
    }

    @Test
    fun theDeviceTabsGeneralRowsAndTouchGuideShowOnItsFirstShow() {
        CacheData.commonSettingList.clear() // as on the first start: the tab fills it
        val (_, device) = deviceTab()
        val common = device.binding.commonSetView.findViewById<RecyclerView>(R.id.common_rv)!!
        // Records whether the adapter reported its change on the main thread; null until the first
        // change.
        var onMain: Boolean? = null
        common.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { onMain = Looper.myLooper() == Looper.getMainLooper() }
        })
        device.binding.commonSetView.onResume() // as the tab's onResume calls it
        // Waits for that change and for the list and the touch guide to have height, that is, to
        // have been laid out.
        waitFor { onMain != null && common.height > 0 && device.binding.devTouchGuide.height > 0 }
        assertEquals(true, onMain) // a list changed off the main thread is never laid out
    }

    /**
     * Opens the device tab, waits for the general settings list and clicks the container of the
     * row whose id matches; ids 0 and 3 open the language and more pages below.
     */
    private fun openCommonSetting(id: Int): MainActivity {
        val (main, device) = deviceTab()
        val common = device.binding.commonSetView.findViewById<RecyclerView>(R.id.common_rv)!!
        waitFor { common.adapter!!.itemCount > 0 }
        clickChild(common, (common.adapter as CommonSettingAdapter).data.indexOfFirst { it.id == id }, R.id.container)
        return main
    }

    @Test
    fun theLanguagePickedChangesTheTextsAndWhichGuidePageOpens() {
        val main = openCommonSetting(0)
        val language = next(main, LanguageAc::class.java)
        // Row 2 of the language list gives the zh code and Chinese texts, row 1 English, as the
        // checks below show.
        clickItem(language.binding.rvLanguage, 2)
        // Back from the language page applies the choice and starts a fresh MainActivity.
        language.onBackPressed()
        assertEquals("zh", MultiLanguages.getLanguageCode())
        val chinese = next(language, MainActivity::class.java)
        assertEquals("首页", chinese.findViewById<TextView>(R.id.at_home)!!.text.toString())
        assertEquals("今天", UnitUtil.getTodayLabel()) // the home cards' "Today", read through the application

        val catalog = Robolectric.buildActivity(UserGuideCatalogAc::class.java).setup().get()
        catalog.binding.cardFaq.performClick()
        // The FAQ card now names the Chinese FAQ file.
        assertTrue(shadowOf(catalog).nextStartedActivity.extras.toString().contains("ring_faq_ZH.html"))

        // Switching back to English restores the English texts, so tests that follow in this JVM
        // see English.
        val back = Robolectric.buildActivity(LanguageAc::class.java).setup().get()
        clickItem(back.binding.rvLanguage, 1)
        back.onBackPressed()
        assertEquals("Home", next(back, MainActivity::class.java).findViewById<TextView>(R.id.at_home)!!.text.toString())
        assertEquals("Today", UnitUtil.getTodayLabel())
    }

    @Test
    fun theLanguageListMarksTheChosenLanguageBeforeAndAfterAChange() {
        val list = next(openCommonSetting(0), LanguageAc::class.java).binding.rvLanguage
        val marks = {
            clickItemLayout(list)
            (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<ImageView>(R.id.ivSelect)!! }
        }
        // Exactly one row is marked activated before and after the click; the next row, wrapping
        // to 0 after the last, takes the mark, e.g. with 5 rows and chosen 4, other is (4 + 1) % 5
        // = 0.
        val chosen = marks().indexOfFirst { it.isActivated }
        assertTrue(chosen >= 0)
        val other = (chosen + 1) % list.adapter!!.itemCount
        clickItem(list, other)
        val after = marks()
        assertEquals(listOf(other), after.indices.filter { after[it].isActivated })
        // what shows: the chosen row's mark is drawn in another state than the others'
        assertNotEquals(after[chosen].drawable.current.constantState, after[other].drawable.current.constantState)
    }

    @Test
    fun theMorePageOpensTheContactDetails() {
        // Row id 3 of the general settings opens the more page; the contact line must hold an @.
        val more = next(openCommonSetting(3), MoreAc::class.java)
        more.binding.contactUs.performClick()
        val feedback = next(more, FeedbackAc::class.java)
        assertTrue(feedback.binding.contactUs.text.contains("@"))
    }
}
