/*
 * Context helpers that open the app's notification or details settings screens, check a permission
 * through ProductUtil and read the UI scale through ProductUiUtil. The top-level functions marked
 * with @JvmName forward to the matching extensions.
 */
package com.brinobex.product.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import com.brinobex.product.util.ProductUiUtil
import com.brinobex.product.util.ProductUtil

/**
 * Context 扩展函数
 */

fun Context.getLayoutInflater(): LayoutInflater =
    this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

/**
 * 跳转到通知设置页面
 */
fun Context.openNotificationSettings() {
    val intent = Intent()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        // From O on, the settings screen reads the package from this extra key.
        intent.putExtra("android.provider.extra.APP_PACKAGE", this.packageName)
    } else {
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        // Before O, the same action is given the package and uid under these older extra names.
        intent.putExtra("app_package", this.packageName)
        intent.putExtra("app_uid", this.applicationInfo.uid)
    }
    // NEW_TASK lets the screen start from a Context that is not an Activity.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

fun Context.hasPermission(permission: String): Boolean {
    return ProductUtil.hasPermission(this, permission)
}

/**
 * 跳转到应用详情设置页面
 */
fun Context.openAppSettings() {
    val intent = Intent().apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // This builds a "package:" URI with the app's name, which selects whose details page
        // opens.
        data = Uri.fromParts("package", this@openAppSettings.packageName, null)
    }
    startActivity(intent)
}

/**
 * 获取界面缩放值
 */
fun Context.getUiScale(): Int {
    return ProductUiUtil.getUiScale(this)
}

/**
 * The extension already compiles to a static hasPermission(Context, String), so this wrapper needs
 * a different JVM name to avoid a clash.
 */
@JvmName("hasPermissionOf")
fun hasPermission(context: Context, permission: String) = context.hasPermission(permission)
@JvmName("openAppSettingsOf")
fun openAppSettings(context: Context) = context.openAppSettings()
@JvmName("openNotificationSettingsOf")
fun openNotificationSettings(context: Context) = context.openNotificationSettings()
