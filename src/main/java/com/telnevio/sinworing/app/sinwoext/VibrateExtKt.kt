package com.telnevio.sinworing.app.sinwoext

import com.telnevio.sinworing.app.be.BeVibrateHelper

fun Int.toVibrateEffect(): Int {
    // Indices 0–5 map to helper types in a non-sequential order. Any other value returns -1.
    when (this) {
        0 -> return BeVibrateHelper.getLowSwitchType()
        1 -> return BeVibrateHelper.getHighSwitchType()
        2 -> return BeVibrateHelper.getVibrateTypeThree()
        3 -> return BeVibrateHelper.getVibrateTypeTwo()
        4 -> return BeVibrateHelper.getVibrateTypeSix()
        5 -> return BeVibrateHelper.getVibrateTypeFive()
        else -> return -1
    }
}
