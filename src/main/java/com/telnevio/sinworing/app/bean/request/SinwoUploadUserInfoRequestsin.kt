/*
 * Holds the profile values for a user-info update request, which can be parcelled between Android
 * components or serialized with kotlinx. The command string comes from overriding the base
 * request's cmd.
 */
package com.telnevio.sinworing.app.bean.request

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every constructor field is nullable and defaults to null. Parcelize writes only these nine
 * fields, so cmd falls back to its initializer.
 */
@Parcelize
@Serializable
data class SinwoUploadUserInfoRequestsin(
    var nickname: String? = null,
    var imageurl: String? = null,
    var areacode: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var gender: Int? = null,
    var birthday: String? = null,
    var height: Int? = null,
    var weight: Float? = null
) : SinwoBaseRequestsin(), Parcelable {

    // Not written to the parcel; restored to the default on unparceling.
    @IgnoredOnParcel
    override var cmd = "updateuserinfo"

}
