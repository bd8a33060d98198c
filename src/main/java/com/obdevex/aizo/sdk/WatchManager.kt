/*
 * Single entry point that hands watch operations to the WatchHelp singleton and hands reconnect
 * and disconnect to JlBtConnecter. Callers reach it only through getInstance, which builds the one
 * instance on first use. Connection and dial listeners are added and removed in pairs through the
 * same helper. File transfers report progress to the given listener and return a nullable
 * coroutine Job.
 */
package com.obdevex.aizo.sdk

import android.content.Context
import com.obdevex.aizo.ble.callback.ConnectCallback
import com.obdevex.aizo.help.WatchHelp
import com.obdevex.aizo.sdk.bean.ContactInfo
import com.obdevex.aizo.sdk.callback.CurrentWatchIdListener
import com.obdevex.aizo.watch.JlBtConnecter
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import kotlinx.coroutines.Job

/**
 * 手表管理类
 */
class WatchManager private constructor() {

    /**
     * Building the manager also builds the WatchHelp singleton, so the helper exists before any
     * call is passed on.
     */
    init {
        WatchHelp.getInstance()
    }

    fun addCallback(callback: ConnectCallback) {
        WatchHelp.getInstance().addCallback(callback)
    }

    /**
     * 添加表盘变化监听器
     */
    fun addDialIdCallback(callback: CurrentWatchIdListener) {
        return WatchHelp.getInstance().addDialIdCallback(callback)
    }

    /**
     * isBg defaults to false; the flag and the listener go unchanged to WatchHelp.delWatchFile.
     */
    fun deleteWatchFile(dialId: String?, isBg: Boolean = false, listener: OnFatFileProgressListener?) {
        return WatchHelp.getInstance().delWatchFile(dialId, isBg, listener)
    }

    fun disConnect() {
        JlBtConnecter.disconnect()
    }

    fun getCurrentWatchInfo(callback: OnWatchOpCallback<String>) {
        return WatchHelp.getInstance().getCurrentWatchInfo2(callback)
    }

    fun getCustomWatchBgInfo(dialId: String?, callback: OnWatchOpCallback<String>?) {
        return WatchHelp.getInstance().getCustomWatchBgInfo(dialId, callback)
    }

    fun isConnect(): Boolean {
        return WatchHelp.getInstance().isConnect()
    }

    fun listWatchList(callback: OnWatchOpCallback<List<String>>) {
        return WatchHelp.getInstance().getWatchList(callback)
    }

    fun pushMessageInfo(pkgName: String, title: String, content: String) {
        return WatchHelp.getInstance().pushMessageInfo(pkgName, title, content)
    }

    fun reConnect() {
        JlBtConnecter.reConnect()
    }

    fun removeCallback(callback: ConnectCallback) {
        WatchHelp.getInstance().removeCallback(callback)
    }

    /**
     * 移除表盘变化监听器
     */
    fun removeDialIdCallback(callback: CurrentWatchIdListener) {
        WatchHelp.getInstance().removeDialIdCallback(callback)
    }


    /**
     * WatchHelp first turns the contacts into the device's contact form and then sends them; the
     * Boolean comes straight from that send.
     */
    suspend fun sendContact(context: Context, contactList: List<ContactInfo>): Boolean {
        val deviceContactList = WatchHelp.getInstance().toDeviceContacts(contactList)
        return WatchHelp.getInstance().sendContact(context, deviceContactList)
    }

    fun sendWatchToDevice(localPath: String?, callback: OnFatFileProgressListener): Job? {
        return WatchHelp.getInstance().sendWatchToDevice(localPath, callback)
    }

    /**
     * Calls the same WatchHelp method as setCurrentWatchPreview, but with the flag set to true.
     */
    fun setCurrentWatchBg(localBgPath: String?, callback: OnFatFileProgressListener): Job? {
        return WatchHelp.getInstance().setCurrentWatchBg(localBgPath, true, callback)
    }

    fun setCurrentWatchInfo(dialId: String?, callback: OnWatchOpCallback<Boolean>) {
        return WatchHelp.getInstance().setCurrentWatchInfo1(dialId, callback)
    }

    /**
     * Passes false where setCurrentWatchBg passes true to the same helper method.
     */
    fun setCurrentWatchPreview(localBgPath: String?, callback: OnFatFileProgressListener): Job? {
        return WatchHelp.getInstance().setCurrentWatchBg(localBgPath, false, callback)
    }

    companion object {
        /**
         * The custom getter is exposed to Java as created and builds the manager the first time it
         * is read.
         */
        private var instance: WatchManager? = null
            @JvmName("created") get() {
                if (field == null) {
                    field = WatchManager()
                }
                return field
            }

        /**
         * Synchronized so that concurrent first calls build only one instance; the getter always
         * fills the field before returning it, so the !! holds.
         */
        @Synchronized
        fun getInstance(): WatchManager {
            return instance!!
        }
    }

}
