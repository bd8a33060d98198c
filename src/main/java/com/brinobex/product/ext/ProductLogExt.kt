/*
 * Logging shortcuts over ProductLog using PlogConfig.logTag.
 */
package com.brinobex.product.ext

import com.brinobex.product.config.PlogConfig
import com.brinobex.product.util.ProductLog

fun Any.logWithTag(tag: Any? = null) {
    // A null or empty-List tag logs the value at error level; otherwise it logs at debug level as
    // tag:value.
    if (tag.isNullOrEmpty()) {
        ProductLog.e(PlogConfig.logTag, this)
    } else {
        ProductLog.d(PlogConfig.logTag, "$tag:$this")
    }
}

fun Throwable?.logThrowable() {
    ProductLog.logThrowable(this)
}

@JvmName("logThrowableOf")
fun logThrowable(tr: Throwable?) = tr.logThrowable()
