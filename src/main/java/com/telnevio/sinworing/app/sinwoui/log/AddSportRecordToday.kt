package com.telnevio.sinworing.app.sinwoui.log

import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.sinwoext.showToast

/** 添加今天的运动测试数据 */
internal suspend fun addSportRecordToday(fragment: TestDataFragment) {
    fragment.showActivityLoadDialog()
    TestDataHelper.createSportData()
    showToast(fragment.context?.getString(R.string.test_diag_add_success))
    fragment.hideActivityLoadDialog()
}
