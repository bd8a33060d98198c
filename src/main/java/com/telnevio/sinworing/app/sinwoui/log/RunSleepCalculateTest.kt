/*
 * Runs the sleep calculation test on the default dispatcher and keeps the activity loading dialog
 * visible until it finishes.
 */
package com.telnevio.sinworing.app.sinwoui.log

import com.android.template.app.lib_base.ext.runOnDefault

/**
 * 显示加载框，后台执行耗时操作后关闭
 */
private suspend fun TestDataFragment.runSleepCalculateTest() {
    showActivityLoadDialog()
    runOnDefault {
        testSleepCalculateSuspend()
    }.await()
    hideActivityLoadDialog()
}
