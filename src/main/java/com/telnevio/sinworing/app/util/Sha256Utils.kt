/*
 * Checks that a file's bytes carry a valid SHA256withRSA signature under an RSA public key
 * supplied as Base64 text. verifySignature turns the key text into a PublicKey through
 * loadPublicKey, feeds it the whole file, decodes the Base64 signature and returns the result of
 * the check; missing input gives false, and any thrown error is logged and also gives false.
 */
package com.telnevio.sinworing.app.util

import com.android.template.app.lib_base.ext.logError
import com.blankj.utilcode.util.FileUtils
import com.google.android.gms.common.util.Base64Utils

import java.io.File
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

object Sha256Utils {
    
    /**
     * Used when no key is passed; loadPublicKey decodes it straight from Base64, so a key given
     * here must be the bare X.509 encoded bytes with no header lines.
     */
    private const val DEFAULT_PUBLIC_KEY =
        "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAJu2RsFXs1IyirtATWC7bhe14xgsN/2ZpCXh/IFiBuS++hLjXBF9IB26Gn6QQkikzRYfC54hPQ8ZdDCbD8TnU+kCAwEAAQ=="
    
    /**
     * 将 PEM 公钥字符串转换为 PublicKey 对象
     * @param pemPub PEM 格式的公钥字符串
     * @return 公钥对象
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    private fun loadPublicKey(pemPub: String): PublicKey {
        val pubBytes = Base64Utils.decode(pemPub)
        val keySpec = X509EncodedKeySpec(pubBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        return keyFactory.generatePublic(keySpec)
    }
    
    /**
     * 验证签名
     * @param path 验证文件
     * @param sign sha256withRSA 签名字符串
     * @param pemPublicKey PEM 格式的公钥字符串
     * @return 签名是否验证通过
     */
    fun verifySignature(path: String?, sign: String?, pemPublicKey: String = DEFAULT_PUBLIC_KEY): Boolean {
        // Stays false unless verify finishes, so a throw at any later step still returns false.
        var isValid = false
        try {
            // The early return inside the try still yields false; a valid file is later read whole
            // into memory, so its size is bounded by the heap.
            if (path.isNullOrBlank() || !FileUtils.isFileExists(path) || sign.isNullOrBlank()) {
                return false
            }
            
            // 创建签名验证对象
            val signature = Signature.getInstance("SHA256withRSA")
            // 将公钥字符串转换为 Java 公钥对象
            val publicKey = loadPublicKey(pemPublicKey)
            // 设置公钥
            signature.initVerify(publicKey)
            // 设置要验证的数据部分
            signature.update(File(path).readBytes())
            // 将签名字符串解码为二进制数据
            val signatureBytes = Base64Utils.decode(sign)
            // 验证签名
            isValid = signature.verify(signatureBytes)
        } catch (e: Throwable) {
            // Throwable is caught, so errors as well as exceptions end here and are not rethrown.
            logError("解密验证出错${e.message}")
            e.printStackTrace()
        }
        return isValid
    }
}
