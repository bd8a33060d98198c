/*
 * Robolectric tests that drive the app's Bluetooth layer against RingStandIn, which setUp installs
 * and each test can tune through its fields first: binding and refused authentication, health,
 * sleep, nap and SOS syncs stored in Room, the Bluetooth service, firmware updates through each
 * OTA manager, alarm, vibration and touch settings, raw transfers and packed dates. Most tests
 * start with bind(), which connects and waits until BtHelper's auth listener has reported and
 * DeviceManager holds a watch status. waitFor polls by idling the main looper, so work the app
 * posts to the main thread runs while the test waits. BtHelper, DeviceManager and the database
 * outlive a test, so tearDown drains pending posts and disconnects, and the sync tests wait for a
 * sync's last write so its rows stay out of the next test.
 */
package com.telnevio.sinworing.app.be

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.robolectric.RuntimeEnvironment
import com.obdevex.aizo.base.AizoProvider
import com.obdevex.aizo.commend.AizoBtCommend
import com.obdevex.aizo.commend.callback.OnBtAuthListener
import com.obdevex.aizo.util.AizoComUtil
import com.obdevex.aizo.util.ByteUtil
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.bean.SinwoBeDevicesin
import com.telnevio.sinworing.app.bean.SinwoRingAlarmModelsin
import com.telnevio.sinworing.app.bean.warn.SinwoVibrateSubTypeBean
import com.telnevio.sinworing.app.bean.warn.VibrateTypeBean
import com.telnevio.sinworing.app.room.util.BloodOxygenUtil
import com.telnevio.sinworing.app.room.util.HeartRateUtil
import com.telnevio.sinworing.app.room.util.PressureUtil
import com.telnevio.sinworing.app.room.util.SleepDetailUtil
import com.telnevio.sinworing.app.room.util.SleepNapsUtil
import com.telnevio.sinworing.app.room.util.SosRecordUtil
import com.telnevio.sinworing.app.room.util.SleepTotalUtil
import com.telnevio.sinworing.app.room.util.TemperatureUtil
import com.telnevio.sinworing.app.room.util.StepUtil
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.util.healther.HistoryHelper
import com.telnevio.sinworing.app.base.CommonContants
import com.telnevio.sinworing.app.bean.result.SinwoLocalInfosin
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoservice.BluetoothService
import com.telnevio.sinworing.app.sinwoui.ringalarm.AlarmHelper
import com.telnevio.sinworing.app.util.ota.IOtaManager
import com.telnevio.sinworing.app.util.ota.OtaListener
import com.telnevio.sinworing.app.util.ota.OtaService
import com.telnevio.sinworing.app.util.ota.impl.ABOtaManagerImpl
import com.telnevio.sinworing.app.util.ota.impl.ApolloOtaManagerImpl
import com.telnevio.sinworing.app.util.ota.impl.RealTelOtaManagerImpl
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.util.Calendar
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ring.RingStandIn

/**
 * Runs under the plain App rather than TestApp, which is why setUp creates the Aizo provider
 * itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DeviceJobsTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own ring with default
     * values.
     */
    private val ring = RingStandIn()
    /**
     * Every auth result BtHelper reports, in order: the tests expect 1 after a successful bind and
     * 2 after a refusal.
     */
    private val auth = mutableListOf<Int>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Connecting needs both Bluetooth permissions granted and the default adapter switched on;
        // without them no auth result would arrive and waitFor would time out.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // Android creates the manifest's providers before the app starts; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(AizoProvider::class.java)
        // The ring must be installed before connect2 is called, and BtHelper's listener is
        // replaced in every test so results go to this test's list and not to an earlier one.
        ring.install()
        BtHelper.authListener = object : OnBtAuthListener {
            override fun authStart() {}
            override fun authResult(result: Int) {
                auth += result
            }
        }
    }

    /**
     * About 300 ms of idling and sleeping lets the posts still under way land, and waiting for the
     * disconnect keeps the next test's connect2 from meeting a live connection.
     */
    @After
    fun tearDown() {
        // The app's LiveData outlive a test here: their posts still under way must land before the next test.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        BtHelper.disconnect2()
        waitFor { !BtHelper.isConnected }
    }

    /**
     * Polls every 10 ms until done() holds; on timeout check() throws with the connection state
     * and the auth results, which shows whether the connection or the authentication stalled.
     */
    private fun waitFor(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: connected=${BtHelper.isConnected} auth=$auth" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Waits for any auth result, not only a successful one, so a refused bind still returns and
     * the test's assertions report it.
     */
    private fun bind() {
        DeviceManager.setCurrentDevice(SinwoBeDevicesin(ring.address, ring.name))
        BtHelper.connect2(ring.address)
        waitFor { auth.isNotEmpty() && DeviceManager.watchStatus != null }
    }

    @Test
    fun aRingIsBoundThroughTheStandIn() {
        bind()

        // One auth attempt with result 1, a connected status, the ring's battery level in the
        // watch status and "RTL" as the SDK's terminal platform.
        assertEquals(listOf(1), auth)
        assertEquals(ConnectStatus.Connected, BtHelper.connectStatus.value)
        assertEquals(ring.battery, DeviceManager.watchStatus?.electricity)
        assertEquals("RTL", AizoBtCommend.current?.watchAbout?.terminalPlatform)
    }

    @Test
    fun aRefusedAuthenticationLeavesTheRingUnbound() {
        // reconnect = false keeps BtHelper from retrying, so exactly one result, 2, is recorded
        // and the ring stays unbound.
        ring.refuseAuth = true
        BtHelper.connect2(ring.address, reconnect = false)
        waitFor { auth.isNotEmpty() }

        assertEquals(listOf(2), auth)
        assertEquals(false, BtHelper.isConnected)
    }

    @Test
    fun aSyncStoresTheDaysHealthRecordsInRoom() {
        // The values every health record of the ring carries; the profile's 170 cm height is what
        // the step distance is worked out from.
        ring.apply { heartRate = 64; spo2 = 95; stress = 33; temperature = 368; steps = 250 }
        LoginManager.updateInfoByType(0, SinwoLocalInfosin(0, "1990-05-01", 170, 65f))
        bind()
        // Start of yesterday: today's local midnight minus one day of milliseconds.
        val yesterday = System.currentTimeMillis().toDayStart() - 86_400_000L

        // Room refuses the main thread, so the records are read back on an IO thread.
        val stored = { runBlocking(Dispatchers.IO) { HeartRateUtil.getDayList(yesterday + 43_200_000L).map { it.hr } } }

        // Two command bytes followed by AizoComUtil's encoding of yesterday's start ask the ring
        // for that day's health records.
        BtHelper.sendHexRequest(ByteUtil.concatAll(byteArrayOf(0xCC.toByte(), 0x61), AizoComUtil.getTimeByte(yesterday)))
        // Each record's steps are saved after its heart rate: wait for the last record's 250.
        val daySteps = { runBlocking(Dispatchers.IO) { StepUtil.queryDayLastStep(yesterday) } }
        // All heart-rate rows must be in and the last step row written before the assertions run,
        // because the records are stored one after another.
        waitFor { stored().size == ring.healthRecords && daySteps()?.step == 250L }

        // getDayList takes a time inside the day; noon (yesterday + 43_200_000) selects yesterday,
        // and every record holds the ring's 64.
        assertEquals(List(ring.healthRecords) { 64 }, stored())
        runBlocking(Dispatchers.IO) {
            assertEquals(listOf(95, 33, 36.8f), listOf(BloodOxygenUtil.getLast()?.bo, PressureUtil.getLast()?.stress, TemperatureUtil.getLast()?.temperature))
        }
        // 250 steps of a 170 cm user, 170.5 m, kept as km x 100
        assertEquals(17, daySteps()!!.distance)
    }

    @Test
    fun theHistorySyncGoesOnWhenTheRingEndsADay() {
        // syncHistory is given yesterday, one day and the time of the last sync kept in
        // CommonContants.
        bind()
        val yesterday = System.currentTimeMillis().toDayStart() - 86_400_000L

        // Each day waits for the ring's end of its health data (CC 72), else for 5 minutes.
        HistoryHelper.syncHistory(yesterday, 1, CommonContants.synocBeHistoryDataTime)
        // The day's last write is its last step row: waiting for it keeps this sync's rows out of the next test.
        waitFor { CommonContants.synocBeHistoryDataTime == yesterday && runBlocking(Dispatchers.IO) { StepUtil.queryDayLastStep(yesterday) }?.step == ring.steps.toLong() }
    }

    @Test
    fun aSleepSyncStoresTheRingsNightInRoom() {
        bind()
        val yesterday = System.currentTimeMillis().toDayStart() - 86_400_000L
        // Reads yesterday's night back from SleepTotalUtil on an IO thread; null until the sleep
        // sync has stored it.
        val night = { runBlocking(Dispatchers.IO) { SleepTotalUtil.queryByDate(yesterday).firstOrNull() } }

        // Same request shape as the health sync, with different command bytes, asking for
        // yesterday's sleep.
        BtHelper.sendHexRequest(ByteUtil.concatAll(byteArrayOf(0xCC.toByte(), 0x81.toByte()), AizoComUtil.getTimeByte(yesterday)))
        waitFor { night() != null }

        // The ring's night: from 23:00 the evening before, 480 minutes of light, deep and REM stages, then the waking.
        val minutes = ring.sleepStages.groupBy({ it.first }, { it.second }).mapValues { it.value.sum() }
        val n = night()!!
        // sleepStart counts minutes from yesterday's start, so the night's start time is yesterday
        // plus sleepStart × 60_000 ms.
        assertEquals(listOf(yesterday + ring.sleepStart * 60_000L, 480L, minutes[1], minutes[2], minutes[3]),
            listOf(n.startTime, n.sleepAllTime, n.light, n.deep, n.rem))
        // One detail row per stage plus one more, the waking.
        assertEquals(ring.sleepStages.size + 1, runBlocking(Dispatchers.IO) { SleepDetailUtil.queryByDate(yesterday).size })
    }

    @Test
    fun aSleepSyncStoresTheDaysNaps() {
        bind()
        val yesterday = System.currentTimeMillis().toDayStart() - 86_400_000L
        val naps = { runBlocking(Dispatchers.IO) { SleepNapsUtil.queryByDate(yesterday) } }

        BtHelper.sendHexRequest(ByteUtil.concatAll(byteArrayOf(0xCC.toByte(), 0x81.toByte()), AizoComUtil.getTimeByte(yesterday)))
        waitFor { naps().isNotEmpty() }

        // One nap of 30 minutes, starting at 13:00 of yesterday (13 × 3_600_000 ms after its
        // start).
        assertEquals(listOf(yesterday + 13 * 3_600_000L to 30L), naps().map { it.startTime to it.sleepAllTime })
    }

    @Test
    fun sosPressesOnTheRingArriveWithTheNextHealthSyncAsSosRecordsAtTheirTimes() {
        val yesterday = System.currentTimeMillis().toDayStart() - 86_400_000L
        // Pressed at 09:10 and 14:40: each marks the record of its half hour.
        ring.sosPresses += listOf(yesterday + 550 * 60_000L, yesterday + 880 * 60_000L)
        bind()
        val records = { runBlocking(Dispatchers.IO) { SosRecordUtil.listAll().orEmpty() } }

        BtHelper.sendHexRequest(ByteUtil.concatAll(byteArrayOf(0xCC.toByte(), 0x61), AizoComUtil.getTimeByte(yesterday)))
        // The day's last write is its last step row: waiting for it keeps this sync's rows out of the next test.
        waitFor { records().size == 2 && runBlocking(Dispatchers.IO) { StepUtil.queryDayLastStep(yesterday) }?.step == ring.steps.toLong() }

        // A record at each half hour; the ring then holds none.
        assertEquals(listOf(yesterday + 540 * 60_000L, yesterday + 870 * 60_000L), records().map { it.timeInMillis }.sorted())
        // Delivering the presses empties the ring's list, so a later sync does not report them
        // again.
        assertTrue(ring.sosPresses.isEmpty())
    }

    @Test
    fun theServiceShowsItsNoticeAndReconnectsWhenBluetoothComesOn() {
        // Sets the device without connecting: only the service's reaction to Bluetooth coming on
        // may start the connection.
        DeviceManager.setCurrentDevice(SinwoBeDevicesin(ring.address, ring.name))
        val service = Robolectric.buildService(BluetoothService::class.java).create().get()
        // Creating the service must already have put it in the foreground with a notification.
        assertNotNull(shadowOf(service).lastForegroundNotification)

        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON)
        )
        // The broadcast for the adapter's STATE_ON starts a reconnect to the current device, which
        // shows up as an auth result.
        waitFor { auth.isNotEmpty() }

        assertEquals(listOf(1), auth)
        assertTrue(BtHelper.isConnected)
    }

    /**
     * Records the manager's callbacks as strings, progress as its number; the list is synchronized
     * because it is read in waitFor while the manager adds to it.
     */
    private class Ota : OtaListener {
        val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
        override fun onProgress(progress: Int, msg: String?) {
            events += "$progress"
        }
        override fun onSuccess() {
            events += "success"
        }
        override fun onError(errorInt: Int) {
            events += "error $errorInt"
        }
        override fun onStart() {
            events += "start"
        }
    }

    /**
     * Stays RESUMED for the whole test, so whatever startOta ties to this lifecycle stays active.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    /**
     * Binds first because OtaService's selectOtaManager picks the manager by the connected ring's
     * platform; the default expects the RTL manager.
     */
    private fun upgrade(firmware: ByteArray, manager: Class<out IOtaManager> = RealTelOtaManagerImpl::class.java): List<String> {
        bind()
        val ota = Robolectric.buildService(OtaService::class.java).create().get().selectOtaManager()
        assertEquals(manager, ota.javaClass)
        val listener = Ota()
        ota.setOtaListener(listener)
        // startOta takes a file path, so the image is written to a temporary file.
        val file = File.createTempFile("firmware", ".bin").apply { writeBytes(firmware) }
        ota.startOta(owner, file.path, IOtaManager.otaTypeFile)
        // Apollo's manager ends with the new image's start; the others report success or an error.
        waitFor { listener.events.lastOrNull().let { it == "success" || it?.startsWith("error") == true ||
            it == "start" && "100" in listener.events } }
        return listener.events
    }

    @Test
    fun aFirmwareUpdateReportsProgressAndSuccess() {
        // 8192 bytes give progress at 50 and 100 between start and success.
        assertEquals(listOf("start", "50", "100", "success"), upgrade(ByteArray(8192) { it.toByte() }))
    }

    @Test
    fun anEmptyFirmwareIsRefused() {
        // An empty file ends with the general error code only, before any start or progress event.
        assertEquals(listOf("error ${IOtaManager.generalErrorCode()}"), upgrade(ByteArray(0)))
    }

    @Test
    fun anAbRingIsUpdatedThroughTheAbManager() {
        ring.platform = "AB"
        // An image that carries its version: the ring runs it once the image ends.
        val firmware = ByteArray(2048) { it.toByte() }.also { "1.0.4".toByteArray().copyInto(it, 600) }

        // Four progress steps for the 2048 bytes, then the ring starts the image and the update
        // succeeds; the ring received every byte and now reports the version written at offset
        // 600.
        assertEquals(listOf("25", "50", "75", "100", "start", "success"), upgrade(firmware, ABOtaManagerImpl::class.java))
        assertEquals(2048, ring.firmwareBytes)
        assertEquals("1.0.4", ring.firmware)
    }

    @Test
    fun anApolloRingIsUpdatedOverAmota() {
        ring.platform = "APOLLO"
        // A 48-byte header whose bytes 8..11 give the image size (1024, little-endian), then the image, which carries its version.
        val firmware = ByteArray(48 + 1024).also { it[9] = 4; "1.0.4".toByteArray().copyInto(it, 600) }

        assertEquals(listOf("50", "100", "start"), upgrade(firmware, ApolloOtaManagerImpl::class.java))
        // Only the 1024 image bytes reach the ring, not the 48-byte header; offset 600 lies inside
        // the image, so the ring reports that version.
        assertEquals(1024, ring.firmwareBytes)
        assertEquals("1.0.4", ring.firmware)
    }

    @Test
    fun anAlarmSetThroughTheAppIsKeptByTheRingAndReadBack() {
        bind()
        // time is minutes of the day: 7 × 60 + 30 = 450, 07:30.
        val alarm = SinwoRingAlarmModelsin(id = 1, repeat = 0b0011111, time = 7 * 60 + 30L, isOpen = true, name = "Wake", opType = 1)

        val (set, read) = runBlocking(Dispatchers.IO) { AlarmHelper.setAlarm(alarm) to AlarmHelper.getAllAlarm() }

        assertTrue(set)
        // The alarm read back equals the one set except opType, which comes back null.
        assertEquals(listOf(alarm.copy(opType = null)), read)
    }

    @Test
    fun aVibrationSwitchedOffReadsBackWithoutItsValue() {
        bind()

        val read = runBlocking(Dispatchers.IO) {
            BeVibrateHelper.setVibrate(3, 1, 120, 0, 40)
            BeVibrateHelper.getVibrate(3)
        }

        // Sub type 1 reads back with its 120, while sub type 0 reads back -1 instead of its 40.
        assertEquals(listOf(VibrateTypeBean(3, listOf(SinwoVibrateSubTypeBean(1, 120), SinwoVibrateSubTypeBean(0, -1)))), read)
    }

    @Test
    fun aTouchVideoModeSetThroughTheAppReadsBack() {
        bind()

        val read = runBlocking(Dispatchers.IO) {
            BeDataSend.sendTouchVideoOpMode(2)
            BeDataSend.getTouchVideoOpMode()
        }

        assertEquals(2, read)
    }

    @Test
    fun aRawTransferOfTheRingIsAnsweredWithItsResult() {
        bind()
        val day = System.currentTimeMillis().toDayStart()
        // Matches the packets the app sent to the ring whose first two bytes are 0xCC 0x25.
        val isResult = { p: ByteArray -> p[0] == 0xCC.toByte() && p[1] == 0x25.toByte() }

        // Starts a transfer of type 6 for today with arguments 5 and 1; the ring answers and the
        // app must send back the result packet.
        BeRawDataUtil.startRawDataTransfer(6, day, 5, 1)
        waitFor { ring.received.any(isResult) }

        // Its two packets all came: type 6, last packet 2, result 1.
        assertArrayEquals(ByteUtil.concatAll(byteArrayOf(0xCC.toByte(), 0x25), AizoComUtil.getTimeByte(day), byteArrayOf(6, 0, 2, 1)),
            ring.received.single(isResult))
    }

    @Test
    fun packedTimesReadBackAsTheirDate() {
        // Year since 2000 from bit 26, month (1-based) from bit 22, day from bit 17, hour from bit
        // 12, minute from bit 6 and second in the low 6 bits: 24, 3, 5, 8, 30, 15 pack to
        // 2024-03-05 08:30:15.
        val packed = (24L shl 26) or (3L shl 22) or (5L shl 17) or (8L shl 12) or (30L shl 6) or 15L
        // Calendar months are zero-based, so 2 here is the packed month 3; clear() also zeroes the
        // milliseconds.
        val expected = Calendar.getInstance().apply { clear(); set(2024, 2, 5, 8, 30, 15) }.timeInMillis

        // The four bytes are written big-endian: byte 0 is bits 24..31 of the packed value, byte 3
        // its low 8 bits.
        assertEquals(expected, BeDataUtil.parseDateTime(ByteArray(4) { (packed shr (24 - 8 * it)).toByte() }))
    }
}
