/*
 * Null-tolerant Boolean checks where only true counts as true, so isFalse is true for null.
 */
package com.brinobex.product.ext

/**
 * Boolean 类型扩展函数
 */

fun Boolean?.isTrue() = this == true

fun Boolean?.isFalse() = !(this.isTrue())
