/*
 * Resizes a bitmap by turning the target size into per-axis scale factors and applying them
 * through a Matrix.
 */
package com.brinobex.product.ext

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * 缩放 Bitmap 到指定尺寸
 */
fun Bitmap.scaleBitmap(toWidth: Int, toHeight: Int): Bitmap {
    val fromWidth = this.width.toFloat()
    val fromHeight = this.height.toFloat()
    // Factors come from float division, e.g. 200×100 to 100×100 gives x = 0.5 and y = 1.0.
    val x = toWidth.toFloat() / fromWidth
    val y = toHeight.toFloat() / fromHeight
    val matrix = Matrix().apply { postScale(x, y) }
    // Passing true turns on filtering, which smooths the scaled pixels.
    return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
}

@JvmName("scaleBitmapOf")
fun scaleBitmap(bitmap: Bitmap, toWidth: Int, toHeight: Int) = bitmap.scaleBitmap(toWidth, toHeight)
