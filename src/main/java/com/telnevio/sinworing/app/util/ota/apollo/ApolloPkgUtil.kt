/*
 * Runs a firmware update over one BLE GATT characteristic, keeping all its state in a single
 * shared object. init stores the file, the GATT handle and the characteristic, opens the file
 * stream, and launches a coroutine that waits one second and then runs runOta. runOta sends the
 * header, data, verify and reset steps in that order. sendOtaCmd frames every command, and
 * sendPacket splits each frame into 20-byte writes that each wait for signalGattWrite. After
 * sending, each step waits for onResponse to call signalResponse. Because the fields are shared,
 * one transfer runs at a time, and reset clears everything when the transfer ends.
 */
package com.telnevio.sinworing.app.util.ota.apollo

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.android.template.app.lib_base.ext.logTrace
import com.brinobex.product.ext.toHexString
import com.brinobex.product.util.PLifeScope
import com.telnevio.sinworing.app.util.ota.OtaListener
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

@SuppressLint("MissingPermission")
object ApolloPkgUtil {
    private var listener: OtaListener? = null

    private var otaFile: File? = null
    private var gatt: BluetoothGatt? = null
    private var characteristic: BluetoothGattCharacteristic? = null
    private var stream: FileInputStream? = null
    /**
     * Byte position the device reports in its header response; the data phase resumes from here.
     */
    private var fileOffset = 0
    /**
     * Image size parsed from header bytes 8 to 11; the data loop stops once this many bytes have
     * been counted.
     */
    private var fileSize = 0

    /**
     * The scope is created only on the first init that needs it.
     */
    private val lifeScopeLazy = lazy { PLifeScope() }
    private var job: Job? = null

    private val lifeScope get() = lifeScopeLazy.value


    /**
     * Signalled by signalGattWrite when a write completes. Capacity 1 keeps a signal that arrives
     * before the wait starts, and trySend drops further signals until that one is received.
     */
    private val gattWriteChannel = Channel<Unit>(capacity = 1)
    /**
     * Signalled by onResponse for each accepted reply, with the same single-slot behaviour as
     * gattWriteChannel.
     */
    private val responseChannel = Channel<Unit>(capacity = 1)
    /**
     * Writes one chunk and returns false if no write completion is signalled within 10 seconds.
     */
    private suspend fun sendOneFrame(data: ByteArray): Boolean {
        logTrace("sendOneFrame ${data.toHexString()}")
        characteristic?.value = data
        gatt?.writeCharacteristic(characteristic)
        return waitGattWriteComplete(timeoutMs = 10_000L)
    }

    /**
     * req -> waitRsp -> req -> ...... ->  waitRsp
     *  send  ->  获取 file size， 发送 file size 获取 file offset
     *
     *  发送数据总长度，actual 总长度，循环发送所有数据并等待对端的返回，直到把所有数据都发送完成
     *
     *  发送 verify data 等待对端的返回，直到成功或者失败
     *
     *  发送 reset， 等待对端的返回，直到成功或者失败
     *
     */
    private suspend fun runOta() {
        try {
            val size = stream?.available()
            // An empty stream ends the run with error code 4; every later failure reports code 5.
            if (size == 0) {
                // 文件大小是 0
                logTrace(" file size = $size")
                listener?.onError(4)
                reset()
                return
            }
            // 发送头部信息，获取文件大小，然后去文件里面去偏移
            val sentSuccess = sendFwHeader()
            if (!sentSuccess) {
                logTrace("头部字节发送失败")
                listener?.onError(5)
                reset()
                return
            }
            // Must run after the header response has set fileOffset, so the body resumes where the
            // device asks.
            seekToOffset()
            // 循环发送 数据到 device
            val sendBodyResult = sendOtaBody()
            if (!sendBodyResult) {
                listener?.onError(5)
                reset()
                return
            }
            // 告诉 device 发送已经完成
            val verifySuccess = sendVerifyCmd()
            if (!verifySuccess) {
                listener?.onError(5)
                reset()
                return
            }
            val resetSuccess = sendResetCmd()
            if (!resetSuccess) {
                listener?.onError(5)
                reset()
            } else {
                listener?.onStart()

                reset()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            listener?.onError(5)
            reset()
        }
        logTrace("OTA完成-------------")
    }

    /**
     * 发送 OTA 命令
     */
    private suspend fun sendOtaCmd(cmd: AmotaCommand, data: ByteArray?, len: Int): Boolean {
        val sequence = toCommandId(cmd)
        // Frame layout is a two-byte little-endian length (payload plus CRC), the command id, the
        // payload, and a four-byte little-endian CRC32. For the 48-byte header, sendLen is 55 and
        // the length field is 52, sent as 0x34 0x00.
        val sendLen = 7 + len
        val sendBytes = ByteArray(sendLen)
        sendBytes[0] = (len + 4)
            .and(0xFF)
            .toByte()
        sendBytes[1] = (len + 4)
            .shr(8)
            .and(0xFF)
            .toByte()
        sendBytes[2] = sequence.toByte()
        var crc = 0;
        // A command without payload carries a zero CRC, giving a 7-byte frame whose length field
        // is 4.
        if (len != 0) {
            crc = CrcCalculator.calcCrc32(len, data);
            if (data != null) {
                System.arraycopy(data,0,sendBytes,0x03,len);
            }
        }
        sendBytes[3+len] = (crc and 0xFF).toByte();
        sendBytes[3+len+1] = ((crc shr 8) and 0xFF).toByte();
        sendBytes[3+len+1+1] = ((crc shr 16) and 0xFF).toByte();
        sendBytes[3+len+1+1+1] = ((crc shr 24) and 0xFF).toByte();

        val sendPacketSuccess = sendPacket(sendBytes, sendBytes.size)
        if (!sendPacketSuccess) {
            logTrace("sendPacket failed")
            return sendPacketSuccess
        }
        return sendPacketSuccess
    }

    /**
     * 等待gatt写入完成
     */
    suspend fun waitGattWriteComplete(timeoutMs: Long): Boolean {
        // withTimeoutOrNull yields null on timeout, which the elvis operator turns into false.
        return withTimeoutOrNull(timeoutMs) {
            gattWriteChannel.receive()
            true
        } ?: false
    }

    private suspend fun sendPacket(data: ByteArray?, len: Int): Boolean {
        var offSet = 0;
        // Each 20-byte write is awaited before the next one starts. A 519-byte data frame goes out
        // as 25 full chunks and one chunk of 19 bytes.
        while (offSet < len) {
            val sendNum = if (len - offSet > 20) 20 else (len - offSet);
            val dataCopy = data!!.copyOfRange(offSet,offSet+sendNum)
            try {
                if (!sendOneFrame(dataCopy)) {
                    return false
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            offSet += sendNum;
        }
        return true
    }

    /**
     * Closes the stream, disconnects and drops the GATT handle, clears the listener and cancels
     * the job, so later callbacks report nothing. runOta calls it on every exit path it handles.
     */
    fun reset() {
        stream?.close()
        stream = null
        fileSize = 0
        fileOffset = 0
        characteristic = null
        gatt?.disconnect()
        gatt = null
        otaFile = null
        listener = null
        job?.cancel()
        job = null
    }

    fun signalResponse() {
        responseChannel.trySend(Unit)
    }

    fun onResponse(response: ByteArray) {
        logTrace("response $response")
        // Byte 2 of a notification holds the command id, and byte 3 holds a status where nonzero
        // means an error.
        val command: AmotaCommand = toCommand(response[2].toInt().and(0xFF))
        // Unknown and error responses do not signal, so the waiting step times out after 10
        // seconds.
        if (command == AmotaCommand.AMOTA_CMD_UNKNOWN) {
            logTrace("got unknown response ${response.toHexString()}")
            listener?.onError(5)
            return
        }
        if ((response[3].toInt() and 0xFF) != 0) {
            logTrace("error occurred, response = ${response.toHexString()}")
            listener?.onError(5)
            return
        }
        when (command) {
            AmotaCommand.AMOTA_CMD_FW_HEADER -> {
                // The resume offset is little-endian in bytes 4 to 7.
                fileOffset = (response[4].toInt() and 0xFF) +
                        (response[5].toInt() and 0xFF shl 8) +
                        (response[6].toInt() and 0xFF shl 16) +
                        (response[7].toInt() and 0xFF shl 24)
                logTrace("get AMOTA_CMD_FW_HEADER response, mFileOffset = $fileOffset")
                signalResponse()
            }

            AmotaCommand.AMOTA_CMD_FW_DATA -> {
                logTrace("get AMOTA_CMD_FW_DATA response")
                signalResponse()
            }

            AmotaCommand.AMOTA_CMD_FW_VERIFY -> {
                logTrace("get AMOTA_CMD_FW_VERIFY response")
                signalResponse()
            }

            AmotaCommand.AMOTA_CMD_FW_RESET -> {
                logTrace("get AMOTA_CMD_FW_RESET response")
                signalResponse()
            }

            else -> logTrace("get response from unknown command")
        }
    }

    /**
     * 发送实体数据
     */
    suspend fun sendOtaBody(): Boolean {
        val total = fileSize
        logTrace("file size = $fileSize")
        // Counting starts at the resume offset, so progress and the stop condition cover only the
        // bytes still to send.
        var send = fileOffset
        var len = -1
        while (true) {
            if (send < total) {
                // 发送一个数据包，并返回当前读取的数据长度
                try {
                    len = sendFwDataPacket()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (len < 0) {
                    logTrace("sentFwDataPacket failed")
                    stream?.close()
                    return false
                }
                // Each data packet must be acknowledged before the next one is read.
                val resp = waitCmdResponse()
                if (!resp) {
                    logTrace("waitCmdResponse timeout")
                    stream?.close()
                    return false
                }
                send += len
                // The percentage uses integer division: 5120 of 10240 bytes gives 50.
                listener?.onProgress(send * 100 / total)
            } else {
                break
            }
        }
        logTrace("send firmware data complete")
        return true
    }

    fun init(
        otaFile: File,
        otaListener: OtaListener?,
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic
    ) {
        this.otaFile = otaFile
        this.gatt = gatt
        this.characteristic = characteristic
        this.stream?.close()
        this.stream = FileInputStream(otaFile)
        this.listener = otaListener
        job?.cancel()
        job = null

        // Any earlier job was cancelled above, and the one-second delay comes before the first
        // write.
        job = lifeScope.launchWithIo {
            // 等待一秒后开始 OTA
            delay(1000)
            runOta()
        }
    }

    /**
     * Every command step uses this wait, which gives onResponse up to 10 seconds to signal.
     */
    suspend fun waitCmdResponse(): Boolean {
        return withTimeoutOrNull(10_000L) {
            responseChannel.receive()
            true
        } ?: false
    }

    /**
     * 发送固件重置命令
     */
    suspend fun sendResetCmd(): Boolean {
        // The reset command has no payload, so it goes out as a 7-byte frame.
        val cmd = sendOtaCmd(AmotaCommand.AMOTA_CMD_FW_RESET, null, 0)
        if (!cmd) return false
        return waitCmdResponse()
    }

    /**
     * 返回当前读取的数据长度
     */
    suspend fun sendFwDataPacket(): Int {
        val buffer = ByteArray(512)
        // read returns -1 at end of file and a null stream gives 0; both cases end as -1.
        val length = stream?.read(buffer)?:0
        if (length <= 0) {
            logTrace("no data read from mFsInput")
            return -1
        }
        val packetSize: Int = if (length >= 512) 512 else length
        logTrace("send fw data len = $packetSize")
        val dataCmd = sendOtaCmd(AmotaCommand.AMOTA_CMD_FW_DATA, buffer, packetSize)
        if (!dataCmd) return -1
        return length
    }

    /**
     * 发送头部信息
     * 根据固件更新写出一些内容
     */
    suspend fun sendFwHeader(): Boolean {
        val buffer = ByteArray(48)
        // Reading the 48 header bytes advances the stream, so the data phase starts after them.
        val length = stream?.read(buffer)?:0
        // check the length of buffer, if  < 48, the file is incorrect
        if (length < 48) {
            logTrace("invalid packed firmware length")
            return false
        }
        // parse the length of image size, uint32
        fileSize = (buffer[8 + 3].toInt().and(0xFF) shl 24) +
                (buffer[8 + 2].toInt().and(0xFF) shl 16) +
                (buffer[8 + 1].toInt().and(0xFF) shl 8) +
                (buffer[8 + 0].toInt().and(0xFF))
        logTrace("mFileSize = $fileSize" + "  send fw header  " + buffer.toHexString())
        // fileSize is read little-endian from header bytes 8 to 11, so bytes 00 28 00 00 give
        // 10240. The whole 48-byte header is then sent as the payload.
        val send = sendOtaCmd(AmotaCommand.AMOTA_CMD_FW_HEADER, buffer, buffer.size)
        if (!send) {
            stream?.close()
            return false
        }
        return waitCmdResponse()
    }


    /**
     * Sends the payload-less verify command and waits for the device's reply.
     */
    suspend fun sendVerifyCmd(): Boolean {
        logTrace("文件传输完成 发送验证报文 send fw verify cmd")
        val verify = sendOtaCmd(AmotaCommand.AMOTA_CMD_FW_VERIFY, null, 0)
        if (!verify) {
            logTrace("send FW verify cmd failed")
            stream?.close()
            return false
        }
        return waitCmdResponse()
    }

    /**
     * Skips ahead only when the device asked to resume at a nonzero offset.
     */
    fun seekToOffset() {
        if (fileOffset > 0) {
            logTrace("设置头部偏移量 $fileOffset")
            stream?.skip(fileOffset.toLong())
        }
    }

    fun toCommand(cmd: Int): AmotaCommand {
        // The value is masked to one byte before mapping ids 1 to 4; any other value is unknown,
        // and onResponse rejects it.
        return when (cmd.and(0xFF)) {
            1 -> AmotaCommand.AMOTA_CMD_FW_HEADER
            2 -> AmotaCommand.AMOTA_CMD_FW_DATA
            3 -> AmotaCommand.AMOTA_CMD_FW_VERIFY
            4 -> AmotaCommand.AMOTA_CMD_FW_RESET
            else -> AmotaCommand.AMOTA_CMD_UNKNOWN
        }
    }

    /**
     * 返回对应的命令编号
     */
    private fun toCommandId(cmd: AmotaCommand): Byte {
        // Inverse of toCommand; an unknown command becomes id 0.
        return when (cmd) {
            AmotaCommand.AMOTA_CMD_FW_HEADER -> 0x01
            AmotaCommand.AMOTA_CMD_FW_DATA -> 0x02
            AmotaCommand.AMOTA_CMD_FW_VERIFY -> 0x03
            AmotaCommand.AMOTA_CMD_FW_RESET -> 0x04
            else -> 0
        }
    }

    /**
     * Called from outside when a GATT write completes, releasing the pending sendOneFrame.
     */
    fun signalGattWrite() {
        gattWriteChannel.trySend(Unit)
    }
}
