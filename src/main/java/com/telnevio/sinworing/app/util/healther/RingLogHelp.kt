/*
 * Keeps one pair of log files: a hex text log and a raw binary log. Their paths live in two shared
 * fields. writeLog fills the paths on first use and appends each non-empty byte array to both
 * files. resetLogPaths clears the paths so the next write starts a new pair.
 */
package com.telnevio.sinworing.app.util.healther

import com.android.template.app.lib_base.base.BaseLibInit
import com.android.template.app.lib_base.ext.logDebug
import com.obdevex.aizo.ext.split
import com.brinobex.product.ext.createFileWithParents
import com.brinobex.product.ext.toHexString
import com.telnevio.sinworing.app.util.TimeUtil
import java.io.File
import java.io.FileNotFoundException

object RingLogHelp {
    private var textLogPath: String = ""
    private var binLogPath: String = ""

    /**
     * 重置日志路径
     */
    fun resetLogPaths() {
        // These checks only log a debug note when a file is missing; the clearing below always
        // runs.
        if (!File(textLogPath).exists()) {
            "戒指日志文件为空".logDebug()
        }
        if (!File(binLogPath).exists()) {
            "戒指Bin日志文件为空".logDebug()
        }
        textLogPath = ""
        binLogPath = ""
    }

    /**
     * 创建日志路径（以当前时间命名）
     */
    fun createLogPaths() {
        // Both files share one base name built from the current time and differ only by extension.
        val fileName = "${BaseLibInit.normalLogPath}${File.separator}Ring_${TimeUtil.formatDateTimeMillis(System.currentTimeMillis())}"
        textLogPath = "${fileName}.txt"
        binLogPath = "${fileName}.bin"
    }

    /**
     * 写入日志（同时写入文本和二进制文件）
     * @param byteArray 原始字节数组
     */
    @Throws(FileNotFoundException::class)
    fun writeLog(byteArray: ByteArray) {
        // Empty input returns before any path or file is created.
        if (byteArray.isEmpty()) return

        // 初始化日志路径
        if (textLogPath.isEmpty() || binLogPath.isEmpty()) {
            createLogPaths()
        }

        // 写入16进制文本格式
        val textFile = File(textLogPath)
        if (!textFile.exists()) {
            textFile.createFileWithParents()
        }

        // Each piece of the split(16) result becomes one hex text line, so one call can add
        // several lines.
        byteArray.split(16).forEach { textFile.appendText("${it.toHexString()}\n") }

        // 写入二进制格式
        val binFile = File(binLogPath)
        if (!binFile.exists()) {
            binFile.createFileWithParents()
        }
        // Appending means each call's bytes follow earlier ones until resetLogPaths is called.
        binFile.appendBytes(byteArray)
    }
}
