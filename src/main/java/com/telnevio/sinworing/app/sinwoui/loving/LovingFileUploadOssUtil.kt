/*
 * Uploads one stored loving record in stages and reports each stage to an OssStatusListener. On
 * the default dispatcher it reads the record and its details and writes them as one JSON object,
 * with record and details keys, to a file in the cache directory. It then sends that file to an
 * OSS bucket with an asynchronous put, and the put's progress, success and failure reach the same
 * listener.
 */
package com.telnevio.sinworing.app.sinwoui.loving

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.alibaba.sdk.android.oss.common.utils.OSSUtils
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.android.template.app.lib_base.ext.runOnDefault
import com.telnevio.sinworing.app.room.util.LovingDetailUtil
import com.telnevio.sinworing.app.room.util.LovingRecordUtil
import com.telnevio.sinworing.app.sinwoui.module_device.OssStatusListener
import java.io.File

/** Packs one loving record with its details into a JSON file and uploads it to OSS. */
object LovingFileUploadOssUtil {
    suspend fun upload(lovingId: Long, context: Context, listener: OssStatusListener) {
        listener.onStart()
        listener.onCancel()
        val file = runOnDefault {
            // A missing record ends the block with null. The elvis after await turns that null
            // into onError and a return, so no file is written and no upload starts.
            val record = LovingRecordUtil.queryByLovingId(lovingId) ?: return@runOnDefault null
            // The file name carries the id, and writeText replaces existing content, so uploading
            // the same record again overwrites the earlier file.
            File(context.cacheDir, "loving_$lovingId.json").apply {
                writeText(JSON.toJSONString(mapOf("record" to record, "details" to LovingDetailUtil.queryByLovingId(lovingId))))
            }
        }.await() ?: return listener.onError("no loving record $lovingId")
        listener.onFinish()
        // Each request is signed on the device: this provider passes every string to be signed to
        // OSSUtils.sign.
        val credentialProvider = object : OSSCustomSignerCredentialProvider() {
            override fun signContent(content: String): String =
                OSSUtils.sign("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET", content)
        }
        // The object key is the local file name under lovinglogs/android/.
        val put = PutObjectRequest("eiotaizuogn", "lovinglogs/android/${file.name}", file.absolutePath)
        // The percentage is current times 100 divided by total. Total is raised to at least 1 so
        // that a zero total cannot divide by zero; for example, 512 of 2048 bytes gives 25.
        put.setProgressCallback { _, current, total -> listener.onProgress((current * 100 / total.coerceAtLeast(1)).toInt()) }
        // asyncPutObject returns at once and the result arrives later through the callback, so
        // upload can return before onSuccess or onError runs.
        OSSClient(context, "https://oss-cn-shenzhen.aliyuncs.com/", credentialProvider)
            .asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) = listener.onSuccess()

                // The service exception's message is preferred over the client exception's; when
                // neither has a message, the text is upload failed.
                override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) =
                    listener.onError((serviceException ?: clientException)?.message ?: "upload failed")
            })
    }
}
