/*
 * Queues SendPackage items and writes their byte chunks to an OutputStream one at a time.
 * postRequest takes the queue head and write pulls a chunk with read(), then writeCharacteristic
 * sends it with isWrite raised as a busy flag. A package that yields no chunk is removed with a
 * success callback, and a failed write removes it with a failure callback. postRequest then calls
 * itself again for the next chunk or package.
 */
package com.obdevex.aizo.bean

import com.obdevex.aizo.ble.ext.alog
import java.io.OutputStream
import java.util.concurrent.ConcurrentLinkedQueue

class SppCharaHelp(val outputStream: OutputStream) {

    /** 有写入任务在执行就不处理 */
    var isWrite: Boolean = false

    private var writeSucTime: Long = -1

    private var queue: ConcurrentLinkedQueue<SendPackage> = ConcurrentLinkedQueue()

    private fun canSend(): Boolean {
        return !isWrite
    }

    @Synchronized
    private fun write(sendPkg: SendPackage): Boolean {
        var sp: Any? = sendPkg
        // A null chunk means this package has nothing more to send.
        var any = sendPkg.read()
        if (any == null) {
            // 当前包无数据，出栈并读取下一个包
            postPoll(true)
            sp = queue.peek()
            if (sp == null || (sp is List<*> && sp.isEmpty())) {
            } else {
                any = (sp as SendPackage).read()
            }
        }

        return if (any != null) {
            // On success, only the package whose chunk was sent gets poll(); on failure that
            // package gets error code 7.
            val cannWrite = writeCharacteristic(any)
            if (sp == null || (sp is List<*> && sp.isEmpty())) {
            } else {
                if (cannWrite) {
                    (sp as SendPackage).poll()
                } else {
                    (sp as SendPackage).error(7, RuntimeException("BLE读写失败"), "")
                }
            }
            cannWrite
        } else {
            false
        }
    }

    private fun writeCharacteristic(any: ByteArray): Boolean {
        // Refuses to write while another write holds the flag.
        if (canSend() == false) {
            return false
        }
        try {
            isWrite = true
            outputStream.write(any)
            return true
        } catch (e: Throwable) {
            e.alog()
            // Cleared on failure so that a later postRequest is not blocked.
            isWrite = false

        }
        return false
    }

    @Synchronized
    fun offer(sendPackage: SendPackage) {
        queue.offer(sendPackage)
    }

    /**
     * 出栈
     */
    fun postPoll(isSuccess: Boolean) {
        // The callback runs before removal, so the package is still at the head when it is
        // notified.
        if (queue.size > 0) {
            queue.peek()?.callBack(isSuccess)
            queue.poll()
        }
    }

    /**
     * 发送队列头部的数据包
     */
    fun postRequest() {
        if (!canSend()) {
            return
        }
        val any = queue.peek()
        if (any == null) {
            return
        } else {
            var label = false
            try {
                label = write(any as SendPackage)
            } catch (e: Throwable) {
                e.alog()
                label = false
            }
            // Cleared after every attempt so the recursive call below passes canSend.
            isWrite = false
            // 写失败就自动出栈
            if (!label) {
                postPoll(false)
            }
            postRequest()
        }
    }

    /**
     * Drops queued packages without invoking their callbacks.
     */
    fun reset() {
        queue.clear()
        isWrite = false
    }
}
