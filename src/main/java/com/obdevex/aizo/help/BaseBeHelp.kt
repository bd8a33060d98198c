package com.obdevex.aizo.help

import android.os.Handler
import android.os.Looper
import com.obdevex.aizo.ble.util.ALifeScope
import com.obdevex.aizo.commend.AizoBtCommend

/** Base of the SDK's helpers: each has its own scope, ended by [destory]. */
open class BaseBeHelp(private val commend: AizoBtCommend) {
    private val scope by lazy { ALifeScope() }
    private val main by lazy { Handler(Looper.getMainLooper()) }

    fun getALifeScope(): ALifeScope = scope

    fun runMain(action: () -> Unit) {
        main.post(action)
    }

    open fun destory() {
        scope.cancel()
    }
}
