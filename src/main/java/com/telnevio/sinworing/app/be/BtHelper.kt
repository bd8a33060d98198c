/*
 * Keeps one AizoBtCommend link to a device in a singleton and forwards byte commands over it.
 * connect2 builds, configures and starts the link, and updateListeners attaches this object's
 * callbacks to it. SDK connection events reach oldConnectCallback, which updates the LiveData
 * fields and then notifies connectCallbacks in order. reconnectCallback counts reconnect attempts
 * in reconnectState, and cleanReconnectState resets that count on each connect2, disconnect and
 * error. Every request method returns null or does nothing while no link exists.
 */
package com.telnevio.sinworing.app.be

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.MutableLiveData
import com.android.template.app.lib_base.ext.logMessage
import com.android.template.app.lib_base.ext.logPrint
import com.android.template.app.lib_base.ext.logStackTrace
import com.android.template.app.lib_base.ext.logTrace
import com.android.template.app.lib_base.ext.logVerbose
import com.android.template.app.lib_base.util.Logger
import com.obdevex.aizo.ble.callback.ReconnectCallback
import com.obdevex.aizo.commend.AizoBtCommend
import com.obdevex.aizo.commend.callback.OnBtAuthListener
import com.obdevex.aizo.commend.callback.OnBtSynchListener
import com.obdevex.aizo.commend.callback.OnDeviceOtherHexListener
import com.obdevex.aizo.ext.toByteBig
import com.obdevex.aizo.sdk.callback.AizoDeviceConnectCallback
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.CommonContants
import com.telnevio.sinworing.app.sinwoext.findBondedBluetoothDevice
import com.telnevio.sinworing.app.util.AppSystemUtil
import kotlinx.coroutines.delay

object BtHelper{

    val instance get() = this


    /**
     * Set on each connect2 call that passes the input checks, from the caller's device or else the
     * bonded device found for the MAC.
     */
    private var device: BluetoothDevice? = null

    /**
     * The getter is renamed because a property getter named getTimeout would clash on the JVM with
     * the explicit getTimeout() below; the same applies to the other JvmName annotations here.
     */
    @get:JvmName("timeoutMillis")
    val timeout = 10000L

    fun getTimeout() = timeout

    val cmdTimeout get() = timeout

    private var commend: AizoBtCommend? = null

    /**
     * Passed to AizoBtCommend for any workMode except 2; longConnectRetry is used for mode 2. Both
     * are 15, so only the mode byte differs between the two constructions.
     */
    private val connectRetry = 15

    private val longConnectRetry = 15

    private val bufferSize = 4096

    private val mode = 492


    /**
     * connect2 sets Connecting. oldConnectCallback sets Connected, DisConnected or Fail(state),
     * and sets Fail(-99) when a disconnect happens while Bluetooth is off.
     */
    @get:JvmName("connectStatusLive")
    val connectStatus = MutableLiveData<ConnectStatus>()

    fun getConnectStatus() = connectStatus

    val connectStatusLiveData get() = connectStatus
    val connectFlag = MutableLiveData<Boolean>()
    /**
     * Set to true only when reconnectState moves from 1 to 2.
     */
    @get:JvmName("reconnectStateChangeLive")
    val reconnectStateChange: UnPeekLiveData<Boolean> by lazy { UnPeekLiveData<Boolean>() }

    fun getReconnectStateChange() = reconnectStateChange
    //正在连接
    val connectingState = MutableLiveData<Boolean>()
    /**
     * While this is true, connect2 and therefore checkReconnect return without touching the link.
     */
    @set:JvmName("updateConnectBlocked")
    var connectBlocked = false

    fun isConnectBlocked() = connectBlocked

    fun setConnectBlocked(blocked: Boolean) {
        connectBlocked = blocked
    }
    //重连状态 0 未进入重连 1 进入第一次重连 2 进入第二次重连
    @get:JvmName("reconnectStateNow")
    var reconnectState: Int = 0

    fun getReconnectState() = reconnectState
    /**
     * Outside listener that internalAuthListener forwards to; when it is null, auth results are
     * only logged.
     */
    var authListener: OnBtAuthListener? = null
    var synchListener: OnBtSynchListener? = null

    /**
     * Adds or removes the same lazily created callback objects, so a removal matches the instances
     * that were added. With isClean the hex, auth and synch listeners are set to null.
     */
    private fun updateListeners(aizo: AizoBtCommend, isClean: Boolean = false) {
        if (isClean) {
            aizo.removeCallback(oldConnectCallback)
            aizo.removeReconnectCallback(reconnectCallback)
        } else {
            aizo.addCallback(oldConnectCallback)
            aizo.addReconnectCallback(reconnectCallback)
        }
        aizo.otherHexLis = if (isClean) null else otherHexLis
        aizo.setOnBtAuthListener(if (isClean) null else internalAuthListener)
        aizo.setOnBtSynchListener(if (isClean) null else internalSynchListener)
    }

    /**
     * Forwards raw frames that the SDK hands to this listener on to BeDataReceive.cmdCommand.
     */
    private val otherHexLis = object : OnDeviceOtherHexListener {
        override fun sendHex(data: ByteArray) {
            BeDataReceive.cmdCommand("",data)
        }
    }

    private val internalAuthListener = object : OnBtAuthListener {
        override fun authResult(result: Int) {
            logTrace("鉴权结果：AuthResult = $result")
            authListener?.authResult(result)
        }

        override fun authStart() {
            authListener?.authStart()
        }

    }

    private val internalSynchListener = object : OnBtSynchListener {
        override fun synchResult(isSuccess: Boolean) {
            synchListener?.synchResult(isSuccess)
        }
    }

    /**
     * The first reconnect moves the state from 0 to 1. The second moves it from 1 to 2 and posts
     * true. Later calls leave it at 2 until cleanReconnectState sets it back to 0.
     */
    private val reconnectCallback by lazy {
        object : ReconnectCallback {
            override fun reconnect() {
                if (reconnectState == 0) {
                    reconnectState = 1
                } else if (reconnectState == 1) {
                    reconnectState = 2
                    reconnectStateChange.value = true
                }
            }
        }
    }


    /**
     * disconnect2 and replaceBtDevice also call this directly to replay state. Its branches write
     * LiveData through .value, which LiveData accepts only on the main thread.
     */
    private val oldConnectCallback by lazy {
        object : AizoDeviceConnectCallback {

            override fun connect() {
                logTrace("AizoDeviceConnectCallback conneted")
                DeviceManager.flagLive.value = false
                connectingState.value = true
                connectStatus.value = ConnectStatus.Connected
                // If any listener throws, the loop stops, later listeners miss this event, and the
                // exception is dropped.
                try {
                    for (i in connectCallbacks.indices) {
                        connectCallbacks[i].connect()
                    }
                } catch (ignored: Throwable) {
                }
            }

            override fun disconnect() {
                DeviceManager.flagLive.value = false
                connectingState.value = false
                DeviceManager.watchStatusLive.value = null
                logMessage("AizoDeviceConnectCallback disconnet")
                cleanReconnectState()
                connectStatus.value = ConnectStatus.DisConnected
                // Observers first see DisConnected and then Fail(-99) when Bluetooth is off.
                if (!BtUtil.isBluetoothEnabled()) {
                    connectStatus.value = ConnectStatus.Fail(-99)
                }
                try {
                    for (i in connectCallbacks.indices) {
                        connectCallbacks[i].disconnect()
                    }
                } catch (ignored: Throwable) {
                }
            }

            override fun connectError(throwable: Throwable, state: Int) {
                DeviceManager.flagLive.value = false
                connectStatus.value = ConnectStatus.Fail(state)
                connectingState.value = false
                logMessage("AizoDeviceConnectCallback error")
                cleanReconnectState()
                try {
                    for (i in connectCallbacks.indices) {
                        connectCallbacks[i].connectError(throwable, state)
                    }
                } catch (ignored: Throwable) {
                }
                logStackTrace(throwable)
                logVerbose(state, "connectError.state")
            }
        }
    }

    /**
     * Plain list that callers change directly. Listeners are notified in list order, after the
     * LiveData fields are updated.
     */
    val connectCallbacks: MutableList<AizoDeviceConnectCallback> = ArrayList()


    private val unusedMap: MutableMap<String, Any> = LinkedHashMap()


    /**
     * Example: connect2("AA:BB:CC:DD:EE:FF", workMode = 2) with a different current MAC
     * disconnects the old link and builds a new one with mode byte 0x02 and longConnectRetry.
     * Calling it again with the same MAC while connected does nothing.
     */
    @Synchronized
    fun connect2(mac: String, workMode: Int = 1, bluetoothDevice: BluetoothDevice? = null, reconnect: Boolean = true) {
        logTrace("connect-->=$mac" )
        Logger.logMessage("connect=$mac")
        // Rejects blank strings and strings without a colon before any state changes.
        if (mac.isBlank() || !mac.contains(":") || connectBlocked) {
            return
        }
        device = bluetoothDevice ?: mac.findBondedBluetoothDevice()
        if (commend?.mac == mac && isConnected){
            return
        }

        cleanReconnectState()//清除重连状态

        // If the link is for the same MAC but not connected, the existing object is reused and
        // only its connect is retried.
        if (commend?.mac == mac) {
            commend?.addCallback(oldConnectCallback)
            if (commend?.isConnect == true) {
                connectStatus.value = ConnectStatus.Connected
            } else {
                connectStatus.value = ConnectStatus.Connecting

                commend?.connect()
            }
            return
        }
        // disconnect2 runs the disconnect callback, so observers see DisConnected just before
        // Connecting.
        disconnect2()
        connectStatus.value = ConnectStatus.Connecting

        commend = null
        commend = if (workMode == 2)
            AizoBtCommend(mac,bluetoothDevice, 0x02, reconnect, longConnectRetry, CommonContants.VENDOR_ID, false)
        else
            AizoBtCommend(mac,bluetoothDevice, 0x01, reconnect, connectRetry, CommonContants.VENDOR_ID, false)



        logTrace( "**********初始化AIZO SDK参数**********")
        // Runs on the new object before listeners are attached and before connect().
        commend?.initSdk(AppConstants.appKey, "", AppSystemUtil.getVersionName(), AppSystemUtil.getChannelId(), "")
        logVerbose ("9","connect.step")


        commend?.let { updateListeners(it) }

        commend?.connect()
    }








    /**
     * Returns the response the SDK matches to callBackCmd, or null when no link object exists.
     */
    fun requestWithCallback(requestParam: ByteArray, callBackCmd: ByteArray): ByteArray? {
        return commend?.requestHex(requestParam, callBackCmd)
    }


    /**
     * 与手表交互的重要参数
     * 包括  请求的命令  回调的命令
     * requestParam:   要发送给手表的请求
     * callBackCmd:     接收的命令
     *
     */


    fun requestWithCallbackChannel(requestParam: ByteArray, callBackCmd: ByteArray, channel: String): ByteArray? {

        // Writes through the SDK's HEX_WRITE_STR_ECG target.
        return commend?.requestHex(requestParam, callBackCmd, commend!!.HEX_WRITE_STR_ECG)
    }

    fun request(requestParam: ByteArray, callBackCmd: ByteArray, channel: String): ByteArray? =
        requestWithCallbackChannel(requestParam, callBackCmd, channel)

    /**
     * The Int command is turned into bytes with toByteBig before matching.
     */
    fun requestWithCmd(requestParam: ByteArray, callBackCmd: Int): ByteArray? {
        return commend?.requestHex(requestParam, callBackCmd.toByteBig())
    }

    fun requestWithCmdTimeout(requestParam: ByteArray, callBackCmd: Int, timeOut: Long): ByteArray? {
        return commend?.requestHex(requestParam, callBackCmd.toByteBig(), timeOut)
    }


    fun requestWithTimeout(requestParam: ByteArray, callBackCmd: ByteArray, timeout: Long): ByteArray? {
        return commend?.requestHex(requestParam, callBackCmd, timeout)
    }

    fun requestWithTimeoutChannel(requestParam: ByteArray, callBackCmd: ByteArray, timeout: Long, channel: String): ByteArray? {

        return commend?.requestHex(requestParam, callBackCmd, timeout, commend!!.HEX_WRITE_STR_ECG)
    }

    /**
     * 发送不等待返回
     */
    fun sendRequestData(requestParam: ByteArray) {
        // Calls the one-argument requestHex and drops its result; sendHexRequest does the same.
        commend?.requestHex(requestParam)
    }

    fun sendHexRequest(requestParam: ByteArray) {
        commend?.requestHex(requestParam)
    }

    fun sendEcgRequest(requestParam: ByteArray, channel: String) {
        commend?.requestHex(requestParam, commend!!.HEX_WRITE_STR_ECG)
    }


    /** The ring's OTA readiness: byte 2 is 0 when it can take a firmware, else the reason it cannot. */
    fun queryOtaState(): ByteArray? = commend?.requestHex(byteArrayOf(0x81.toByte(), 0x4A), byteArrayOf(0x81.toByte(), 0x5A))

    /**
     * Same call as queryOtaState.
     */
    fun readOtaStatus(): ByteArray? = queryOtaState()

    /** Waits while connected until the ring reports it can take a firmware. */
    fun checkVersionReady(): Boolean {
        // Blocks the calling thread, sending a request and then sleeping 200 ms on each pass. A
        // null reply or one shorter than 3 bytes gives null here, so the loop keeps going.
        // Example: the reply [0x81, 0x5A, 0x00] returns true. It returns false only after the link
        // drops.
        while (isConnected) {
            if (queryOtaState()?.getOrNull(2)?.toInt() == 0) return true
            Thread.sleep(200)
        }
        return false
    }

    /** Drops the link to [mac] if it is the current one. */
    fun removeDevice(mac: String) {
        // Also returns when no link exists, because a null mac never equals the argument.
        if (commend?.mac != mac) return
        disconnect2()
        commend = null
    }

    fun disconnect2() {
        // Runs the disconnect callback even when no link exists, so the status becomes
        // DisConnected and reconnectState resets. Errors from either call are ignored.
        try {

            oldConnectCallback.disconnect()
            commend?.disconnect()

        } catch (e: Throwable) {
        }
    }

    fun continueReconnect() {
        commend?.continueReconnect()
    }

    fun requestPriority() {
        commend?.requestConnectionPriority()
    }

    /**
     * Disconnects and then waits 200 ms before removing listeners from the old object. It then
     * adopts the new object, resumes its reconnect, attaches listeners, and replays connect or
     * disconnect so the LiveData matches the new link. Passing null clears the link and ends with
     * a disconnect replay.
     */
    suspend fun replaceBtDevice(replaceAizoBtCommend: AizoBtCommend?) {
        disconnect2()
        logMessage("替换Device")
        delay(200)

        commend?.let {
            logMessage("清除监听器")
            updateListeners(it,true)
        }

        //切换到copy到对象上
        commend = replaceAizoBtCommend

        commend?.continueReconnect()

        commend?.let {
            logPrint("添加监听器")
            updateListeners(it)
        }

        if (commend?.isConnect == true) {
            logMessage("连接了重走监听器")
            oldConnectCallback.connect()
        } else {
            logMessage("断开了重走监听器")
            oldConnectCallback.disconnect()
        }

    }

    /**
     * Called at the start of connect2 and on disconnect and connect errors.
     */
    fun cleanReconnectState() {
        reconnectState = 0
        logMessage("cleanReconnectState")
    }

    fun pauseReconnect() {
        commend?.pauseReconnect()
    }


    /**
     * Goes through connect2, so its MAC checks and the connectBlocked check still apply.
     */
    fun checkReconnect() {
        if (hasDeviceMac() && !isConnected) {
            connect2(getDeviceMac())
        }
    }

    /**
     * True only when a link exists and the SDK reports it connected; the getter is renamed so it
     * does not clash with isConnected().
     */
    @get:JvmName("isConnectedNow")
    val isConnected: Boolean
        get() = commend?.isConnect == true

    fun isConnected(): Boolean = isConnected


}
