/*
 * Wraps a Bluetooth device with its name, address and optional scan result so the whole can pass
 * through a Parcel. writeToParcel writes the fields in a fixed order, and createFromParcel reads
 * them back in that same order.
 */
package com.telnevio.sinworing.app.bean

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.os.Parcel
import android.os.Parcelable

data class SinwoExBluetoothDevicesin(
    var name: String,
    var address: String,
    var bluetoothDevice: BluetoothDevice,
    var scanResult: ScanResult? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeParcelable(bluetoothDevice, flags)
        parcel.writeParcelable(scanResult, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SinwoExBluetoothDevicesin> {
        override fun createFromParcel(parcel: Parcel): SinwoExBluetoothDevicesin {
            // The two strings and the device are asserted non-null on read, so a parcel lacking
            // them throws; only the scan result may come back null.
            return SinwoExBluetoothDevicesin(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(SinwoExBluetoothDevicesin::class.java.classLoader)!!,
                parcel.readParcelable(SinwoExBluetoothDevicesin::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<SinwoExBluetoothDevicesin?> {
            return arrayOfNulls(size)
        }
    }
}
