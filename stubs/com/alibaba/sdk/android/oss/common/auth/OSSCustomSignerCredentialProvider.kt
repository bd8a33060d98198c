// Stand-in for Alibaba Cloud OSS's credential providers (not served).
package com.alibaba.sdk.android.oss.common.auth

interface OSSCredentialProvider

abstract class OSSCustomSignerCredentialProvider : OSSCredentialProvider {
    abstract fun signContent(content: String): String
}
