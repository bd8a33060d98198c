// Stand-in for Realtek's DFU SDK entry (com.realsil.sdk.dfu.RtkDfu, not served): records that DFU was set up.
package com.realsil.sdk.dfu

import android.content.Context

object RtkDfu {
    var debug = false
        private set

    fun initialize(context: Context, debug: Boolean) {
        this.debug = debug
    }
}
