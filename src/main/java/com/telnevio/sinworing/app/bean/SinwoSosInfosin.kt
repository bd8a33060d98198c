package com.telnevio.sinworing.app.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * sos数据
 */

@Parcelize
@Serializable
data class SinwoSosInfosin(
    val time: Long,
    val contactName: String,
    val isRead: Boolean) : Parcelable
