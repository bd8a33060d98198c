/*
 * Runs a repeated Bluetooth bind/unbind pressure test against one device MAC and logs each step to
 * a scrolling list. Pressing start scans for the MAC; a match calls bindDevice, which runs
 * startConnect, builds an AizoBtCommend and arms a 60-second connect timeout. On connection,
 * connectCallBack hands the commend to BtHelper, waits 20 seconds, then calls unbind. unbind
 * counts a success only when the unbind request gets a reply. Timeouts, connect errors, failed
 * auth and missing replies go through handleFailure. Every outcome re-enters bindDevice until
 * successCount plus failCount equals targetCount.
 */
package com.telnevio.sinworing.app.sinwoui.pressuretest

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.template.app.lib_base.ext.awaitOrNull
import com.android.template.app.lib_base.ext.launchOnActivity
import com.android.template.app.lib_base.ext.launchScope
import com.android.template.app.lib_base.ext.logE
import com.android.template.app.lib_base.ext.logV
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.runOnMain
import com.android.template.app.lib_base.ext.delay
import com.android.template.app.lib_base.scope.AndroidScope
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.obdevex.aizo.commend.AizoBtCommend
import com.obdevex.aizo.commend.callback.OnBtAuthListener
import com.obdevex.aizo.commend.callback.OnDeviceOtherHexListener
import com.obdevex.aizo.ext.toIntBig
import com.obdevex.aizo.sdk.callback.AizoDeviceConnectCallback
import com.brinobex.product.ext.isFalse
import com.brinobex.product.ext.launchIoLifecycle
import com.brinobex.product.ext.launchMain
import com.brinobex.product.ext.setDebouncedClick
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.be.BeDataReceive
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.BtUtil
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.bean.SinwoBeDevicesin
import com.telnevio.sinworing.app.bean.SinwoExBluetoothDevicesin
import com.telnevio.sinworing.app.databinding.AcPressureBindTestBinding
import com.telnevio.sinworing.app.sinwoui.ethsearch.BeConnectHelp
import com.telnevio.sinworing.app.util.AppSystemUtil
import com.telnevio.sinworing.app.util.lis.OnBluetoothSearchListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * The activity's fields carry the test state across callbacks, so only one test cycle should run
 * at a time.
 */
class PressureBindTestAc : BaseActivity<BaseViewModel, AcPressureBindTestBinding>() {

    // ▸ 成功/失敗累計
    private var successCount = 0
    /**
     * Together with successCount this is the number of finished cycles compared against
     * targetCount.
     */
    private var failCount = 0

    // ▸ 測試參數
    private var macAddress = ""
    /**
     * Default of 10, replaced by the pressure-count field's watcher with any positive integer.
     */
    private var targetCount = 10
    /**
     * How long startConnect waits for a connection before treating the cycle as a failure.
     */
    private val timeoutMillis: Long = 60000L

    // ▸ 測試狀態旗標 (正在執行)
    private var testing = false

    private val btMode = 1
    /**
     * Stays null between cycles once a connection succeeds, so startConnect builds a fresh
     * instance; after a failure the old instance is disconnected and reused.
     */
    private var btCommend: AizoBtCommend? = null

    // ▸ 預設常量
    private val defaultText = ""
    private val defaultLabel = ""
    private val successMessage = ""
    private val statusPrefix = ""  // 失敗訊息前缀

    // ▸ 記錄用 Adapter & helper
    private val recordAdapter by lazy { StringAdapter(arrayListOf()) }
    /**
     * Used to check Bluetooth readiness before scanning or connecting.
     */
    private val beConnectHelp by lazy { BeConnectHelp(this) { } }

    // ============ 协程作用域 ============
    /** 綁定流程協程 */
    private var bindScope: Job? = null


    /** 當前選中的設備 */
    private var selectedDevice: SinwoExBluetoothDevicesin? = null
    /**
     * Only an address equal to macAddress stops the scan and starts the first bind, with no
     * 10-second delay.
     */
    private val beSearchListener: OnBluetoothSearchListener by lazy {
        object : OnBluetoothSearchListener {
            override fun start() {}

            override fun onDeviceFound(bleDevice: SinwoExBluetoothDevicesin) {
                if (bleDevice.address == macAddress) {
                    BtUtil.stopSearch()
                    selectedDevice = bleDevice
                    bindDevice(true)
                }
            }

            override fun end() {}
        }
    }
    /**
     * Holds the connect-timeout coroutine, cancelled by any connect, error, disconnect or auth
     * callback so the timeout cannot fire after an outcome.
     */
    private var connectScope: AndroidScope? = null
    private val authListener: OnBtAuthListener by lazy {
        object : OnBtAuthListener {
            /**
             * Authentication starting counts as progress, so the connect timeout is dropped here.
             */
            override fun authStart() {
                addRecord("")
                launchMain {
                    connectScope?.cancel()
                }
            }

            /**
             * A result of 1 is logged only; it is not counted, because success is counted only
             * when the unbind reply arrives. Any other value is a failure.
             */
            override fun authResult(result: Int) {
                connectScope?.cancel()
                launchMain {
                    if (result == 1) {
                        addRecord("")
                    } else {
                        handleFailure(statusPrefix + "")
                    }
                }
            }
        }
    }

    /**
     * Stops both the pending bind delay and the connect timeout before a new cycle is scheduled.
     */
    private fun cancelScopes() {
        bindScope?.cancel()
        connectScope?.cancel()
    }

    /** 解綁裝置
     * @param refreshAct Boolean 為 true 時只解綁，不計入結果也不重新綁定
     */
    private fun unbind(refreshAct: Boolean = false) {
        launchMain {
            // When the link is already down, the cycle is neither counted nor failed, but the
            // device is still unbound and the next bind is scheduled.
            if (!BtHelper.isConnected()) {
                addRecord("解綁的時候藍牙disconnect state")
            } else {
                addRecord("")
                // Runs the request off the main thread; a null reply, or a missing result from
                // awaitOrNull, becomes false.
                val unbindRsp = runOnDefault {
                    // 二進制請求（Payload、Action 皆為空陣列）
                    BtHelper.requestWithCmdTimeout(
                        byteArrayOf(),
                        byteArrayOf().toIntBig(),
                        BtHelper.getTimeout()
                    ) != null
                }.awaitOrNull() ?: false
                // With refreshAct true the reply is ignored entirely, so the startup cleanup does
                // not touch the counters.
                if (!refreshAct) {
                    if (!unbindRsp) {
                        handleFailure(statusPrefix + "沒有收到解绑指令ACK")
                        return@launchMain
                    } else {
                        addRecord("收到解绑指令ACK")
                        recordSuccess()
                    }
                }
            }
            // The local binding is cleared for both the refresh and the counted path before
            // deciding whether to continue.
            DeviceManager.unbindDevice()
            logV("${getDeviceMac()}")
            addRecord("${getDeviceMac()}")
            if (!refreshAct) {
                if (!isTargetReached()) {
                    bindDevice()
                } else {
                    testing = false
                }
            }
        }

    }

    /** 移除 Commend 上的監聽與連接回調 */
    private fun releaseCommend() {
        // Detaches this activity's listeners after BtHelper takes over the connected commend, so
        // later events stop reaching this screen.
        btCommend?.apply {
            setOnBtAuthListener(null)
            setOnBtSynchListener(null)
            removeCallback(connectCallBack)
        }
    }

    /**
     * 啟動藍牙連接流程：
     * - 斷開舊 Commend；
     * - 根據 mode 初始化 AizoBtCommend 並設置認證回調；
     * - 初始化 SDK 參數並設置附加回調；
     * - 設置連接回調 connectCallBack 並連接。
     */
    private fun startConnect() {
        // Returns silently when Bluetooth is not ready, leaving no timeout armed and no further
        // cycle scheduled.
        if (!beConnectHelp.isReadyToConnect()) return
        logE("")
        addRecord("")
        connectScope?.cancel()
        btCommend?.disconnect()
        if (btCommend == null) {
            // Assumes selectedDevice was set by the scan listener; a null value here throws.
            btCommend = AizoBtCommend(selectedDevice!!.address, selectedDevice!!.bluetoothDevice, btMode, true, 15, "", false).also {
                it.setOnBtAuthListener(authListener)
            }
        }
        logV("**********初始化AIZO SDK参数**********")

        btCommend?.initSdk(
            AppConstants.appKey,
                    "",
        AppSystemUtil.appVersionName(), AppSystemUtil.deviceModel(), "")
        btCommend?.otherHexLis = object : OnDeviceOtherHexListener {

            override fun sendHex(hex: ByteArray) {
                BeDataReceive.cmdCommand("", hex)
            }

        }
        // The callback is added on every call, and releaseCommend removes it after a successful
        // connection.
        btCommend?.addCallback(connectCallBack)
        btCommend?.connect()
        //測試自動重連
        btCommend?.continueReconnect()
        // Timeout check: after 60 seconds on the main thread, a still-unconnected commend has
        // reconnects paused and is disconnected, then the cycle is failed.
        connectScope = launchOnActivity {
            runOnMain {
                if (btCommend?.isConnect.isFalse()) {
                    btCommend?.pauseReconnect()
                    btCommend?.disconnect()
                    handleFailure(statusPrefix + "")
                }
            }.delay(timeoutMillis).awaitOrNull()
        }
    }

    /**連接結果回調 */
    private val connectCallBack = object : AizoDeviceConnectCallback {

        override fun connect() {
            connectScope?.cancel()
            launchOnActivity {
                runOnDefault {
                    // Registers the device and hands the live commend to BtHelper before local
                    // references are dropped. The await keeps this order.
                    DeviceManager.setCurrentDevice(
                        SinwoBeDevicesin(
                            selectedDevice!!.address,
                            selectedDevice!!.name,
                            "",
                            selectedDevice!!.bluetoothDevice.type, btMode
                        )
                    )
                    BtHelper.replaceBtDevice(btCommend)
                }.await()
                releaseCommend()
                btCommend = null
                addRecord("蓝牙连接成功 ${BtHelper.isConnected()}")
                addRecord("")
                // Keeps the connection up for 20 seconds before the counted unbind.
                launchScope {
                    delay(20000)
                    unbind(false)
                }
            }

        }

        // The throwable message is appended to the failure prefix; a null message becomes the text
        // "null" in string concatenation.
        override fun connectError(throwable: Throwable, errorCode: Int) {
            connectScope?.cancel()
            handleFailure(statusPrefix + throwable.message)
        }

        // A disconnect only logs and cancels the timeout; it does not count as a failure or
        // schedule a retry.
        override fun disconnect() {
            connectScope?.cancel()
            addRecord("藍牙disconnect")
        }

    }

    /**
     * Uses an exact equality check: with targetCount 10, seven successes and three failures give
     * 10, so the test stops.
     */
    private fun isTargetReached(): Boolean {
        addRecord("${successCount + failCount}")
        if (targetCount == (successCount + failCount)) {
            addRecord("")
            return true
        }
        return false
    }

    /**
     * isFirst skips the 10-second pause, so only the scan-triggered bind starts immediately; every
     * retry waits first.
     */
    private fun bindDevice(isFirst: Boolean = false) {
        // Prevents an earlier delayed bind or timeout from overlapping the new cycle.
        cancelScopes()
        bindScope = launchIoLifecycle {
            if (!isFirst) {
                delay(10000)
            }
            startConnect()
        }
    }

    /**
     * Posts to the main thread so callbacks on any thread can log, then scrolls to the newest
     * entry.
     */
    private fun addRecord(data: String) {
        launchMain {
            recordAdapter.addData(data)
            binding.rvRecordMessage.scrollToPosition(recordAdapter.data.size - 1)
        }
    }

    private fun recordSuccess() {
        successCount++
        addRecord(successMessage)
        // Shows both counters concatenated with no separator.
        binding.tvSomeMessage.text = "$successCount$failCount"
    }

    /**
     * Also clears the local binding so the next cycle starts unbound, then retries or ends the
     * test like unbind does.
     */
    private fun handleFailure(errorMsg: String) {
        failCount++
        addRecord(errorMsg)
        binding.tvSomeMessage.text = "$successCount$failCount"
        DeviceManager.unbindDevice()
        if (!isTargetReached()) {
            bindDevice()
        } else {
            testing = false
        }
    }

    /**
     * Scans for up to 30 (the value passed to startSearch) and relies on beSearchListener to start
     * binding.
     */
    private fun searchDevice() {
        if (!beConnectHelp.isReadyToConnect()) return
        addRecord("")
        BtUtil.startSearch(this, 30, beSearchListener)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        //軟體一直保持點亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        beConnectHelp.checkBluetoothEnabled()
        // Blocked while this screen is open and released in onDestroy.
        BtHelper.setConnectBlocked(true)
        binding.rvRecordMessage.apply {
            adapter = recordAdapter
            layoutManager = LinearLayoutManager(this@PressureBindTestAc, LinearLayoutManager.VERTICAL, false)
        }
        //如果有綁定的就先解綁
        if (getDeviceMac().isNotEmpty()) {
            macAddress = getDeviceMac()
            binding.etBleMac.setText(macAddress)
            // Cleans up an existing binding without counting it or starting a cycle, and prefills
            // that MAC as the test target.
            unbind(true)
        }
        addRecord("$macAddress")
    }

    override fun onReady() {
        // Reads the MAC at press time, so edits during a run take effect only on the next start.
        binding.btnStart.setDebouncedClick {
            testing = true
            macAddress = binding.etBleMac.text.toString()
            binding.etPressureNum.clearFocus()
            searchDevice()
        }
        binding.etPressureNum.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 在此处处理输入框文本变化后的事件
                targetCount = s?.takeIf { it.isNotEmpty() }?.let {
                    // Empty, non-numeric, zero or negative input falls back to 10; "25" gives 25.
                    it.toString().toIntOrNull()?.takeIf { n -> n > 0 }
                } ?: 10
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 在输入框文本变化之前调用的方法
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 在输入框文本变化时调用的方法
            }
        })
    }

    override fun onBackPressed() {
        // Back is ignored while a test is running; the flag clears only when the target count is
        // reached.
        if (testing) return
        finish()
    }

    override fun onDestroy() {
        BtHelper.setConnectBlocked(false)
        super.onDestroy()
    }
}
