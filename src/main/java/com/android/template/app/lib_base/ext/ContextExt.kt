package com.android.template.app.lib_base.ext

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.provider.Settings
import android.view.LayoutInflater

/** The LayoutInflater of a context, under the names and forms callers use. */
@get:JvmName("layoutInflaterProperty")
val Context.layoutInflater: LayoutInflater get() = LayoutInflater.from(this)
fun Context.layoutInflater(): LayoutInflater = LayoutInflater.from(this)
@JvmName("layoutInflaterFrom")
fun layoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)
@get:JvmName("inflaterProperty")
val Context.inflater: LayoutInflater get() = LayoutInflater.from(this)
fun Context.inflater(): LayoutInflater = LayoutInflater.from(this)
@JvmName("inflaterOf")
fun inflater(context: Context): LayoutInflater = LayoutInflater.from(context)
fun Context.getInflater(): LayoutInflater = LayoutInflater.from(this)
@JvmName("getInflaterOf")
fun getInflater(context: Context): LayoutInflater = LayoutInflater.from(context)
fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)
@JvmName("getLayoutInflaterOf")
fun getLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)
val Context.mInflater: LayoutInflater get() = LayoutInflater.from(this)
fun Context.layoutInflaterOf(): LayoutInflater = LayoutInflater.from(this)
@JvmName("layoutInflaterOfOf")
fun layoutInflaterOf(context: Context): LayoutInflater = LayoutInflater.from(context)

val Activity?.isActivityAlive: Boolean get() = this != null && !isFinishing && !isDestroyed

/** The name of the process this code runs in, or null when the system doesn't list it. */
fun getCurrentProcessName(context: Context): String? {
    val pid = Process.myPid()
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
}

/** Opens the system's details page of this app. */
fun openAppSettings(context: Context) {
    context.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

fun openSystemAppSettings(context: Context) = openAppSettings(context)

/** True while this activity is neither finishing nor destroyed. */
val Activity.isActive: Boolean get() = isActivityAlive
