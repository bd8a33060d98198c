/*
 * Models a response as a code, a message and a nested data payload. Every property has a default,
 * so kotlinx.serialization can still build the object when a key is missing from the input.
 */
package com.telnevio.sinworing.app.bean.result

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 *  蒲公英 返回
 */
@Keep
@Serializable
data class SinwoPgyResultsin(
    var code: Int = 0,
    var `data`: PgyResultData = PgyResultData(),
    var message: String = ""
) {

    /**
     * Holds the returned build details and update flags. forceUpdateVersionNo is a String while
     * buildVersionNo is an Int, so comparing the two needs a conversion first.
     */
    @Keep
    @Serializable
    data class PgyResultData(
    var appKey: String = "",
    var buildBuildVersion: String = "",
    var buildFileKey: String = "",
    var buildFileSize: String = "",
    var buildHaveNewVersion: Boolean = false,
    var buildIcon: String = "",
    var buildKey: String = "",
    var buildName: String = "",
    var buildUpdateDescription: String = "",
    var buildVersion: String = "",
    var buildVersionNo: Int = 0,
    var downloadURL: String = "",
    var forceUpdateVersion: String = "",
    var forceUpdateVersionNo: String = "",
    var needForceUpdate: Boolean = false
)
}
