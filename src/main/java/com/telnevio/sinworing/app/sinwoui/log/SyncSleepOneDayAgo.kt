/*
 * Passes a time 24 hours back to createSleep while a loading dialog shows.
 */
package com.telnevio.sinworing.app.sinwoui.log

suspend fun TestDataFragment.syncSleepOneDayAgo() {
    showActivityLoadDialog()
    TestDataHelper.createSleep(System.currentTimeMillis() - 1000L * 60 * 60 * 24)
    hideActivityLoadDialog()
}
