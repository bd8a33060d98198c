/*
 * Downloads an update package with RxHttp, checks the saved file, renames it and asks the
 * UpdateManager to install it. Progress, install and failure all go through the shared manager, so
 * each run ends in one install call or one failure call.
 */
package com.telnevio.sinworing.app.sinwoui.appversion

import com.android.template.app.lib_base.ext.BooleanExt
import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import rxhttp.toDownload
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

/**
 * url must be non-null by the time run() is called, because it is asserted with !!.
 */
class DownloadTask(
    private val url: String?,
    private val downloadUrl: String,
    private val manager: UpdateManager,
    private val title: String,
    private val tag: String,
    private val apkName: String
) {
    // 执行下载任务
    suspend fun run() {
        // 这里我们拿到地址
        val result = RxHttp.get(url!!)
            .toDownload(downloadUrl, progress = { manager.updateProgress(it) })
            .tryAwait { LogUtils.e(title, tag, it) }

        // 校验下载文件的合法性
        val isValidated = !result.isNullOrBlank()
                && FileUtils.isFileExists(result)
                && FileUtils.getFileLength(result) > UpdateManager.minFileSize()

        // A download error makes tryAwait return null, which fails validation just like a missing
        // or too-small file.
        val checked: BooleanExt<Unit> = if (isValidated) {
            // Install only when the downloaded file takes its apk name; a failed rename reports
            // failure here instead.
            val installed: BooleanExt<Unit> = if (FileUtils.rename(result, apkName)) {
                manager.install(title)
                Success(Unit)
            } else {
                OtherWise
            }

            when (installed) {
                is Success -> installed.data
                OtherWise -> manager.failure()
            }

            // Success is returned even after a failed rename so that the outer check does not call
            // failure a second time.
            Success(Unit)
        } else {
            OtherWise
        }

        when (checked) {
            is Success -> checked.data
            OtherWise -> manager.failure()
        }
    }
}
