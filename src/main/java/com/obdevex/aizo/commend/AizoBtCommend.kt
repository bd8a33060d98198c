/*
 * connect opens GATT, and onServicesDiscovered enables notifications and builds the write queue.
 * authenticate then runs on the worker thread, sending the 0x70 0x70 login and four 0x01 queries.
 * Each request sits in pending until onFragment has joined a whole packet and onPacket matches its
 * leading bytes, which wakes the blocked caller. The writer thread serialises queue drains, and
 * main-handler posts carry connect, auth and sync events. Link loss resets per-link state and may
 * schedule connect again. After disconnect, connect must run again, rebuilding the shut executors,
 * before requests work.
 */
package com.obdevex.aizo.commend

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.obdevex.aizo.base.AizoConfig
import com.obdevex.aizo.base.AizoProvider
import com.obdevex.aizo.bean.BlePkgByte
import com.obdevex.aizo.bean.BluetoothCharaHelp
import com.obdevex.aizo.bean.SendPackage
import com.obdevex.aizo.ble.callback.ReconnectCallback
import com.obdevex.aizo.ble.ext.alog
import com.obdevex.aizo.ble.ext.alogB
import com.obdevex.aizo.ble.util.ALifeScope
import com.obdevex.aizo.ext.getScreen
import com.obdevex.aizo.ext.isJieli
import com.obdevex.aizo.ext.macToDevice
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toBytesLength
import com.obdevex.aizo.ext.toHex
import com.obdevex.aizo.ext.toIntBig
import com.obdevex.aizo.ext.unicodeEncode
import com.obdevex.aizo.help.DialBeHelp
import com.obdevex.aizo.help.DiyDialBeHelp
import com.obdevex.aizo.help.EmergencyHelp
import com.obdevex.aizo.help.NotificationBeHelp
import com.obdevex.aizo.help.OtaHelp
import com.obdevex.aizo.help.RefreshHelp
import com.obdevex.aizo.help.RemindBeHelp
import com.obdevex.aizo.commend.callback.OnBtAuthListener
import com.obdevex.aizo.commend.callback.OnBtSynchListener
import com.obdevex.aizo.commend.callback.OnDeviceOtherHexListener
import com.obdevex.aizo.sdk.WatchManager
import com.obdevex.aizo.sdk.bean.AirQuality
import com.obdevex.aizo.sdk.bean.AlarmClock
import com.obdevex.aizo.sdk.bean.ContactInfo
import com.obdevex.aizo.sdk.bean.DrinkRemind
import com.obdevex.aizo.sdk.bean.HttpRequestParameter
import com.obdevex.aizo.sdk.bean.MedicationRemind
import com.obdevex.aizo.sdk.bean.OtaFileBean
import com.obdevex.aizo.sdk.bean.SitRemind
import com.obdevex.aizo.sdk.bean.StepInfo
import com.obdevex.aizo.sdk.bean.WeatherDaily
import com.obdevex.aizo.sdk.bean.WeatherHourly
import com.obdevex.aizo.sdk.bean.WeatherLive
import com.obdevex.aizo.sdk.callback.AizoBatteryCallback
import com.obdevex.aizo.sdk.callback.AizoBloodOxygenCallback
import com.obdevex.aizo.sdk.callback.AizoDeviceConnectCallback
import com.obdevex.aizo.sdk.callback.AizoEmergencyCallback
import com.obdevex.aizo.sdk.callback.AizoFindPhoneCallback
import com.obdevex.aizo.sdk.callback.AizoHeartRateCallback
import com.obdevex.aizo.sdk.callback.AizoPressureCallback
import com.obdevex.aizo.sdk.callback.AizoResetCallback
import com.obdevex.aizo.sdk.callback.AizoSleepCallback
import com.obdevex.aizo.sdk.callback.AizoSportDataCallback
import com.obdevex.aizo.sdk.callback.AizoStepCallback
import com.obdevex.aizo.sdk.callback.AizoWeatherCallback
import com.obdevex.aizo.sdk.callback.SendDialListener
import com.obdevex.aizo.sdk.listener.AizoSportListener
import com.obdevex.aizo.sdk.listener.OtaListener
import com.obdevex.aizo.sdk.result.SwitchConfig
import com.obdevex.aizo.sdk.result.WatchAbout
import com.obdevex.aizo.sdk.result.WatchConfig
import com.obdevex.aizo.util.AizoComUtil
import com.obdevex.aizo.util.ByteUtil
import com.obdevex.aizo.util.CoPackage
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * The link to one ring over GATT: frames every payload (CoPackage), writes it in MTU chunks through
 * BluetoothCharaHelp's queue, joins the notified fragments (BlePkgByte, CRC16) and hands each packet to
 * the request waiting for its reply id, or else to [otherHexLis]. Authenticates after every connect.
 */
@SuppressLint("MissingPermission")
class AizoBtCommend(
    val mac: String,
    private val beDevice: BluetoothDevice?,
    val workMode: Int,
    private val reconnect: Boolean,
    private val reconnectDelay: Int,
    private val compId: String,
    private val isSdk: Boolean,
    private val autoSync: Boolean = false
) {
    val HEX_WRITE_STR_ECG = "ecg"

    /**
     * Gets every packet no pending request claimed, and every 0x01 info packet even when claimed;
     * called on the GATT callback thread.
     */
    var otherHexLis: OnDeviceOtherHexListener? = null
    /**
     * Size of the pieces send cuts each framed payload into.
     */
    var writeMtu = BtPackageConfig.DEFAULT_MTU
        private set
    /**
     * Replaced from each 0x01 0x01 packet that parses. Until the first arrives, screenType falls
     * back to 0 and getHttpRequestParameter yields nulls.
     */
    var watchAbout: WatchAbout? = null
        private set
    /**
     * Starts as a default WatchConfig and is replaced only when a 0x01 0x03 packet parses, so a
     * bad packet keeps the previous value.
     */
    var watchConfig = WatchConfig()
        private set
    /**
     * Built from 0x01 0x04 packets of at least 17 bytes; null before the first.
     */
    var switchConfig: SwitchConfig? = null
        private set
    /**
     * True only between a successful authentication and the next linkLost; a GATT connection that
     * has not authenticated yet still reads false.
     */
    @Volatile
    var isConnect = false
        private set

    /**
     * Both screen sizes are read through getScreen on every access, so they follow the latest 0x01
     * 0x01 packet.
     */
    val screenWidth get() = watchAbout.getScreen()[0]
    val screenHeight get() = watchAbout.getScreen()[1]
    val screenType get() = watchAbout?.dialShape ?: 0

    private var appKey = ""
    /**
     * Client of the current attempt. connect closes the previous one before opening another, and
     * disconnect closes and drops it.
     */
    private var gatt: BluetoothGatt? = null
    /**
     * Write queue of the live link. It is built once the ring service is found and dropped by
     * linkLost, so send fails at once while it is null.
     */
    private var charaHelp: BluetoothCharaHelp? = null
    /**
     * Packet being joined from notifications; null means the next notification must begin with a
     * head.
     */
    private var receiving: BlePkgByte? = null
    /**
     * Counts every chunk sent. send masks it to 16 bits, so after 65535 the next chunk carries 0
     * again.
     */
    private var sn = 0
    /**
     * Checked only when a scheduled reconnect fires; setting it does not cancel the schedule.
     */
    private var paused = false
    /**
     * Set by disconnect and cleared by connect. While set, link loss schedules no reconnect and
     * GATT failures are not reported.
     */
    private var closedByUser = false
    /** A link is being set up (GATT connect, discovery, authentication): a second connect waits for it. */
    @Volatile
    private var connecting = false
    private var authListener: OnBtAuthListener? = null
    private var synchListener: OnBtSynchListener? = null
    private var sportListener: AizoSportListener? = null

    /**
     * Connection, auth and sync events are posted here so their listeners run on the main thread.
     */
    private val main = Handler(Looper.getMainLooper())
    /**
     * Single thread that drains charaHelp's queue, so postRequest from send and from write
     * completions never runs at the same time. It is volatile because connect replaces it after
     * disconnect has shut it down.
     */
    @Volatile private var writer = Executors.newSingleThreadExecutor()
    /**
     * Runs authenticate, which blocks waiting for replies, outside the GATT callback that starts
     * it.
     */
    @Volatile private var worker = Executors.newSingleThreadExecutor()
    /**
     * Runs the refresh jobs on the IO dispatcher.
     */
    private val scope = ALifeScope()
    /**
     * Requests awaiting their reply, kept in the order they were registered.
     */
    private val pending = ConcurrentLinkedQueue<Pending>()

    /**
     * One waiting request. reply is the prefix to match, and the latch opens on a match or on link
     * loss. result stays null unless a packet was matched.
     */
    private class Pending(val reply: ByteArray) {
        val latch = CountDownLatch(1)
        @Volatile var result: ByteArray? = null
    }

    /**
     * Copy-on-write lists, so callbacks can be added or removed while another thread iterates
     * them. addIfAbsent makes registering the same callback twice a no-op.
     */
    private val connectCallbacks = CopyOnWriteArrayList<AizoDeviceConnectCallback>()
    private val reconnectCallbacks = CopyOnWriteArrayList<ReconnectCallback>()
    private val batteryCallbacks = CopyOnWriteArrayList<AizoBatteryCallback>()
    private val weatherCallbacks = CopyOnWriteArrayList<AizoWeatherCallback>()
    private val stepCallbacks = CopyOnWriteArrayList<AizoStepCallback>()
    private val findPhoneCallbacks = CopyOnWriteArrayList<AizoFindPhoneCallback>()
    private val resetCallbacks = CopyOnWriteArrayList<AizoResetCallback>()
    private val sleepCallbacks = CopyOnWriteArrayList<AizoSleepCallback>()
    private val heartRateCallbacks = CopyOnWriteArrayList<AizoHeartRateCallback>()
    private val pressureCallbacks = CopyOnWriteArrayList<AizoPressureCallback>()
    private val bloodOxygenCallbacks = CopyOnWriteArrayList<AizoBloodOxygenCallback>()
    private val sportDataCallbacks = CopyOnWriteArrayList<AizoSportDataCallback>()
    private val emergencyCallbacks = CopyOnWriteArrayList<AizoEmergencyCallback>()

    /**
     * Each helper is built on first use with this link and then reused for the link's lifetime.
     */
    private val refreshHelp by lazy { RefreshHelp(this) }
    private val remindHelp by lazy { RemindBeHelp(this) }
    private val dialHelp by lazy { DialBeHelp(this) }
    private val diyDialHelp by lazy { DiyDialBeHelp(this) }
    private val emergencyHelp by lazy { EmergencyHelp(this) }
    private val notificationHelp by lazy { NotificationBeHelp(this) }
    private val otaHelp by lazy { OtaHelp(this) }

    fun initSdk(appKey: String, appSecret: String, versionName: String, channel: String, userId: String) {
        this.appKey = appKey
    }

    fun setOnBtAuthListener(listener: OnBtAuthListener?) {
        authListener = listener
    }

    fun setOnBtSynchListener(listener: OnBtSynchListener?) {
        synchListener = listener
    }

    fun addCallback(callback: AizoDeviceConnectCallback) = connectCallbacks.addIfAbsent(callback)
    fun removeCallback(callback: AizoDeviceConnectCallback) = connectCallbacks.remove(callback)
    fun cleanCallback() = connectCallbacks.clear()
    fun addReconnectCallback(callback: ReconnectCallback) = reconnectCallbacks.addIfAbsent(callback)
    fun removeReconnectCallback(callback: ReconnectCallback) = reconnectCallbacks.remove(callback)
    fun addBatteryCallback(callback: AizoBatteryCallback) = batteryCallbacks.addIfAbsent(callback)
    fun removeBatteryCallback(callback: AizoBatteryCallback) = batteryCallbacks.remove(callback)
    fun cleanBatteryCallback() = batteryCallbacks.clear()
    fun addWeatherback(callback: AizoWeatherCallback) = weatherCallbacks.addIfAbsent(callback)
    fun removeWeatherCallback(callback: AizoWeatherCallback) = weatherCallbacks.remove(callback)
    fun cleanWeatherCallback() = weatherCallbacks.clear()
    fun addStepCallback(callback: AizoStepCallback) = stepCallbacks.addIfAbsent(callback)
    fun removeStepCallback(callback: AizoStepCallback) = stepCallbacks.remove(callback)
    fun cleanStepCallback() = stepCallbacks.clear()
    fun addFindPhoneback(callback: AizoFindPhoneCallback) = findPhoneCallbacks.addIfAbsent(callback)
    fun removeFindPhoneCallback(callback: AizoFindPhoneCallback) = findPhoneCallbacks.remove(callback)
    fun cleanFindPhoneCallback() = findPhoneCallbacks.clear()
    fun addResetCallback(callback: AizoResetCallback) = resetCallbacks.addIfAbsent(callback)
    fun removeResetCallback(callback: AizoResetCallback) = resetCallbacks.remove(callback)
    fun cleanResetCallback() = resetCallbacks.clear()
    fun addSleepCallback(callback: AizoSleepCallback) = sleepCallbacks.addIfAbsent(callback)
    fun removeSleepCallback(callback: AizoSleepCallback) = sleepCallbacks.remove(callback)
    fun cleanSleepCallback() = sleepCallbacks.clear()
    fun addHeartRateCallback(callback: AizoHeartRateCallback) = heartRateCallbacks.addIfAbsent(callback)
    fun removeHeartRateCallback(callback: AizoHeartRateCallback) = heartRateCallbacks.remove(callback)
    fun cleanHeartRateCallback() = heartRateCallbacks.clear()
    fun addPressureCallback(callback: AizoPressureCallback) = pressureCallbacks.addIfAbsent(callback)
    fun removePressureCallback(callback: AizoPressureCallback) = pressureCallbacks.remove(callback)
    fun cleanPressureCallback() = pressureCallbacks.clear()
    fun addBloodOxygenCallback(callback: AizoBloodOxygenCallback) = bloodOxygenCallbacks.addIfAbsent(callback)
    fun removeBloodOxygenCallback(callback: AizoBloodOxygenCallback) = bloodOxygenCallbacks.remove(callback)
    fun cleanBloodOxygenCallback() = bloodOxygenCallbacks.clear()
    fun addSportDataCallback(callback: AizoSportDataCallback) = sportDataCallbacks.addIfAbsent(callback)
    fun removeSportDataCallback(callback: AizoSportDataCallback) = sportDataCallbacks.remove(callback)
    fun cleanSportDataCallback() = sportDataCallbacks.clear()
    fun addEmergencyCallback(callback: AizoEmergencyCallback) = emergencyCallbacks.addIfAbsent(callback)
    fun removeEmergencyCallback(callback: AizoEmergencyCallback) = emergencyCallbacks.remove(callback)

    // region link

    fun connect() {
        // A manual connect re-enables automatic reconnects after a disconnect.
        closedByUser = false
        // disconnect shuts both executors down, so fresh ones are needed before any send or
        // authentication can run.
        if (writer.isShutdown) writer = Executors.newSingleThreadExecutor()
        if (worker.isShutdown) worker = Executors.newSingleThreadExecutor()
        // A second call while a link is being set up or is already up returns here, after the
        // resets above.
        if (connecting || isConnect) return
        // With no device from the constructor and none from the mac, nothing happens and no
        // callback is made.
        val device = beDevice ?: mac.macToDevice() ?: return
        // Releases the client of an earlier attempt, so only one GATT client is open at a time.
        gatt?.close()
        // autoConnect false asks for a direct attempt over LE; progress arrives in gattCallback.
        gatt = device.connectGatt(AizoProvider.context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
        // If connectGatt returns null, connecting stays false and a later connect can try again.
        connecting = gatt != null
    }

    /**
     * closedByUser is set first so the linkLost below schedules no reconnect and a late
     * disconnected state reports no error.
     */
    fun disconnect() {
        closedByUser = true
        gatt?.disconnect()
        gatt?.close()
        gatt = null
        // Reset here directly rather than waiting for onConnectionStateChange, because the client
        // is already closed.
        linkLost()
        // Later sends fail inside send's runCatching instead of queuing work nobody will run;
        // connect recreates both executors.
        writer.shutdown()
        worker.shutdown()
    }

    /**
     * A fire skipped while paused is not rescheduled, and continueReconnect does not connect by
     * itself. If the link is down after resuming, the caller must call connect.
     */
    fun pauseReconnect() {
        paused = true
    }

    fun continueReconnect() {
        paused = false
    }

    /**
     * Does nothing when there is no current client.
     */
    fun requestConnectionPriority() {
        gatt?.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
    }

    /**
     * Resets all per-link state. Reached both from disconnect and from any GATT disconnected
     * state.
     */
    private fun linkLost() {
        val was = isConnect
        isConnect = false
        connecting = false
        charaHelp?.reset()
        charaHelp = null
        receiving = null
        // Opens every waiting latch before clearing, so each blocked requestHex returns its
        // still-null result at once instead of waiting out its timeout.
        pending.forEach { it.latch.countDown() }
        pending.clear()
        // Only a link that had authenticated reports disconnect; a failed attempt never does.
        if (was) main.post { connectCallbacks.forEach { it.disconnect() } }
        if (reconnect && !closedByUser) {
            // Example: a reconnectDelay of 5 waits 5000 ms. The conditions are checked again when
            // it fires, because disconnect or another connect may have happened meanwhile.
            main.postDelayed({
                if (!paused && !closedByUser && !isConnect) {
                    reconnectCallbacks.forEach { it.reconnect() }
                    connect()
                }
            }, reconnectDelay * 1000L)
        }
    }

    /**
     * Setup runs through these in turn: connected, services discovered, then authentication on the
     * worker.
     */
    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Setup continues in onServicesDiscovered; isConnect stays false until
                // authentication passes.
                g.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Every disconnected state, including a failed first attempt, resets the link and
                // may schedule a reconnect.
                linkLost()
                // A non-success status goes to connectError both in the message and as the code,
                // unless the user closed the link.
                if (status != BluetoothGatt.GATT_SUCCESS && !closedByUser) {
                    main.post { connectCallbacks.forEach { it.connectError(RuntimeException("gatt $status"), status) } }
                }
            }
        }

        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) {
            val service = g.getService(SERVICE_UUID)
            val write = service?.getCharacteristic(WRITE_UUID)
            val notify = service?.getCharacteristic(NOTIFY_UUID)
            // Without both characteristics the link is unusable. Error code 2 is reported, and
            // disconnecting leads to linkLost through the state callback.
            if (write == null || notify == null) {
                main.post { connectCallbacks.forEach { it.connectError(IllegalStateException("no ring service"), 2) } }
                g.disconnect()
                return
            }
            // Enabling locally is not enough for the ring to notify; writing
            // ENABLE_NOTIFICATION_VALUE to the CCCD, when present, turns notifications on.
            g.setCharacteristicNotification(notify, true)
            notify.getDescriptor(CCCD_UUID)?.let {
                it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                g.writeDescriptor(it)
            }
            // From here send can queue writes, and authentication is the first to use it.
            charaHelp = BluetoothCharaHelp(g, write)
            // authenticate can block for up to the request timeout per reply, so it runs on the
            // worker rather than in this callback.
            worker.execute { authenticate() }
        }

        override fun onCharacteristicWrite(g: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // Each completed write clears the busy flag and sends the next queued chunk. This runs
            // on the writer so it cannot race send's own postRequest.
            writer.execute {
                charaHelp?.isWrite = false
                charaHelp?.postRequest()
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(g: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            // Each notification is one fragment; onFragment joins fragments into packets.
            characteristic.value?.let { onFragment(it) }
        }
    }

    /**
     * Login, then sync. Example: workMode 1 and compId "ab" give 70 70 01 61 62. A reply of 70 70
     * 01 gives result 1, while no reply or a shorter one gives -1. Success makes the link live
     * before any listener hears of it; failure disconnects, and linkLost may then reconnect.
     */
    private fun authenticate() {
        main.post { authListener?.authStart() }
        val payload = ByteUtil.concatAll(byteArrayOf(AUTH_CMD, AUTH_CMD, workMode.toByte()), compId.toByteArray(Charsets.UTF_8))
        val reply = requestHex(payload, byteArrayOf(AUTH_CMD, AUTH_CMD))
        val result = if (reply != null && reply.size > 2) reply[2].toInt() else -1
        // Cleared on both outcomes, so a failed attempt leaves connect free to try again.
        connecting = false
        if (result == 1) {
            isConnect = true
            // Marks this as the last authenticated link for code that goes through the companion.
            current = this
            main.post { connectCallbacks.forEach { it.connect() } }
        }
        // Posted after the connect callbacks on the same handler, so on success listeners see
        // connect before authResult.
        main.post { authListener?.authResult(result) }
        if (result != 1) {
            gatt?.disconnect()
            return
        }
        // About, status, config and switches: the SDK keeps them and the app gets them too.
        val synced = (1..4).map { requestHex(AizoComHelp.getWatchInfo(it.toByte()), byteArrayOf(0x01, it.toByte())) }
        main.post { synchListener?.synchResult(synced.all { it != null }) }
        // Runs after the sync, so the refresh helpers find watchAbout and the config fields
        // already filled.
        if (autoSync) refreshDeviceData()
    }

    /** One notification: the first fragment of a packet carries its 6-byte head. */
    private fun onFragment(bytes: ByteArray) {
        // Fragments of one packet must arrive in order with no other packet in between, since only
        // the first fragment is parsed for a head.
        var pkg = receiving
        var body = bytes
        if (pkg == null) {
            // A first fragment shorter than the head is ignored and receiving stays null, so the
            // next notification is read as a head again.
            if (bytes.size < BtPackageConfig.HEAD_LENGTH) return
            // Bytes 2 and 3 form a 16-bit big-endian head. BlePkgByte gets bits 15-14, 13-12, 7-6
            // and 11-8, plus bytes 0-1 read as a number. Example: head 0x4000 yields 1, 0, 0, 0.
            val head = bytes.copyOfRange(2, 4).toIntBig()
            pkg = BlePkgByte(head shr 14, head shr 12 and 3, head shr 6 and 3, head shr 8 and 15, bytes.copyOfRange(0, 2).toIntBig())
            // Bits 4-3 of the same head; bytes 4 and 5 go to pkg.sn.
            pkg.type = head shr 3 and 3
            pkg.sn = bytes.copyOfRange(4, 6).toIntBig()
            body = bytes.copyOfRange(BtPackageConfig.HEAD_LENGTH, bytes.size)
            receiving = pkg
        }
        pkg.add(body)
        // Sums the bytes gathered so far. A total above pkgLength drops the packet, and the next
        // notification is read as a head.
        val got = pkg.byteMap.sumOf { it?.size ?: 0 }
        if (got > pkg.pkgLength) {
            "packet longer than its length, dropped".alogB()
            receiving = null
            return
        }
        // Incomplete: keep receiving and append the next notification as body.
        if (!pkg.isOver()) return
        // Cleared before checking, so the next notification starts a new packet whether or not
        // this one passes.
        receiving = null
        val code = pkg.close()
        pkg.clean()
        val payload = pkg.bytes
        // Only a close code of 0 with assembled bytes reaches onPacket; any other code is just
        // logged.
        if (code == 0 && payload != null) onPacket(payload) else "packet dropped: $code".alogB()
    }

    private fun onPacket(data: ByteArray) {
        "receive ${data.toHex()}".alogB()
        // 0x01 packets are info replies. keepAbout stores them before any waiter wakes, so a woken
        // caller sees the stored values.
        val about = data.size > 1 && data[0].toInt() == 0x01
        if (about) keepAbout(data)
        // Measurement callbacks fire for every packet, matched or not, on this GATT callback
        // thread rather than on main.
        report(data)
        // The first waiter whose prefix matches wins, so two requests with the same prefix receive
        // replies in the order they were registered.
        val waiting = pending.firstOrNull { data.startsWith(it.reply) }
        if (waiting != null) {
            pending.remove(waiting)
            waiting.result = data
            waiting.latch.countDown()
        }
        // Unclaimed packets and every 0x01 packet also go to sportListener, not only to
        // otherHexLis.
        if (waiting == null || about) {
            otherHexLis?.sendHex(data)
            sportListener?.onSport(data)
        }
    }

    /** Measurements the ring reports, to the callbacks of their kind. */
    private fun report(data: ByteArray) {
        // The first two bytes, read big-endian, pick the kind. copyOf pads short data with zeros,
        // so a single byte 0x31 gives 0x3100 and matches nothing. Example: 0x31 0x31 gives 0x3131,
        // the heart-rate callbacks.
        when (data.copyOf(2).toIntBig()) {
            0x3131 -> heartRateCallbacks.forEach { it.onHeartRate(data) }
            0x3132 -> pressureCallbacks.forEach { it.onPressure(data) }
            0x3232 -> bloodOxygenCallbacks.forEach { it.onBloodOxygen(data) }
            0x3333 -> stepCallbacks.forEach { it.onStep(data) }
            0x3535 -> sleepCallbacks.forEach { it.onSleep(data) }
            0x3636 -> sportDataCallbacks.forEach { it.onSportData(data) }
        }
    }

    private fun keepAbout(data: ByteArray) {
        // The second byte picks the field: 1 about, 2 battery, 3 config, 4 switches. Other values
        // are ignored.
        when (data[1].toInt()) {
            1 -> WatchAbout.parse(data)?.let { watchAbout = it }
            // Bytes 3 and 4 are passed as signed values, so a byte of 200 arrives as -56.
            2 -> if (data.size > 4) batteryCallbacks.forEach { it.onBattery(data[3].toInt(), data[4].toInt()) }
            3 -> WatchConfig.parse(data)?.let { watchConfig = it }
            // Pieces of 3, 3, 4, 1 and 6 bytes, 17 in all, hence the size check. The SwitchConfig
            // is built from the three bytes of the second piece, the 4-byte and 1-byte pieces read
            // big-endian, and the last 6 bytes read as a time.
            4 -> if (data.size >= 17) data.split(3, 3, 4, 1, 6).let {
                switchConfig = SwitchConfig(it[1][0].toInt(), it[1][1].toInt(), it[1][2].toInt(), it[2].toIntBig(),
                    it[3].toIntBig(), AizoComUtil.getTimeLong(it[4]))
            }
        }
    }

    /**
     * An empty prefix matches any packet.
     */
    private fun ByteArray.startsWith(prefix: ByteArray) =
        size >= prefix.size && prefix.indices.all { this[it] == prefix[it] }

    /**
     * Returns true once the chunks are queued and a drain is scheduled; it says nothing about
     * delivery or reply.
     */
    private fun send(payload: ByteArray): Boolean {
        // Read once, so a linkLost on another thread cannot null it mid-send.
        val help = charaHelp ?: return false
        val frame = CoPackage.getPkgHex(payload)
        val chunks = frame.split(writeMtu)
        // The lock keeps chunks of two concurrent sends from interleaving in the queue and keeps
        // each chunk's number distinct.
        synchronized(this) {
            // Each chunk becomes its own SendPackage. Masking keeps the number in 0..65535 even
            // after the Int counter overflows.
            chunks.forEach { help.offer(SendPackage(listOf(it), sn++ and 0xFFFF)) }
        }
        // disconnect() may shut the writer down after charaHelp was read above.
        return runCatching { writer.execute { help.postRequest() } }.isSuccess
    }

    /** Sends without waiting for a reply. */
    fun requestHex(bytes: ByteArray): Boolean = send(bytes)

    /**
     * Sends without waiting, like the one-argument form.
     */
    fun requestHex(bytes: ByteArray, channel: String): Boolean = send(bytes)

    /**
     * Waits AizoConfig.REQUEST_TIME_OUT for the reply.
     */
    fun requestHex(bytes: ByteArray, reply: ByteArray, channel: String): ByteArray? =
        requestHex(bytes, reply, AizoConfig.REQUEST_TIME_OUT)

    fun requestHex(bytes: ByteArray, reply: ByteArray, timeout: Long, channel: String): ByteArray? =
        requestHex(bytes, reply, timeout)

    /**
     * Sends and waits up to [timeout] ms for the packet that starts with [reply] (the request's own two
     * command bytes when [reply] is empty); null on timeout or when the link is down.
     */
    fun requestHex(bytes: ByteArray, reply: ByteArray, timeout: Long = AizoConfig.REQUEST_TIME_OUT): ByteArray? {
        // Example: bytes 33 33 with an empty reply wait for a packet starting 33 33. A one-byte
        // request waits on that single byte, and an empty request matches any packet.
        val p = Pending(if (reply.isEmpty()) bytes.copyOf(minOf(2, bytes.size)) else reply)
        // Registered before sending, so a reply that arrives quickly still finds its waiter.
        pending.add(p)
        if (!send(bytes)) {
            // With no link or a stopped writer, fail at once rather than wait out the timeout.
            pending.remove(p)
            return null
        }
        // Blocks the calling thread. On timeout the result simply stays null.
        p.latch.await(timeout, TimeUnit.MILLISECONDS)
        // Removing after a timeout keeps a late reply from being claimed by this finished request;
        // that reply then goes to the raw listeners.
        pending.remove(p)
        return p.result
    }

    // endregion

    fun getHttpRequestParameter() = watchAbout.let {
        HttpRequestParameter(it?.terminalPlatform, it?.hwModel, it?.sfVersion, it?.resVersion, null, it?.customerCode,
            it?.batteryModel, it?.serialNumber, it?.reserved, it?.dialShape?.toString(), it?.displayScreen, compId)
    }

    suspend fun sendContact(context: Context, contactList: List<ContactInfo>): Boolean {
        // Rings for which isJieli holds take contacts through WatchManager instead of this link.
        if (watchAbout.isJieli()) return WatchManager.getInstance().sendContact(context, contactList)
        // One request per contact, each waiting for 0x23 0x25: the unicode name through
        // toBytesLength(32), then the number through toBytesLength(20). all stops at the first
        // unanswered contact, and an empty list yields true.
        return contactList.all {
            requestHex(ByteUtil.concatAll(byteArrayOf(0x23, 0x15), it.name.unicodeEncode().toBytesLength(32),
                it.number.toByteArray().toBytesLength(20)), byteArrayOf(0x23, 0x25)) != null
        }
    }

    suspend fun sendEmergency(info: String) = emergencyHelp.sendEmergency(info)
    suspend fun sendBoundUserNum(num: Int) = emergencyHelp.sendBoundUserNumber(num)
    suspend fun sendServerStatus(status: Boolean) = emergencyHelp.sendServerStatus(status)

    /**
     * The payload is 0x50, cmd, then each value as one byte keeping only the low 8 bits, so -5
     * becomes 0xFB and 300 becomes 0x2C. The reply is awaited on 0x50 and cmd plus 0x10.
     */
    private fun weather(cmd: Byte, vararg values: Int) =
        requestHex(byteArrayOf(0x50, cmd) + values.map { it.toByte() }.toByteArray(), byteArrayOf(0x50, (cmd + 0x10).toByte())) != null

    /**
     * A null live report returns false without sending.
     */
    suspend fun sendWeatherLive(weatherLive: WeatherLive?) =
        weatherLive != null && weather(0x01, weatherLive.code, weatherLive.temperture, weatherLive.humidity)

    /**
     * Null days are dropped and each remaining day adds 3 bytes. An empty or null list still sends
     * the bare 0x50 0x02 command.
     */
    suspend fun sendWeatherDaily(dailyList: List<WeatherDaily?>?) =
        dailyList.orEmpty().filterNotNull().let { l -> weather(0x02, *l.flatMap { listOf(it.code, it.tempMax, it.tempMin) }.toIntArray()) }

    /**
     * Two bytes per hour: code and temperature.
     */
    suspend fun sendWeatherHourly(hourlyList: List<WeatherHourly?>?) =
        hourlyList.orEmpty().filterNotNull().let { l -> weather(0x03, *l.flatMap { listOf(it.code, it.temperture) }.toIntArray()) }

    suspend fun sendAirQuality(airQuality: AirQuality) =
        weather(0x04, airQuality.aqi, airQuality.level, airQuality.pm10, airQuality.pm2p5)

    fun createDiyDial(path: String, style: Int) = diyDialHelp.create(path, style)
    fun sendDialPath(dialId: String, dialPath: String, listener: SendDialListener) = dialHelp.send(dialId, dialPath, listener)
    fun sendDialId(dialId: String, listener: SendDialListener) = dialHelp.send(dialId, listener = listener)

    /**
     * Example: 0x23 0x11 waits for 0x23 0x21. A reply of just those two bytes, or one whose third
     * byte is 1, counts as success; no reply counts as failure. cmd needs at least two bytes.
     */
    private fun ack(vararg cmd: Byte): Boolean =
        requestHex(cmd, byteArrayOf(cmd[0], (cmd[1] + 0x10).toByte()))?.let { it.size < 3 || it[2].toInt() == 1 } ?: false

    /**
     * The third reply byte as a signed value, or -1 when there is no reply or it has only two
     * bytes.
     */
    private fun query(vararg cmd: Byte): Int =
        requestHex(cmd, byteArrayOf(cmd[0], (cmd[1] + 0x10).toByte()))?.getOrNull(2)?.toInt() ?: -1

    suspend fun resetDevice() = ack(0x23, 0x11)
    suspend fun unbindDevice() = ack(0x23, 0x12)
    /**
     * 0x81 does not fit a Byte literal, hence toByte; the setting itself is cut to its low byte.
     */
    suspend fun setTimeBinary(binary: Int) = ack(0x81.toByte(), 0x21, binary.toByte())
    suspend fun getTimeBinary() = query(0x81.toByte(), 0x22)
    suspend fun setTemperatureType(type: Int) = ack(0x81.toByte(), 0x23, type.toByte())
    suspend fun getTemperatureType() = query(0x81.toByte(), 0x24)
    /**
     * Start and stop share the command; the third byte is 1 to start and 0 to stop.
     */
    suspend fun startFindWatch() = ack(0x23, 0x16, 1)
    suspend fun stopFindWatch() = ack(0x23, 0x16, 0)

    suspend fun sendNotification(pkgName: String, title: String, context: String) = notificationHelp.send(pkgName, title, context)
    suspend fun setSitRemind(sitRemind: SitRemind) = remindHelp.setSitRemind(sitRemind)
    suspend fun getSitRemind() = remindHelp.getSitRemind()
    suspend fun setDrinkRemind(drinkRemind: DrinkRemind) = remindHelp.setDrinkRemind(drinkRemind)
    suspend fun getDrinkRemind() = remindHelp.getDrinkRemind()
    suspend fun callOffhook(name: String, phonenumber: String) = remindHelp.callOffhook(name, phonenumber)
    suspend fun callRinging(name: String, phonenumber: String) = remindHelp.callRinging(name, phonenumber)
    suspend fun callHangUp(name: String, phonenumber: String) = remindHelp.callHangUp(name, phonenumber)
    suspend fun getMedicationRemind() = remindHelp.getMedicationRemind()
    suspend fun add(medicationRemind: MedicationRemind) = remindHelp.add(medicationRemind)
    suspend fun update(medicationRemind: MedicationRemind) = remindHelp.update(medicationRemind)
    suspend fun delete(medicationRemind: MedicationRemind) = remindHelp.delete(medicationRemind)
    suspend fun getAlarmClock() = remindHelp.getAlarmClock()
    suspend fun add(alarmClock: AlarmClock) = remindHelp.add(alarmClock)
    suspend fun delete(alarmClock: AlarmClock) = remindHelp.delete(alarmClock)
    suspend fun update(alarmClock: AlarmClock) = remindHelp.update(alarmClock)

    /** Step reply 0x33 0x33: 2 command bytes, then step, calorie and distance in 4 bytes each. */
    suspend fun getStepInfo(): StepInfo? = requestHex(byteArrayOf(0x33, 0x33), byteArrayOf(0x33, 0x33))
        ?.takeIf { it.size >= 14 }?.split(2, 4, 4, 4)
        ?.let { StepInfo(System.currentTimeMillis(), it[1].toIntBig(), it[2].toIntBig(), it[3].toIntBig()) }

    fun startOta(otaFiles: List<OtaFileBean>, otaListener: OtaListener) = otaHelp.startOta(otaFiles, otaListener)
    fun otaRelease() = otaHelp.otaRelease()

    fun setSportListener(listener: AizoSportListener?) {
        sportListener = listener
    }

    /**
     * Launches on scope and returns at once. A failing refresh is passed to alog rather than
     * thrown to the caller.
     */
    private fun refresh(action: suspend RefreshHelp.() -> Unit) {
        scope.launch { runCatching { refreshHelp.action() }.onFailure { alog(it) } }
    }

    /**
     * authenticate also calls this when autoSync is set.
     */
    fun refreshDeviceData() = refresh { allData() }
    fun refreshBattery() = refresh { battery() }
    fun refreshStep() = refresh { step() }
    fun refreshHeartRate() = refresh { heartRate() }
    fun refreshBloodPressure() = refresh { bloodPressure() }
    fun refreshPressure() = refresh { pressure() }
    fun refreshBloodOxygen() = refresh { bloodOxygen() }
    fun refreshTemperature() = refresh { temperature() }
    fun refreshSleep() = refresh { sleep() }
    fun refreshSport() = refresh { sport() }

    companion object {
        /**
         * Ring service and its write and notify characteristics, all on the Bluetooth base UUID.
         */
        val SERVICE_UUID: UUID = UUID.fromString("0000fee0-0000-1000-8000-00805f9b34fb")
        val WRITE_UUID: UUID = UUID.fromString("0000fee1-0000-1000-8000-00805f9b34fb")
        val NOTIFY_UUID: UUID = UUID.fromString("0000fee2-0000-1000-8000-00805f9b34fb")
        /**
         * Standard Client Characteristic Configuration descriptor, written to switch notifications
         * on.
         */
        val CCCD_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        /**
         * Used for both leading bytes of the login request, and expected as the reply's first two
         * bytes.
         */
        const val AUTH_CMD: Byte = 0x70

        /** The last link that passed authentication. */
        @Volatile
        var current: AizoBtCommend? = null
            /**
             * Only authenticate assigns it and linkLost leaves it, so it may name a link that has
             * since dropped.
             */
            private set
    }
}
