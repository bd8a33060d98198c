/*
 * Each startOta runs send in a coroutine on this scope. send carries out the whole exchange
 * through requestHex, and each call returns its reply. startOta then turns the result code into a
 * single listener call. Codes: 0 done, 1 exception, 2 missing or empty file, 3 a null reply, 4
 * start refused, 5 end not confirmed.
 */
package com.obdevex.aizo.ota

import com.obdevex.aizo.ble.util.ALifeScope
import com.obdevex.aizo.commend.AizoBtCommend
import com.obdevex.aizo.commend.AizoComHelp
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toByteBig
import com.obdevex.aizo.sdk.bean.OtaFileBean
import com.obdevex.aizo.sdk.listener.OtaListener
import com.obdevex.aizo.util.ByteUtil
import java.io.File
import kotlinx.coroutines.launch

/**
 * Firmware update over the ring link: 0x30 0x30 with type and size (reply 0x30 0x40, byte 2 = 0 accepts),
 * the file in numbered packets (reply 0x21 0x31), then 0x30 0x32 (reply 0x30 0x42, byte 2 = 1 = done).
 */
class AizoOtaManager(private val commend: AizoBtCommend) : IOtaManager {
    private var listener: OtaListener? = null
    private val scope = ALifeScope()

    override fun setOtaCallBack(listener: OtaListener?) {
        this.listener = listener
    }

    override fun startOta(otaFileBean: OtaFileBean) {
        scope.launch {
            // Any exception thrown in send, such as a failed file read, becomes code 1.
            val code = runCatching { send(otaFileBean) }.getOrDefault(1)
            if (code == 0) listener?.success(otaFileBean) else listener?.error(otaFileBean, code)
        }
    }

    private fun send(bean: OtaFileBean): Int {
        val file = File(bean.otaFilePath)
        if (!file.isFile || file.length() == 0L) return 2
        val bytes = file.readBytes()
        val start = commend.requestHex(
            ByteUtil.concatAll(byteArrayOf(0x30, 0x30, bean.otaFileType.toByte()), bytes.size.toByteBig(4)),
            byteArrayOf(0x30, 0x40)
        ) ?: return 3
        if (start.size < 3 || start[2].toInt() != 0) return 4
        // Each packet holds six frames of writeMtu, and at least 120 bytes. For example, writeMtu
        // 20 and a 1000-byte file give 8 packets of 120 and one of 40.
        val packets = bytes.split(maxOf(commend.writeMtu * 6, 120))
        // Each packet waits for its reply before the next one is sent, and a null reply ends the
        // update with code 3. Progress is a percent, e.g. packet 3 of 9 gives 33.33.
        packets.forEachIndexed { i, p ->
            commend.requestHex(AizoComHelp.sendFile(p, i, packets.size), byteArrayOf(0x21, 0x31)) ?: return 3
            listener?.otaProgress(bean, (i + 1) * 100f / packets.size)
        }
        val end = commend.requestHex(byteArrayOf(0x30, 0x32), byteArrayOf(0x30, 0x42)) ?: return 3
        return if (end.size > 2 && end[2].toInt() == 1) 0 else 5
    }

    override fun release() {
        scope.cancel()
    }
}
