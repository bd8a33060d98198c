/*
 * Creates sleep test data for the current moment while the activity loading dialog is shown, and
 * toasts success before hiding the dialog.
 */
package com.telnevio.sinworing.app.sinwoui.log

import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.sinwoext.showToast

/**
 * 添加睡眠测试数据
 */
private suspend fun TestDataFragment.addSleepDataNow() {
    showActivityLoadDialog()

    TestDataHelper.createSleep(System.currentTimeMillis())

    showToast(context?.getString(R.string.test_diag_add_success))
    hideActivityLoadDialog()
}
