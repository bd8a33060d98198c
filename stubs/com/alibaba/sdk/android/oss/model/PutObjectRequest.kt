// Stand-in for Alibaba Cloud OSS's put request and result (not served).
package com.alibaba.sdk.android.oss.model

class PutObjectRequest(val bucketName: String, val objectKey: String, val uploadFilePath: String) {
    var progressListener: ((PutObjectRequest, Long, Long) -> Unit)? = null
        private set

    fun setProgressCallback(callback: (PutObjectRequest, Long, Long) -> Unit) {
        progressListener = callback
    }
}

class PutObjectResult(val eTag: String)
