/*
 * Download progress callback that logs the rxhttp Progress percentage and passes it unchanged to
 * setProgressBar.
 */
package com.telnevio.sinworing.app.sinwoui.pressuretest

import com.android.template.app.lib_base.util.Logger
import rxhttp.wrapper.entity.Progress

internal fun PressureOtaTestAc.onDownloadProgress(progressInfo: Progress) {
    val process = progressInfo.progress
    Logger.debug("--------->process=$process")
    setProgressBar(process)
}
