/*
 * Passes a time 48 hours back to createSleep while a loading dialog shows.
 */
package com.telnevio.sinworing.app.sinwoui.log

suspend fun TestDataFragment.syncSleepTwoDaysAgo() {
    showActivityLoadDialog()
    TestDataHelper.createSleep(System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 2)
    hideActivityLoadDialog()
}
