/*
 * Reads a SinwoStartSportInfosin from an activity's launch intent when called with the activity
 * and a property. The key is the given one or, if that is null, the property's name.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import android.app.Activity
import android.os.Parcelable
import com.telnevio.sinworing.app.bean.SinwoStartSportInfosin
import java.io.Serializable
import kotlin.reflect.KProperty

class StartSportInfoExtra(val key: String?, val default: SinwoStartSportInfosin?) :
    (Activity?, KProperty<*>) -> SinwoStartSportInfosin {
    override fun invoke(thisRef: Activity?, property: KProperty<*>): SinwoStartSportInfosin {
        val realKey = key ?: property.name

        @Suppress("UNCHECKED_CAST")
        return if (Parcelable::class.java.isAssignableFrom(SinwoStartSportInfosin::class.java)) {
            thisRef?.getIntent()?.getParcelableExtra<Parcelable>(realKey) as? SinwoStartSportInfosin
        } else {
            thisRef?.getIntent()?.getSerializableExtra(realKey) as? SinwoStartSportInfosin
        } ?: default as SinwoStartSportInfosin
    }

}
