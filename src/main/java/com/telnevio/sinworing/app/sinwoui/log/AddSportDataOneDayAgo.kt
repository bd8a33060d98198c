/*
 * Creates sport test data timestamped one day before now, with the activity loading dialog shown
 * and a success toast at the end.
 */
package com.telnevio.sinworing.app.sinwoui.log

import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.sinwoext.showToast

/**
 * 添加运动测试数据
 */
internal suspend fun TestDataFragment.addSportDataOneDayAgo() {
    showActivityLoadDialog()
    // 86,400,000 ms is 24 hours.
    var createTime = System.currentTimeMillis() - 86400_000
    TestDataHelper.createSportData(createTime)


    showToast(context?.getString(R.string.test_diag_add_success))
    hideActivityLoadDialog()
}
