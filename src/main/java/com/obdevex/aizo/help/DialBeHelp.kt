/*
 * Installs a watch face on the connected watch, either by switching to a face the watch already
 * holds or by streaming local .bin files over the Bluetooth command channel. send checks the
 * connection, dial support and the isSend flag, then starts an IO job that fetches the watch's
 * dial list through getDials. If the target face is in that list, the job sends a switch command;
 * otherwise localHave and getLocal find the files and sendFile transfers them. For each file,
 * sendFile sends a header, then each packet in turn, resending packets when the watch asks, and
 * finally an end command. The lis helpers post listener callbacks to the main thread and swallow
 * listener exceptions, and errors from the IO job reach lisError through the await in send.
 */
package com.obdevex.aizo.help

import com.obdevex.aizo.base.DialFileByte
import com.obdevex.aizo.ble.ext.alogI
import com.obdevex.aizo.ble.ext.tryRepeatT
import com.obdevex.aizo.ble.util.Ktx
import com.obdevex.aizo.commend.AizoBtCommend
import com.obdevex.aizo.commend.AizoComHelp
import com.obdevex.aizo.commend.BtDials
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toByteBig
import com.obdevex.aizo.ext.toIntBig
import com.obdevex.aizo.sdk.bean.CurrentDials
import com.obdevex.aizo.sdk.callback.SendDialListener
import com.obdevex.aizo.sdk.exce.AizoCommendException
import com.obdevex.aizo.sdk.util.LibDialUtil
import com.obdevex.aizo.util.ByteUtil
import com.obdevex.aizo.util.FileUtil
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DialBeHelp(val aizoBtCommend: AizoBtCommend) : BaseBeHelp(aizoBtCommend) {

    @Volatile
    private var isSend = false

    /**
     * Turns the callback-based dial sync into a suspend call. It resumes with the watch's dial
     * list, or with null when the timeout action fires; send treats null and an empty list alike
     * as failure.
     */
    private suspend fun getDials(): List<CurrentDials>? {
        return suspendCancellableCoroutine { cont ->
            BtDials.synchronizeWatchDials(getALifeScope(), aizoBtCommend, timeoutAction = {
                cont.resume(null)
            }) {
                cont.resume(it)
            }
        }
    }

    /**
     * Picks the directory the same way localHave does: dialPath when it is not blank, otherwise
     * the library path for dialId. The comparator looks only at b's name, and sendFile filters and
     * sorts the result again, so only .bin files matter here.
     */
    private fun getLocal(dialId: String, dialPath: String): MutableList<File> {
        var dailDir: String = if (dialPath.isBlank()) LibDialUtil.getDailFilePath(dialId) else dialPath
        return FileUtil.listFilesInDir(dailDir)
            .sortedWith { a, b ->
                if (b.name.contains("res")) -1 else 1
            }
            .toMutableList()
    }

    /**
     * An AizoCommendException keeps its own state code, such as the 2, 3 and 4 raised in sendFile;
     * any other throwable is reported with state 1. Exceptions thrown by the listener are caught
     * and dropped so they do not reach the coroutine.
     */
    private fun lisError(listener: SendDialListener, e: Throwable) {
        runMain {
            try {
                if (e is AizoCommendException) {
                    listener.error(e, e.state)
                } else {
                    listener.error(e, 1)
                }
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * sendFile calls this with 0 before the first packet and afterwards only when the integer
     * percentage changes, so the listener never sees the same value twice in a row.
     */
    private fun lisProgress(listener: SendDialListener, pro: Int) {
        runMain {
            try {
                listener.progress(pro)
            } catch (e: Throwable) {
            }
        }
    }

    private fun lisSuccess(listener: SendDialListener) {
        runMain {
            try {
                listener.success()
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Returns true only if the chosen directory exists and holds at least one file whose name ends
     * in .bin. A null or blank dialId returns false before any file access.
     */
    private fun localHave(dialId: String?, dialPath: String?): Boolean {
        if (dialId.isNullOrBlank()) {
            return false
        }
        var dial = if (dialPath.isNullOrBlank()) {
            LibDialUtil.getDailFilePath(dialId)
        } else {
            dialPath
        }
        if (!FileUtil.isFileExists(dial)) {
            return false
        }

        var f = FileUtil.listFilesInDir(dial)
        if (f.isNullOrEmpty()) {
            return false
        }
        f = FileUtil.listFilesInDir(dial)
        if (f.isNullOrEmpty()) {
            return false
        }
        for (f1 in f) {
            if (f1.name.endsWith(".bin")) {
                return true
            }
        }

        return false
    }

    /**
     * Sends every dial file to the watch and throws AizoCommendException on any timeout, refusal
     * or bad reply. sendList is first cut down in place to regular files; then only .bin files are
     * kept and sorted by the res rule. Each file is split with split(220) and wrapped in a
     * DialFileByte, and totalPacket adds up all chunks so that progress covers every file.
     */
    private suspend fun sendFile(
        sendList: MutableList<File>,
        watchdialId: String,
        dialId: String,
        listener: SendDialListener
    ) {

        // The loop runs backwards so removeAt does not shift indexes it has yet to visit.
        for (i in sendList.size - 1 downTo 0) {
            if (!sendList[i].isFile) {
                sendList.removeAt(i)
            }
        }
        var list = sendList.filter { it.name.endsWith(".bin") }
            .sortedWith { a, b ->
                if (b.name.lowercase().contains("res")
                ) {
                    -1
                } else {
                    1
                }
            }

        if (list.isEmpty()) {
            throw AizoCommendException("表盘文件不存在")
        }
        for (file in list) {
            file.name.alogI("传输的文件")
        }
        val dialFileList = mutableListOf<DialFileByte>()

        // 总包数
        var totalPacket = 0
        // 当前已发送包数
        var currPacket = 0

        for (file in list) {
            val byteArray = file.readBytes()
            val byteList: List<ByteArray> = byteArray.split(220)

            if (byteList.isNotEmpty()) {
                // These type codes go into the file header: 3 for a lone file, 2 for a name ending
                // in res.bin, 1 for any other file when there are several.
                val dialFileType: Int = if (list.size == 1) {
                    3
                } else {
                    if (file.name.endsWith("res.bin")) 2 else 1
                }
                val dialFileByte =
                    DialFileByte(byteArray.size, dialFileType, byteList.toMutableList())
                dialFileList.add(dialFileByte)
                totalPacket += byteList.size;
            }

        }
        // Files whose split result is empty never get a DialFileByte, so a list of only empty .bin
        // files ends up here.
        if (totalPacket <= 0 || dialFileList.isEmpty()) {
            throw AizoCommendException("表盘文件不存在")
        }

        totalPacket.alogI("总包数")
        var continuousErrorCount = 0

        var pro = 0
        lisProgress(listener, pro);
        for (dialFileByte in dialFileList) {
            val byteList = dialFileByte.byteList

            if (byteList.isEmpty()) {
                break
            }
            val startTime = System.currentTimeMillis();
            "开始传输表盘文件".alogI()
            byteList.size.alogI("byteList")
            // The header payload is 0x20 0x20, the file type byte and the file size as 4 bytes
            // from toByteBig. The watch-side dial id bytes are appended, and the reply is matched
            // on the prefix 0x40 0x40.
            val head =
                AizoComHelp.getFileCommodHeadArray(
                    ByteUtil.concatAll(
                        byteArrayOf(0x20, 0x20, dialFileByte.fileHexType.toByte()),
                        dialFileByte.byteSize.toByteBig(4)
                    )
                )
            val byteArray = ByteUtil.concatAll(head, watchdialId.toByteArray())
            val commendByteArray = aizoBtCommend.requestHex(
                byteArray,
                byteArrayOf(0x40, 0x40)
            )

            if (commendByteArray == null) {
                continuousErrorCount = 0
                "获取手表回复超时".alogI()
                throw AizoCommendException("表盘文件发送失败")
            } else {

                // Byte 2 of the reply is the watch's answer: 0 allows the transfer, and any other
                // value leads to an exception in the else branch.
                if (commendByteArray.size > 2 && commendByteArray[2].toInt() == 0) {
                    // 可以发送文件

                    var index = 0
                    while (index < byteList.size && index >= 0) {
                        index.alogI("发送包序号=")
                        val position = index
                        // Each packet request waits up to 2000 ms for a reply prefixed 0x41 0x41.
                        // It is wrapped in tryRepeatT, with a non-null reply as the success
                        // condition.
                        val commendBytes = Ktx.runIo {
                            aizoBtCommend.requestHex(
                                AizoComHelp.sendFile(
                                    byteList[position],
                                    position, byteList.size
                                ), byteArrayOf(0x41, 0x41), 2000L
                            )
                        }.tryRepeatT(3, 0, { it != null })

                        var isSuc = false
                        var nextSequence = -1
                        // For a 3-byte reply, byte 2 is the status. A 6-byte reply is split at
                        // intArrayOf(2, 4) and its second part is read with toIntBig. Null or any
                        // other length counts as failure.
                        if (commendBytes != null && commendBytes.size == 3) {
                            isSuc = true
                            nextSequence = commendBytes[2].toInt()
                        } else if (commendBytes != null && commendBytes.size == 6) {
                            isSuc = true
                            val dataList = commendBytes.split(intArrayOf(2, 4))
                            nextSequence = dataList[1].toIntBig()
                        }

                        "序号:$index, 成功状态=>$isSuc".alogI()

                        if (isSuc) {
                            // Status 0 accepts the packet and moves to the next one. Any other
                            // status leaves index as it is, so the same packet is sent again. The
                            // check runs before the increment, so the fifth non-zero status in a
                            // row aborts. Progress example: with totalPacket 300, the 150th
                            // accepted packet gives 150 / 300 * 100 = 50.
                            if (nextSequence == 0) {
                                index++
                                continuousErrorCount = 0
                                currPacket++
                                val calPro = ((currPacket.toFloat() / totalPacket.toFloat() * 100)).toInt()
                                if (calPro != pro) {
                                    pro = calPro
                                    lisProgress(listener, pro);
                                }

                            } else {
                                if (continuousErrorCount >= 4) {
                                    continuousErrorCount = 0
                                    throw AizoCommendException("表盘文件发送失败")
                                }
                                continuousErrorCount++
                                "序号:$index, 要求传输包重传".alogI()
                            }
                        } else {
                            // A missing or malformed reply ends the whole transfer at once, with
                            // none of the resend allowance.
                            continuousErrorCount = 0
                            index = 0
                            throw AizoCommendException("表盘文件发送失败")
                        }
                    }
                    continuousErrorCount = 0
                    index = 0
                    "传输完成".alogI()

                    // 文件传输结束
                    val a = aizoBtCommend.requestHex(
                        AizoComHelp.getFileCommodHeadArray(0x2222.toByteBig(2)),
                        byteArrayOf(0x42, 0x42)
                    )

                    // After the last packet, an end command built from 0x2222 is sent, and byte 2
                    // equal to 1 confirms the file. currPacket equals totalPacket only after the
                    // final file, so a dial made of several files gets a single success callback.
                    if (a != null && a.size > 2 && a[2].toInt() == 1) {
                        if (currPacket == totalPacket) {
                            lisSuccess(listener);
                        }
                       val total=(System.currentTimeMillis() - startTime)/1000
                        "表盘传输结束, 总耗时=${total}秒".alogI()

                    } else {
                        "文件上报失败".alogI()
                        throw AizoCommendException("表盘文件发送失败")
                    }

                } else {
                    "手表无法接收表盘".alogI()
                    continuousErrorCount = 0
                    // Byte 2 values 2, 3 and 4 are passed on as the exception state, so the
                    // listener can tell these refusals apart. Any other value uses the default
                    // state.
                    if (commendByteArray[2].toInt() == 2) {
                        throw AizoCommendException(
                            "表盘文件发送失败，手表电量过低",
                            2
                        )
                    } else if (commendByteArray[2].toInt() == 3) {
                        throw AizoCommendException(
                            "表盘文件发送失败，手表充电中",
                            3
                        )
                    } else if (commendByteArray[2].toInt() == 4) {
                        throw AizoCommendException(
                            "表盘文件发送失败，请切换到其它表盘后下载",
                            4
                        )
                    } else {
                        throw AizoCommendException("表盘文件发送失败")
                    }
                }
            }
        }
    }

    /**
     * Returns at once and reports the outcome through listener. A disconnected watch throws to the
     * caller synchronously, while missing dial support and a running send are reported through
     * lisError instead.
     */
    fun send(dialId: String, dialPath: String = "", listener: SendDialListener) {

         if (!aizoBtCommend.isConnect) {
            throw AizoCommendException("蓝牙手表已断开，无法发送表盘")
        }

        if (!aizoBtCommend.watchConfig.dial) {
            lisError(listener, AizoCommendException("手表不支持更换表盘"))
            return
        }

        // isSend blocks a second send while one is running. It is set here, before the IO job
        // starts, and cleared both on normal completion and in the catch below.
        if (isSend) {
            lisError(listener, AizoCommendException("表盘文件发送失败"))
            return
        }
        isSend = true

        // The IO work runs as a separate job that is awaited here. An exception thrown inside it
        // comes out at await and is handled by the catch below.
        getALifeScope().launch {
            val job = Ktx.runIo {
                isSend = true
                if (dialId.isEmpty()) {
                    throw AizoCommendException("表盘ID不能为空")
                }
               var watchdialId = dialId
                // DIY ids are mapped to the watch-side id for the watch commands. Local files are
                // still looked up by the original dialId, or at dialPath when one is given.
                if (LibDialUtil.isDiyDailId(dialId)) {
                    watchdialId = LibDialUtil.getWatchDiyDailId(watchdialId)
                }

                dialId.alogI("dialId")
                watchdialId.alogI("watchdialId")


                // A null result (timeout) or an empty dial list stops the work before any switch
                // or transfer.
                var dialList = getDials()
                if (dialList.isNullOrEmpty()) {
                    throw  AizoCommendException("获取手表信息失败")
                }


                // If the watch already holds the target face, only a switch command is sent, with
                // reply prefix 0x20 0x31, and no local file is read. Byte 2 equal to 1 means the
                // switch succeeded.
                val isContain = (dialList.any { it.dialId == watchdialId })
                if (isContain) {
                    var commendByte = aizoBtCommend.requestHex(
                        AizoComHelp.switchWatchDials(watchdialId),
                        byteArrayOf(0x20, 0x31)
                    )

                    if (commendByte == null || commendByte.isEmpty() || commendByte.size < 3) {
                        throw AizoCommendException("发送表盘失败")
                    }
                    if (commendByte[2].toInt() == 1) {
                        "切换表盘成功".alogI()
                        lisSuccess(listener)
                    } else {
                        "切换表盘失败".alogI()
                        throw AizoCommendException("发送表盘失败")
                    }


                } else {
                    // localHave runs first, so a missing directory or one without a .bin file
                    // fails with a clear error before getLocal lists it.
                    if (!localHave(dialId, dialPath)) {
                        throw AizoCommendException("表盘文件不存在")
                    }
                    "需要发送表盘文件".alogI()
                    val  file = getLocal(dialId, dialPath)
                    sendFile(file, watchdialId, dialId, listener)
                }

                // This line runs only when nothing was thrown; every failure path clears the flag
                // in the catch instead.
                isSend = false
            }.also {
                try {
                    it.await()
                } catch (e: Throwable) {
                    isSend = false
                    lisError(listener, e)
                }
            }
        }

    }


}
