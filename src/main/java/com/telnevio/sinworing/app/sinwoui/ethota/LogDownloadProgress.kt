/*
 * Logs firmware download progress under the log tag of the RtlOtaAc and changes no state.
 */
package com.telnevio.sinworing.app.sinwoui.ethota

import com.android.template.app.lib_base.ext.logInfo
import rxhttp.wrapper.entity.Progress

internal suspend fun logDownloadProgress(it: Progress, ac: RtlOtaAc) {
    logInfo("固件下载中 进度${it.progress} %", ac.logTag)
}
