/*
 * Holds SDK version constants, a request timeout, dial identifiers and storage paths. The path
 * fields stay empty until AizoProvider fills them at startup, so code should read them only after
 * that.
 */
package com.obdevex.aizo.base

import java.util.UUID

object AizoConfig {

    const val VERSION_NAME = "2.0.5"
    const val VERSION_CODE = 20005

    const val REQUEST_TIME_OUT = 10000L

    val Jl_SPP = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb")

    //由[AizoProvider]初始化.
    var appFilePath = ""
    var sdFilePath = ""
    var sdCacheFilePath = ""
    var marketSkinFilePath = ""
    var marketSkinDiyFilePath = ""

    /**
     * 定制Id
     * bg = Dial 背景图片
     * fg = Dial 前景图片
     */
    val JL_DIAL_ID_AFT = "JL000000"
    val JL_DIAL_BG = "BGP_W"
    val JL_DIAL_FG = "VIE_W"

}
