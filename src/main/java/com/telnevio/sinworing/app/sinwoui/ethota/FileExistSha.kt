/*
 * Suspending check that returns Sha256Utils.verifySignature's result for the given file path and
 * expected sign.
 */
package com.telnevio.sinworing.app.sinwoui.ethota

import com.telnevio.sinworing.app.util.Sha256Utils

internal suspend fun fileExistSha(filePath: String, sign: String): Boolean {
    // 判断文件是否已经存在
    return Sha256Utils.verifySignature(filePath, sign)
}
