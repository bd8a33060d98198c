// Stand-in for Alibaba Cloud OSS's client (not served): objects are put into a local folder
// (system property "oss.dir", default <tmp>/oss) as <bucket>/<key>, signed through the credential
// provider, with progress and result reported to the callbacks.
package com.alibaba.sdk.android.oss

import android.content.Context
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.Future

class ClientException(message: String?, cause: Throwable? = null) : Exception(message, cause)

class ServiceException(message: String?) : Exception(message)

class OSSClient(context: Context, endpoint: String, private val credentialProvider: OSSCredentialProvider) {
    /** Regions only matter to the remote service; the local folder has none. */
    fun setRegion(region: String) {}

    fun asyncPutObject(
        request: PutObjectRequest,
        callback: OSSCompletedCallback<PutObjectRequest, PutObjectResult>
    ): Future<*> = executor.submit {
        try {
            val source = File(request.uploadFilePath)
            if (!source.isFile) throw ClientException("no such file: ${source.path}")
            val auth = (credentialProvider as? OSSCustomSignerCredentialProvider)
                ?.signContent("PUT\n\n\n${System.currentTimeMillis()}\n/${request.bucketName}/${request.objectKey}")
            if (auth.isNullOrEmpty()) {
                callback.onFailure(request, null, ServiceException("request not signed"))
                return@submit
            }
            val target = File(System.getProperty("oss.dir") ?: File(System.getProperty("java.io.tmpdir"), "oss").path,
                "${request.bucketName}/${request.objectKey}").apply { parentFile?.mkdirs() }
            val total = source.length()
            var done = 0L
            source.inputStream().use { input ->
                target.outputStream().use { out ->
                    val buf = ByteArray(64 * 1024)
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        done += n
                        request.progressListener?.invoke(request, done, total)
                    }
                }
            }
            // The eTag here is the target path's hash code in hex, unlike OSS, whose ETag for an
            // object put in one request is the MD5 of the object's bytes.
            callback.onSuccess(request, PutObjectResult(target.path.hashCode().toString(16)))
        } catch (e: ClientException) {
            callback.onFailure(request, e, null)
        } catch (e: Exception) {
            callback.onFailure(request, ClientException(e.message, e), null)
        }
    }

    private companion object {
        val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "oss").apply { isDaemon = true } }
    }
}
