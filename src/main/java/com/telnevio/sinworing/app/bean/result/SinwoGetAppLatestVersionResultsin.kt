/*
 * Pairs an Int with a LatestVersion record, serializable by kotlinx and parcelable across Android
 * components.
 */
package com.telnevio.sinworing.app.bean.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so decoding input that omits them yields 0 and LatestVersion().
 */
@Parcelize
@Serializable
data class SinwoGetAppLatestVersionResultsin(
    var newerversion:Int = 0,
    val versioninfo : LatestVersion=LatestVersion()
        ) : Parcelable
