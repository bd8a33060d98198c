package com.brinobex.product.helper

import android.util.Log
import com.brinobex.product.base.ProductConstants
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes each uncaught exception to a file in the crash folder (ProductConstants.zeta), then hands
 * it on to the handler that was installed before.
 */
object CrashHandler : Thread.UncaughtExceptionHandler {

    private var previous: Thread.UncaughtExceptionHandler? = null

    fun init() {
        val current = Thread.getDefaultUncaughtExceptionHandler()
        if (current === this) return
        previous = current
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        runCatching {
            val name = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(Date()) + "_crash.txt"
            File(ProductConstants.zeta, name).apply { parentFile?.mkdirs() }
                .writeText("${t.name}\n${Log.getStackTraceString(e)}")
        }
        previous?.uncaughtException(t, e)
    }
}
