/*
 * Holds one update-package record that kotlinx.serialization decodes and Android passes as a
 * Parcelable; every field has a default, so missing keys still decode.
 */
package com.telnevio.sinworing.app.bean.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * filePath is the only var, so it can be set after decoding.
 */
@Parcelize
@Serializable
data class Versioninfo(
    val description: String = "",
    val downloadtimes: String = "",
    val downloadurl: String = "",
    val md5: String = "",
    val shasum: String = "",
    val modelname: String = "",
    val packid: String = "",
    val packname: String = "",
    val publishtime: String = "",
    val size: String = "",
    val submittime: String = "",
    val sysplatform: String = "",
    val updatedtimes: String = "",
    val version: String = "",
    val type: Int = 1,
    val updatetype: String = "",
    val updatemode: Int = 0,//0:非强制更新 1:强制更新
    val popupreminder: Int = 0,//0:不再弹框提醒 1:弹框提醒
    val state: String = "",
    val desc_en: String = "",
    val desc_cn: String = "",
    var filePath: String = ""
) : Parcelable {

    /**
     * Only updatemode 1 forces; 0 or any other value, such as 2, gives false.
     */
    val forceUpgrade: Boolean
        get() = updatemode == 1

    /**
     * Same rule: only popupreminder 1 shows the dialog.
     */
    val showDialog: Boolean
        get() = popupreminder == 1
}
