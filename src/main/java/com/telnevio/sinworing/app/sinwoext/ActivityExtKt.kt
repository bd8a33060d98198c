/*
 * Builds the app's CommonDialog variants as Context extensions and checks whether the device is
 * ready to use. Each builder creates a new CommonDialog, sets its icon, texts, buttons and any OK
 * action, and returns it without showing it, so the caller decides when to show it.
 * checkDeviceReady runs its checks in order and, at the first failure, builds and shows the
 * matching dialog from this file, so callers only need its Boolean result.
 */
package com.telnevio.sinworing.app.sinwoext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.drake.serialize.intent.newTask
import com.drake.serialize.intent.putExtras
import com.brinobex.product.ext.openAppSettings
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.BtUtil
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoui.ethsearch.SearchBefAc

fun Context.buildBluetoothOffDialog(): CommonDialog = CommonDialog(this).apply {
    setIconResId(R.drawable.sinwo_bluetooth_img)
    setTitleResId(R.string.not_turned_bluetooth_title)
    setContentResId(R.string.not_turned_bluetooth)
    setOkResId(R.string.to_open)
}

fun Context.buildLocationOpenDialog(): CommonDialog = CommonDialog(this).apply {
    setIconResId(R.drawable.sinwo_location_permission_img)
    setCancelable(false)
    setTitleResId(R.string.location_open_title)
    setContentResId(R.string.location_open_content)
    setCancelResId(R.string.neglect)
    setOkResId(R.string.to_open)
    setDismissOnOk(false)
    // The OK action opens the system location-source settings screen through this Context.
    setOkAction {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}

fun Context.buildBeDisconnectDialog(): CommonDialog = CommonDialog(this).apply {
    setIconResId(R.drawable.sinwo_be_disconnect_img)
    setTitleResId(R.string.be_disconnect_title)
    setContentResId(R.string.be_disconnect_content)
    hideCancelButton()
    setOkResId(R.string.understood)
}

fun Context.buildNotifyOpenDialog(): CommonDialog = CommonDialog(this).apply {
    setIconResId(R.drawable.sinwo_ic_open_nitify)
    setTitleResId(R.string.turn_on_message_notifi)
    setContentResId(R.string.turn_on_message_notifi_desc)
    setOkResId(R.string.open_now)
    setCancelResId(R.string.not_open_for_now)
}

/**
 * Checks run in a fixed order: a saved device MAC, then Bluetooth switched on, then a live
 * connection. They stop at the first failure, so at most one dialog is shown per call; for
 * example, with no saved MAC and Bluetooth off, only the no-device dialog appears and false is
 * returned.
 */
fun Context.checkDeviceReady(): Boolean {
    if (!hasDeviceMac()) {
        buildNoDeviceDialog().show()
        return false
    }
    if (!BtUtil.isBluetoothEnabled()) {
        buildBluetoothOffDialogAlt().show()
        return false
    }
    if (!BtHelper.isConnected()) {
        buildBeDisconnectDialog().show()
        return false
    }

    return true
}

/**
 * 没定位权限 弹出
 */
fun Context.buildLocationFailDialog(): CommonDialog {
    return CommonDialog(this).apply {
        setIconResId(R.drawable.sinwo_fail_img)
        setCancelable(false)
        setContentResId(R.string.location_fial)
        setCancelResId(R.string.neglect)
        setOkResId(R.string.to_authorize)
        setDismissOnOk(false)
        // The OK action calls openAppSettings on the Context the dialog was built from.
        setOkAction {
            openAppSettings()
        }
    }
}


/**
 * 没打开蓝牙 弹出
 */
fun Context.buildBluetoothOffDialogAlt(): CommonDialog = CommonDialog(this).apply {
    setIconResId(R.drawable.sinwo_bluetooth_img)
    setTitleResId(R.string.not_turned_bluetooth_title)
    setContentResId(R.string.not_turned_bluetooth2)
    setOkResId(R.string.to_open)
}

fun Context.buildNoDeviceDialog(): CommonDialog = CommonDialog(this).apply {
    setIconResId(R.drawable.sinwo_no_device_icon)
    setTitleResId(R.string.no_device_title)
    setContentResId(R.string.no_device_context)
    setOkResId(R.string.to_add)
    setOkAction {
        // This refers to the extension receiver, not the dialog that apply makes the receiver, so
        // the search screen is started from the original Context.
        val context = this@buildNoDeviceDialog
        val pairs = arrayOf<Pair<String, Any>>()
        val intent = Intent(context, SearchBefAc::class.java)
        if (pairs.isNotEmpty()) {
            intent.putExtras(*pairs)
        }
        // Android needs a new-task flag to start an activity from a non-Activity Context such as
        // an application context, so newTask is applied only in that case.
        if (context !is Activity) {
            intent.newTask()
        }
        context.startActivity(intent)
    }
}
