// Stand-in for Realtek's Bluetooth core SDK (com.realsil.sdk.core, not served): keeps the configuration the app
// starts it with. Members carry the names the app calls them by.
package com.realsil.sdk.core

import android.content.Context

class RtkConfigure(val debug: Boolean, val printLog: Boolean, val logTag: String) {
    class Builder {
        private var debug = false
        private var printLog = false
        private var logTag = ""

        fun debugEnabled(debug: Boolean) = apply { this.debug = debug }
        fun printLog(printLog: Boolean) = apply { this.printLog = printLog }
        fun logTag(logTag: String) = apply { this.logTag = logTag }
        fun build() = RtkConfigure(debug, printLog, logTag)
    }
}

object RtkCore {
    var context: Context? = null
        private set
    var configure: RtkConfigure? = null
        private set

    fun initialize(context: Context, configure: RtkConfigure) {
        this.context = context.applicationContext
        this.configure = configure
    }
}
