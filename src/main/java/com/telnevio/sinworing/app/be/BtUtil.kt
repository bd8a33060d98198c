/*
 * Defers Bluetooth work until the adapter is on or off, drives bonding through one shared
 * BluetoothBond, and runs a timed BLE scan. Callers register RunListener objects under a numeric
 * state: 1 and 2 are one-shot actions that run once the adapter is on and are then dropped, while
 * 3 and 4 are listeners kept for every later dispatch. Close actions run whenever the adapter is
 * seen off. init must be called first so BtReceiver is registered for adapter state broadcasts,
 * and dispatchState and runCloseActions are the internal entry points for those events. Scan
 * results go to the single current OnBluetoothSearchListener until stopSearch clears it.
 */
package com.telnevio.sinworing.app.be

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.IntentFilter
import android.os.ParcelUuid
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.template.app.lib_base.ext.launchOnLifecycle
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.scope.AndroidScope
import com.blankj.utilcode.util.ThreadUtils
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.bean.SinwoExBluetoothDevicesin
import com.telnevio.sinworing.app.util.lis.OnBluetoothBondListener
import com.telnevio.sinworing.app.util.lis.OnBluetoothSearchListener
import com.telnevio.sinworing.app.util.lis.RunListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

@SuppressLint("MissingPermission")
object BtUtil {

    /**
     * Set only by init, and reading it before init throws because it is lateinit.
     */
    private lateinit var application: Application

    private val mBtReceiver by lazy { object : BtReceiver() {} }
    private val mBtInfFil by lazy { IntentFilter(SystemConstants.BLUETOOTH_ACTION_STATE_CHANGE) }
    private val mBluetoothAdapter by lazy { BluetoothAdapter.getDefaultAdapter() }

    /**
     * Makes init run once, so a second call returns early even with a different Application.
     */
    private var initialized = false

    /**
     * Created by the first createBond that finds the device unbonded and reused afterwards.
     * onBonded and onBondFailed forward to it, so they do nothing before then.
     */
    private var bluetoothBond: BluetoothBond? = null

    /**
     * One-shot actions for state 1, queued while the adapter is off and then run and cleared by
     * dispatchState(1).
     */
    private val searchOpenBeActions by lazy { mutableListOf<RunListener>() }

    private val connectOpenBeActions by lazy { mutableListOf<RunListener>() }

    /**
     * Listeners for state 3. dispatchState(3) runs them on every call without clearing them, so
     * only removeSearchListener drops one.
     */
    private val searchOpenBeLis by lazy { mutableListOf<RunListener>() }

    private val connectOpenBeLis by lazy { mutableListOf<RunListener>() }

    /**
     * Run by runCloseActions without being cleared, so each one fires again at every later call
     * until removeCloseAction drops it.
     */
    private val closeBeActions by lazy { mutableListOf<RunListener>() }
    private val selectScanCallback by lazy {
        object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                // Results whose device reports no name are dropped before the name check.
                val name = result.device?.name ?: return
                val keywords1 = name.contains("ACME-BUDS")
                val keywords2 = name.contains("acmedevice")
                // Either substring is enough, and the match is case-sensitive, so a name
                // containing the same text in other letter case is not reported.
                if (keywords1|| keywords2){
                    searchListener?.onDeviceFound(SinwoExBluetoothDevicesin(name, result.device.address, result.device, result))
                }
            }

            override fun onBatchScanResults(results: MutableList<ScanResult>) {
                super.onBatchScanResults(results)
            }

            override fun onScanFailed(errorCode: Int) {
                super.onScanFailed(errorCode)
            }
        }
    }
    private val searchMap by lazy { ConcurrentHashMap<String, BluetoothDevice>() }
    /**
     * The platform gives no scanner while the adapter is off, so the first read here happens only
     * inside runCatching or after an enabled check.
     */
    private val mBeLeScanner: BluetoothLeScanner by lazy { mBluetoothAdapter.bluetoothLeScanner }

    private var searchListener: OnBluetoothSearchListener? = null

    // state: 1 搜索动作, 2 连接动作, 3 搜索监听, 4 连接监听
    private fun addAction(state: Int, action: RunListener) {
        // Unknown state values are ignored. The contains check keeps each RunListener at most once
        // per list, compared by equals.
        when (state) {
            1 -> {
                if (!searchOpenBeActions.contains(action)) {
                    searchOpenBeActions.add(action)
                }
            }
            2 -> {
                if (!connectOpenBeActions.contains(action)) {
                    connectOpenBeActions.add(action)
                }
            }
            3 -> {
                if (!searchOpenBeLis.contains(action)) {
                    searchOpenBeLis.add(action)
                }
            }
            4 -> {
                if (!connectOpenBeLis.contains(action)) {
                    connectOpenBeLis.add(action)
                }
            }
        }
    }

    private fun addCloseAction(action: RunListener) {
        if (!closeBeActions.contains(action)) {
            closeBeActions.add(action)
        }
    }

    internal fun dispatchState(state: Int) {
        // While the adapter is off nothing runs, and queued actions wait for a later call.
        if (!isBluetoothEnabled()) return
        when (state) {
            1 -> {
                if (searchOpenBeActions.isNotEmpty()) {
                    // The range is fixed before the loop starts, so an action that a running
                    // action adds to this list does not run in this pass and is then removed by
                    // clear.
                    for (i in 0 until searchOpenBeActions.size) searchOpenBeActions[i].run()
                    searchOpenBeActions.clear()
                }
            }
            2 -> {
                if (connectOpenBeActions.isNotEmpty()) {
                    for (i in 0 until connectOpenBeActions.size) connectOpenBeActions[i].run()
                    connectOpenBeActions.clear()
                }
            }
            3 -> {
                // Unlike states 1 and 2, these lists are not cleared after running.
                for (i in 0 until searchOpenBeLis.size) searchOpenBeLis[i].run()
            }
            4 -> {
                for (i in 0 until connectOpenBeLis.size) connectOpenBeLis[i].run()
            }
        }
    }

    /**
     * 开启蓝牙
     */
    private fun enableBluetooth() {
        runCatching { mBluetoothAdapter.enable() }
    }

    /**
     * 打开蓝牙
     */
    private fun enableInBackground() {
        Thread { enableBluetooth() }.start()
    }

    /**
     * With the adapter on, the action runs at once, and only listeners (3 or 4) registered with
     * open false are also stored. For example, addSearchListener runs now and stays, while an
     * addSearchAction action runs once and is not kept. With the adapter off, the action is
     * queued, and open true also starts enabling the adapter.
     */
    private fun registerAction(state: Int, action: RunListener, open: Boolean) {
        if (isBluetoothEnabled()) {
            action.run()
            if (!open && (state == 3 || state == 4)) {
                addAction(state, action)
            }
        } else {
            addAction(state, action)
            if (open) {
                enableInBackground()
            }
        }
    }

    private fun removeAction(state: Int, action: RunListener) {
        when (state) {
            1 -> {
                if (searchOpenBeActions.contains(action)) {
                    searchOpenBeActions.remove(action)
                }
            }
            2 -> {
                if (connectOpenBeActions.contains(action)) {
                    connectOpenBeActions.remove(action)
                }
            }
            3 -> {
                if (searchOpenBeLis.contains(action)) {
                    searchOpenBeLis.remove(action)
                }
            }
            4 -> {
                if (connectOpenBeLis.contains(action)) {
                    connectOpenBeLis.remove(action)
                }
            }
        }
    }

    internal fun runCloseActions() {
        logDebug("关闭手机系统蓝牙:isBluetoothOpen${isBluetoothEnabled()},closeBeActions:${closeBeActions.size}")
        // Close actions only run while the adapter is off.
        if (isBluetoothEnabled()) return
        if (closeBeActions.isNotEmpty()) {
            for (i in 0 until closeBeActions.size) closeBeActions[i].run()
        }
    }

    private fun runBackground(action: () -> Unit, timeMilliSeconds: Long) {
        // Runs the action on the ThreadUtils IO pool after the given delay in milliseconds, and
        // nothing is done with the result.
        ThreadUtils.executeByIoWithDelay(
            object : ThreadUtils.SimpleTask<Unit>() {
                override fun doInBackground() {
                    action()
                }

                override fun onSuccess(result: Unit?) {
                }
            },
            timeMilliSeconds,
            TimeUnit.MILLISECONDS
        )
    }

    /**
     * 取消蓝牙连接监听
     */
    fun removeConnectListener(action: RunListener) {
        removeAction(4, action)
    }

    /**
     * 等待设备绑定结果
     */
    suspend fun awaitBonded(device: BluetoothDevice?): Boolean {
        // A null device or any throw from createBond resumes with false. An already bonded device
        // resumes true at once through createBond. Otherwise the result comes later from the bond
        // listener.
        return suspendCancellableCoroutine { cota ->
            if (device == null) {
                cota.resume(false)
            } else {
                try {
                    createBond(device, object : OnBluetoothBondListener {

                        override fun onBondSuccess() {
                            cota.resume(true)
                        }

                        override fun onBondFailure() {
                            cota.resume(false)
                        }
                    })
                } catch (ignore: Throwable) {
                    cota.resume(false)
                }
            }
        }
    }

    /**
     * 取消蓝牙连接动作
     */
    fun removeConnectAction(action: RunListener) {
        removeAction(2, action)
    }

    /**
     * 取消关闭蓝牙监听
     */
    fun removeCloseAction(action: RunListener) {
        logDebug("------------------------>removeCloseBluetoothAction")
        if (closeBeActions.contains(action)) {
            logDebug("------------------------>removeCloseBluetoothAction enter")
            closeBeActions.remove(action)
        }
    }

    /**
     * 绑定成功
     */
    fun onBonded(bluetoothDevice: BluetoothDevice?) {
        // The flag is set before forwarding, so it already reads true when the bond listener is
        // notified.
        BtHelper.connectFlag.value = true
        bluetoothBond?.onBondSuccess(bluetoothDevice)
    }

    fun runWhenClosed(action: RunListener){
        logDebug("closeBluetoothAction isBluetoothOpen: ${isBluetoothEnabled()}")
        // If the adapter is already off, the action runs now. Either way it is stored, so it runs
        // again at each later runCloseActions.
        if (!isBluetoothEnabled()) {
            action.run()
            addCloseAction(action)
        } else {
            addCloseAction(action)
        }
    }

    /**
     * 初始化
     */
    fun init(app: Application) {
        if (initialized) return
        initialized = true
        application = app
        runCatching {
            logDebug("BtUtil 反注册蓝牙监听监听")
            // Unregistering a receiver that was never registered throws, and runCatching swallows
            // that before the fresh registration.
            application.unregisterReceiver(mBtReceiver)
        }
        logDebug("BtUtil 注册蓝牙监听监听")
        application.registerReceiver(mBtReceiver, mBtInfFil)
    }

    /**
     * 取消搜索动作
     */
    fun removeSearchAction(action: RunListener) {
        removeAction(1, action)
    }

    /**
     * 建立连接
     */
    fun createBond(bluetoothDevice: BluetoothDevice, onBluetoothBondListener: OnBluetoothBondListener) {
        // An already bonded device reports success without creating or touching a BluetoothBond.
        if (bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED) {
            onBluetoothBondListener.onBondSuccess()
        } else {
            (bluetoothBond ?: BluetoothBond()).also { bluetoothBond = it }
                .startBond(bluetoothDevice, onBluetoothBondListener)
            if (!isBluetoothEnabled()) {
                // open is true, so enabling the adapter is started and tryCreateBond waits for
                // dispatchState(1).
                registerAction(1, object : RunListener {
                    override fun run() {
                        bluetoothBond?.tryCreateBond()
                    }
                }, true)
            } else {
                bluetoothBond?.tryCreateBond()
            }
        }
    }

    fun addSearchListener(action: RunListener) {
        registerAction(3, action, false)
    }

    private var searchScope: AndroidScope? = null
    fun stopSearch() {
        // stopScan is only attempted while the adapter is on, and any failure is swallowed.
        if (isBluetoothEnabled()) {
            runCatching {
                mBeLeScanner.stopScan(selectScanCallback)
            }
        }

        searchMap.clear()
        // end is called before the field is cleared, so a listener being replaced by startSearch
        // still hears that its search ended.
        searchListener?.end()
        searchListener = null


        // Cancels the pending timeout so it cannot stop a later search.
        searchScope?.cancel()
        searchScope = null
    }

    /**
     * 蓝牙是否开着
     */
    fun isBluetoothEnabled() = mBluetoothAdapter.isEnabled

    /**
     * 绑定失败
     */
    fun onBondFailed(bluetoothDevice: BluetoothDevice?) {
        // The flag is set false before the failure is forwarded to the shared bond.
        BtHelper.connectFlag.value = false
        bluetoothBond?.onBondFailure(bluetoothDevice)
    }

    /**
     * 搜索动作
     */
    fun addSearchAction(action: RunListener) {
        registerAction(1, action, true)
    }

    /**
     * Any earlier search is stopped first, so only one listener is active. timeout is in
     * seconds, for example 30 ends the scan after 30 s. Ending the activity also stops it.
     */
    fun startSearch(context: AppCompatActivity, timeout: Int, lis: OnBluetoothSearchListener) {
        stopSearch()

        searchListener = lis

        // The coroutine is tied to the activity lifecycle. When the delay elapses it calls
        // stopSearch, which also cancels this scope.
        searchScope = (context.launchOnLifecycle {
            delay(timeout * 1000L)
            stopSearch()
        })

        // Each call adds a new observer, and every one calls stopSearch when the activity is
        // destroyed.
        context.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                stopSearch()
            }
        })

        val settingBuilder = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)

        val filters = mutableListOf<ScanFilter>()
        // One filter is built per service UUID, and the scanner reports a device matching any of
        // them. The callback then also applies the name check.
        AppConstants.beServiceUUIDs.forEach {
            val filter = ScanFilter.Builder().setServiceUuid(
                ParcelUuid(it)
            ).build()
            filters.add(filter)
        }
        // start is called before the scan begins. If startScan fails, the failure is swallowed and
        // the listener only gets end at the timeout, on destroy, or from stopSearch.
        searchListener?.start()
        runCatching {
            mBeLeScanner.startScan(
                filters,
                settingBuilder.build(),
                selectScanCallback
            )
        }

    }

    fun removeSearchListener(action: RunListener) {
        removeAction(3, action)
    }

}
