/*
 * Shows the fragment's loading dialog, creates sport test data through TestDataHelper, toasts the
 * success string, then hides the dialog, so these steps run in that order.
 */
package com.telnevio.sinworing.app.sinwoui.log

import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.sinwoext.showToast

internal class AddSleepDataBlock(private val fragment: TestDataFragment) {

    suspend fun run() {
        fragment.showActivityLoadDialog()
        // Test data dated two days before now
        TestDataHelper.createSportData(System.currentTimeMillis() - 2 * 24 * 3600 * 1000)
        showToast(fragment.context?.getString(R.string.test_diag_add_success))
        fragment.hideActivityLoadDialog()
    }
}
