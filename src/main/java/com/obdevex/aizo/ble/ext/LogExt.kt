/*
 * Routes throwables and arbitrary values to AizoLog at the e, b and i levels. The @JvmName
 * top-level functions expose the same calls to Java under distinct names.
 */
package com.obdevex.aizo.ble.ext

import com.obdevex.aizo.ble.util.AizoLog

/**
 * 打印异常
 */
fun Throwable.alog() {
    AizoLog.e(this)
}

fun Any?.alogB(tag: String? = null) {
    // A non-blank tag is prefixed, so 5.alogB("len") logs "len:5", while a null or blank tag logs
    // just "5".
    AizoLog.b(if (tag == null || tag.isNullOrBlank()) "${this}" else ("$tag:" + this))
}

fun Any?.alogE(tag: String? = null) {
    AizoLog.e(if (tag == null || tag.isNullOrBlank()) "${this}" else ("$tag:" + this))
}

fun Any?.alogI(tag: String? = null) {
    AizoLog.i(if (tag == null || tag.isNullOrBlank()) "${this}" else ("$tag:" + this))
}

@JvmName("alogOf")
fun alog(throwable: Throwable) = throwable.alog()

@JvmName("alogBOf")
fun alogB(msg: Any?, tag: String?) = msg.alogB(tag)

@JvmName("alogIOf")
fun alogI(msg: Any?, tag: String?) = msg.alogI(tag)
