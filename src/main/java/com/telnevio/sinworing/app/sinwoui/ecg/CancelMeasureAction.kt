/*
 * Runs after the measurement stops: onMeasureStopped runs first, then the activity finishes.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import kotlin.jvm.internal.Lambda

/**
 * 停止测量后的回调：通知测量已停止并关闭页面
 */
class CancelMeasureAction(private val ac:EcgMeasureAc) : Lambda<Unit>(0), Function0<Unit>{
    override fun invoke() {
        ac.onMeasureStopped()
        ac.finish()
    }

}
