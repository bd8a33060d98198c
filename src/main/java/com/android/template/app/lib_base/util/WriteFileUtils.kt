package com.android.template.app.lib_base.util

import java.io.File

object WriteFileUtils {

    /** Writes [content] to [path], making its folders first; false when it can't be written. */
    fun writeFile(content: String, path: String): Boolean = runCatching {
        File(path).apply { parentFile?.mkdirs() }.writeText(content)
    }.isSuccess
}
