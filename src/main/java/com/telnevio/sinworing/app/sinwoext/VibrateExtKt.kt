/*
 * Maps setting indices 0 to 5 onto BeVibrateHelper effect constants; 2 and 3, and 4 and 5, cross
 * over in name order, and other values give -1.
 */
package com.telnevio.sinworing.app.sinwoext

import com.telnevio.sinworing.app.be.BeVibrateHelper

fun Int.toVibrateEffect(): Int {
    when (this) {
        0 -> return BeVibrateHelper.lowSwitchType
        1 -> return BeVibrateHelper.highSwitchType
        2 -> return BeVibrateHelper.vibrateTypeThree
        3 -> return BeVibrateHelper.vibrateTypeTwo
        4 -> return BeVibrateHelper.vibrateTypeSix
        5 -> return BeVibrateHelper.vibrateTypeFive
        else -> return -1
    }
}
