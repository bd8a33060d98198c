/*
 * Resource id and title, Parcelable for Android Bundles and serializable through
 * kotlinx.serialization.
 */
package com.telnevio.sinworing.app.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CareInfoBean(
    var resId: Int,
    var title: String
) :Parcelable
