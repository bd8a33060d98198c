/*
 * Builds the dialog asking whether to cancel an ECG measurement. The cancel and confirm button
 * labels, title and text all come from string resources.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import kotlin.jvm.internal.Lambda

/**
 * 构建ecg测量页面的取消测量确认弹窗
 */
class CancelDialogFactory(private val ac:EcgMeasureAc) : Lambda<CommonDialog>(0), Function0<CommonDialog> {
    override fun invoke(): CommonDialog {
        val dialog = CommonDialog(ac)
        dialog.setCancelResId(R.string.continiu)
        dialog.setOkResId(R.string.determine)
        dialog.setTitle(R.string.measure_cancle)
        dialog.setContentResId(R.string.measure_bo_cancle_text)
        dialog.setGravity2(3)
        // Confirming dismisses the dialog and stops the measurement through CancelConfirm.
        dialog.setOkAction(CancelConfirm(ac))
        return dialog
    }
}
