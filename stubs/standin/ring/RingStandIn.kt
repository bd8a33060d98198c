// Stand-in for the ring itself (a device): it appears in Robolectric's Bluetooth scan, accepts the GATT
// connection, checks the CRC of every frame the app writes and answers from its own state.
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

class RingStandIn(val name: String = "ACME-BUDS R1", val address: String = "D0:9F:3A:00:00:01") {
    var battery = 86
    var refuseAuth = false
    /** Health records the ring holds per sync: one every 30 minutes of the asked day up to now. */
    var healthRecords = 4
    var heartRate = 72
    /** Glucose reading in 0.1 mmol/L. */
    var glucose = 56
    var ecgPackets = 10
    /** Payloads of the frames whose CRC was right, in order. */
    val received = mutableListOf<ByteArray>()
    var droppedFrames = 0
        private set

    private val frame = ByteArrayOutputStream()
    private val notify = BluetoothGattCharacteristic(UUID_NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0).apply {
        addDescriptor(BluetoothGattDescriptor(UUID_CCCD, BluetoothGattDescriptor.PERMISSION_WRITE))
    }
    val service = BluetoothGattService(UUID_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(BluetoothGattCharacteristic(UUID_WRITE,
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE))
        addCharacteristic(notify)
    }

    /** Makes the ring visible to scans and reachable by connectGatt, through Robolectric's shadows. */
    fun install() {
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
        s.javaClass.getMethod("addDiscoverableService", BluetoothGattService::class.java).invoke(s, service)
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
            val replies = characteristic.value?.let { take(it) }.orEmpty()
            app.onCharacteristicWrite(gatt, characteristic, status)
            replies.forEach { payload ->
                pack(payload).asList().chunked(20).forEach {
                    notify.value = it.toByteArray()
                    @Suppress("DEPRECATION")
                    app.onCharacteristicChanged(gatt, notify)
                }
            }
        }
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
        return when {
            c0 == 0x70 -> listOf(bytes(0x70, 0x70, if (refuseAuth || p.size < 4) 2 else 1))
            c0 == 0x01 && c1 == 0x01 -> listOf(bytes(1, 1, 0, 1, 1) + ByteArray(13) +
                "CN;RTL;@240X240;1.0.3;H1;R1;1;a_b_c;1;C1;B1;SN1;1;1;${address.replace(":", "")};180X180".toByteArray())
            c0 == 0x01 && c1 == 0x02 -> listOf(bytes(1, 2, 0, battery, 2))
            c0 == 0x01 && c1 == 0x03 -> listOf(bytes(1, 3, 0) + ByteArray(59) { if (it < 31) 1 else if (it < 41) 3 else 0 })
            c0 == 0x01 && c1 == 0x04 -> listOf(bytes(1, 4, 0, 8, 5, 10, 0, 0, 0, 1, 120) + clock(System.currentTimeMillis()) +
                bytes(10, 10, 4, 2, 0, 7))
            c0 == 0xCC && c1 == 0x61 && p.size >= 8 -> health(p.copyOfRange(2, 8))
            c0 == 0x31 && c1 == 0x51 && p.size >= 4 -> listOf(bytes(0x31, 0x51, p[2].toInt(), 1)) +
                if (p[3].toInt() == 1) measurement(p[2].toInt()) else emptyList()
            c0 == 0x81 && c1 == 0x4A -> listOf(bytes(0x81, 0x5A, if (battery >= 30) 0 else 1))
            c0 == 0xCC && c1 == 0x21 && p.size >= 12 -> rawTransfer(p.copyOfRange(2, 8), p[8].toInt())
            c0 == 0x96 && c1 == 0x11 -> listOf(bytes(0x96, 0x21, 0))
            c0 in listOf(0x23, 0x50, 0x81, 0x96) -> listOf(bytes(c0, c1 + 0x10, 1))
            else -> emptyList()
        }
    }

    /** The day's records (packed time, hr, hrv, spo2, stress, packed steps/temperatures), then the end. */
    private fun health(day: ByteArray): List<ByteArray> {
        val start = Calendar.getInstance().apply {
            clear()
            set(day[0] + 2000, day[1] - 1, day[2].toInt())
        }
        val out = ByteArrayOutputStream().apply { write(bytes(0xCC, 0x71)) }
        for (i in 0 until healthRecords) {
            val t = Calendar.getInstance().apply { timeInMillis = start.timeInMillis + i * 1_800_000L }
            if (t.timeInMillis > System.currentTimeMillis()) break
            val packed = ((t[Calendar.YEAR] - 2000).toLong() shl 26) or ((t[Calendar.MONTH] + 1).toLong() shl 22) or
                (t[Calendar.DAY_OF_MONTH].toLong() shl 17) or (t[Calendar.HOUR_OF_DAY].toLong() shl 12) or
                (t[Calendar.MINUTE].toLong() shl 6) or t[Calendar.SECOND].toLong()
            val bits = ((100L + i * 50) shl 23) or (250L shl 12) or (365L shl 1)
            out.write(long(packed, 4))
            out.write(bytes(60 + i, 40, 97, 20))
            out.write(long(bits, 8))
        }
        return listOf(out.toByteArray(), bytes(0xCC, 0x72) + day)
    }

    /** Samples a measurement start asks for: an ECG stream (type 4) or a glucose reading (type 8), then its end. */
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
            GLUCOSE -> listOf(bytes(0x37, 0x22) + now + bytes(0, 2, 0, 1, 0, 2, 1, 0, glucose, glucose shr 8),
                bytes(0x37, 0x24) + now)
            else -> emptyList()
        }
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
            bytes(0xCC, 0x22) + day + bytes(type, 5, 0, 1, (i + 1) shr 8, i + 1, if (i == chunks.lastIndex) 1 else 0, 0) +
                c.toByteArray()
        } + listOf(bytes(0xCC, 0x24) + day + bytes(type, chunks.size shr 8, chunks.size, 0, 0))
    }

    private fun clock(time: Long) = Calendar.getInstance().run {
        timeInMillis = time
        bytes(this[Calendar.YEAR] - 2000, this[Calendar.MONTH] + 1, this[Calendar.DAY_OF_MONTH],
            this[Calendar.HOUR_OF_DAY], this[Calendar.MINUTE], this[Calendar.SECOND])
    }

    private fun bytes(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

    private fun long(v: Long, n: Int) = ByteArray(n) { (v shr (8 * (n - 1 - it))).toByte() }

    /** A frame as the ring sends it: length, head (10 00 version, type 1 = hex), sequence, payload, CRC. */
    private fun pack(payload: ByteArray): ByteArray {
        val crc = crc16(payload)
        val len = payload.size + 2
        return bytes(len shr 8, len, 0x81, 0x48, 0, 0) + payload + bytes(crc shr 8, crc)
    }

    companion object {
        val UUID_SERVICE: UUID = UUID.fromString("0000fee0-0000-1000-8000-00805f9b34fb")
        val UUID_WRITE: UUID = UUID.fromString("0000fee1-0000-1000-8000-00805f9b34fb")
        val UUID_NOTIFY: UUID = UUID.fromString("0000fee2-0000-1000-8000-00805f9b34fb")
        val UUID_CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        const val ECG = 4
        const val GLUCOSE = 8
        const val PPI = 6
        const val ECG_HZ = 250
        const val ECG_SAMPLES = 50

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
