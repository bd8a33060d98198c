/*
 * Reads a SinwoExBluetoothDevicesin extra from an activity's intent, as a function of the activity
 * and a property.
 */
package com.telnevio.sinworing.app.sinwoui.ethsearch

import android.app.Activity
import android.os.Parcelable
import com.telnevio.sinworing.app.bean.SinwoExBluetoothDevicesin
import kotlin.reflect.KProperty

class BundleExtraLookup(private val key: String?, private val default: Any?) :
    (Activity?, KProperty<*>) -> SinwoExBluetoothDevicesin {

    /**
     * The key is the given key, or the property name when it is null. A null activity, a missing
     * extra or one of another type yields default, so default must be of that type.
     */
    override operator fun invoke(activity: Activity?, property: KProperty<*>): SinwoExBluetoothDevicesin =
        (if (Parcelable::class.java.isAssignableFrom(SinwoExBluetoothDevicesin::class.java))
            activity?.intent?.getParcelableExtra<Parcelable>(key ?: property.name)
        else
            activity?.intent?.getSerializableExtra(key ?: property.name)) as? SinwoExBluetoothDevicesin
            ?: default as SinwoExBluetoothDevicesin
}
