/*
 * Resolves the Uri to a path and parses each line of the file, made of space-separated hex tokens,
 * into a byte array that is logged.
 */
package com.telnevio.sinworing.app.sinwoui.log

import android.net.Uri
import com.android.template.app.lib_base.ext.logDebug
import com.obdevex.aizo.ext.toHex
import com.telnevio.sinworing.app.util.file.FileUtils
import java.io.File

suspend fun TestDataFragment.readPhilpsSessionTestFile(uri: Uri) {
    try {
        //获取文件位置
        val path = FileUtils.getPath(requireContext(), uri)
        logDebug("********测试睡眠数据（飞利浦V3）文件路径:${path}")

        logDebug("*********************path $path  文件是否存在  ${File(path).exists()}")
        val lineList = File(path).readLines().toMutableList()


        logDebug("package list size   ${lineList.size}")
        val sessionList = mutableListOf<ByteArray>()
        lineList.forEach {
            // Each token is read as base 16 and then narrowed to a byte, so "ff" becomes 255 and
            // then -1; an empty or non-hex token throws.
            val sleep = it.split(" ").map { s ->
                val d = s.toInt(16).toByte()
                d
            }
            logDebug("sleep  item   ${sleep.toByteArray().toHex()}")
            sessionList.add(sleep.toByteArray())
        }

    } catch (e: Exception) {
        // Any failure is only logged.
        logDebug("********测试飞利浦V3 error$e")
    }
}
