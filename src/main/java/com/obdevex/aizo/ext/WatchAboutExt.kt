/*
 * Derives screen size, aspect ratios, chip platform and dial shape from a WatchAbout. getScreen
 * parses displayScreen, and both scale functions divide its two entries. getWatchFirm matches
 * terminalPlatform, and isJieli, isRealtel and watchFirm all go through it.
 */
package com.obdevex.aizo.ext

import com.obdevex.aizo.sdk.result.WatchAbout

fun WatchAbout.getHeightScale(): Double {
    // Height over width, so a 240x280 screen gives about 1.1667.
    var height = 1.0
    try {
        // Double division does not throw, so a non-finite ratio falls back to 1.0.
        height = (this.getScreen()[1] * 1.0 / this.getScreen()[0]).takeIf { it.isFinite() } ?: 1.0
    } catch (e: Exception) {
    }
    return height
}

/**
 * @return intArrayOf(宽,高)
 */
fun WatchAbout?.getScreen(): IntArray {
    // displayScreen holds "@" followed by WIDTHxHEIGHT, and the x may be either case, so
    // "r@240X280" gives [240, 280]. A null receiver, a null displayScreen (the !! throw is
    // caught), missing parts or non-numeric sizes give [0, 0].
    try {
        if (this == null) return intArrayOf(0, 0)
        val splitSrceen: List<String> = this.displayScreen!!.split("@")
        if (splitSrceen.size > 1) {
            val wh = splitSrceen[1].lowercase().split("x")
            if (wh.size >= 2) {
                return intArrayOf(wh[0].toInt(), wh[1].toInt())
            }
        }
    } catch (ex: Throwable) {

    }
    return intArrayOf(0, 0)
}

/**
 * 手表芯片厂商
 * @receiver WatchAbout?
 * @return Int 1 = RTL, 2 = JLA, -1 = other
 */
fun WatchAbout?.getWatchFirm(): Int {
    // The match ignores case, so "rtl" also returns 1.
    if (this != null && this.terminalPlatform != null && this.terminalPlatform.equals(
            "RTL",
            true
        )
    ) {
        //瑞昱芯片
        return 1
    }
    if (this != null && this.terminalPlatform != null && this.terminalPlatform.equals(
            "JLA",
            true
        )
    ) {
        //杰里芯片
        return 2
    }

    return -1
}

/**
 * Width over height, the inverse of getHeightScale, with the same 1.0 fallback.
 */
fun WatchAbout.getWidthScale(): Double {
    var height = 1.0
    try {
        height = (this.getScreen()[0] * 1.0 / this.getScreen()[1]).takeIf { it.isFinite() } ?: 1.0
    } catch (e: Exception) {
    }
    return height
}

fun WatchAbout?.isJieli() = this.getWatchFirm() == 2
val WatchAbout?.isRealtel get() = this.getWatchFirm() == 1

/**
 * dialShape 1 is round and 2 is square; any other value makes both false.
 */
fun WatchAbout.isRoundDial(): Boolean = this.dialShape == 1
val WatchAbout.isSquareDial: Boolean get() = this.dialShape == 2

/**
 * JvmName stops these getters clashing on the JVM with the getScreen and getWatchFirm functions,
 * which have the same signatures.
 */
val WatchAbout?.screen: IntArray @JvmName("screenOf") get() = getScreen()
val WatchAbout?.watchFirm: Int @JvmName("watchFirmOf") get() = getWatchFirm()
