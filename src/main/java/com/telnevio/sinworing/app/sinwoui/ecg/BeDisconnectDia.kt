/*
 * Wraps, as a no-argument function, the building of the Bluetooth disconnect dialog through the
 * activity's buildBeDisconnectDialog extension.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import kotlin.jvm.internal.Lambda

/**
 * 构建蓝牙断开弹窗的函数类
 */
class BeDisconnectDia(private val ac:EcgMeasureAc) : Lambda<CommonDialog>(0), Function0<CommonDialog>{
    override fun invoke() = ac.buildBeDisconnectDialog()
}
