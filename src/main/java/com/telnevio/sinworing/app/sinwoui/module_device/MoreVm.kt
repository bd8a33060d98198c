/*
 * Zips the app's log files, uploads the archive to Alibaba Cloud OSS while reporting each stage
 * through an OssStatusListener, and also exposes an account-removal request as a Flow.
 * uploadLogToOSS runs in viewModelScope. It builds a client that signs requests locally, zips the
 * normal log directory on a background dispatcher, then starts an asynchronous put whose progress
 * and completion callbacks drive the listener. After a successful upload, a second coroutine
 * deletes the zip directory, and also the log directory unless debug display is on. An empty log
 * directory, a failed zip, a failed upload and exceptions in the main coroutine are reported
 * through onError.
 */
package com.telnevio.sinworing.app.sinwoui.module_device

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.alibaba.sdk.android.oss.common.utils.OSSUtils
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.android.template.app.lib_base.base.BaseLibInit
import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.android.template.app.lib_base.ext.logError
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.blankj.utilcode.util.ZipUtils
import com.brinobex.product.base.ProductConstants
import com.brinobex.product.ext.createFileWithParents
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.be.deviceMac
import com.telnevio.sinworing.app.bean.result.SinwoBaseResultsin
import com.telnevio.sinworing.app.sinwoext.isShowDebug
import com.telnevio.sinworing.app.sinwonet.HttpRequest
import com.telnevio.sinworing.app.util.TimeUtil
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.parse.SimpleParser

/**
 * Upload and cleanup coroutines run in viewModelScope, so they are cancelled when the ViewModel is
 * cleared.
 */
class MoreVm : BaseViewModel() {
    fun uploadLogToOSS(context: Context,ossStatusListener: OssStatusListener){
        try {
            val accessKeyId = "YOUR_ACCESS_KEY_ID"
            val accessKeySecret = "YOUR_ACCESS_KEY_SECRET"

            // The handler receives exceptions thrown inside the coroutine body. The surrounding
            // try/catch only sees failures raised while launching, because the body runs later.
            viewModelScope.launch(CoroutineExceptionHandler { _, e ->
                ossStatusListener.onError(e.message.orEmpty())
                logInfo(e.message, "OSS ERROR")
            }) {
                ossStatusListener.onStart()
                // Every request string is signed on the device with the id and secret pair instead
                // of with credentials fetched per request.
                val credentialProvider: OSSCredentialProvider = object : OSSCustomSignerCredentialProvider() {
                    override fun signContent(content: String): String {
                        return OSSUtils.sign(accessKeyId, accessKeySecret, content)
                    }
                }
                val oss = OSSClient(context, "https://oss-cn-shenzhen.aliyuncs.com/", credentialProvider)
                oss.setRegion("cn-shenzhen")

                ossStatusListener.onCancel()
                // The zip output directory sits under ProductConstants.beta, falling back to
                // ProductConstants.alpha when beta is empty.
                val zipFileDir =   File(ProductConstants.beta.ifEmpty { ProductConstants.alpha } + "/AndroidZipLog")
                // The name is the device MAC, a dash, the formatted current time and ".zip", so
                // each run gets a time-stamped archive.
                val zipFileName = deviceMac + "-" + TimeUtil.formatTimestamp(System.currentTimeMillis()) + ".zip"
                val zipFile = File(zipFileDir,zipFileName)
                // Any file left with the same name is removed and recreated, together with its
                // parent directories, so the zip is written into a fresh file.
                if (zipFile.exists()){
                    zipFile.delete()
                }
                // 创建文件
                createFileWithParents(zipFile)

                val logDir = File(BaseLibInit.normalLogPath)
                // listFiles gives null when the path is not a readable directory. That case
                // becomes an empty list and takes the early-return path below.
                val logFiles: List<File> = logDir.listFiles()?.toList()?: ArrayList()
                if(logFiles.isEmpty()){
                    logError("日志目录为空，不进行压缩和上传。")
                    ossStatusListener.onError("Log directory is empty")
                    return@launch
                }
                // Zipping runs on the default dispatcher and is awaited, so the upload only starts
                // once the archive is complete.
                val result = runOnDefault {ZipUtils.zipFiles(logFiles, zipFile) }.await()
                logError("创建压缩文件结果： $result")

                // ext records whether an upload was started. Success wraps the task returned by
                // asyncPutObject, and OtherWise marks a failed zip. The when below turns only
                // OtherWise into an error.
                val ext = if (result) {
                    ossStatusListener.onFinish()
                    // For example, brand "My Brand" and zip "X.zip" give the key
                    // "applogs/android/MyBrand-X.zip", because spaces are stripped from the brand
                    // name.
                    val objectKey = "applogs/android/"+AppConstants.brandNameEn.replace(" ", "")+"-"+zipFile.name
                    val logLoadKey = "eiotaizuogn"
                    // The first argument is the bucket name, as the log line below labels it. The
                    // archive is uploaded from its absolute path.
                    val put = PutObjectRequest(logLoadKey,objectKey,zipFile.absolutePath)
                    logError("bucketName  $logLoadKey \n objectKey $objectKey \nuploadFilePath ${zipFile.absolutePath}")
                    put.setProgressCallback { request, currentSize, totalSize ->
                        reportProgress(ossStatusListener, request, currentSize, totalSize)
                    }
                    Success(oss.asyncPutObject(put,object : OSSCompletedCallback<PutObjectRequest, PutObjectResult>{
                        override fun onSuccess(
                            request: PutObjectRequest?,
                            result: PutObjectResult?
                        ) {
                            logError("压缩日志文件上传成功 request${request}  result$result",)
                            // The SDK callback runs outside any coroutine, so cleanup is
                            // relaunched in viewModelScope. onSuccess is sent only after both
                            // deletions finish.
                            viewModelScope.launch {
                                //上传成功，删除日志文件
                                val logFileDeleteResult = if (isShowDebug())false else runOnDefault {
                                    logDir.deleteRecursively()
                                }.await()
                                val zipFileDeleteResult = runOnDefault {
                                    zipFileDir.deleteRecursively()
                                }.await()
                                logError("上传成功  删除logFileDeleteResult : ${logFileDeleteResult} 删除zipFileDeleteResult : ${zipFileDeleteResult}")
                                ossStatusListener.onSuccess()
                            }
                        }

                        override fun onFailure(
                            request: PutObjectRequest?,
                            clientException: ClientException?,
                            serviceException: ServiceException?
                        ) {
                            logError("压缩日志文件上传失败  clientException ${clientException?.message} serviceException ${serviceException?.message}")
                            // Only the service exception's message is forwarded. A failure with
                            // only a client exception gives the listener an empty string.
                            ossStatusListener.onError(serviceException?.message.orEmpty())
                        }
                    }))
                } else {
                    OtherWise
                }
                when(ext){
                    is Success -> Unit
                    OtherWise -> {
                        ossStatusListener.onError("zip error")
                    }
                }
            }
        }catch (e :Exception){
            ossStatusListener.onError(e.message.orEmpty())
            e.printStackTrace().apply {
                logInfo(e.message,"OSS ERROR")

            }
        }

    }

    private fun reportProgress(
        listener: OssStatusListener,
        request: PutObjectRequest?,
        currentSize: Long,
        totalSize: Long
    ){
        logError("currentSize $currentSize totalSize $totalSize")
        // For example, 512 of 2048 bytes gives 0.25, then 25.0, then 25. With totalSize 0 the
        // float division yields NaN or infinity instead of throwing.
        val value = currentSize.toFloat() / totalSize.toFloat()
        val percent = value * 100
        logError("上传进度 =$percent")
        listener.onProgress(percent.toInt())

    }

    /**
     * 用户注退
     * @return Flow<SinwoBaseResultsin<String?>?>
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun removeUser():Flow<SinwoBaseResultsin<String?>?> = flow {
        // Runs the removal request with FastJson conversion and parses the body into
        // SinwoBaseResultsin<String?>, using the reified Java type so the generic argument
        // survives.
        HttpRequest.removeUser()
            .setFastJsonConverter()
            .toParser(SimpleParser<SinwoBaseResultsin<String?>>(typeOf<SinwoBaseResultsin<String?>>().javaType))
            .tryAwait { it.logException() }.apply {
                emit(this)
            }
    }.flowOn(Dispatchers.IO).catch { emit(null) }
}
