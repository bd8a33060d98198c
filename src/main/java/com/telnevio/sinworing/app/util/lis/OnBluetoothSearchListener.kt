/*
 * Callbacks for a Bluetooth device search: the search starts, each found device is reported, then
 * the search ends.
 */
package com.telnevio.sinworing.app.util.lis

import com.telnevio.sinworing.app.bean.SinwoExBluetoothDevicesin

interface OnBluetoothSearchListener {

    /**
     * 操作开始
     */
    fun start()

    /**
     * 连接到设备
     */
    fun onDeviceFound(bluetoothDevice: SinwoExBluetoothDevicesin)

    /**
     * 操作结束
     */
    fun end()

}
