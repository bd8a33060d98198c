/*
 * Robolectric tests of the heart rate, SpO2, temperature, stress and body composition screens,
 * each run against a RingStandIn that the test connects before it starts. A test opens a screen
 * with buildActivity, presses its measure button and waits until the screen shows the ring's
 * value, then reads the newest Room row back on an IO thread. The main looper stays paused:
 * waitFor moves its clock forward by a chosen step on each round, so a step of 0 holds back
 * results the ring sends on a delay, while idleFor of 91 s or of the countdown's seconds moves
 * past the screens' timers. The tables are emptied before each test and the ring is disconnected
 * after it.
 */
package com.telnevio.sinworing.app.be

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoBeDevicesin
import com.telnevio.sinworing.app.bean.result.SinwoLocalInfosin
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.util.BloodOxygenUtil
import com.telnevio.sinworing.app.room.util.BodyfatUtil
import com.telnevio.sinworing.app.room.util.HeartRateUtil
import com.telnevio.sinworing.app.room.util.PressureUtil
import com.telnevio.sinworing.app.room.util.TemperatureUtil
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwocomp.dia.GenderDia
import com.telnevio.sinworing.app.sinwoui.bloodoxygen.BoMeasureAc
import com.telnevio.sinworing.app.sinwoui.bodycomp.BodyCompAc
import com.telnevio.sinworing.app.sinwoui.bodycomp.BodyCompMeasure2Ac
import com.telnevio.sinworing.app.sinwoui.heartRate.HrMeasureAc
import com.telnevio.sinworing.app.sinwoui.pressure.PressureMeasureAc
import com.telnevio.sinworing.app.sinwoui.temp.TemperatureMeasureAc
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.util.TimeUtil
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.ring.RingStandIn

/** Manual measurements on the ring: each measure screen shows the ring's result and Room keeps it. */
@RunWith(RobolectricTestRunner::class)
class MeasureJobsTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a ring with default values.
     */
    private val ring = RingStandIn()

    @Before
    fun connect() {
        // Room refuses the main thread, so the tables are cleared on an IO thread before the
        // ring's history sync can write.
        runBlocking(Dispatchers.IO) { RoomDb.db.clearAllTables() }
        val app = RuntimeEnvironment.getApplication()
        // Bluetooth permissions plus fine location, and location switched on, are granted before
        // connecting.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        ring.install()
        DeviceManager.setCurrentDevice(SinwoBeDevicesin(ring.address, ring.name))
        BtHelper.connect2(ring.address)
        waitFor { BtHelper.isConnected && DeviceManager.watchStatus != null }
    }

    @After
    fun dropTheRing() {
        // Lets posts still under way land and drops the connection, so the next test starts
        // unconnected.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        BtHelper.disconnect2()
        waitFor { !BtHelper.isConnected }
    }

    /**
     * Unlike DeviceJobsTest's waitFor this one never throws: after 30 s it returns and the
     * caller's assertion reports the value reached; step 0 keeps the looper clock still.
     */
    private fun waitFor(step: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            Thread.sleep(10)
        }
    }

    /**
     * Runs the block on an IO thread and blocks until it returns, as Room queries need.
     */
    private fun <T> io(block: () -> T) = runBlocking(Dispatchers.IO) { block() }

    /** Opens the screen, presses its measure button and returns the result it then shows. */
    private fun measure(type: Class<out Activity>, expected: String): String {
        val ac = Robolectric.buildActivity(type).setup().get()
        // The button's click throttle is keyed by its id, which every measure screen shares.
        Thread.sleep(600)
        ac.findViewById<View>(R.id.measure_but)!!.performClick()
        val result = ac.findViewById<TextView>(R.id.measure_result)!!
        waitFor { result.text.toString() == expected }
        // Returns the text shown, so a timeout fails the caller's assertEquals with the text
        // actually on screen.
        return result.text.toString()
    }

    @Test
    fun heartRateMeasurementShowsTheRingsValueAndStoresIt() {
        assertEquals("72", measure(HrMeasureAc::class.java, "72"))
        // The shown value must also be the newest heart-rate row.
        assertEquals(72, io { HeartRateUtil.getLast() }?.hr)
    }

    @Test
    fun aStoppedMeasurementStoresNothing() {
        // Rows keep their minute; the ring's history, read on connecting, holds older ones only.
        val since = TimeUtil.floorToMinute(System.currentTimeMillis())
        for (type in listOf(HrMeasureAc::class.java, BoMeasureAc::class.java, TemperatureMeasureAc::class.java, PressureMeasureAc::class.java)) {
            val ac = Robolectric.buildActivity(type).setup().get()
            Thread.sleep(600)
            val button = ac.findViewById<TextView>(R.id.measure_but)!!
            button.performClick()
            // The clock stands still until the stop, so the ring's result (due a second after the start) is still to come.
            waitFor(0) { button.text.toString() == ac.getString(R.string.cancel) }
            @Suppress("DEPRECATION")
            ac.onBackPressed()
            (ShadowDialog.getLatestDialog() as CommonDialog).viewBind.tvOk.performClick()
            waitFor(0) { ac.isFinishing }
        }
        // Two seconds of looper clock pass the one-second due time of every result the stopped
        // measurements could still deliver, and the drain lets their posts land.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        val last = io { listOf(HeartRateUtil.getLast()?.timeInMillis, BloodOxygenUtil.getLast()?.timeInMillis,
            TemperatureUtil.getLast()?.timeInMillis, PressureUtil.getLast()?.timeInMillis) }
        // Keeps only the newest rows timed at or after since; none may be left.
        assertEquals(emptyList<Long>(), last.filter { it != null && it >= since })
    }

    @Test
    fun spo2TemperatureAndPressureMeasurementsShowAndStoreTheirResults() {
        ring.spo2 = 95
        ring.temperature = 368
        ring.stress = 41
        assertEquals("95", measure(BoMeasureAc::class.java, "95"))
        // The ring's temperature 368 is in tenths of a degree and is shown as 36.8.
        assertEquals("36.8", measure(TemperatureMeasureAc::class.java, "36.8"))
        assertEquals("41", measure(PressureMeasureAc::class.java, "41"))
        assertEquals(95, io { BloodOxygenUtil.getLast() }?.bo)
        assertEquals(36.8f, io { TemperatureUtil.getLast() }?.temperature)
        assertEquals(41, io { PressureUtil.getLast() }?.stress)
    }

    @Test
    fun aTemperatureMeasurementWithoutAResultFailsAfter90SecondsAndStaysFailed() {
        val ac = Robolectric.buildActivity(TemperatureMeasureAc::class.java).setup().get()
        Thread.sleep(600)
        val button = ac.findViewById<TextView>(R.id.measure_but)!!
        button.performClick()
        waitFor(0) { button.text.toString() == ac.getString(R.string.cancel) }
        // The ring's reading, due a second after the start, never comes.
        (ring.javaClass.getDeclaredMethod("getPoster").apply { isAccessible = true }.invoke(ring) as Handler).removeCallbacksAndMessages(6)
        // 91 s of looper clock pass the 90-second limit, and the button then offers a retry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91))
        waitFor { button.text.toString() == ac.getString(R.string.retry) }
        assertEquals(ac.getString(R.string.retry), button.text.toString())
        // A reading that comes after the failure leaves the failure shown.
        BeDataReceive.cmdCommand("", byteArrayOf(0x31, 0x52, 6, 1, 1, 0x70))
        // About one second of looper clock and of real time, enough for the late reading to be
        // handled.
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
        assertEquals(ac.getString(R.string.retry), button.text.toString())
    }

    @Test
    fun bodyCompositionMeasurementStoresItsResultAndOpensIt() {
        // 160 cm and 60 kg: 60 / 1.6² = 60 / 2.56 = 23.4375, which the row stores as a BMI of
        // 23.4.
        LoginManager.updateInfoByType(0, SinwoLocalInfosin(0, "1990-05-01", 160, 60f))
        val ac = Robolectric.buildActivity(BodyCompMeasure2Ac::class.java).setup().get()
        ac.binding.itemGender.performClick()
        (ShadowDialog.getLatestDialog() as GenderDia).viewBind.run {
            // Choosing the woman option in GenderDia is what the stored row keeps as gender 2.
            genderWomanLay.performClick()
            confirmBut.performClick()
        }
        ac.binding.measureBut.performClick()
        // The countdown view turns visible once the measurement has started.
        waitFor { ac.binding.clStartAnim.visibility == View.VISIBLE }
        // The 3-2-1 countdown runs on the main looper's clock.
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        waitFor { ac.isFinishing }

        val fat = io { BodyfatUtil.getLast() }!!
        assertEquals(listOf(2, 160, 60f), listOf(fat.gender, fat.height, fat.weight))
        assertEquals(23.4f, fat.bmi)
        val next = shadowOf(ac).nextStartedActivity
        assertEquals(BodyCompAc::class.java.name, next.component?.className)
        // The next screen, BodyCompAc, gets the new row's id under the extra "ID".
        assertEquals(fat.id, next.getLongExtra("ID", -1))
    }
}
