/*
 * Context helpers that decode a Bitmap from the app's assets folder and check whether a runtime
 * permission is currently granted.
 */
package com.obdevex.aizo.ble.ext

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.content.ContextCompat

/**
 * 读取assets图片
 */
fun Context.getAssetsBitmap(assetsPath: String):Bitmap{
    val open = this.resources.assets.open(assetsPath)
    val decodeStream = BitmapFactory.decodeStream(open)
    // The asset stream is closed only after decoding finishes.
    open.close()
    return decodeStream
}
/**
 * 是否有指定权限
 */
fun Context.hasPremission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) ==
            PackageManager.PERMISSION_GRANTED
}
