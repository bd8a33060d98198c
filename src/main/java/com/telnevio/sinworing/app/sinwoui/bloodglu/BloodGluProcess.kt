package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.telnevio.sinworing.app.be.BleBloodGluDataUtil
import com.telnevio.sinworing.app.bean.request.PPGdata
import com.telnevio.sinworing.app.util.TimeUtil

/**
 * Splits the PPG samples into chunks of 50, one second apart; stops at the first incomplete chunk.
 */
internal fun addPpgChunks(startTime: Long, result: MutableList<PPGdata>) {
    val chunks = BleBloodGluDataUtil.offsets.chunked(50)
    chunks.forEachIndexed { i, chunk ->
        if (chunk.size != 50) return
        val time =
            TimeUtil.formatTimeWithSeconds(i * 1000 + startTime)
        result.add(PPGdata(chunk.toMutableList(), time))
    }
}
