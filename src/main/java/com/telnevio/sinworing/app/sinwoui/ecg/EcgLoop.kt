/*
 * Polls the buffers in BeEcgDataUtil, turning each new packet into a batch of filtered values that
 * is uploaded and then cleared. It runs until isRecording becomes true.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import com.telnevio.sinworing.app.be.BeEcgDataUtil
import kotlin.jvm.internal.Ref

/**
 * 循环读取已缓存的ECG数据，分批上传并每10包更新一次进度
 */

class EcgLoop(private val ref:  Ref.ObjectRef<ArrayList<Float>>,private  val ac:EcgMeasureAc) {
    suspend fun run() {
        var num = 0
        while (true) {
            if (BeEcgDataUtil.isRecording) {
                break
            }

            // The batch size is 50 unless a packet length is known. Then it is pendingCount
            // divided by that length with integer division, so 250 pending at length 100 gives 2.
            var nSingleLen = 50
            if (BeEcgDataUtil.singleDataLen > 0) {
                nSingleLen = BeEcgDataUtil.pendingCount / BeEcgDataUtil.singleDataLen

            }
            // The loop acts only while ecgDataBuf_2 holds more packets than num has counted, and
            // otherwise checks again at once.
            if (num < BeEcgDataUtil.ecgDataBuf_2.size) {
                BeEcgDataUtil.addEcgPacket(++num)
                for (i in 0 until nSingleLen) {
                    // Packet num covers filter indices (num-1)*nSingleLen to num*nSingleLen-1, so
                    // with 50 per packet, packet 3 reads 100 to 149.
                    ref.element.add(BeEcgDataUtil.ecgFilterList.get(((num - 1) * nSingleLen) + i).ecgValue)
                }
                // Every tenth packet reports progress from indexList at this batch's last index,
                // so packet 10 at 50 per packet uses index 499.
                if (num % 10 == 0) {
                    val progress = BeEcgDataUtil.indexList.get(((num - 1) * nSingleLen) + nSingleLen - 1).toInt()
                    ac.updateProgress(progress)

                }

                // ECG上传最新点集
                ac.uploadEcgData(0L, ref.element as ArrayList<Float>)
                // ECG上传点集清空
                ref.element.clear()
            }
        }
    }
}
