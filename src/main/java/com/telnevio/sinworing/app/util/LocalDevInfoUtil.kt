package com.telnevio.sinworing.app.util

import com.telnevio.sinworing.app.base.LocalSave

/**
 * The ring's settings kept on the phone: read from and written to LocalSave.devInfo.
 */
object LocalDevInfoUtil {
    // The !! throws NullPointerException when no device info is stored, so info must be saved
    // before any value is read.

    var touchSw: Boolean
        get() = LocalSave.devInfo?.touchSw!!
        set(value) {
            // The apply block runs only when stored device info exists.
            LocalSave.devInfo = LocalSave.devInfo?.apply { touchSw = value }
        }

    var touchMo: Int
        get() = LocalSave.devInfo?.touchMo!!
        set(value) {
            LocalSave.devInfo = LocalSave.devInfo?.apply { touchMo = value }
        }

    var sosSw: Boolean
        get() = LocalSave.devInfo?.sosSw!!
        set(value) {
            LocalSave.devInfo = LocalSave.devInfo?.apply { sosSw = value }
        }

    var readingMode: Int
        get() = LocalSave.devInfo?.readingMode!!
        set(value) {
            LocalSave.devInfo = LocalSave.devInfo?.apply { readingMode = value }
        }

    var hasSetReadingMode: Boolean
        get() = LocalSave.devInfo?.hasSetReadingMode!!
        set(value) {
            LocalSave.devInfo = LocalSave.devInfo?.apply { hasSetReadingMode = value }
        }

    var touchVideoOpMode: Int
        get() = LocalSave.devInfo?.touchVideoOpMode!!
        set(value) {
            LocalSave.devInfo = LocalSave.devInfo?.apply { touchVideoOpMode = value }
        }

    var supportSport: Boolean
        get() = LocalSave.devInfo?.supportSport!!
        set(value) {
            LocalSave.devInfo = LocalSave.devInfo?.apply { supportSport = value }
        }

    /**
     * Each value is written to LocalSave separately. Reading mode resets to 4.
     */
    fun resetDefaults() {
        touchSw = false
        touchMo = -1
        sosSw = false
        touchVideoOpMode = 2
        readingMode = 4
        hasSetReadingMode = false
        supportSport = true
    }
}
