/*
 * Shows short or long toasts through ProductUiUtil with the application context, so callers need
 * no Activity.
 */
package com.brinobex.product.ext

import com.brinobex.product.util.ProductApp
import com.brinobex.product.util.ProductUiUtil

/**
 * 显示Toast
 */
fun String.showToast() {
    ProductUiUtil.showToast(ProductApp.appContext, this)
}

fun Int.showToastRes() {
    ProductUiUtil.showToastRes(ProductApp.appContext, this)
}

fun String.showToastLong() {
    ProductUiUtil.showLongToast(ProductApp.appContext, this)
}

/**
 * A top-level function and an extension taking the same type compile to the same static JVM
 * signature, so these are renamed with JvmName.
 */
@JvmName("showToastOf")
fun showToast(text: String) = text.showToast()
@JvmName("showToastResOf")
fun showToastRes(resId: Int) = resId.showToastRes()
@JvmName("showToastLongOf")
fun showToastLong(text: String) = text.showToastLong()
