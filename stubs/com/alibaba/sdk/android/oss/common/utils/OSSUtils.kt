// Stand-in for Alibaba Cloud OSS's OSSUtils (not served): the OSS request signature.
package com.alibaba.sdk.android.oss.common.utils

import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object OSSUtils {
    /** "OSS <accessKeyId>:<base64 HMAC-SHA1 of content>". */
    @JvmStatic
    fun sign(accessKeyId: String, accessKeySecret: String, content: String): String {
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(accessKeySecret.toByteArray(), "HmacSHA1")) }
        return "OSS $accessKeyId:" + Base64.getEncoder().encodeToString(mac.doFinal(content.toByteArray()))
    }
}
