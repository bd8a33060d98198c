/*
 * Handles confirmation in the cancel-measure dialog by dismissing the current dialog, then asking
 * the view model to stop measuring with CancelMeasureAction as its callback.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import kotlin.jvm.internal.Lambda

/**
 * 取消测量弹窗确认按钮的回调：关闭弹窗并停止测量
 */
class CancelConfirm(private val ac:EcgMeasureAc) : Lambda<Unit>(1), Function1<CommonDialog, Unit>{
    fun onCancelConfirmed(dialog: CommonDialog) {
        ac.dismissDialog()
        ac.viewModel.stopMeasure(CancelMeasureAction(ac))
    }
    override fun invoke(dialog: CommonDialog) = onCancelConfirmed(dialog)
}
