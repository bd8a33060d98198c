/*
 * Generates random SOS records on the default dispatcher and waits for them, then flags history
 * data as changed and toasts success.
 */
package com.telnevio.sinworing.app.sinwoui.log

import com.android.template.app.lib_base.ext.runOnDefault
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.sinwoext.showToast

/**
 * 添加一些Sos 记录
 */
internal suspend fun TestDataFragment.addSosTestRecords() {
    runOnDefault {
        addRandomSosInfos()
    }.await()
    // Assigning value directly requires this coroutine to be on the main thread.
    LiveDataConstants.historyData.value = true
    showToast(context?.getString(R.string.test_diag_add_success))
}
