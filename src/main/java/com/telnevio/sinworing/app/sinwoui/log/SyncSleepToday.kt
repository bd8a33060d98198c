/*
 * Passes the current time to createSleep while a loading dialog shows.
 */
package com.telnevio.sinworing.app.sinwoui.log

suspend fun TestDataFragment.syncSleepToday() {
    showActivityLoadDialog()
    TestDataHelper.createSleep(System.currentTimeMillis())
    hideActivityLoadDialog()
}
