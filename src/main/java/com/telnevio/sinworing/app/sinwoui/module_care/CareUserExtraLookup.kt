/*
 * Resolves a CareUser from an activity's intent extras, as a function taking the activity and the
 * property. A null activity or intent, a missing extra or a value of another type all fall back to
 * the default, which may itself be null.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.app.Activity
import android.os.Parcelable
import com.telnevio.sinworing.app.room.bean.CareUser
import kotlin.reflect.KProperty

internal class CareUserExtraLookup(private val key: String?, private val default: CareUser?) : (Activity?, KProperty<*>) -> CareUser? {
    override fun invoke(thisRef: Activity?, property: KProperty<*>): CareUser? {
        // Parameter type.
        val tp = CareUser::class.java

        // Extra key, falling back to the property name.
        val hk = key ?: property.name

        // The test depends only on CareUser's class, so every call takes the same branch.
        val value = if (Parcelable::class.java.isAssignableFrom(tp)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(hk) as? CareUser
        } else {
            thisRef?.intent?.getSerializableExtra(hk) as? CareUser
        }

        return value ?: default
    }

}
