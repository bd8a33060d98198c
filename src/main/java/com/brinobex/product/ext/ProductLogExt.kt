package com.brinobex.product.ext

import com.brinobex.product.config.PlogConfig
import com.brinobex.product.util.ProductLog

fun Any.logWithTag(tag: Any? = null) {
    // Untagged values log at error level; tagged ones log at debug as tag:value.
    if (tag.isNullOrEmpty()) {
        ProductLog.e(PlogConfig.getLogTag(), this)
    } else {
        ProductLog.d(PlogConfig.getLogTag(), "$tag:$this")
    }
}

fun Throwable?.logThrowable() {
    ProductLog.logThrowable(this)
}
