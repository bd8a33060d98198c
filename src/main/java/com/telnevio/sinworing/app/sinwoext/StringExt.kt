/*
 * Extension helpers on strings: finding a Bluetooth device by address, counting whole years since
 * a yyyy-MM-dd date, and parsing HTML into a Spanned; each returns null or 0 rather than throwing.
 */
package com.telnevio.sinworing.app.sinwoext

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.text.Html
import android.text.Spanned
import com.android.template.app.lib_base.ext.logException
import com.blankj.utilcode.util.TimeUtils
import com.telnevio.sinworing.app.base.App
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 按地址查找手机里已配对的设备，未找到时返回该地址对应的远程设备
 * @return BluetoothDevice?
 */
@SuppressLint("MissingPermission")
fun String?.findBondedBluetoothDevice(): BluetoothDevice? {
    return runCatching {
        if (this != null && this.isNotEmpty()) {
            val bluetoothManager =
                App.appContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val adapter: BluetoothAdapter = bluetoothManager.adapter
            // The address match ignores case; when no bonded device matches, getRemoteDevice
            // builds one for the address, and any exception, such as a malformed address, is
            // passed to logException and null is returned.
            adapter.bondedDevices.find { bluetoothDevice ->
                this.equals(bluetoothDevice.address, true)
            } ?: adapter.getRemoteDevice(this)
        } else {
            null
        }
    }.getOrElse {
        it.logException()
        null
    }
}

fun String.yearsSince(): Int {
    return runCatching {
        val calendar = Calendar.getInstance()
        // Both dates become a month count (year × 12 + month) that ignores the day, so two dates
        // 29 months apart give 29 / 12, about 2.42, and an age of 2.
        val todayInMonth: Int = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH) + 1

        calendar.timeInMillis =
            TimeUtils.string2Millis(this, SimpleDateFormat("yyyy-MM-dd"))

        val day: Int = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH) + 1

        val monthAll: Int = todayInMonth - day

        val age = (monthAll * 1.0f) / 12

        // A future date gives a negative count and is clamped to 0.
        if (age < 0) {
            0
        } else {
            age.toInt()
        }
    }.getOrElse {
        0
    }
}

fun String?.toHtmlSpanned(): Spanned? {
    return if (isNullOrEmpty()) {
        null
    } else {
        Html.fromHtml(
            this,
            Html.FROM_HTML_MODE_COMPACT
        )
    }
}
