/*
 * Saves each sample from ecgDetails() through addEcgRecord, in order; a null list saves nothing.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import com.telnevio.sinworing.app.room.util.EcgDetailUtil

internal suspend fun ECGMeasureFullScreemAc.saveEcgDetails() {
    ecgDetails()?.forEach {
        EcgDetailUtil.addEcgRecord(it.ecgId, it.timeInMillis, it.ecgValue)
    }
}
