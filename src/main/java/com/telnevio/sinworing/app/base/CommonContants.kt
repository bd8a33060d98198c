/*
 * Keeps two values in the default MMKV store through SerialDelegate, so reading or assigning
 * VENDOR_ID and synocBeHistoryDataTime goes through that store. If defaultMMKV() returns null,
 * first use of the object throws IllegalStateException.
 */
package com.telnevio.sinworing.app.base

import com.drake.serialize.serialize.SerialDelegate
import com.tencent.mmkv.MMKV

/**
 *  存储常量
 */
object CommonContants {

    private const val DEFAULT_VENDOR_ID = "YOUR_VENDOR_ID"

    var VENDOR_ID: String by SerialDelegate(
        DEFAULT_VENDOR_ID,
        String::class.java,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    var synocBeHistoryDataTime: Long by SerialDelegate(
        -1L,
        Long::class.javaObjectType,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )
}
