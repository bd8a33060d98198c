/*
 * Drives the home tab, the health history screens, the measure screens and the ring test screens
 * under Robolectric against the RingStandIn ring, and checks the health view models directly. Each
 * test starts from an emptied database, granted Bluetooth and location permissions, an enabled
 * adapter and location service, and the ring set as the current device. After each test, pending
 * main-looper work is drained and the ring is disconnected. Screens are opened with open() and
 * then polled with waitFor() until the expected texts, chart entries or ring packets appear; the
 * view-model tests call their suspend queries inside runBlocking on the IO dispatcher.
 */
package com.telnevio.sinworing.app.sinwoui

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.MotionEvent
import android.view.ViewGroup
import com.github.mikephil.charting.components.YAxis
import android.graphics.Rect
import com.telnevio.sinworing.app.sinwocomp.chart.HeartRateHistoryCandleStickChart
import com.telnevio.sinworing.app.sinwocomp.chart.HeartRateHistoryChartView
import com.telnevio.sinworing.app.sinwocomp.chart.HeartRateLineChart
import com.telnevio.sinworing.app.sinwocomp.chart.PressureBubbleStickChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.data.CandleEntry
import com.telnevio.sinworing.app.sinwoui.temp.TemperatureFrag
import com.telnevio.sinworing.app.util.TimeUtil
import android.widget.TextView
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.sinwoui.heartRate.HrMeasureAc
import com.telnevio.sinworing.app.sinwoui.heartRate.HeartIntervalAc
import com.telnevio.sinworing.app.sinwocomp.adapter.HeartIntervalAdapter
import com.telnevio.sinworing.app.sinwoui.bloodoxygen.BoMeasureAc
import com.telnevio.sinworing.app.sinwoui.temp.TemperatureMeasureAc
import com.telnevio.sinworing.app.sinwoui.pressure.PressureMeasureAc
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.BtUtil
import com.telnevio.sinworing.app.be.BeVibrateHelper
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.util.UnitUtil
import com.telnevio.sinworing.app.sinwoui.home.new_.HomeNewFm
import com.telnevio.sinworing.app.sinwoui.main.MainActivity
import com.telnevio.sinworing.app.util.BeDataRefreshUtil
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.bean.SinwoBeDevicesin
import com.telnevio.sinworing.app.sinwoui.heartRate.HeartRateNewAc
import com.telnevio.sinworing.app.sinwoui.heartRate.HeartRateFrag
import com.google.android.material.tabs.TabLayout
import com.telnevio.sinworing.app.sinwoui.bloodoxygen.BloodOxygenNewAc
import com.telnevio.sinworing.app.sinwoui.temp.TemperatureNewAc
import com.telnevio.sinworing.app.sinwoui.pressure.PressureAc
import com.telnevio.sinworing.app.room.util.TemperatureUtil
import com.telnevio.sinworing.app.room.bean.BodyFat
import com.telnevio.sinworing.app.room.util.BodyfatUtil
import com.telnevio.sinworing.app.sinwoui.ethsetting.AppUnitSetAc
import com.telnevio.sinworing.app.base.LocalData
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ring.RingStandIn
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.bean.SinwoDayTabsin
import com.telnevio.sinworing.app.room.util.BloodOxygenUtil
import com.telnevio.sinworing.app.room.util.HeartRateUtil
import com.telnevio.sinworing.app.room.util.PressureUtil
import com.telnevio.sinworing.app.sinwoui.heartRate.HeartRateFragVM
import com.telnevio.sinworing.app.sinwoui.home.HealtherFragVM
import com.telnevio.sinworing.app.sinwoui.pressure.PressureFragVM
import com.telnevio.sinworing.app.sinwoui.pressuretest.PressureReConnectAc
import com.telnevio.sinworing.app.sinwoui.pressuretest.PressureBindTestAc
import androidx.core.os.bundleOf
import com.telnevio.sinworing.app.be.BeRawDataRtpUtil
import com.telnevio.sinworing.app.bean.result.SinwoLocalInfosin
import com.telnevio.sinworing.app.room.util.LovingDetailUtil
import com.telnevio.sinworing.app.sinwoui.loving.LovingReportAc
import com.telnevio.sinworing.app.sinwoui.measure.ContinuousMeasureAc
import com.telnevio.sinworing.app.util.LoginManager
import java.time.Duration
import java.util.Calendar
import java.util.Collections
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab and the health measure screens as the app opens them, and the rules of their view models. */
@RunWith(RobolectricTestRunner::class)
class HealthScreensTest {
    /**
     * One ring per test instance: its received packets, heart rate, battery and interval are what
     * the assertions read, and the tests set its fields before connecting.
     */
    private val ring = RingStandIn()

    @Before
    fun setUp() {
        // Runs on the IO dispatcher so the tables are cleared off the main thread; every stored
        // reading a test relies on is added after this.
        runBlocking(Dispatchers.IO) { RoomDb.db.clearAllTables() }
        val app = RuntimeEnvironment.getApplication()
        // Granted up front, so no screen stops at a permission prompt before it scans or connects.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION)
        // Without an enabled adapter and location service, the app's scan and connect paths would
        // not reach the ring.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        ring.install()
        // Makes the ring the bound device, so screens that connect or search by themselves go to
        // its address.
        DeviceManager.setCurrentDevice(SinwoBeDevicesin(ring.address, ring.name))
    }

    @After
    fun dropTheRing() {
        // Posts of the app's process-wide LiveData still under way land before the next test.
        repeat(30) {
            // Each pass runs what is due on the main looper, then sleeps 10 ms so that background
            // threads can post more: about 300 ms in all.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Disconnects and waits, so the next test's connect() starts from a closed link rather
        // than finding isConnected already true.
        BtHelper.disconnect2()
        waitFor { !BtHelper.isConnected }
    }

    /**
     * Polls done() until it holds; otherwise check() throws IllegalStateException "timed out"
     * after timeoutMs, 30 s by default.
     */
    private fun waitFor(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Steps the main looper 10 ms of clock time and also sleeps 10 ms of real time, so
            // both posted callbacks and work on other threads move on between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /**
     * Connected alone is not enough: watchStatus must also be non-null, so the ring's status has
     * been read before any test talks to it.
     */
    private fun connect() {
        BtHelper.connect2(ring.address)
        waitFor { BtHelper.isConnected && DeviceManager.watchStatus != null }
    }

    /**
     * Collects the texts of visible TextViews depth first, in child order. A hidden view drops its
     * whole subtree, so a visible child under a GONE parent is not counted. The order matters to
     * tests that look for rows standing in sequence.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Extras become a Bundle through bundleOf, so each value must be a type a Bundle can hold,
     * such as the Long day times passed here.
     */
    private fun <T : Activity> open(type: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtras(bundleOf(*extras))
        // setup() runs create, start, post-create, resume and visible, so the screen is drawn and
        // its fragments attached when this returns.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Chooses a history screen's tab once its first page shows, as a person would: a tab chosen while the day pages are still built may end on a day page. */
    private fun selectTab(ac: FragmentActivity, tab: Int) {
        // Waits until a page fragment is resumed; only then is the tab chosen.
        waitFor { ac.supportFragmentManager.fragments.any { it.isResumed } }
        ac.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(tab)!!.select()
    }

    /**
     * Asserts that every wanted string is among the visible texts, in any order.
     */
    private fun shows(ac: Activity, vararg wanted: String) {
        // The timeout is swallowed so that a failure reports, through the assertion below, the
        // texts that were actually on screen.
        runCatching { waitFor { texts(ac.window.decorView).containsAll(wanted.toList()) } }
        val shown = texts(ac.window.decorView)
        assertTrue("$shown", shown.containsAll(wanted.toList()))
    }

    @Test
    fun homePullSyncsFromTheRingAndTheHeartCardOpensItsHistory() {
        // The syncs that a connection and the timer's first tick start stay off: only the pull may sync here. The app
        // connects to the ring by itself as it opens.
        BeDataRefreshUtil.resetLastSyncTime()
        // MainActivity adds HomeNewFm under the tag "HomeNewFm", which is how the home fragment is
        // found below.
        val main = open(MainActivity::class.java)
        val home = main.supportFragmentManager.findFragmentByTag("HomeNewFm") as HomeNewFm
        connect()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Zeroed only after the connection and a second of main-looper time have passed, so that
        // only the pull below follows this reset.
        BeDataRefreshUtil.setLastSyncTime(0)

        home.mBind.smart.autoRefresh()
        // Waits for the ring to receive a packet that begins with the bytes 0xCC, 0x61, and for
        // the heart card to get its data; size > 1 guards the index of the second byte.
        waitFor { ring.received.any { it.size > 1 && it[0] == 0xCC.toByte() && it[1] == 0x61.toByte() } && home.mBind.hrMc.data != null }
        home.mBind.hrMc.performClick()

        // The card's first heart point carries the ring's heart rate, so the data came from the
        // ring and not from the database.
        assertEquals(ring.heartRate, home.mBind.hrMc.data?.hrList?.first()?.y?.toInt())
        assertEquals(HeartRateNewAc::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun theHomeBodyCompCardFollowsTheWeightUnitChosen() {
        val time = System.currentTimeMillis() - 3600_000L
        runBlocking(Dispatchers.IO) { BodyfatUtil.addBodyFat(BodyFat(measureTime = time, bodyfatRate = 20f, bmc = 2.5f)) }
        val main = open(MainActivity::class.java)
        val card = (main.supportFragmentManager.findFragmentByTag("HomeNewFm") as HomeNewFm).mBind.bodyComp
        val bone = card.findViewById<TextView>(R.id.dtv_bone_salt_content)!!
        // A single body-fat record, stored an hour earlier, is what the card shows: its bmc of 2.5
        // appears as "2.5" under weight unit 1.
        waitFor { bone.text.toString() == "2.5" }
        val units = open(AppUnitSetAc::class.java)
        val options = units.binding.weightRadio.findViewById<RecyclerView>(R.id.options)!!
        // The option list is measured and laid out at a fixed 1080 by 1920, so its view holders
        // exist and findViewHolderForAdapterPosition can return row 1.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        options.layout(0, 0, 1080, 1920)
        try {
            // Clicking the second option sets weightUnit to 2; the home card, which is still alive
            // in the other activity, then redraws the same 2.5 as "5.5".
            options.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            assertEquals(2, LocalData.weightUnit)
            waitFor(5_000) { bone.text.toString() == "5.5" }
        } finally {
            // Restored even when an assertion fails, so later tests start with weight unit 1.
            LocalData.weightUnit = 1
        }
    }

    @Test
    fun historyScreensShowTheDaysSummary() {
        runBlocking(Dispatchers.IO) {
            // Two readings an hour apart on each screen, so each summary has a distinct max,
            // average and min: heart rate 80, 75 and 70; oxygen 99, 97 and 95; stress 50, 40 and
            // 30.
            HeartRateUtil.addHeartRate(day + 8 * 3600_000L, 70, 40)
            HeartRateUtil.addHeartRate(day + 9 * 3600_000L, 80, 40)
            BloodOxygenUtil.addBloodOxygen(day + 8 * 3600_000L, 95)
            BloodOxygenUtil.addBloodOxygen(day + 9 * 3600_000L, 99)
            PressureUtil.addStress(day + 3600_000L, 30)
            PressureUtil.addStress(day + 2 * 3600_000L, 50)
            TemperatureUtil.addTemperature(day + 8 * 3600_000L, 36.2f, 25f)
            TemperatureUtil.addTemperature(day + 9 * 3600_000L, 36.8f, 25f)
        }
        val app = RuntimeEnvironment.getApplication()
        // The "defTimeInMillis" extra opens each screen on the stored day rather than on today.
        shows(open(HeartRateNewAc::class.java, "defTimeInMillis" to day), "80bpm", "75bpm", "70bpm")
        shows(open(BloodOxygenNewAc::class.java, "defTimeInMillis" to day), "99%", "97%", "95%", app.getString(R.string.blood_oxygen))
        shows(open(PressureAc::class.java, "defTimeInMillis" to day), "50", "40", "30", app.getString(R.string.pressure_title))
        // Only the day's highest temperature, 36.8, is checked here.
        shows(open(TemperatureNewAc::class.java, "defTimeInMillis" to day), "36.8", app.getString(R.string.temperature))
    }

    @Test
    fun theHighestAndLowestRowsSayWhatTheyAre() {
        runBlocking(Dispatchers.IO) {
            HeartRateUtil.addHeartRate(day + 8 * 3600_000L, 70, 40)
            HeartRateUtil.addHeartRate(day + 9 * 3600_000L, 80, 40)
        }
        val app = RuntimeEnvironment.getApplication()
        // Label and value rows in the order they must stand: max label, 80bpm, min label, 70bpm.
        val rows = listOf(app.getString(R.string.max_heart_rate), "80bpm", app.getString(R.string.min_heart_rate), "70bpm")
        val ac = open(HeartRateNewAc::class.java, "defTimeInMillis" to day)

        // indexOfSubList needs the four texts next to each other in the depth-first order, so a
        // label split from its value fails.
        waitFor { Collections.indexOfSubList(texts(ac.window.decorView), rows) >= 0 }
    }

    @Test
    fun theHistoryScreensWeekTabTurnsThePagesToWeeks() {
        val ac = open(HeartRateNewAc::class.java)
        val pages = { ac.supportFragmentManager.fragments.filterIsInstance<HeartRateFrag>() }
        waitFor { pages().isNotEmpty() }

        // Tab index 1 is the week tab; its pages are HeartRateFrag instances whose timeType is 2.
        selectTab(ac, 1)

        waitFor { pages().any { it.timeType == 2 } }
    }

    @Test
    fun aHeartRateAlertKeptByTheRingReadsBackWhenItsScreenOpens() {
        connect()
        // Stores the alert on the ring before the screen opens, so the screen can only show 110
        // and 40 if it reads them back.
        runBlocking(Dispatchers.IO) { BeVibrateHelper.setVibrate(AppConstants.hrType(), 1, 110, 1, 40) }
        val ac = open(HeartRateNewAc::class.java)
        // Reads the text of the given view from every HeartRateFrag page. A page without that view
        // yields the string "null", which never matches.
        val shown = { id: Int -> ac.supportFragmentManager.fragments.filterIsInstance<HeartRateFrag>().map { it.view?.findViewById<TextView>(id)?.text.toString() } }

        waitFor { "110${UnitUtil.getUnitSuffix()}" in shown(R.id.highest_warning_hr) && "40${UnitUtil.getUnitSuffix()}" in shown(R.id.lowest_warning_hr) }
    }

    @Test
    fun theTemperatureDaysFiguresKeepTheirTenth() {
        runBlocking(Dispatchers.IO) { TemperatureUtil.addTemperature(day + 8 * 3600_000L, 36.5f, 25f) }
        // 36.5 must keep its tenth and its °C suffix, not be rounded to 37 or shown bare.
        shows(open(TemperatureNewAc::class.java, "defTimeInMillis" to day), "36.5°C")
    }

    @Test
    fun theTemperatureDayMarkerKeepsItsTenth() {
        runBlocking(Dispatchers.IO) { TemperatureUtil.addTemperature(day + 8 * 3600_000L, 35.9f, 25f) }
        val ac = open(TemperatureNewAc::class.java, "defTimeInMillis" to day)
        val page = { ac.supportFragmentManager.fragments.filterIsInstance<TemperatureFrag>().firstOrNull { it.isResumed && it.timeType == 1 }?.view }
        waitFor { page() != null }
        val chart = page()!!.findViewById<View>(R.id.temp_day_chart)!!.findViewById<HeartRateLineChart>(R.id.heart_rate_chart_lay_chart_layout)!!
        waitFor { (chart.data?.entryCount ?: 0) > 0 }
        // The day chart's x axis counts minutes of the day: a reading at 8 h maps to 8 × 60 = 480.
        val p = chart.getPixelForValues(480f, 35.9f, YAxis.AxisDependency.LEFT) // 08:00
        // A lone ACTION_DOWN at the point's pixel is enough for the chart to select it and fill
        // touch_temp.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p.x.toFloat(), p.y.toFloat(), 0))
        waitFor { page()!!.findViewById<TextView>(R.id.touch_temp)!!.text.toString() == "35.9" }
    }

    @Test
    fun theWeekMarkersOfSpo2AndTemperatureShowTheirDay() {
        runBlocking(Dispatchers.IO) {
            TemperatureUtil.addTemperature(day + 8 * 3600_000L, 36.5f, 25f)
            BloodOxygenUtil.addBloodOxygen(day + 8 * 3600_000L, 97)
        }
        listOf(TemperatureNewAc::class.java to R.id.temp_week_month_chart, BloodOxygenNewAc::class.java to R.id.bo_week_month_chart).forEach { (type, id) ->
            val ac = open(type, "defTimeInMillis" to day)
            selectTab(ac, 1)
            val page = { ac.supportFragmentManager.fragments.firstOrNull { it.isResumed && it.view?.findViewById<View>(id)?.run { isShown && width > 0 } == true }?.view }
            // Scans the seven columns of the week for the first one whose high is above 0, which
            // is the stored day's column.
            val column = { (0..6).firstOrNull { (page()?.findViewById<HeartRateHistoryChartView>(id)?.getEntry(it)?.high ?: 0f) > 0 } }
            waitFor { column() != null }
            // The page selects its column when its data comes, which may be before the chart's first layout: select it again once laid out.
            page()!!.findViewById<HeartRateHistoryChartView>(id)!!.setAutoTouchPosi(column()!!)
            // The marker must name the stored day itself, formatted with TimeUtil.formatDate.
            waitFor { page()!!.findViewById<TextView>(R.id.touch_time)!!.text.toString() == TimeUtil.formatDate(day) }
        }
    }

    @Test
    fun theWeekChartsPlotEachDayAtItsValueOnTheirScaleWithoutTheReadingLine() {
        runBlocking(Dispatchers.IO) {
            TemperatureUtil.addTemperature(day + 8 * 3600_000L, 36.5f, 25f)
            BloodOxygenUtil.addBloodOxygen(day + 8 * 3600_000L, 93)
        }
        listOf(Triple(TemperatureNewAc::class.java, R.id.temp_week_month_chart to R.id.temp_time, 26f to 42f),
            Triple(BloodOxygenNewAc::class.java, R.id.bo_week_month_chart to R.id.bo_time, 60f to 100f)).forEach { (type, ids, scale) ->
            val ac = open(type, "defTimeInMillis" to day)
            selectTab(ac, 1)
            val page = { ac.supportFragmentManager.fragments.firstOrNull { it.isResumed && it.view?.findViewById<View>(ids.first)?.run { isShown && width > 0 } == true }?.view }
            val entry = { (0..6).mapNotNull { page()?.findViewById<HeartRateHistoryChartView>(ids.first)?.getEntry(it) }.firstOrNull { it.high > 0 } }
            waitFor { entry() != null }
            val chart = page()!!.findViewById<HeartRateHistoryChartView>(ids.first)!!
            val candles = chart.findViewById<HeartRateHistoryCandleStickChart>(R.id.heart_rate_history_chart_lay_chart_layout)!!
            // The labels stand on the chart's content rect: the scale's bottom on its bottom line, its top on its top line.
            val labels = HeartRateHistoryChartView::class.java.getDeclaredField("contentRect").apply { isAccessible = true }.get(chart) as Rect
            // The inner candle chart's top offset within its wrapper, in pixels, turns the inner
            // chart's y into the wrapper's coordinates, where the label rect is measured.
            val top = IntArray(2).also { candles.getLocationInWindow(it) }[1] - IntArray(2).also { chart.getLocationInWindow(it) }[1]
            val y = candles.getPixelForValues(entry()!!.x, entry()!!.high, YAxis.AxisDependency.LEFT).y + top
            // The value's share of the scale, measured up from the rect's bottom, within 2 px. For
            // example, 36.5 on 26 to 42 is 10.5 / 16 = 0.65625, so with a rect of height 400 and
            // bottom 500 the point must sit at y = 500 − 262.5 = 237.5.
            assertEquals(labels.bottom - (entry()!!.high - scale.first) / (scale.second - scale.first) * labels.height(), y.toFloat(), 2f)
            assertFalse(page()!!.findViewById<View>(ids.second)!!.isShown) // the week shows its touch box, and the reading line is in the other
        }
    }

    @Test
    fun aTouchedStressPointShowsItsValueAndOnTheWeekItsDay() {
        runBlocking(Dispatchers.IO) { PressureUtil.addStress(day + 8 * 3600_000L, 35) }
        val ac = open(PressureAc::class.java, "defTimeInMillis" to day)
        // Tab 0 is the day, which shows the bare value and the reading's time; tab 1 is the week,
        // which shows the range of its one reading, 35-35, and the day's date.
        listOf(Triple(R.id.pressure_day_chart to R.id.pressure_chart_lay_chart_layout, "35", TimeUtil.formatMonthDayTimeLocalized(day + 8 * 3600_000L)),
            Triple(R.id.pressure_week_month_chart to R.id.pressure_history_chart_lay_chart_layout, "35-35", TimeUtil.formatDate(day))).forEachIndexed { tab, (ids, value, time) ->
            selectTab(ac, tab)
            val page = { ac.supportFragmentManager.fragments.firstOrNull { it.isResumed && it.view?.findViewById<View>(ids.first)?.run { isShown && width > 0 } == true }?.view }
            val chart = { page()?.findViewById<View>(ids.first)?.findViewById<PressureBubbleStickChart>(ids.second) }
            // The first entry above 0 in the chart's first data set is the stored reading; days
            // without data hold 0.
            val entry = { chart()?.data?.dataSets?.first()?.run { (0 until entryCount).map { getEntryForIndex(it) } }?.firstOrNull { it.y > 0 } }
            waitFor { entry() != null }
            // What the touch box shows: its drawn text, not only the value it stores
            val shown = { listOf(R.id.touch_pressure, R.id.touch_time).map { page()!!.findViewById<TextView>(it)!!.layout?.text?.toString() } }
            // Touched again after a second without the box, as a finger would: a chart laid out late places its point late
            repeat(10) {
                // return@repeat ends only this pass, so once the box is right the remaining passes
                // do nothing.
                if (shown() == listOf(value, time)) return@repeat
                val p = chart()!!.getPixelForValues(entry()!!.x, entry()!!.y, YAxis.AxisDependency.LEFT)
                chart()!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p.x.toFloat(), p.y.toFloat(), 0))
                // Each touch is given 1 s to take effect; a timeout is swallowed, so the loop can
                // touch again, up to 10 times.
                runCatching { waitFor(1000) { shown() == listOf(value, time) } }
            }
            // If every touch failed, this assertion reports what the box last showed.
            assertEquals(listOf(value, time), shown())
        }
    }

    @Test
    fun theStressAndSpo2ChartsPlotAKnownValueAtItsLabel() {
        runBlocking(Dispatchers.IO) {
            PressureUtil.addStress(day + 8 * 3600_000L, 35)
            BloodOxygenUtil.addBloodOxygen(day + 8 * 3600_000L, 92)
        }
        // screen and tab, the chart and its inner chart, the scale of its labels
        listOf(Triple(PressureAc::class.java to 0, R.id.pressure_day_chart to R.id.pressure_chart_lay_chart_layout, 0f to 100f),
            Triple(PressureAc::class.java to 1, R.id.pressure_week_month_chart to R.id.pressure_history_chart_lay_chart_layout, 0f to 100f),
            Triple(BloodOxygenNewAc::class.java to 0, R.id.bo_day_chart to R.id.blood_oxygen_chart_lay_chart_layout, 60f to 100f)).forEach { (screen, ids, scale) ->
            val ac = open(screen.first, "defTimeInMillis" to day)
            selectTab(ac, screen.second)
            val page = { ac.supportFragmentManager.fragments.firstOrNull { it.isResumed && it.view?.findViewById<View>(ids.first)?.run { isShown && width > 0 } == true }?.view }
            val inner = { page()?.findViewById<View>(ids.first)?.findViewById<BarLineChartBase<*>>(ids.second) }
            val entry = { inner()?.data?.dataSets?.first()?.run { (0 until entryCount).map { getEntryForIndex(it) } }?.firstOrNull { it.y > 0 } }
            waitFor { entry() != null }
            val chart = page()!!.findViewById<View>(ids.first)!!
            // The week stress chart holds CandleEntry values, whose plotted point is the high; the
            // day charts plot y.
            val value = (entry() as? CandleEntry)?.high ?: entry()!!.y
            // The labels and grid stand on the chart's plot rect: the scale's bottom on its bottom line, its top on its top line.
            val labels = chart.javaClass.getDeclaredField("plotRect").apply { isAccessible = true }.get(chart) as Rect
            // The inner chart's offset within its wrapper, in pixels, as in the week chart test
            // above.
            val top = IntArray(2).also { inner()!!.getLocationInWindow(it) }[1] - IntArray(2).also { chart.getLocationInWindow(it) }[1]
            val y = inner()!!.getPixelForValues(entry()!!.x, value, YAxis.AxisDependency.LEFT).y + top
            // For example, oxygen 92 on 60 to 100 is 32 / 40 = 0.8 of the rect's height above its
            // bottom; stress 35 on 0 to 100 is 0.35.
            assertEquals(labels.bottom - (value - scale.first) / (scale.second - scale.first) * labels.height(), y.toFloat(), 2f)
        }
    }

    /**
     * Midnight of a fixed day in the default time zone, with milliseconds zeroed, so day + n ×
     * 3600_000 lands exactly on hour n.
     */
    private val day = Calendar.getInstance().apply { set(2024, 2, 5, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
    /**
     * The home view-model tests ask for this day through the tab.
     */
    private val tab = SinwoDayTabsin(day, 2)

    /**
     * Opens a measure screen, starts it, and checks both the screen and the packet the ring
     * received.
     */
    private fun startsMeasuring(type: Class<out Activity>, measureType: Int) {
        val ac = open(type)
        // The button's click throttle is keyed by its id, which every measure screen shares.
        Thread.sleep(600)
        ac.findViewById<View>(R.id.measure_but)!!.performClick()
        shows(ac, ac.getString(R.string.cancel))
        assertFalse(ac.findViewById<View>(R.id.measure_result)!!.isShown) // the result stands in its box, hidden while measuring
        // A packet of at least four bytes, so indices 2 and 3 exist, whose first byte is 0x31,
        // third the screen's measureType and fourth 1.
        assertTrue(ring.received.any { it.size >= 4 && it[0] == 0x31.toByte() && it[2].toInt() == measureType && it[3].toInt() == 1 })
    }

    @Test
    fun eachMeasureScreenStartsItsMeasurementOnTheRing() {
        connect()
        startsMeasuring(HrMeasureAc::class.java, 1)
        startsMeasuring(BoMeasureAc::class.java, 2)
        startsMeasuring(TemperatureMeasureAc::class.java, 6)
        startsMeasuring(PressureMeasureAc::class.java, 9)
    }

    @Test
    fun heartIntervalListsTheRingsChoicesAndSetsOne() {
        connect()
        val ac = open(HeartIntervalAc::class.java)
        val list = ac.binding.selectInterval
        // Waits until the list holds the ring's four choices, which arrive after the screen opens.
        waitFor { list.adapter?.itemCount == 4 }
        // Measured and laid out by hand so that the row at position 2 has a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 1000)

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { (list.adapter as HeartIntervalAdapter).getItem(2).def }

        // The third choice sets the ring's interval to 30.
        assertEquals(30, ring.hrInterval)
    }

    @Test
    fun continuousMeasurementFromTheActivityTabEndsInItsReport() {
        // Gives the user profile and a resting heart rate before the activity tab opens, so the
        // continuous measurement can start and its report can be made.
        LoginManager.updateInfoByType(3, SinwoLocalInfosin(2, "1992-03-01", 165, 55f))
        LoginManager.lovingUserRhr = 60
        ring.heartRate = 96
        val main = open(MainActivity::class.java)
        connect()
        main.findViewById<View>(R.id.ll_active_container)!!.performClick()
        waitFor { main.findViewById<View>(R.id.iv_loving_start) != null }
        main.findViewById<View>(R.id.iv_loving_start)!!.performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        // The started intent is built into a real activity here, since Robolectric records started
        // activities without launching them.
        val ac = Robolectric.buildActivity(ContinuousMeasureAc::class.java, shadowOf(main).nextStartedActivity).setup().get()

        // The ring sends its samples each second until the stop.
        waitFor { BeRawDataRtpUtil.getCachedData(266).size >= 10 }
        assertFalse(ac.binding.llMeasureStatusContent.isShown) // the not-connected notice goes with its hidden box
        ac.binding.ivFinish.performClick()
        waitFor { shadowOf(ac).peekNextStartedActivity() != null }

        val report = shadowOf(ac).nextStartedActivity
        assertEquals(LovingReportAc::class.java.name, report.component?.className)
        // The report opens the record made from the ring's samples.
        val details = runBlocking(Dispatchers.IO) { LovingDetailUtil.queryByLovingId(report.getLongExtra("lovingId", -1))!! }
        // Every record pairs the ring's heart rate of 96 with a temperature of 36.5; the set folds
        // repeated samples, so any number of identical records passes.
        assertEquals(setOf(96 to 36.5f), details.map { it.heartrate to it.temperature }.toSet())
    }

    @Test
    fun theHomeBannerTellsOfTheRingsLowBattery() {
        ring.battery = 15
        val home = open(MainActivity::class.java).supportFragmentManager.findFragmentByTag("HomeNewFm") as HomeNewFm
        connect()
        waitFor { home.mBind.viewLowBattery.root.isShown }
        // The banner's only visible text is the low-battery tip.
        assertEquals(listOf(home.getString(R.string.low_battery_tip)), texts(home.mBind.viewLowBattery.root))
    }

    @Test
    fun bindTestTriesTheFoundRingAndCountsTheRound() {
        val screen = Robolectric.buildActivity(PressureBindTestAc::class.java).setup()
        val ac = screen.get()
        ac.binding.etPressureNum.setText("1")
        ac.binding.btnStart.performClick()
        waitFor { ac.binding.tvSomeMessage.text.isNotEmpty() }
        // The one round asked for is done, so the test stops and Back closes the screen.
        ac.onBackPressed()
        // isFinishing is read before the screen is destroyed.
        val closed = ac.isFinishing
        screen.pause().stop().destroy()

        // The test screen's own SDK instance carries an empty company id, which the ring refuses: one failed round.
        assertEquals("01", ac.binding.tvSomeMessage.text.toString())
        assertTrue(closed)
    }

    @Test
    fun bindTestSearchesForTheTypedMac() {
        // No ring was bound before: the MAC comes from the field only.
        DeviceManager.unbindDevice()
        val screen = Robolectric.buildActivity(PressureBindTestAc::class.java).setup()
        val ac = screen.get()
        ac.binding.etPressureNum.setText("1")
        ac.binding.etBleMac.setText(ring.address)
        ac.binding.btnStart.performClick()
        waitFor { ac.binding.tvSomeMessage.text.isNotEmpty() }
        screen.pause().stop().destroy()

        assertEquals("01", ac.binding.tvSomeMessage.text.toString())
    }

    @Test
    fun bindTestTriesTheFoundRingOnceThoughTheScanReportsItAgain() {
        val screen = Robolectric.buildActivity(PressureBindTestAc::class.java).setup()
        val ac = screen.get()
        ac.binding.etPressureNum.setText("1")
        ac.binding.btnStart.performClick()
        waitFor { ac.binding.tvSomeMessage.text.isNotEmpty() }
        // The scan reports each advertisement: the ring's next one, while the 30-second scan would still run
        // (on the scanner the app took at its first scan).
        val scanner = BtUtil.javaClass.getDeclaredMethod("getMBeLeScanner").apply { isAccessible = true }.invoke(BtUtil) as BluetoothLeScanner
        // A device for the ring's address, so a repeat scan result can be built for it.
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ring.address)
        // Each registered callback gets the ring's advertisement again, as a running scan would
        // deliver it.
        shadowOf(scanner).scanCallbacks.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ring.scanResult(device)) }
        // About a second for any second try to run; the message must still read "01", one round.
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
        screen.pause().stop().destroy()

        assertEquals("01", ac.binding.tvSomeMessage.text.toString())
    }

    @Test
    fun reconnectTestCountsItsRounds() {
        connect()
        val ac = open(PressureReConnectAc::class.java)
        ac.binding.etPressureNum.setText("2")
        ac.binding.tvStart.performClick()

        // The report counts finished rounds against the number asked for: "2/2" once both are
        // done, with one list row for each.
        waitFor { ac.binding.tvReport.text == "2/2" }
        assertEquals(2, ac.binding.rvPressure.adapter?.itemCount)
    }

    @Test
    fun homeCardsCarryTheDaysStoredValues() = runBlocking(Dispatchers.IO) {
        HeartRateUtil.addHeartRate(day + 8 * 3600_000L, 70, 40)
        HeartRateUtil.addHeartRate(day + 9 * 3600_000L, 75, 40)

        val data = HealtherFragVM().getDayData(tab, true)

        // 70 and 75 average 72.5, which is truncated to 72; no temperature was stored, so tempData
        // stays null.
        assertEquals(72, data.hrData?.avgHr)
        assertNull(data.tempData)
    }

    @Test
    fun anEmptyDayShowsTheEmptyState() = runBlocking(Dispatchers.IO) {
        // With nothing stored for the day, every card's data is null.
        assertTrue(HealtherFragVM().getDayData(tab, true).isAllNull())
    }

    @Test
    fun heartRateDayGivesMaxTruncatedAverageAndMin() = runBlocking(Dispatchers.IO) {
        listOf(60, 61).forEachIndexed { i, hr -> HeartRateUtil.addHeartRate(day + (8 + i) * 3600_000L, hr, 40) }

        val bean = HeartRateFragVM().queryDay(day).first()

        // 60 and 61 give max 61, min 60 and an average of 60.5, truncated to 60; both readings
        // stay in the data.
        assertEquals(listOf(61, 60, 60), listOf(bean.max, bean.average, bean.min))
        assertEquals(2, bean.data.size)
    }

    @Test
    fun bloodOxygenCardFillsTheHourOfItsReading() = runBlocking(Dispatchers.IO) {
        BloodOxygenUtil.addBloodOxygen(day + 10 * 3600_000L, 97)

        val card = HealtherFragVM().loadBloodOxygenCard(day)

        assertEquals(97, card?.avgBo)
        // The list has a slot for each hour; only the one that holds the reading at 10 h is above
        // 0.
        assertEquals(listOf(97), card?.list?.filter { it > 0 })
    }

    @Test
    fun pressureDayGivesTheDaysRange() = runBlocking(Dispatchers.IO) {
        PressureUtil.addStress(day + 3600_000L, 30)
        PressureUtil.addStress(day + 2 * 3600_000L, 50)

        val bean = PressureFragVM().queryDay(day).first()

        // 30 and 50 give max 50, min 30 and average 40.
        assertEquals(listOf(50, 40, 30), listOf(bean.max, bean.average, bean.min))
    }
}
