/*
 * Front for watch-face, contact and message operations on a JieLi watch, reached through one
 * lazily built instance. Connection listeners go into JlBtConnecter's shared list, while dial id
 * listeners stay in this instance. Every watch-face operation reports NOT_CONNECTED at once
 * through the callback or progress listener it is given, when that is not null, and starts no
 * transfer.
 */
package com.obdevex.aizo.help

import android.content.Context
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.obdevex.aizo.ble.callback.ConnectCallback
import com.obdevex.aizo.sdk.bean.ContactInfo
import com.obdevex.aizo.sdk.callback.CurrentWatchIdListener
import com.obdevex.aizo.watch.JlBtConnecter
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job

/** Watch-face and message operations of a JieLi watch; every one fails while no such watch is connected. */
class WatchHelp private constructor() {
    /**
     * Copy-on-write list: addIfAbsent keeps each listener only once, and iteration works on a
     * snapshot.
     */
    private val dialIdCallbacks = CopyOnWriteArrayList<CurrentWatchIdListener>()

    /**
     * Registers on JlBtConnecter's list, so the listener is shared with every other user of that
     * list.
     */
    fun addCallback(callback: ConnectCallback) {
        JlBtConnecter.callbacks.addIfAbsent(callback)
    }

    fun removeCallback(callback: ConnectCallback) {
        JlBtConnecter.callbacks.remove(callback)
    }

    fun addDialIdCallback(callback: CurrentWatchIdListener) {
        dialIdCallbacks.addIfAbsent(callback)
    }

    fun removeDialIdCallback(callback: CurrentWatchIdListener) {
        dialIdCallbacks.remove(callback)
    }

    fun isConnect() = JlBtConnecter.isConnected

    private fun <T> fail(callback: OnWatchOpCallback<T>?) {
        callback?.onFailed(NOT_CONNECTED, "watch not connected")
    }

    /**
     * Calls onStop with NOT_CONNECTED and returns null, so callers of the Job-returning operations
     * get no job to cancel.
     */
    private fun fail(listener: OnFatFileProgressListener?): Job? {
        listener?.onStop(NOT_CONNECTED)
        return null
    }

    fun delWatchFile(dialId: String?, isBg: Boolean, listener: OnFatFileProgressListener?) {
        fail(listener)
    }

    fun getCurrentWatchInfo2(callback: OnWatchOpCallback<String>) = fail(callback)

    fun getCustomWatchBgInfo(dialId: String?, callback: OnWatchOpCallback<String>?) = fail(callback)

    fun getWatchList(callback: OnWatchOpCallback<List<String>>) = fail(callback)

    fun setCurrentWatchInfo1(dialId: String?, callback: OnWatchOpCallback<Boolean>) = fail(callback)

    fun sendWatchToDevice(localPath: String?, listener: OnFatFileProgressListener): Job? = fail(listener)

    fun setCurrentWatchBg(localBgPath: String?, isBg: Boolean, listener: OnFatFileProgressListener): Job? = fail(listener)

    /** Messages are dropped while no watch is connected. */
    fun pushMessageInfo(pkgName: String, title: String, content: String) {}

    /**
     * Drops contacts whose number is empty or only whitespace, e.g. "  ".
     */
    fun toDeviceContacts(list: List<ContactInfo>): List<ContactInfo> = list.filter { it.number.isNotBlank() }

    /**
     * True only while connected and given at least one contact.
     */
    suspend fun sendContact(context: Context, list: List<ContactInfo>): Boolean = isConnect() && list.isNotEmpty()

    companion object {
        const val NOT_CONNECTED = -1
        // JvmName gives the delegated property's generated getter another JVM name, so it does not
        // clash with getInstance().
        @get:JvmName("shared")
        private val instance by lazy { WatchHelp() }

        fun getInstance() = instance
    }
}
