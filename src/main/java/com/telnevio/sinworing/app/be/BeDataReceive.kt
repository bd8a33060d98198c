/*
 * Accepts ring packets from any thread, queues them, and feeds them one at a time in arrival order
 * to a dispatcher. The dispatcher reads the first two bytes as command and subcommand and calls
 * the matching parser or saver. The queue and its reader are created on the first cmdCommand call.
 * Because a failing packet is logged and skipped, the reader keeps going. The file also has
 * activation reporting and small byte-array checks.
 */
package com.telnevio.sinworing.app.be

import com.android.template.app.lib_base.ext.logException
import com.obdevex.aizo.ble.util.ALifeScope
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toIntBig
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.room.util.StepUtil
import com.telnevio.sinworing.app.sinwonet.HttpRequest
import com.telnevio.sinworing.app.sinwoui.ethsport.SportSyncManager
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.healther.HistoryHelper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Routes every packet of the ring (2 command bytes, then data) to its parser:
 * 01 01..04 about/status/config/switches, CC 71/72 health records/end, CC 91/92 sleep details/end,
 * CC 93/94 naps/end, 96 42/43/45 sport details/total/end, CC 22/24 raw data packets/end (PPI),
 * CC 2B sampled raw data, C8 22/24 raw data packets/end, 37 12/14 ECG packets/end,
 * 37 22/24 blood glucose packets/end, 31 52 a manual measurement's result, 33 33 today's steps (kcal and m).
 */
object BeDataReceive {
    /** Packets are handled one after another, in the order the ring sent them. */
    private val packets by lazy {
        // The UNLIMITED capacity means trySend never fails for lack of room. A single for loop on
        // the IO dispatcher of its own ALifeScope reads the queue, so no two packets are ever
        // parsed at the same time.
        Channel<Pair<String, ByteArray>>(Channel.UNLIMITED).also { channel ->
            ALifeScope().launch { for ((cmd, data) in channel) cmdCommandCatching(cmd, data) }
        }
    }

    fun cmdCommand(cmd: String, data: ByteArray) {
        // This doesn't suspend, so callbacks on any thread can call it; the [cmd] string is only
        // passed along.
        packets.trySend(cmd to data)
    }

    suspend fun cmdCommandCatching(cmd:String, data:ByteArray){
        // Catching every Throwable keeps the reader loop alive, so one malformed packet is logged
        // and the next one is still handled.
        try {
            BeDataReceive.cmdCommandRel(cmd,data)
        } catch (t:Throwable){
            t.logException()
        }
    }

    suspend fun cmdCommandRel(cmd: String, data: ByteArray) {
        // Packets shorter than 2 bytes have no command pair and are dropped. Masking with 0xFF
        // makes a byte 0xCC compare as 204 rather than -52.
        if (data.size < 2) return
        val c0 = data[0].toInt() and 0xFF
        val c1 = data[1].toInt() and 0xFF
        when (c0) {
            0x01 -> when (c1) {
                0x01 -> deviceAboutWatchInfo(data)
                0x02 -> deviceAboutWatchStatus(data)
                0x03 -> deviceAboutWatchConfig(data)
                0x04 -> deviceAboutSwitchConfig(data)
            }
            0xCC -> when (c1) {
                0x71 -> BeHealthDataNewUtil.receiveHealthData(data)
                // Only a parsed date above 0 acts. The records are saved before the buffered ones
                // for that date are removed, and then the sync is reported as successful.
                0x72 -> BeHealthDataNewUtil.parseHealthDate(data).takeIf { it > 0 }?.let {
                    BeHealthDataNewUtil.saveHealthData(it)
                    BeHealthDataNewUtil.removeHealthData(it)
                    HistoryHelper.onSyncResult(it, true)
                }
                0x91 -> BeSleepDataTwoUtil.receiveSleepDetail(data)
                0x92 -> BeSleepDataTwoUtil.parseSleepDetailFinishPkt(data)
                0x93 -> BeSleepDataTwoUtil.receiveNapPacket(data)
                0x94 -> BeSleepDataTwoUtil.receiveNapFinishPkt(data)
                0x22 -> BeRawDataUtil.receiveRawDataPkt(data)
                0x24 -> BeRawDataUtil.receiveRawDataEndPkt(data)
                0x2B -> BeRawDataRtpUtil.handleReceivedPacket(data)
            }
            0xC8 -> when (c1) {
                0x22 -> BeRawDataUtilX.parseRawPacket(data)
                0x24 -> BeRawDataUtilX.onRawDataReceived(data)
            }
            0x37 -> when (c1) {
                0x12 -> BeEcgDataUtilX.parsePacket(data)
                0x14 -> BeEcgDataUtilX.receiveEcgDataEnd(data)
                0x22 -> BleBloodGluDataUtil.handleDataPacket(data)
                0x24 -> BleBloodGluDataUtil.handleEndAck(data)
            }
            // A measurement result needs at least 4 bytes; a shorter one is ignored.
            0x31 -> if (c1 == 0x52 && data.size >= 4) measureResult(data)
            // The 14 bytes split into 2 command bytes and three 4-byte big-endian fields: steps,
            // calories and distance. The time is floored to the minute, so 125,432 ms becomes
            // 120,000. A calorie field of 5 is saved as 50, and a distance field of 1234 is saved
            // as 123 by integer division.
            0x33 -> if (c1 == 0x33 && data.size >= 14) data.split(2, 4, 4, 4).let { saveStep(System.currentTimeMillis() / 60_000L * 60_000L, it[1].toIntBig(), it[2].toIntBig() * 10, it[3].toIntBig() / 10) }
            0x96 -> when (c1) {
                // Sync listeners are told only after the packet is parsed, as syncing for a detail
                // packet and as finished for an end packet.
                0x42 -> BeSportDataUtil.receiveSportDetail(data).also { SportSyncManager.notifyCallbackSyncing() }
                0x43 -> BeSportDataUtil.receiveSportTotal(data)
                0x45 -> BeSportDataUtil.receiveSportDataEnd(data).also { SportSyncManager.notifyCallbackSyncFinish() }
            }
        }
    }

    // 标记设备已激活，记录激活时间并上报激活信息
    suspend fun activateDeviceRel(){
        // The state and time are written before the request so that the report carries them. The
        // !! throws when DeviceManager.watchAbout is null.
        LocalSave.deviceActivate.device_activate_state = 1.toString()
        LocalSave.deviceActivate.device_activate_time = TimeUtil.formatTime(System.currentTimeMillis())
        HttpRequest.activateDevice(DeviceManager.watchAbout!!, LocalSave.deviceActivate, HttpRequest.deviceActivationPath)
    }

    // 标记设备已激活，记录激活时间并上报激活信息
    suspend fun activateDeviceBackState(){
        // Same steps as activateDeviceRel.
        LocalSave.deviceActivate.device_activate_state = 1.toString()
        LocalSave.deviceActivate.device_activate_time = TimeUtil.formatTime(System.currentTimeMillis())
        HttpRequest.activateDevice(DeviceManager.watchAbout!!, LocalSave.deviceActivate, HttpRequest.deviceActivationPath)
    }

    /**
     * These deviceAbout and parse functions only forward to the ByteArray extensions.
     */
    fun deviceAboutSwitchConfig(bytes: ByteArray) = parseDeviceSwitchConfig(bytes)

    fun deviceAboutWatchStatus(bytes: ByteArray) = parseWatchStatus(bytes)

    fun deviceAboutWatchInfo(bytes:ByteArray) = parseWatchInfo(bytes)

    fun deviceAboutWatchConfig(bytes:ByteArray) = parseWatchConfig(bytes)

    fun parseWatchInfo(bytes: ByteArray) = bytes.parseWatchInfo()

    fun parseWatchStatus(bytes: ByteArray) = bytes.watchStatusBean()

    fun parseWatchConfig(bytes: ByteArray) = bytes.watchConfigBean()

    fun parseDeviceSwitchConfig(bytes: ByteArray) = bytes.parseDeviceSwitchConfig()

    /**
     * An empty array also counts, because all() is true when there are no items.
     */
    fun isNullOrZeroBytes(bytes: ByteArray?): Boolean = bytes == null || bytes.all { it.toInt() == 0 }

    /** Whether every byte is 0xFF, the value of an unset field. */
    fun isAllBytesEqual(bytes: ByteArray?): Boolean = bytes != null && bytes.all { it == 0xFF.toByte() }

    /**
     * A null array gives false and an empty one gives true; a [multiple] of 0 throws
     * ArithmeticException.
     */
    fun checkBytesLengthMultiple(bytes: ByteArray?, multiple: Int): Boolean = bytes != null && bytes.size % multiple == 0

    fun saveStep(time: Long, step: Int, calorie: Int, distance: Int) = StepUtil.save(time, step, calorie, distance)
}
