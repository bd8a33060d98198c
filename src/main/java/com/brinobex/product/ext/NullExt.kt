package com.brinobex.product.ext

/**
 * True for null or an empty list.
 */
fun Any?.isNullOrEmpty(): Boolean {
    if (this == null) {
        return true
    }
    // Only lists are checked; empty strings, sets or maps return false.
    if (this is List<*>) {
        return this.isEmpty()
    }
    return false
}
