// Stand-in for Realtek's Bluetooth core SDK (com.realsil.sdk.core, not served): keeps the configuration the app
// starts it with. Members carry the names the app calls them by.
package com.realsil.sdk.core

import android.content.Context

class RtkConfigure(val debug: Boolean, val printLog: Boolean, val logTag: String) {
    class Builder {
        private var debug = false
        private var printLog = false
        private var logTag = ""

        fun Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg(debug: Boolean) = apply { this.debug = debug }
        fun k5kCjrSq4o9IfKGUnL1qzDxkRZA0EANKIpLRY(printLog: Boolean) = apply { this.printLog = printLog }
        fun qA6pXEv5yrgt(logTag: String) = apply { this.logTag = logTag }
        fun ertGN98ME9JzpBagYpa() = RtkConfigure(debug, printLog, logTag)
    }
}

object RtkCore {
    var context: Context? = null
        private set
    var configure: RtkConfigure? = null
        private set

    fun ertGN98ME9JzpBagYpa(context: Context, configure: RtkConfigure) {
        this.context = context.applicationContext
        this.configure = configure
    }
}
