/*
 * Reports whether the calling thread is the one running the main looper.
 */
package com.obdevex.aizo.ble.util

import android.os.Looper

object BleUtil {
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
