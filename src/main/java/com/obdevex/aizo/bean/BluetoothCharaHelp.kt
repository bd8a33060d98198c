/*
 * Sends queued SendPackage chunks to one GATT characteristic, one write at a time. offer adds
 * packages; postRequest reads the head package's current chunk and writes it only while isWrite is
 * false. A write the stack accepts leaves isWrite true and drops that chunk, then postPoll reports
 * success and removes the head package. A refused write reports error 7 and leaves the package
 * queued for the next call. reset empties the queue and clears isWrite.
 */
package com.obdevex.aizo.bean

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.obdevex.aizo.ble.ext.alog
import com.obdevex.aizo.ble.ext.alogB
import com.obdevex.aizo.ble.ext.alogI
import com.obdevex.aizo.ext.toHex
import java.util.concurrent.ConcurrentLinkedQueue

@SuppressLint("MissingPermission")
class BluetoothCharaHelp(val bluetoothGatt: BluetoothGatt, val characteristicWrite: BluetoothGattCharacteristic) {

    /**
     * True from an accepted write until something clears it; while true, canSend fails and
     * postRequest sends nothing.
     */
    var isWrite = false //当前等待上次写入完成
    var queue: ConcurrentLinkedQueue<SendPackage> = ConcurrentLinkedQueue<SendPackage>()

    private var writeSucTime: Long = -1 /**写入成功的时间点 */


    val mDeviceBusyLock = Object()

    // the getter always reports the live queue size
    var queueSize = -1
        get() = queue.size


    private fun canSend(): Boolean {
        return !isWrite
    }


    private fun deviceSupportsNoResponse(characteristic: BluetoothGattCharacteristic): Boolean {
        // Tests the write-without-response bit in the property mask; infix and binds tighter than
        // !=.
        return characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE != 0
    }

    /**
     * Returns false without writing while a write is pending or when setValue fails. Otherwise it
     * stores in isWrite and returns what BluetoothGatt.writeCharacteristic reports. Any exception
     * clears isWrite and returns false.
     */
    private fun writeCharacteristic(bytes: ByteArray): Boolean {
        if (!canSend()) {
            "1".alogI("writeCharacteristic")
            return false
        }
        try {

            if (characteristicWrite.setValue(bytes)) {
                val writeNoResponse = deviceSupportsNoResponse(characteristicWrite)
                "【BluetoothCharaHelp】writeCharacteristic:UUID:${characteristicWrite.uuid}特征属性是否支持WRITE_NO_RESPONSE:${writeNoResponse}".alogB()
                // Unacknowledged writes are used when supported, otherwise the default
                // acknowledged type.
                characteristicWrite.writeType = if (writeNoResponse) BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE else BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT

                isWrite = bluetoothGatt.writeCharacteristic(characteristicWrite)
                "【BluetoothCharaHelp】writeCharacteristic开始往蓝牙底层写入.. UUID:${characteristicWrite.uuid},数据内容:${bytes.toHex()}, isWrite:$isWrite".alogB()
                if (isWrite) {
                    "【BluetoothCharaHelp】writeCharacteristic 写入返回成功!继续下一步处理..".alogB()
                    writeSucTime = System.currentTimeMillis()
                } else {
                    "【BluetoothCharaHelp】writeCharacteristic 写入返回失败!请检查是否写入失败或者被系统回调清除..".alogB()
                    "4".alogI("writeCharacteristic")
                }

            } else {
                "2".alogI("writeCharacteristic")
                return false

            }
            "【BluetoothCharaHelp】writeCharacteristic 已完成所有操作! 是否能写入:${isWrite}..".alogB()
        } catch (e: Throwable) {
            ("【BluetoothCharaHelp】writeCharacteristic 发生异常:${e},UUID:${characteristicWrite.uuid}," + "isWrite:$isWrite").alogB()
            e.alog()
            isWrite = false
            "3".alogI("writeCharacteristic")

            return false
        }
        return isWrite
    }


    /**
     * Shares this object's monitor with the locked block in postRequest, so adding never
     * interleaves with reading and removing the head there.
     */
    @Synchronized
    fun offer(sendPackage: SendPackage) {
        queue.offer(sendPackage)
    }


    /**
     * Reports the result to the head package's callback before removing that package; does nothing
     * when the queue is empty.
     */
    fun postPoll(isSuccess: Boolean) {
        if (queue.size > 0) {
            val sp = queue.peek()
            sp?.callBack(isSuccess)
            queue.poll()
        }
    }


    fun postRequest() {
        "【postRequest】 start!".alogB()
        if (canSend()) {
            var sendPackage: SendPackage? = queue.peek()
            var is_error = false
            if (sendPackage != null) {
                synchronized(this) {

                    var bytes: ByteArray? = sendPackage!!.read()

                    // The head package has no chunks left, so drop it and take the next package's
                    // first chunk, returning if no package remains.
                    if (bytes == null) {
                        queue.poll()
                        sendPackage = queue.peek()
                        if (sendPackage != null) {
                            bytes = sendPackage!!.read()
                        } else {
                            "->postRequest 取下一包内容为空。直接返回".alogB()
                            return
                        }
                    }

                    if (bytes != null) {
                        "【postRequest】 start writeCharacteristic..".alogB()
                        // isWrite was false here because canSend passed; the write result replaces
                        // it.
                        isWrite = writeCharacteristic(bytes)

                        if (!is_error) {
                            if (isWrite) {
                                sendPackage!!.poll()
                                postPoll(true)
                            } else {
                                val e = RuntimeException("BLE读写失败")
                                // The chunk stays at the head, so the next postRequest retries it.
                                sendPackage!!.error(7, e, characteristicWrite.uuid.toString())
                            }
                        }
                    } else {
                        "【postRequest】sendPackage read byte return null".alogB()
                    }

                }

            } else {
                "->postRequest sendPackage.isNull()".alogB()

            }


        } else {
            "【postRequest】不再往下发送，原因:canSend()${canSend()},可能其他报文正在写入但系统还未回调回来".alogB()
        }

    }

    /**
     * Drops all unsent packages without calling their callbacks and allows writing again.
     */
    fun reset() {
        queue.clear()
        isWrite = false
    }
}
