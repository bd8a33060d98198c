/*
 * Bitmap helpers that overlay, add a background, scale, mask into rounded or circular shapes, pack
 * pixels as RGB565 bytes and write images to JPEG or PNG files. coverBitmap, addBgColor, cropRound
 * and radius each draw onto a new bitmap with the source's config (ARGB_8888 when config is null)
 * and return it. The save helpers report failure as false instead of throwing.
 */
package com.obdevex.aizo.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Recycles only when not already recycled, so calling it twice is harmless.
 */
internal fun Bitmap.checkRecycle() {
    if (!this.isRecycled) {
        this.recycle()
    }
}

fun Bitmap.saveJpegFile(file: File): Boolean {
    try {
        // use closes the stream even when compress throws; any failure, including opening the
        // file, yields false instead of an exception.
        BufferedOutputStream(FileOutputStream(file)).use { bos ->
            compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
        }
        return true
    } catch (e: Throwable) {
        return false
    }
}

fun Bitmap.savePngFile(file: File): Boolean {
    try {
        BufferedOutputStream(FileOutputStream(file)).use { bos ->
            compress(Bitmap.CompressFormat.PNG, 100, bos)
            bos.flush()
        }
        return true
    } catch (e: Throwable) {
        return false
    }
}

/**
 * Both images are stretched to this bitmap's size with newBitmap drawn on top, so a 50x50 overlay
 * on a 100x100 base covers it fully.
 */
internal fun Bitmap.coverBitmap(newBitmap: Bitmap): Bitmap {
    val paint = Paint()
    val newBmp = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
    val canvas = Canvas(newBmp)
    canvas.drawBitmap(this, Rect(0, 0, width, height), Rect(0, 0, newBmp.width, newBmp.height), paint)
    canvas.drawBitmap(newBitmap, Rect(0, 0, newBitmap.width, newBitmap.height), Rect(0, 0, newBmp.width, newBmp.height), paint)
    return newBmp
}

internal fun Bitmap.addBgColor(color: Int): Bitmap {
    val paint = Paint()
    paint.color = color
    val newBmp = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
    val canvas = Canvas(newBmp)
    canvas.drawRect(0F, 0F, width.toFloat(), height.toFloat(), paint)
    canvas.drawBitmap(this, Rect(0, 0, width, height), Rect(0, 0, newBmp.width, newBmp.height), paint)
    return newBmp
}

/**
 * Scales each axis independently with filtering; e.g. 200x100 to 100x100 gives factors 0.5 and
 * 1.0, so the aspect ratio is not kept.
 */
internal fun Bitmap.zoomTo(toWidth: Int, toHeight: Int): Bitmap {
    val scaleWidht = toWidth.toFloat() / width // 缩放比
    val scaleHeight = toHeight.toFloat() / height
    val matrix = Matrix()
    matrix.postScale(scaleWidht, scaleHeight)           // 固定缩放比
    val newBmp = Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    return newBmp
}

/**
 * 返回：byte数组，长度为宽度*高度*2
 */
fun Bitmap.rgb565(): ByteArray {
    val width = width
    val height = height

    val colors = IntArray(width * height)
    this.getPixels(colors, 0, width, 0, 0, width, height)
    // Two bytes per pixel, so a 10x10 bitmap yields 200 bytes.
    val colors565 = ByteArray(colors.size * 2)


    for (i in 0 until colors.size) {
        val clr = colors[i]
        // Keeps the top 5 red, 6 green and 5 blue bits and drops alpha; e.g. 0xFFFF0000 gives
        // 0xF800 and 0xFF00FF00 gives 0x07E0.
        val red = clr and 0x00f80000 shr 8 // Color.red
        val green = clr and 0x0000fc00 shr 5 // Color.green
        val blue = clr and 0x000000f8 shr 3 // Color.blue
        val rgb = red or green or blue
        // toByteBig(2) supplies the two bytes copied to index i*2 and i*2+1.
        val buf = rgb.toByteBig(2)
        colors565[i * 2] = buf[0]
        colors565[i * 2 + 1] = buf[1]

    }
    return colors565
}

fun Bitmap.cropRound(bgColor: Int = Color.TRANSPARENT): Bitmap {
    // 以宽度作为正方形边长
    val width = width
    var bitmap = Bitmap.createBitmap(width, width, config ?: Bitmap.Config.ARGB_8888)
    val targetCanvas = Canvas(bitmap)
    val paint = Paint()
    val src = android.graphics.Rect(0, 0, width, width)
    val rect = RectF(0f, 0f, width.toFloat(), width.toFloat())
    targetCanvas.drawColor(bgColor)
    paint.isAntiAlias = true
    paint.isDither = true
    paint.color = Color.WHITE
    // A corner radius equal to the side turns the rounded rect into a full circle, since radii are
    // clamped to half the side.
    targetCanvas.drawRoundRect(rect, width.toFloat(), width.toFloat(), paint)
    // SRC_IN then keeps the source pixels only where the destination already has alpha.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    targetCanvas.drawBitmap(this, src, src, paint)
    return bitmap
}

fun Bitmap.radius(radius: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint()
    paint.isDither = true
    val src = android.graphics.Rect(0, 0, width, height)
    val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
    canvas.drawColor(0)
    paint.isAntiAlias = true
    paint.color = Color.WHITE
    // Same masking as cropRound but over the full width and height with the given corner radius; 0
    // keeps square corners.
    canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(this, src, src, paint)
    return bitmap
}
