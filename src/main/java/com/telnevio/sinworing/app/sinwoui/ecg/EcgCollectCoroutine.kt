/*
 * Creates an empty sample buffer, runs EcgLoop over it through runOnDefault and suspends until
 * that loop returns.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import com.android.template.app.lib_base.ext.runOnDefault
import kotlin.jvm.internal.Ref

/**
 * 在后台线程运行ECG数据循环并等待其结束
 */

class EcgCollectCoroutine(private val ac:EcgMeasureAc) {
    suspend fun run(){
        // The Ref holder gives EcgLoop one list that it fills and clears for each batch.
        val ecgTempList = Ref.ObjectRef<ArrayList<Float>>()
        ecgTempList.element = arrayListOf()
        runOnDefault {  EcgLoop(ecgTempList,ac).run() }.await()

    }
}
