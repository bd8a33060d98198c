/*
 * Starts a Bluetooth connection from whichever Activity is on top, handing it BtHelper.connect2
 * with the device MAC as the work to run.
 */
package com.telnevio.sinworing.app.sinwoui.main

import androidx.appcompat.app.AppCompatActivity

import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.getTopActivity
import com.telnevio.sinworing.app.sinwoext.connectBluetooth
import com.telnevio.sinworing.app.util.lis.RunListener

/**
 * 在前台的 Activity 上连接蓝牙设备
 */
object LaunchOnForeground {

    fun launchOnForegroundActivity(dialog: CommonDialog) {
        // If there is no top Activity, or it is not an AppCompatActivity, the method returns
        // without connecting.
        val act = getTopActivity() as? AppCompatActivity ?: return
        // The connect call is handed to connectBluetooth on that Activity.
        act.connectBluetooth(object : RunListener {
            override fun run() {
                // getDeviceMac is read only when the listener runs, not when the listener is
                // created.
                BtHelper.connect2(getDeviceMac())
            }
        })
    }

}
