package com.telnevio.sinworing.app.util

import android.content.Context
import android.content.Intent
import android.os.Build
import com.telnevio.sinworing.app.base.App
import java.util.Locale

/**
 * The phone and app facts sent to the ring and the web API, and small system helpers.
 */
object AppSystemUtil {
    val phoneMfr: String get() = Build.MANUFACTURER
    val osVersion: String get() = Build.VERSION.RELEASE
    val country: String get() = Locale.getDefault().country
    val language: String get() = Locale.getDefault().language

    fun brand(): String = Build.BRAND

    fun deviceModel(): String = Build.MODEL

    fun getVersionName(): String = runCatching {
        App.appContext.packageManager.getPackageInfo(App.appContext.packageName, 0).versionName
    }.getOrNull() ?: ""

    fun appVersionName(): String = getVersionName()
    val versingName: String get() = getVersionName()

    @JvmName("channelIdNow")
    fun getChannelId(): String = ChannelUtil.getChannel()
    val channelId: String get() = getChannelId()

    /** Brand, model and Android version, e.g. "Google,Pixel 7,14". */
    fun getPhoneInfo(): String = "${brand()},${deviceModel()},$osVersion"

    fun aspectRatio(width: Int, height: Int): Float = if (height == 0) 1f else width.toFloat() / height

    fun heightForRatio(width: Int, ratio: Float): Int = if (ratio == 0f) width else (width / ratio).toInt()

    fun startService(context: Context, service: Class<*>) {
        runCatching { context.startService(Intent(context, service)) }
    }
}
