// Stand-in for the ring itself (a device): it appears in Robolectric's Bluetooth scan, accepts the GATT
// connection, checks the CRC of every frame the app writes and answers from its own state. It also takes
// firmware over the AB and Apollo (AMOTA) upgrade services, and runs the firmware an update gives it.
package standin.ring

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.CRC32

class RingStandIn(val name: String = "ACME-BUDS R1", val address: String = "D0:9F:3A:00:00:01") {
    var battery = 86
    var refuseAuth = false
    /** Health records the ring holds per sync: one every 30 minutes of the asked day up to now. */
    var healthRecords = 4
    var heartRate = 72
    var hrv = 40
    var spo2 = 97
    /** Body and ambient temperature in 0.1 °C. */
    var temperature = 365
    var ambient = 250
    var stress = 20
    /** Acceleration (x, y, z in mg) that a continuous measurement's samples carry. */
    var acceleration = listOf(0, 0, 1000)
    /**
     * The night the ring holds before each asked day: its start in minutes from that day's midnight (negative: the evening
     * before, after 21:00), then its stages (1 light, 2 deep, 3 REM) with their minutes; it records the waking (4) at their end.
     */
    var sleepStart = -60
    var sleepStages = listOf(1 to 60, 2 to 90, 3 to 30, 1 to 90, 2 to 60, 3 to 40, 1 to 110)
    /** The naps it holds on each asked day: their starts in minutes from that day's midnight and their minutes. */
    var naps = listOf(13 * 60 to 30)
    /** Times (ms) of SOS presses on the ring: the next health sync of their day marks the record of each one's half hour, once. */
    val sosPresses = CopyOnWriteArrayList<Long>()
    /** The user's height (cm), weight (kg), gender (1 man, 2 woman) and age, as the app sent them with 80 83. */
    var user = bytes(170, 65, 1, 30)
    /** Seconds of PPG (50 samples each) a glucose measurement sends. */
    var ppgSeconds = 240
    var ecgPackets = 10
    /** Heart-rate measuring interval in minutes, one of [hrIntervals]. */
    var hrInterval = 10
    val hrIntervals = listOf(5, 10, 30, 60)
    var steps = 4321
    /**
     * Its function list, by the byte of the 01 03 reply (from byte 3): 1 or 3 supported, 0 not; among them SOS (44), care
     * (51), vibration (56), mood (57), lanterns (58) and gesture control (61).
     */
    val features = ByteArray(62) { when (it) { in 3..33, 44, 51, 56, 57, 58, 61 -> 1; in 34..43, 53 -> 3; else -> 0 } }
    /** The sport session: state (0 none, 1 running, 2 paused, 3 ended, record not yet taken), type and start (its id). */
    var sportState = 0
    var sportType = 0
    var sportStart = 0L
    /** The session's paused milliseconds (96 13 to 96 14), and when its current pause began; they are not workout time. */
    private var sportPaused = 0L
    private var pausedAt = 0L
    /** The chip platform the ring reports in its information (RTL, AB or APOLLO). */
    var platform = "RTL"
    /** The firmware version it reports in its information; a finished update sets it to the version the update carries. */
    var firmware = "1.0.3"
    /** Firmware bytes taken over the AB and Apollo upgrade services. */
    var firmwareBytes = 0
        private set
    /** The image under way over the AB or Apollo upgrade service. */
    private val image = ByteArrayOutputStream()
    /** Alarms by id: id, duration, repeat, hour, minute, on and a 32-byte name, as the app wrote them. */
    val alarms = sortedMapOf<Int, ByteArray>()
    /** Care reminders by type and id: the bytes the app wrote from the type on. */
    val reminders = mutableMapOf<Int, ByteArray>()
    /** Vibration per type: high switch, high value (2 bytes), low switch, low value (2 bytes), reserved. */
    val vibrations = sortedMapOf<Int, ByteArray>()
    /** Lanterns: operation, type and light type last set. */
    var lanterns = byteArrayOf()
    /** Settings of the 0x81 family; each write lays its bytes over the value, each read returns it. */
    private val settings = listOf(
        Setting(0x8103, 0x8104, 0x8203, 0x8204, bytes(1, 1)),          // touch: switch, mode
        Setting(0x8107, 0x8108, 0x8207, 0x8208, bytes(1)),             // message notices
        Setting(0x8117, 0x8118, 0x8127, 0x8128, bytes(0)),             // touch sleep (0 = on)
        Setting(0x8119, 0x811A, 0x8129, 0x812A, bytes(0, 60, 0, 60)),  // touch sleep delay: current, default (s)
        Setting(0x811B, 0x811C, 0x812B, 0x812C, bytes(0)),             // touch video mode
        Setting(0x8131, 0x8132, 0x8241, 0x8242, bytes(0), echo = true), // SOS: a write answers with the state
        Setting(0x81A1, 0x81A2, 0x81B1, 0x81B2, bytes(4, 2, 0xFF, 0xFF, 1, 0xFF, 2, 0xFF, 3, 0xFF, 4, 0xFF)), // gestures: slot, code
    )

    private class Setting(val read: Int, val write: Int, val readReply: Int, val writeReply: Int, var value: ByteArray,
                          val echo: Boolean = false)
    /** Mood, glucose and ECG authorisation flags the app last wrote. */
    var functions = byteArrayOf(0, 0, 0)
        private set
    /** Packets of the measurement under way, sent after its start's answer; its type tags their posts on [poster] for its stop. */
    private var stream = emptyList<ByteArray>()
    private var streamType = 0
    private val poster by lazy { Handler(Looper.getMainLooper()) }
    /** Start (ms) of the continuous measurement under way (AC 13 to AC 15), 0 when none; whether its samples are being sent. */
    private var continuous = 0L
    private var sampling = false
    /** Payloads of the frames whose CRC was right, in order; read while the Bluetooth threads still append. */
    val received = CopyOnWriteArrayList<ByteArray>()
    var droppedFrames = 0
        private set

    private val frame = ByteArrayOutputStream()
    private val amotaFrame = ByteArrayOutputStream()
    /** The ring's service, then the AB chip's upgrade service and the Apollo chip's AMOTA service. */
    val services = listOf(gattService(UUID_SERVICE, UUID_WRITE, UUID_NOTIFY), gattService(UUID_AB_SERVICE, UUID_AB_WRITE, UUID_AB_NOTIFY),
        gattService(UUID_AMOTA_SERVICE, UUID_AMOTA_RX, UUID_AMOTA_TX))
    private val notify = services[0].getCharacteristic(UUID_NOTIFY)
    private val amotaTx = services[2].getCharacteristic(UUID_AMOTA_TX)

    private fun gattService(id: UUID, write: UUID, notify: UUID) =
        BluetoothGattService(id, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(BluetoothGattCharacteristic(write,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE))
            addCharacteristic(BluetoothGattCharacteristic(notify, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0).apply {
                addDescriptor(BluetoothGattDescriptor(UUID_CCCD, BluetoothGattDescriptor.PERMISSION_WRITE))
            })
        }

    /** Makes the ring visible to scans and reachable by connectGatt, through Robolectric's shadows. */
    fun install() {
        inReach[address] = this
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val device = adapter.getRemoteDevice(address)
        val shadowDevice = shadow(device)
        shadowDevice.javaClass.getMethod("setName", String::class.java).invoke(shadowDevice, name)
        val interceptorType = Class.forName("org.robolectric.shadows.ShadowBluetoothDevice\$BluetoothGattConnectionInterceptor")
        val interceptor = Proxy.newProxyInstance(interceptorType.classLoader, arrayOf(interceptorType)) { _, m, args ->
            if (m.name == "onNewGattConnection") onGatt(args[0] as BluetoothGatt) else null
        }
        shadowDevice.javaClass.getMethod("setGattConnectionInterceptor", interceptorType).invoke(shadowDevice, interceptor)
        val scanner = shadow(adapter.bluetoothLeScanner)
        scanner.javaClass.getMethod("addScanResult", ScanResult::class.java).invoke(scanner, scanResult(device))
    }

    private fun shadow(o: Any): Any =
        Class.forName("org.robolectric.shadow.api.Shadow").getMethod("extract", Any::class.java).invoke(null, o)

    /** Advertisement: flags, the 16-bit service id and the complete name. */
    fun scanResult(device: BluetoothDevice): ScanResult {
        val id = UUID_SERVICE.toString().substring(4, 8).toInt(16)
        val nameBytes = name.toByteArray()
        val adv = byteArrayOf(2, 1, 6, 3, 3, (id and 0xFF).toByte(), (id shr 8).toByte(), (nameBytes.size + 1).toByte(), 9) + nameBytes
        return ScanResult(device, ScanRecord.parseFromBytes(adv), -50, System.nanoTime())
    }

    private fun onGatt(gatt: BluetoothGatt) {
        val s = shadow(gatt)
        val app = s.javaClass.getMethod("getGattCallback").invoke(s) as BluetoothGattCallback
        services.forEach { s.javaClass.getMethod("addDiscoverableService", BluetoothGattService::class.java).invoke(s, it) }
        s.javaClass.getMethod("setGattCallback", BluetoothGattCallback::class.java).invoke(s, Link(app))
        Handler(Looper.getMainLooper()).post {
            (s.javaClass.getMethod("getGattCallback").invoke(s) as BluetoothGattCallback)
                .onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        }
    }

    private inner class Link(private val app: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
            app.onConnectionStateChange(gatt, status, newState)

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val value = characteristic.value ?: ByteArray(0)
            val (out, replies) = when (characteristic.uuid) {
                // Blocks of the image; an empty one ends it, and the ring runs it.
                UUID_AB_WRITE -> notify to emptyList<ByteArray>().also {
                    firmwareBytes += value.size
                    if (value.isEmpty()) runImage() else image.write(value)
                }
                UUID_AMOTA_RX -> amotaTx to amota(value)
                else -> notify to take(value).flatMap { p -> pack(p).asList().chunked(20).map { it.toByteArray() } }
            }
            app.onCharacteristicWrite(gatt, characteristic, status)
            replies.forEach {
                out.value = it
                @Suppress("DEPRECATION")
                app.onCharacteristicChanged(gatt, out)
            }
            // A measurement's packets follow its start as the ring takes them: the first after a second, then every 200 ms
            // (its type as Any: the token, not the hidden Int `what` overload).
            stream.also { stream = emptyList() }.forEachIndexed { i, p ->
                poster.postDelayed({ send(gatt, p) }, streamType as Any, 1000L + 200L * i)
            }
            if (continuous != 0L && !sampling) sampleEachSecond(gatt, 1)
        }

        private fun send(gatt: BluetoothGatt, p: ByteArray) = pack(p).asList().chunked(20).forEach {
            notify.value = it.toByteArray()
            @Suppress("DEPRECATION")
            app.onCharacteristicChanged(gatt, notify)
        }

        /** A continuous measurement's samples follow its start each second until its stop. */
        private fun sampleEachSecond(gatt: BluetoothGatt, n: Int) {
            sampling = true
            Handler(Looper.getMainLooper()).postDelayed({
                sampling = continuous != 0L
                if (sampling) {
                    send(gatt, samples(n))
                    sampleEachSecond(gatt, n + 1)
                }
            }, 1000L)
        }
    }

    /** Joins AMOTA chunks (2-byte little-endian length, command, data, CRC-32) and answers each frame: command, status. */
    private fun amota(chunk: ByteArray): List<ByteArray> {
        amotaFrame.write(chunk)
        val f = amotaFrame.toByteArray()
        if (f.size < 3 || f.size < 3 + ((f[0].toInt() and 0xFF) or ((f[1].toInt() and 0xFF) shl 8))) return emptyList()
        amotaFrame.reset()
        val data = f.copyOfRange(3, f.size - 4)
        val crc = (0 until 4).sumOf { (f[f.size - 4 + it].toLong() and 0xFF) shl (8 * it) }
        val ok = crc == if (data.isEmpty()) 0L else CRC32().apply { update(data) }.value
        // The header starts an image, its data follow, and the reset after the verified image runs it.
        if (ok) when (f[2].toInt()) {
            1 -> image.reset()
            2 -> { firmwareBytes += data.size; image.write(data) }
            4 -> runImage()
        }
        return listOf(bytes(4, 0, f[2].toInt(), if (ok) 0 else 1, 0, 0, 0, 0))
    }

    /** Runs the firmware an update gave it: its version becomes the one [carried] names (x.y.z), if it names one. */
    fun runFirmware(carried: String) {
        Regex("\\d+(\\.\\d+){2,}").find(carried)?.let { firmware = it.value }
    }

    /** Runs the image taken over the AB or Apollo service: its version is the one its text names. */
    private fun runImage() {
        runFirmware(String(image.toByteArray(), Charsets.ISO_8859_1))
        image.reset()
    }

    /** Joins written chunks into a frame (2-byte length of payload + CRC, 4 more head bytes). */
    @Synchronized
    fun take(chunk: ByteArray): List<ByteArray> {
        frame.write(chunk)
        val bytes = frame.toByteArray()
        if (bytes.size < 6) return emptyList()
        val len = ((bytes[0].toInt() and 0xFF) shl 8) or (bytes[1].toInt() and 0xFF)
        if (bytes.size < 6 + len) return emptyList()
        frame.reset()
        val payload = bytes.copyOfRange(6, 6 + len - 2)
        val crc = ((bytes[4 + len].toInt() and 0xFF) shl 8) or (bytes[5 + len].toInt() and 0xFF)
        if (len < 2 || crc != crc16(payload)) {
            droppedFrames++
            return emptyList()
        }
        received += payload
        return answer(payload)
    }

    private fun answer(p: ByteArray): List<ByteArray> {
        if (p.size < 2) return emptyList()
        val c0 = p[0].toInt() and 0xFF
        val c1 = p[1].toInt() and 0xFF
        val code = (c0 shl 8) or c1
        settings.firstOrNull { it.read == code }?.let { return listOf(word(it.readReply) + it.value) }
        settings.firstOrNull { it.write == code }?.let {
            val data = p.copyOfRange(2, p.size)
            it.value = data + it.value.drop(data.size)
            return listOf(word(it.writeReply) + if (it.echo) data.copyOf(1) else bytes(1))
        }
        return when {
            c0 == 0x70 -> listOf(bytes(0x70, 0x70, if (refuseAuth || p.size < 4) 2 else 1))
            c0 == 0x01 && c1 == 0x01 -> listOf(bytes(1, 1, 0, 1, 1) + ByteArray(13) +
                "CN;$platform;@240X240;$firmware;H1;R1;1;a_b_c;1;C1;B1;SN1;1;1;${address.replace(":", "")};180X180".toByteArray())
            c0 == 0x01 && c1 == 0x02 -> listOf(bytes(1, 2, 0, battery, 2))
            c0 == 0x01 && c1 == 0x03 -> listOf(bytes(1, 3, 0) + features.copyOfRange(3, features.size))
            c0 == 0x01 && c1 == 0x04 -> listOf(bytes(1, 4, 0, 8, 5, 10, 0, 0, 0, 1, 120) + clock(System.currentTimeMillis()) +
                bytes(10, 10, 4, 2, 0, 7))
            c0 == 0x38 && c1 == 0x38 && p.size > 2 -> answer(bytes(1, p[2].toInt()))
            c0 == 0xCC && c1 == 0x61 && p.size >= 8 -> health(p.copyOfRange(2, 8))
            c0 == 0xCC && c1 == 0x81 && p.size >= 8 -> sleep(p.copyOfRange(2, 8))
            c0 == 0x31 && c1 == 0x51 && p.size >= 4 -> listOf(bytes(0x31, 0x51, p[2].toInt(), 1)).also {
                // A stop drops what its measurement had still to send: the posts its type tags (boxed, one Integer per small value).
                streamType = p[2].toInt()
                if (p[3].toInt() == 1) stream = measurement(streamType) else poster.removeCallbacksAndMessages(streamType)
            }
            c0 == 0x80 && c1 == 0x83 && p.size >= 6 -> emptyList<ByteArray>().also { user = p.copyOfRange(2, 6) }
            c0 == 0x81 && c1 == 0x09 && p.size >= 5 -> listOf(bytes(0x82, 0x09, 1)).also { functions = p.copyOfRange(2, 5) }
            c0 == 0x81 && c1 == 0x4A -> listOf(bytes(0x81, 0x5A, if (battery >= 30) 0 else 1))
            c0 == 0xCC && c1 == 0x21 && p.size >= 12 -> rawTransfer(p.copyOfRange(2, 8), p[8].toInt())
            c0 == 0x96 && c1 == 0x10 -> listOf(bytes(0x96, 0x20, sportState, sportType) + clock(sportStart))
            c0 == 0x96 && c1 in 0x11..0x15 && p.size >= 9 -> sport(c1, p)
            c0 == 0x96 && c1 == 0x36 -> listOf(bytes(0x96, 0x46) + clock(sportStart) + bytes(sportType, sportState) + sample(sportSeconds()))
            c0 == 0x96 && c1 == 0x31 -> sportRecord()
            c0 == 0x31 && c1 == 0x31 -> listOf(bytes(0x31, 0x31) + clock(System.currentTimeMillis()) + bytes(heartRate))
            c0 == 0x33 && c1 == 0x33 -> listOf(bytes(0x33, 0x33) + long(steps.toLong(), 4) + long(steps / 20L, 4) +
                long(steps * 7L / 10, 4))
            c0 == 0x34 && c1 == 0x35 && p.size >= 8 ->
                listOf(bytes(0x34, 0x36) + p.copyOfRange(2, 8) + alarms.values.fold(ByteArray(0)) { a, b -> a + b })
            c0 == 0x34 && c1 == 0x34 && p.size >= 47 -> {
                if (p[46].toInt() == 2) alarms.remove(p[8].toInt()) else alarms[p[8].toInt()] = p.copyOfRange(8, 46)
                listOf(bytes(0x74, 0x74) + p.copyOfRange(2, 8) + bytes(1))
            }
            c0 == 0x15 && c1 == 0x11 && p.size >= 10 -> {
                val key = ((p[7].toInt() and 0xFF) shl 16) or ((p[8].toInt() and 0xFF) shl 8) or (p[9].toInt() and 0xFF)
                when (p[2].toInt()) {
                    2 -> reminders.remove(key)
                    4 -> reminders.values.removeAll { p.size >= 12 && it.size >= 5 && it[3] == p[10] && it[4] == p[11] }
                    else -> reminders[key] = p.copyOfRange(7, p.size)
                }
                listOf(bytes(0x15, 0x21, 1))
            }
            c0 == 0x16 && c1 == 0x13 && p.size >= 10 -> {
                vibrations[p[2].toInt()] = p.copyOfRange(3, 10)
                listOf(bytes(0x16, 0x23, 1))
            }
            c0 == 0x16 && c1 == 0x14 && p.size >= 3 ->
                listOf(bytes(0x16, 0x24, 1) + (vibrations[p[2].toInt()]?.let { bytes(p[2].toInt()) + it } ?: ByteArray(0)))
            c0 == 0x16 && c1 == 0x50 && p.size >= 5 -> {
                lanterns = p.copyOfRange(2, 5)
                listOf(bytes(0x16, 0x60, p[2].toInt(), 1))
            }
            c0 == 0x16 && c1 in 0x10..0x1F -> listOf(bytes(0x16, c1 + 0x10, 1))
            c0 == 0x22 && c1 == 0x10 -> listOf(bytes(0x21, 0x10, hrInterval, 10, 0) + bytes(*hrIntervals.toIntArray()))
            c0 == 0x22 && c1 == 0x11 && p.size >= 3 -> listOf(bytes(0x21, 0x11, if (p[2].toInt() in hrIntervals) 1 else 0))
                .also { if (p[2].toInt() in hrIntervals) hrInterval = p[2].toInt() }
            c0 == 0xAC && (c1 == 0x13 || c1 == 0x15) && p.size >= 4 -> listOf(bytes(0xAC, c1 + 1, p[2].toInt(), p[3].toInt(), 1))
                .also { continuous = if (c1 == 0x13) System.currentTimeMillis() else 0L }
            c0 in listOf(0x23, 0x50, 0x81, 0x96) -> listOf(bytes(c0, c1 + 0x10, 1))
            else -> emptyList()
        }
    }

    /**
     * The day's records (packed time, hr, hrv, spo2, stress, then 64 bits: the day's steps so far, rising to [steps] at the
     * last of its [healthRecords], the ambient and body temperatures, the SOS bit), then the end. The record of each half hour
     * with SOS presses goes too, with its SOS bit; the ring then holds those presses no more.
     */
    private fun health(day: ByteArray): List<ByteArray> {
        val out = ByteArrayOutputStream().apply { write(bytes(0xCC, 0x71)) }
        for (i in 0 until 48) {
            val t = timeOf(day) + i * 1_800_000L
            if (t > System.currentTimeMillis()) break
            val sos = sosPresses.filter { it >= t && it < t + 1_800_000L }
            if (i >= healthRecords && sos.isEmpty()) continue
            sosPresses.removeAll(sos)
            val bits = (steps.toLong() * minOf(i + 1, healthRecords) / healthRecords shl 23) or (ambient.toLong() shl 12) or
                (temperature.toLong() shl 1) or if (sos.isEmpty()) 0L else 1L
            out.write(long(packed(t), 4))
            out.write(bytes(heartRate, hrv, spo2, stress))
            out.write(long(bits, 8))
        }
        return listOf(out.toByteArray(), bytes(0xCC, 0x72) + day)
    }

    /**
     * The night before the asked day (CC 81): its start (packed time), then a record of 2 words per stage (bits 1-6 year,
     * 7-10 month, 11-15 day; the minute of that day in the high 16 bits, the mode in the low 4) and the waking; then the end
     * with the day; then the day's naps (CC 93: 24 head bytes, their count, each its start and end and 2 bytes) and their end
     * (CC 94) with the day. Stages and naps still to come are not yet recorded.
     */
    private fun sleep(day: ByteArray): List<ByteArray> {
        val start = timeOf(day) + sleepStart * 60_000L
        val records = ByteArrayOutputStream()
        (sleepStages + (4 to 0)).fold(start) { t, (mode, minutes) ->
            if (t <= System.currentTimeMillis()) Calendar.getInstance().run {
                timeInMillis = t
                records.write(long(((this[Calendar.YEAR] - 2000L) shl 25) or ((this[Calendar.MONTH] + 1L) shl 21) or
                    (this[Calendar.DAY_OF_MONTH].toLong() shl 16), 4))
                records.write(long(((this[Calendar.HOUR_OF_DAY] * 60L + this[Calendar.MINUTE]) shl 16) or mode.toLong(), 4))
            }
            t + minutes * 60_000L
        }
        val napped = naps.map { (m, n) -> timeOf(day) + m * 60_000L to timeOf(day) + (m + n) * 60_000L }
            .filter { it.second <= System.currentTimeMillis() }
        return listOf(bytes(0xCC, 0x91) + long(packed(start), 4) + records.toByteArray(), bytes(0xCC, 0x92) + day,
            bytes(0xCC, 0x93) + ByteArray(24) + bytes(napped.size) + napped.fold(ByteArray(0)) { b, (s, e) -> b + clock(s) + clock(e) + ByteArray(2) },
            bytes(0xCC, 0x94) + day)
    }

    /**
     * A second [n] of the continuous measurement (CC 2B, type A1): its start (ms), type, save tag, rate (Hz), sample size and
     * count, packet number, shift from the start (ms), number in the second; then the samples, each the heart rate, the
     * temperature and the acceleration.
     */
    private fun samples(n: Int): ByteArray {
        val sample = bytes(heartRate) + word(temperature) + acceleration.fold(ByteArray(0)) { b, v -> b + word(v) }
        return bytes(0xCC, 0x2B) + long(continuous, 8) + bytes(LOVING, 1, SAMPLE_HZ, sample.size, SAMPLE_HZ) + long(n.toLong(), 4) +
            long((n - 1) * 1000L, 4) + bytes(1) + (1..SAMPLE_HZ).fold(ByteArray(0)) { b, _ -> b + sample }
    }

    /** Year after 2000 (6 bits), month (4), day (5), hour (5), minute (6), second (6). */
    private fun packed(time: Long) = Calendar.getInstance().run {
        timeInMillis = time
        ((this[Calendar.YEAR] - 2000L) shl 26) or ((this[Calendar.MONTH] + 1L) shl 22) or (this[Calendar.DAY_OF_MONTH].toLong() shl 17) or
            (this[Calendar.HOUR_OF_DAY].toLong() shl 12) or (this[Calendar.MINUTE].toLong() shl 6) or this[Calendar.SECOND].toLong()
    }

    /**
     * Samples a measurement start asks for: an ECG stream (type 4) or the PPG of a glucose measurement (type 8), then its end;
     * or the result (31 52 type, state 1, values) of heart rate, SpO2, temperature, stress or body composition.
     */
    private fun measurement(type: Int): List<ByteArray> {
        val now = clock(System.currentTimeMillis())
        return when (type) {
            ECG -> (1..ecgPackets).map { n ->
                val samples = ByteArrayOutputStream()
                for (i in 0 until ECG_SAMPLES) {
                    // A beat every 60/heartRate s: a narrow R wave on a flat line, in 0.1 units.
                    val phase = ((n - 1) * ECG_SAMPLES + i) % (ECG_HZ * 60 / heartRate)
                    val v = if (phase < 4) 8000 - phase * 2000 else 200
                    samples.write(bytes(v, v shr 8))
                }
                bytes(0x37, 0x12) + now + bytes(ECG_HZ, n shr 8, n, ECG_SAMPLES * 2, 2, 0) + samples.toByteArray()
            } + listOf(bytes(0x37, 0x14) + now)
            GLUCOSE -> (1..ppgSeconds).map { n ->
                // A pulse every 60/heartRate s, as 2-byte little-endian samples.
                val ppg = ByteArrayOutputStream()
                for (i in 0 until PPG_HZ) (2000 + 10 * (((n - 1) * PPG_HZ + i) % (PPG_HZ * 60 / heartRate))).let { ppg.write(bytes(it, it shr 8)) }
                bytes(0x37, 0x22) + now + bytes(0, PPG_HZ * 2, n shr 8, n, 0, 2, 1, 0) + ppg.toByteArray()
            } + listOf(bytes(0x37, 0x24) + now)
            HR, SPO2, STRESS -> listOf(bytes(0x31, 0x52, type, 1, mapOf(HR to heartRate, SPO2 to spo2, STRESS to stress)[type]!!))
            TEMPERATURE -> listOf(bytes(0x31, 0x52, type, 1) + word(temperature))
            BODY -> listOf(bytes(0x31, 0x52, type, 1) + bodyComposition())
            else -> emptyList()
        }
    }

    /**
     * Body composition from [user] (BMI, Deurenberg's fat rate, Mifflin's BMR), as 14 values in 0.1 units: fat, fat-free
     * mass, BMI, fat rate, soft lean mass, skeletal muscle, water, water %, protein, protein %, bone, bone %, standard
     * weight, BMR; then gender, age, height and weight in 0.1 kg.
     */
    private fun bodyComposition(): ByteArray {
        val (h, w, g, a) = user.map { it.toInt() and 0xFF }
        val m = h / 100f
        val bmi = w / (m * m)
        val rate = 1.2f * bmi + 0.23f * a - (if (g == 1) 10.8f else 0f) - 5.4f
        val ffm = w * (1 - rate / 100)
        val bone = ffm * 0.06f
        val values = listOf(w - ffm, ffm, bmi, rate, ffm - bone, (ffm - bone) * 0.57f, ffm * 0.73f, ffm * 73 / w, ffm * 0.19f,
            ffm * 19 / w, bone, bone * 100 / w, 22 * m * m, 10f * w + 6.25f * h - 5 * a + if (g == 1) 5 else -161)
        return values.fold(ByteArray(0)) { b, v -> b + word(Math.round(v * 10)) } + bytes(g, a, h) + word(w * 10)
    }

    /** Raw data the app asks for with CC 21: PPI intervals of the asked day in 16-byte-headed blocks, packets, end. */
    private fun rawTransfer(day: ByteArray, type: Int): List<ByteArray> {
        if (type != PPI) return listOf(bytes(0xCC, 0x24) + day + bytes(type, 0, 0, 0, 0))
        val ppi = ByteArrayOutputStream()
        for (i in 0 until 30) (60_000 / heartRate + (i % 5) * 8).let { ppi.write(bytes(it shr 8, it)) }
        val block = bytes((16 + ppi.size()) shr 8, 16 + ppi.size()) + clock(System.currentTimeMillis()) +
            bytes(2, 1, 0, 0, 0, 0, 0, 0) + ppi.toByteArray()
        val chunks = block.asList().chunked(40)
        return chunks.mapIndexed { i, c ->
            bytes(0xCC, 0x22) + day + bytes(type, 5, 0, 1, (i + 1) shr 8, i + 1, if (i == chunks.lastIndex) 1 else 0, c.size) +
                c.toByteArray()
        } + listOf(bytes(0xCC, 0x24) + day + bytes(type, chunks.size shr 8, chunks.size, 0, 0))
    }

    /** 96 12 starts a sport (refused while one is on), 13 pauses, 14 resumes, 11 ends it, 15 aborts it (it then holds none); each answers with the id and 1. */
    private fun sport(c1: Int, p: ByteArray): List<ByteArray> {
        val id = p.copyOfRange(2, 8)
        val ok = if (c1 == 0x12) sportState == 0 else sportState != 0 && id.contentEquals(clock(sportStart))
        if (ok) when (c1) {
            0x12 -> { sportState = 1; sportType = p[8].toInt(); sportStart = timeOf(id); sportPaused = 0 }
            0x13 -> { if (sportState == 1) pausedAt = System.currentTimeMillis(); sportState = 2 }
            0x14 -> { if (sportState == 2) sportPaused += System.currentTimeMillis() - pausedAt; sportState = 1 }
            0x15 -> sportState = 0
            else -> { if (sportState == 2) sportPaused += System.currentTimeMillis() - pausedAt; sportState = 3 }
        }
        return listOf(bytes(0x96, c1 + 0x10) + id + bytes(if (ok) 1 else 0))
    }

    /** The session's workout seconds: from its start to now (or to the pause it is in), less its pauses. */
    private fun sportSeconds() = (((if (sportState == 2) pausedAt else System.currentTimeMillis()) - sportStart - sportPaused) / 1000).toInt()

    /** A 16-byte sport sample at [t] s: time, 0.1 kcal, steps, 10 m, 0.1 °C, heart rate, pace (s/km), running 3 m/s at 120 steps/min. */
    private fun sample(t: Int) = word(t) + word(t) + long(2L * t, 4) + word(t * 3 / 10) + word(365) + bytes(heartRate, 0) + word(333)

    /** The ended sport's record (96 31): a sample each minute, the total, then the end; the ring then holds no sport. */
    private fun sportRecord(): List<ByteArray> {
        if (sportState != 3) return emptyList()
        val t = sportSeconds()
        val id = clock(sportStart)
        sportState = 0
        return listOf(bytes(0x96, 0x42) + id + bytes(sportType) + ByteArray(9) + (60..t step 60).fold(ByteArray(0)) { a, s -> a + sample(s) },
            bytes(0x96, 0x43) + id + bytes(sportType, 0) + word(t) + word(t) + long(2L * t, 4) + word(t * 3 / 10) + word(0) + bytes(heartRate, 0) + word(0),
            bytes(0x96, 0x45) + id)
    }

    private fun timeOf(c: ByteArray) = Calendar.getInstance().run {
        clear()
        set(c[0] + 2000, c[1] - 1, c[2].toInt(), c[3].toInt(), c[4].toInt(), c[5].toInt())
        timeInMillis
    }

    private fun clock(time: Long) = Calendar.getInstance().run {
        timeInMillis = time
        bytes(this[Calendar.YEAR] - 2000, this[Calendar.MONTH] + 1, this[Calendar.DAY_OF_MONTH],
            this[Calendar.HOUR_OF_DAY], this[Calendar.MINUTE], this[Calendar.SECOND])
    }

    private fun bytes(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

    private fun word(v: Int) = bytes(v shr 8, v)

    private fun long(v: Long, n: Int) = ByteArray(n) { (v shr (8 * (n - 1 - it))).toByte() }

    /** A frame as the ring sends it: length, head (10 00 version, type 1 = hex), sequence, payload, CRC. */
    private fun pack(payload: ByteArray): ByteArray {
        val crc = crc16(payload)
        val len = payload.size + 2
        return bytes(len shr 8, len, 0x81, 0x48, 0, 0) + payload + bytes(crc shr 8, crc)
    }

    companion object {
        /** The rings in reach by address (the last installed at each): the Realtek DFU stand-in hands its update to the ring. */
        val inReach = ConcurrentHashMap<String, RingStandIn>()
        val UUID_SERVICE: UUID = UUID.fromString("0000fee0-0000-1000-8000-00805f9b34fb")
        val UUID_WRITE: UUID = UUID.fromString("0000fee1-0000-1000-8000-00805f9b34fb")
        val UUID_NOTIFY: UUID = UUID.fromString("0000fee2-0000-1000-8000-00805f9b34fb")
        val UUID_AB_SERVICE: UUID = UUID.fromString("0000ff12-0000-1000-8000-00805f9b34fb")
        val UUID_AB_WRITE: UUID = UUID.fromString("0000ff15-0000-1000-8000-00805f9b34fb")
        val UUID_AB_NOTIFY: UUID = UUID.fromString("0000ff14-0000-1000-8000-00805f9b34fb")
        val UUID_AMOTA_SERVICE: UUID = UUID.fromString("00002760-08c2-11e1-9073-0e8ac72e1001")
        val UUID_AMOTA_RX: UUID = UUID.fromString("00002760-08c2-11e1-9073-0e8ac72e0001")
        val UUID_AMOTA_TX: UUID = UUID.fromString("00002760-08c2-11e1-9073-0e8ac72e0002")
        val UUID_CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        const val HR = 1
        const val SPO2 = 2
        const val ECG = 4
        const val TEMPERATURE = 6
        const val BODY = 7
        const val STRESS = 9
        const val GLUCOSE = 8
        const val PPI = 6
        const val LOVING = 0xA1
        const val SAMPLE_HZ = 5
        const val ECG_HZ = 250
        const val ECG_SAMPLES = 50
        const val PPG_HZ = 50

        /** CRC-16/CCITT (start 0xFFFF) as the ring computes it. */
        fun crc16(data: ByteArray): Int {
            var crc = 0xFFFF
            for (b in data) {
                crc = ((crc ushr 8) or (crc shl 8)) and 0xFFFF
                crc = crc xor (b.toInt() and 0xFF)
                crc = crc xor ((crc and 0xFF) shr 4)
                crc = (crc xor (crc shl 12)) and 0xFFFF
                crc = (crc xor ((crc and 0xFF) shl 5)) and 0xFFFF
            }
            return crc
        }
    }
}
