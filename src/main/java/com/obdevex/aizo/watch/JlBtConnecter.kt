package com.obdevex.aizo.watch

import com.obdevex.aizo.ble.callback.ConnectCallback
import java.util.concurrent.CopyOnWriteArrayList

/** Link state of a JieLi watch (SPP). This product's rings are not JieLi watches, so it only changes by request. */
object JlBtConnecter {
    val callbacks = CopyOnWriteArrayList<ConnectCallback>()
    var isConnected = false
        private set

    fun disconnect() {
        if (!isConnected) return
        isConnected = false
        callbacks.forEach { it.disconnect() }
    }

    fun reConnect() {
        if (isConnected) callbacks.forEach { it.connect() }
    }
}
