/*
 * Runs a firmware update over Bluetooth GATT through the Realsil DFU adapter and reports the
 * outcome to an OtaListener. A caller sets the listener and then calls startOta, which stores the
 * file and asks the adapter to connect. In state 527 the adapter's callback reads the device info,
 * finishes the DfuConfig and calls connectDevice again, which this time starts the OTA procedure.
 * Process states, progress and errors from the callback go to the listener, and progress is passed
 * on only after state 521. A watchdog coroutine, tied to the caller's lifecycle, shows a toast if
 * progress never arrives.
 */
package com.telnevio.sinworing.app.util.ota.impl

import android.os.Build
import androidx.lifecycle.LifecycleOwner
import com.android.template.app.lib_base.ext.awaitCondition
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logVerbose
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.logStateMessage
import com.android.template.app.lib_base.ext.logFailure
import com.brinobex.product.ext.cancelJob
import com.brinobex.product.ext.launchIoLifecycle
import com.realsil.sdk.dfu.model.ConnectionParameters
import com.realsil.sdk.dfu.model.DfuConfig
import com.realsil.sdk.dfu.model.DfuProgressInfo
import com.realsil.sdk.dfu.model.OtaDeviceInfo
import com.realsil.sdk.dfu.model.Throughput
import com.realsil.sdk.dfu.utils.ConnectParams
import com.realsil.sdk.dfu.utils.DfuAdapter
import com.realsil.sdk.dfu.utils.GattDfuAdapter
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.be.BtUtil
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.sinwoext.showToastResId
import com.telnevio.sinworing.app.util.AppDataUtil
import com.telnevio.sinworing.app.util.ota.IOtaManager
import com.telnevio.sinworing.app.util.ota.OtaListener
import kotlinx.coroutines.Job
import java.util.Locale
import java.util.UUID

class RealTelOtaManagerImpl : IOtaManager {

    /**
     * A single adapter instance is used throughout: init registers the callback on it, and release
     * aborts and disconnects it.
     */
    private val dfuAdapter: GattDfuAdapter = GattDfuAdapter.getInstance(App.instance)
    private var otaFilePath: String? = null
    private val dfuConfig: DfuConfig = DfuConfig()
    /**
     * The builder is made on first use, so the MAC is read at that moment and kept for every later
     * connect attempt. It is uppercased with the root locale, so the device language does not
     * change it.
     */
    private val connectParamsLazy = lazy {
        ConnectParams.Builder()
            .address(getDeviceMac().uppercase(Locale.ROOT))
            .serviceUuid(UUID.fromString(serviceUuid))
            .reconnectTimes(50)
    }

    /**
     * Holds the last value from onProcessStateChanged. onProgressChanged forwards progress only
     * while this equals 521.
     */
    private var processState: Int = 0
    private var listener: OtaListener? = null

    /**
     * rtk sdk 最长延迟升级时间
     */
    private val maxWaitCount = 40
    /**
     * Set to 1 when the watchdog starts. It goes back to 0 on progress or on a processing error,
     * and the watchdog shows its toast only while it is still 1.
     */
    private var waitState = 0 //0 升级未启动 1 升级已启动开始计时

    /**
     * Holds the watchdog coroutine from startPro. cancelStartJob cancels and clears it on start,
     * success, errors and the first progress report.
     */
    private var startJob: Job? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var deviceInfo: OtaDeviceInfo? = null

    /**
     * Chooses the branch in connectDevice: false means connect first, and true means the device
     * info is already read so the procedure can start.
     */
    private var isDeviceConnected = false

    private val serviceUuid = "0000d0ff-3c17-d293-8e48-14fe2e4da212"

    private val otaUuid = "00006287-3c17-d293-8e48-14fe2e4da212"

    private val dfuHelperCallback: DfuAdapter.DfuHelperCallback =
        object : DfuAdapter.DfuHelperCallback() {

            // The state is stored before the branch so that onProgressChanged gates on the newest
            // value.
            override fun onProcessStateChanged(p0: Int, p1: Throughput?) {
                super.onProcessStateChanged(p0, p1)
                processState = p0
                when (p0) {
                    // Clearing the flag makes a later startOta connect again instead of reusing
                    // the old device info.
                    258 -> {
                        logStateMessage("PROGRESS_IMAGE_ACTIVE_SUCCESS")
                        isDeviceConnected = false
                        // 成功
                        cancelStartJob()
                        listener?.onSuccess()
                    }

                    260 -> {
                        logVerbose("PROGRESS_PROCESSING_ERROR", "OTA error")
                        cancelStartJob()
                        waitState = 0
                        listener?.onError(IOtaManager.processingErrorCode())
                    }
                    514 -> {
                        logStateMessage("PROGRESS_STARTED")
                    }
                    521 -> {
                        logStateMessage("PROGRESS_START_DFU_PROCESS")
                        listener?.onStart()
                    }
                    523 -> logStateMessage("PROGRESS_PENDING_ACTIVE_IMAGE")
                }
            }

            // Any SDK error stops the watchdog and reports the general code, while state 260
            // reports the processing code.
            override fun onError(p0: Int, p1: Int) {
                super.onError(p0, p1)
                cancelStartJob()
                logVerbose("OTA error  p0 $p0  p1 $p1", "OTA error")
                listener?.onError(IOtaManager.generalErrorCode())
            }

            override fun onStateChanged(p0: Int) {
                super.onStateChanged(p0)
                when (p0) {
                    // In this state the code treats the device as connected. If the work mode
                    // returned by getPriorityWorkMode(16) is not null, it replaces the 16 set in
                    // init. connectDevice then runs again and takes the connected branch.
                    527 -> {
                        isDeviceConnected = true
                        deviceInfo = dfuAdapter.getOtaDeviceInfo()
                        dfuConfig.setFilePath(otaFilePath)
                        dfuConfig.setOtaServiceUuid(serviceUuid)
                        logVerbose(dfuConfig.getOtaServiceUuid().toString(), "升级的UUID")
                        var otaMode = dfuAdapter.getPriorityWorkMode(16)
                        if (otaMode != null) {
                            logVerbose(otaMode.getWorkmode(), "otaWorkMode")
                            //根据从机返回的OTA模式，重新设置升级模式
                            dfuConfig.setOtaWorkMode(otaMode.getWorkmode())
                        }
                        connectDevice()
                    }

                    1026 -> {
                        logVerbose("SDK start fail", "OTA error")
                        // 这里直接失败
                        isDeviceConnected = false
                        listener?.onError(IOtaManager.generalErrorCode())
                    }

                    // These two states only clear the flag, so the next connectDevice call
                    // reconnects instead of starting the procedure.
                    4097 -> {
                        isDeviceConnected = false
                    }

                    4098 -> {
                        isDeviceConnected = false
                    }
                }
            }

            override fun onProgressChanged(dfuProgressInfo: DfuProgressInfo?) {
                super.onProgressChanged(dfuProgressInfo)
                // The first progress after state 521 stops the watchdog. Progress in any other
                // state is only logged as a possible stall.
                if (processState == 521 && dfuProgressInfo != null) {
                    cancelStartJob()
                    waitState = 0
                    reportProgress(dfuProgressInfo.getProgress())
                    logVerbose(dfuProgressInfo.getProgress(), "进度")
                } else {
                    logStateMessage("可能卡住无法升级 dfuProgressInfo= $dfuProgressInfo  mProcessState =  $processState")
                }
            }
        }

    /**
     * The fixed defaults are set before the callback is registered. startOta later fills in the
     * file name, and state 527 fills in the path and the work mode.
     */
    init {
        dfuConfig.apply {
            setChannelType(0)
            setAddress(getDeviceMac())
            setOtaWorkMode(16)
            setProtocolType(0)
            setFileName("bin")
            setVersionCheckEnabled(false)
            // Below Android O the phy is set to 0, otherwise to 1.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                setPhy(0)
            } else {
                setPhy(1)
            }
            setOtaServiceUuid(serviceUuid)
            setBatteryCheckEnabled(false)
            setSectionSizeCheckEnabled(false)
            setAutomaticActiveEnabled(true)
            setBufferCheckLevel(10)
            setConnectionParameters(
                ConnectionParameters.Builder()
                    .minInterval(6)
                    .maxInterval(13)
                    .latency(0)
                    .timeout(500)
                    .build()
            )
        }
        dfuConfig.setOtaServiceUuid(serviceUuid)
        dfuAdapter.initialize(dfuHelperCallback)
    }

    private fun cancelStartJob() {
        startJob?.cancelJob()
        startJob = null
    }

    /**
     * Runs twice for each update: first to connect, then from state 527 to start. In the start
     * branch the watchdog is launched before startOtaProcedure, and an exception from either call
     * is reported as a general error.
     */
    private fun connectDevice() {
        cancelStartJob()
        if (isDeviceConnected) {
            runCatching {
                startPro()
                dfuAdapter.startOtaProcedure(deviceInfo, dfuConfig)
            }.onSuccess {
                logVerbose(it.toString(), "升级")
            }.onFailure {
                logStateMessage("reconnect fail  ${it.message}")
                cancelStartJob()
                it.printStackTrace()
                listener?.onError(IOtaManager.generalErrorCode())
            }

        } else {
            // If Bluetooth is off, or if connectDevice returns false, the listener gets the
            // general error at once.
            if (BtUtil.isBluetoothEnabled()) {
                val ret = dfuAdapter.connectDevice(getConnectParamsBuilder().build())
                if (!ret) {
                    logVerbose("SDK 蓝牙无法连接 onError", "OTA error")
                    listener?.onError(IOtaManager.generalErrorCode())
                }
            } else {
                listener?.onError(IOtaManager.generalErrorCode())
            }
        }
    }

    private fun reportProgress(processValue: Int) {
        logVerbose(processValue, "OTA_progress")
        listener?.onProgress(processValue)
    }

    // 等待 SDK 开始升级，超过次数仍未开始则提示启动失败
    private fun startPro() {
        cancelStartJob()
        // No watchdog runs unless startOta was given a lifecycle owner. Each run of the block
        // counts i up, and with 40 and 500 passed to awaitCondition, the toast appears on the
        // fortieth run if waitState is still 1.
        lifecycleOwner?.let {
            startJob = launchIoLifecycle(it) {
                var i = 0
                waitState = 1
                runOnDefault {
                    ++i
                    logInfo(i, "--------------------RTK OTA SDK start wait")
                    if (i >= maxWaitCount) {
                        if (waitState == 1) {
                            logFailure("--------------------RTK OTA SDK升级启动失败")
                            showToastResId(R.string.ota_start_fail_reason)
                        }
                    }
                }.awaitCondition(maxWaitCount, defInterval = 500).await()
            }

        }


    }

    /**
     * A null or blank path fails at once without connecting. The owner is saved before that check,
     * and the derived file name replaces the "bin" default from init.
     */
    override fun startOta(lifecycleOwner: LifecycleOwner, filePath: String?, otaType: Int) {
        cancelStartJob()
        this.lifecycleOwner = lifecycleOwner
        if (filePath.isNullOrBlank()) {
            listener?.onError(IOtaManager.generalErrorCode())
            return
        }
        this.otaFilePath = filePath
        dfuConfig.setFileName(AppDataUtil.getFileName(filePath))
        connectDevice()
    }

    override fun setOtaListener(otaListener: OtaListener?) {
        listener = otaListener
    }

    fun getOtaFilePath(): String? = otaFilePath

    fun getDfuAdapter(): GattDfuAdapter = dfuAdapter

    fun getDfuConfigValue(): DfuConfig = dfuConfig

    /**
     * Calling this forces the lazy builder, so the MAC is read now if it has not been read
     * already.
     */
    fun getConnectParamsBuilder(): ConnectParams.Builder = connectParamsLazy.value

    fun getOtaListener(): OtaListener? = listener

    /**
     * Aborts any running procedure before disconnecting. The listener, the watchdog and
     * isDeviceConnected are not changed here.
     */
    override fun release() {
        dfuAdapter?.apply {
            abort()
            disconnect()
        }
    }
}
