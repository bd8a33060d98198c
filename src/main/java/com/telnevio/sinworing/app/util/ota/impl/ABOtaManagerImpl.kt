/*
 * Runs a firmware upgrade through ABOta for the bonded device whose address comes from
 * getDeviceMac. startOta builds a fresh ABOta and a BleManager and links them both ways: ota
 * writes through the manager, and the manager's events feed received bytes, connection and write
 * completion back into ota. It then reads the firmware file on an IO coroutine and passes the
 * bytes to startUpgrade. ABOta status callbacks are turned into OtaListener calls. setOtaListener
 * should come before startOta so that early errors reach the listener.
 */
package com.telnevio.sinworing.app.util.ota.impl

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.galvozo.fota.abota.ABOta
import com.obdevex.aizo.ext.toHex
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.launchIoLifecycle
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.sinwoext.findBondedBluetoothDevice
import com.telnevio.sinworing.app.sinwoext.showToast
import com.telnevio.sinworing.app.util.ota.IOtaManager
import com.telnevio.sinworing.app.util.ota.OtaListener
import com.telnevio.sinworing.app.util.ota.ab.BleManager
import com.telnevio.sinworing.app.util.ota.ab.BluetoothEventListener
import com.telnevio.sinworing.app.util.ota.ab.BluetoothManager
import java.io.File
import java.util.Locale

class ABOtaManagerImpl(context: Context) : IOtaManager {
    private var ota: ABOta? = null

    private var bluetoothManager: BluetoothManager? = null

    private var context: Context? = null

    private var lifecycleOwner: LifecycleOwner? = null

    private var otaListener: OtaListener? = null

    private val abOtaEventListener = object : ABOta.EventListener {
        // Firmware version reported by the device
        override fun onFirmwareVersion(version: Int) {
            // Splits the low 16 bits into four 4-bit fields, highest first, so version 0x1234 is
            // shown as 1.2.3.4.
            val version2 = String.format(
                Locale.getDefault(),
                "版本号：%d.%d.%d.%d",
                (version shr 12) and 0xf,
                (version shr 8) and 0xf,
                (version shr 4) and 0xf,
                version and 0xf
            )

            logInfo("获取到固件版本号=>>>>>>>>>>>>>>>>>>>>>>>>> $version2", "OTA")
        }

        // OTA status change: 0 ready, 2 progress, 6 start, 7 error
        override fun onStatusChanged(status: Int, value: Int) {
            when (status) {
                0 -> {
                    logDebug("OTA ready =>>>>>>>>>>>>>>>>>>>>>>>>")
                    // The ABOta instance is released before success is reported.
                    ota?.release()
                    otaListener?.onSuccess()
                }

                2 -> {
                    otaListener?.onProgress(value, null)
                }

                6 -> {
                    bluetoothManager?.close()
                    otaListener?.onStart()
                }

                7 -> {
                    // The text is used only for the log. The listener gets the raw value, and any
                    // code not listed logs a generic text.
                    val error = when (value) {
                        0x0001 -> "固件相同"
                        0x0002 -> "Key不对应"
                        0x000b -> "CRC错误"
                        0x1001 -> "设备拒绝升级"
                        0x1003 -> "接收超时"
                        0x1004 -> "TWS已断开，停止升级"
                        else -> "未知错误"
                    }
                    logInfo("中科蓝讯芯片OTA失败原因=>>>>>>>>>>>>>>>>>>>>>>>>> $error", "OTA")
                    otaListener?.onError(value)
                }
            }
        }

        override fun onLinkConnected(isBle: Boolean, isSpp: Boolean) {

        }

        override fun onLinkOpening(opening: Boolean) {

        }
    }

    private val blueEventListener = object : BluetoothEventListener{
        override fun onReceive(data: ByteArray?) {
            logDebug("onReceive  =>>>>>>>>>>>>>>>>>>>>>>>  ${data?.toHex()}")
            // Relies on initBluetooth having created ota before this listener is registered on the
            // manager.
            ota!!.onReceive(data)
        }

        override fun onConnected() {
            ota!!.onConnected()
        }

        override fun onWriteComplete(data: ByteArray?) {
            ota?.onWriteComplete()
        }

    }

    init {
        logDebug("ABOtaManager init")
        this.context = context
    }

    private fun initBluetooth(context: Context) {
        // If no bonded device matches, only a toast is shown, and ota and bluetoothManager keep
        // whatever they held before.
        val device = getDeviceMac().findBondedBluetoothDevice()
        device?.let {
            logDebug("init ota current device mac ${device.address}")

            ota = ABOta().apply {
                setEventListener(abOtaEventListener)
            }

            // Closes the manager from any earlier startOta, so only the newest one stays open.
            bluetoothManager?.close()
            bluetoothManager = BleManager(
                context,
                device
            ).apply {
                // Lets ota write through this manager, while blueEventListener sends the manager's
                // events back into ota.
                ota!!.setBluetoothManager(this)
                addEventListener(blueEventListener)
            }
        } ?: also {
            showToast(getString2(R.string.ble_is_not_connect))
        }
    }

    override fun startOta(lifecycleOwner: LifecycleOwner, filePath: String?, otaType: Int) {
        context?.let {
            initBluetooth(it)
        }

        this.lifecycleOwner = lifecycleOwner
        // This check runs after initBluetooth, so the Bluetooth objects already exist when the
        // error is reported.
        if (filePath.isNullOrBlank()) {
            otaListener?.onError(IOtaManager.invalidFilePathCode())
            return
        }

        bluetoothManager?.disconnect()

        launchIoLifecycle(lifecycleOwner) {
            // The whole file is loaded into memory off the main thread, in a coroutine tied to
            // lifecycleOwner. If ota is null, nothing is sent.
            val content = File(filePath).readBytes()
            ota?.startUpgrade(content)

        }
    }

    override fun setOtaListener(otaListener: OtaListener?) {
        this.otaListener = otaListener
    }

    override fun release() {
        // With context cleared, a later startOta skips initBluetooth, so ota stays null and no
        // upgrade starts.
        context = null
        ota = null
        bluetoothManager?.close()
        bluetoothManager = null
    }
}
