/*
 * Runs a repeated OTA stress test against the connected device. It takes the OTA result either
 * from the launching intent or from an app-scoped view model, downloads each package (reusing
 * files whose SHA-256 matches), then installs the packages round after round. The button's action
 * follows otaStatus: fetch info, then download, then install, and Success exits. Each round reads
 * the device's OTA status, queues packages by type and blocks the connection while OtaService
 * installs them through otaListener. It then unblocks and waits for a reconnect, which calls
 * prepare for the next round; testRound, successCount and failCount are shared by all these
 * callbacks.
 */
package com.telnevio.sinworing.app.sinwoui.pressuretest

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import com.android.template.app.lib_base.ext.awaitOrNull
import com.android.template.app.lib_base.ext.getResColor
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logError
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logVerbose
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.runOnMain
import com.android.template.app.lib_base.ext.scopeLife
import com.android.template.app.lib_base.ext.timeout
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.scope.AndroidScope
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import com.brinobex.product.base.ProductConstants
import com.brinobex.product.ext.getString2
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.ConnectStatus
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.deviceMac
import com.telnevio.sinworing.app.bean.result.SinwoWatchOtaResultsin
import com.telnevio.sinworing.app.bean.result.Versioninfo
import com.telnevio.sinworing.app.databinding.AcPressureOtaTestBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.showContextToastRes
import com.telnevio.sinworing.app.sinwoviewmodel.DeviceOtaVm
import com.telnevio.sinworing.app.util.AppDataUtil
import com.telnevio.sinworing.app.util.ota.OtaListener
import com.telnevio.sinworing.app.util.ota.OtaService
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import rxhttp.toDownload
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

class PressureOtaTestAc : BaseActivity<DeviceOtaVm, AcPressureOtaTestBinding>() {

    private var otaService: OtaService? = null
    /**
     * Set by startOtaTask's empty-queue path after a round's installs and cleared when the test
     * ends or the watchdog fires; the connect observer starts the next round only while it is
     * true.
     */
    internal var upgrading: Boolean = false
    private var serviceBound = false
    /**
     * Stays true from bindService until unbindOtaService, while serviceBound is cleared by
     * onServiceDisconnected; unbinding is tied to the bind call because unbindService on a
     * connection never bound throws IllegalArgumentException.
     */
    private var bindRequested = false
    private var otaBinder: OtaService.OtaBinder? = null
    internal var successCount = 0
    /**
     * Reset on every startOtaTask call, including each single-package install; the watchdog
     * measures timeout from the latest value, so delayTime counts against it.
     */
    internal var startTime = 0L
    internal var failCount = 0
    /**
     * Handle to the reconnect watchdog launched in startOtaTask; prepare cancels it once the
     * device reconnects.
     */
    private var scope: AndroidScope? = null
    private var watchOtaResult: SinwoWatchOtaResultsin? = null


    /**
     * Taken from the application-wide provider, so its OTA result outlives this activity; initView
     * reads it when the intent carries no result.
     */
    private val deviceOtaVm: DeviceOtaVm by lazy {
        val app = App.instance
            ?: throw NullPointerException("Application没有继承BaseApplication类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(DeviceOtaVm::class.java)
    }

    /**
     * While true, onBackPressed ignores back in every state.
     */
    var forceOTA: Boolean by bundle(false)

    // 待升级的包，按 type 排序后依次升级
    internal val versionQueue = ConcurrentLinkedQueue<Versioninfo>()

    internal var otaStatus: OtaStatus = OtaStatus.Normal
    /**
     * Total number of rounds: afterTextChanged falls back to 10 for empty, unparsable or
     * non-positive input, and onSuccess and error both end the test when testRound equals it.
     */
    internal var minutes = 10
    internal var testRound = 1
    internal val timeout = 5 * 60 * 1000L
    /**
     * Milliseconds to wait before allowing reconnection after a round; the field is typed in
     * seconds, so 30 becomes 30000.
     */
    private var delayTime: Long = 25000

    private val otaListener by lazy {
        object : OtaListener {
            override fun onProgress(progress: Int, msg: String?) {
                setProgressBar(progress)
            }

            /**
             * Drops the package that just finished. For example, with minutes 3 and two packages,
             * round 1 leaves one queued, so the next is installed; after the second the queue is
             * empty, successCount becomes 1 and testRound becomes 2.
             */
            override fun onSuccess() {
                versionQueue.poll()
                if (versionQueue.isEmpty()) {
                    successCount++
                    if (testRound == minutes) {
                        upgrading = false
                        otaStatus = OtaStatus.Success
                        setButtonsEnabled(true)
                        showButtonText("压测结束")
                        return
                    }
                    testRound++
                }
                // With packages left this installs the next one; with the queue empty startOtaTask
                // waits delayTime and then waits for a reconnect.
                scopeLife { startOtaTask() }
            }

            /**
             * errorInt is not inspected; any install error counts as a failed round, and
             * error(true) restarts through prepare.
             */
            override fun onError(errorInt: Int) {
                error(true)
            }

            override fun onStart() {}
        }
    }

    private val downloadFailDia by lazy {
        CommonDialog(this).apply {
            setIconResId(R.drawable.sinwo_fail_img)
            setTitleResId(R.string.ota_download_fail)
            setContentResId(R.string.ota_download_fail_reason)
            setOkResId(R.string.repet)
            setCancelResId(R.string.neglect)
            setCancelAction { setButtonsEnabled(true) }
            // Retry reruns downLoad while otaStatus is still UpLoadChecked, so packages whose
            // files already pass the SHA check are not fetched again.
            setOkAction { scopeLife { downLoad() } }
        }
    }


    /**
     * 安装失败 message
     */
    private val installFailDia by lazy {
        CommonDialog(this).apply {
            setIconResId(R.drawable.sinwo_fail_img)
            setTitleResId(R.string.ota_install_fail)
            setContentResId(R.string.ota_install_fail_reason)
            setOkResId(R.string.repet)
            setCancelResId(R.string.neglect)
            setCancelAction { setButtonsEnabled(true) }
            // Retry reruns checkAndInstall, which reads the device OTA status again before
            // queueing.
            setOkAction { scopeLife { checkAndInstall() } }
        }
    }

    private val failReasonDia by lazy {
        CommonDialog(this).apply {
            setIconResId(R.drawable.sinwo_fail_img)
            setTitleResId(R.string.ota_electricity_fail)
            setContentResId(R.string.ota_electricity_fail)
            setOkResId(R.string.understood)
            hideCancelButton()
            setOkAction { setButtonsEnabled(true) }
        }
    }

    private val bleNotConnectDia by lazy {
        CommonDialog(this).apply {
            setContent(getString(R.string.ble_is_not_connect))
            setOkText(getString(R.string.understood))
            hideCancelButton()
            // Shown by checkUpdata when Bluetooth is not connected; OK re-enables the button that
            // checkAndInstall disabled.
            setOkAction { setButtonsEnabled(true) }
        }
    }

    companion object {
        fun start(context: Context, watchOtaResult: SinwoWatchOtaResultsin?) {
            // The extra key is the same string as the name of the watchOtaResultTest property,
            // which reads it back through bundle.
            context.openActivity<PressureOtaTestAc>("watchOtaResultTest" to watchOtaResult)
        }
    }

    var watchOtaResultTest: SinwoWatchOtaResultsin? by bundle(null)


    private val serviceConnection = object : ServiceConnection {
        // If the binder is not an OtaBinder, otaService stays null and the later startOta and
        // releaseOta safe calls do nothing.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            serviceBound = true
            logVerbose("onServiceConnected ", "bind")
            otaBinder = service as? OtaService.OtaBinder
            otaService = otaBinder?.getService()
            otaService?.selectOtaManager()?.setOtaListener(otaListener)
        }

        // Only clears serviceBound; bindRequested stays set, so onDestroy still unbinds.
        override fun onServiceDisconnected(name: ComponentName) {
            serviceBound = false
            logVerbose("onServiceDisconnected ", "bind")
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        bindOtaService()
        if (watchOtaResultTest != null) {
            watchOtaResult = watchOtaResultTest
            scopeLife {
                // Set before updateVersionInfo, which only promotes Normal, so DownLoaded survives
                // and the first click installs using the filePath values from the intent's
                // packages.
                otaStatus = OtaStatus.DownLoaded
                updateVersionInfo()
            }
        } else {
            watchOtaResult = deviceOtaVm.otaInfoLiveData.value
            updateVersionInfo()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Results of viewModel.getOtaInfo, requested by the Normal click, arrive here and close
        // its loading dialog.
        viewModel.otaInfoLiveData.observe(this) {
            hideLoadDialog()
            watchOtaResult = it
            updateVersionInfo()
        }
        BtHelper.connectStatus.observe(this) {
            if (it is ConnectStatus.Connected && upgrading) {
                prepare()
            }
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        titleView?.setBackgroundColor(getResColor(R.color.black))
    }

    override fun hasTitleBar(): Boolean = true

    fun bindOtaService() {
        if (serviceBound) return
        Intent(this, OtaService::class.java).also { intent ->
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            bindRequested = true
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()

        binding.btUpload.setOnThrottledClick {
            // Each click advances by status: fetch info, download, install, or exit once Success.
            when (otaStatus) {
                OtaStatus.Normal -> {
                    showLoadDialog()
                    viewModel.getOtaInfo()
                }

                OtaStatus.UpLoadChecked -> {
                    scopeLife { downLoad() }
                }

                OtaStatus.DownLoaded -> {
                    scopeLife { checkAndInstall() }
                }

                OtaStatus.Success -> {
                    exit()
                }
            }
        }

        binding.etPressureNum.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Round count example: "5" gives 5, while "", "0" or "abc" give 10.
            override fun afterTextChanged(s: Editable?) {
                if(s == null || s.isEmpty()){
                    minutes = 10
                    binding.tvPressureTest.text = "压测总次数${minutes} 次"
                }else{
                    minutes = s.toString().toIntOrNull()?.takeIf { it > 0 } ?: 10
                    binding.tvPressureTest.text = "压测总次数${minutes} 次"
                }


            }

        })
        binding.etPressureDelay.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if(s == null || s.isEmpty()){
                    delayTime = 25000
                }else{
                    // Unparsable text falls back to 25 s; zero or negative values pass through,
                    // and delay returns at once for them.
                    delayTime = (s.toString().toIntOrNull() ?: 25) * 1000L
                }

            }

        })
    }

    /**
     * Three cases: packages pending show the new version and enable the button, a result with no
     * packages disables it, and no result resets to Normal so a click fetches info.
     */
    fun updateVersionInfo() {
        hideLoadDialog()

        if (watchOtaResult != null) {
            if (watchOtaResult!!.newotapacknum > 0 && !watchOtaResult?.otapacks.isNullOrEmpty()) {
                // Only Normal is promoted, so a DownLoaded state set elsewhere is kept.
                if (otaStatus == OtaStatus.Normal) otaStatus = OtaStatus.UpLoadChecked
                showNewVersion()
                binding.etPressureNum.requestFocus()
                return
            }
            setButtonsEnabled(false)
            val version = DeviceManager.watchAbout?.sfVersion ?: ""
            val versionString = getString(R.string.ota_update_already)
            showVersion(String.format(versionString, version))
            showButtonText(getString(R.string.ota_update_check_already))
        } else {
            otaStatus = OtaStatus.Normal
            setButtonsEnabled(true)
            val version = DeviceManager.watchAbout?.sfVersion ?: ""
            val versionString = getString2(R.string.ota_update_version)
            showVersion(String.format(versionString, version))
            showButtonText(getString(R.string.ota_update_check_upload))
        }
        binding.etPressureNum.requestFocus()
    }

    /**
     * Reads otapacks[0], so callers must have a non-empty list: updateVersionInfo checks it, and
     * onDownloadFailed runs inside downLoad's loop over those packs.
     */
    private fun showNewVersion() {
        setButtonsEnabled(true)
        val versionString = getString(R.string.ota_update_new_version)
        showVersion(
            String.format(
                versionString, watchOtaResult!!.otapacks[0].version
            )
        )
        showButtonText("开始压测")
    }

    private fun showVersion(version: String) {
        // runOnUiThread lets coroutines and service callbacks call these helpers; on the main
        // thread it runs at once, otherwise it posts.
        runOnUiThread {
            binding.tvVersion.text = version
        }

    }


    internal fun showButtonText(version: String) {
        runOnUiThread {
            binding.btUpload.text = version
        }
    }


    internal fun setProgressBar(progress: Int) {
        runOnUiThread {
            binding.otaProgress.progress = progress
        }
    }

    fun setButtonsEnabled(isEnable: Boolean) {
        runOnUiThread {
            binding.btUpload.isEnabled = isEnable
        }

    }


    private fun onDownloadFailed() {
        showNewVersion()
        runOnUiThread { downloadFailDia.show() }
    }

    /**
     * Counts a failed round. On the last round it ends the test with a summary; otherwise it
     * advances testRound. With needRestart, prepare restarts at once; callers passing false have
     * already emptied versionQueue, so startOtaTask waits delayTime and then waits for a
     * reconnect.
     */
    internal fun error(needRestart: Boolean = false) {
        failCount++
        if (testRound == minutes) {
            runOnUiThread {
                upgrading = false
                setButtonsEnabled(true)
                otaStatus = OtaStatus.Success
                binding.tvPressureTest.text = "OTA压测完成   \n压测总次数${minutes} 次  \n成功${successCount} 次  \n失败${failCount} 次"
                showButtonText("压测结束")
            }

        } else {
            runOnUiThread {
                setButtonsEnabled(false)
                otaStatus = OtaStatus.Success
                testRound = testRound + 1
                binding.tvPressureTest.text = "正在等待第${testRound} 次ota压测   \n压测总次数${minutes} 次  \n成功${successCount} 次  \n失败${failCount} 次"
            }
            if (needRestart) {
                prepare()
            } else {
                scopeLife { startOtaTask() }
            }
        }
    }

    /**
     * Cancels the watchdog first so it cannot later call error(true) for a round that has
     * reconnected. On AB platforms it waits 10 s before checkAndInstall reads the status.
     */
    private fun prepare() {
        scope?.cancel()
        scope = null
        scopeLife {
            updateVersionInfo()
            otaStatus = OtaStatus.DownLoaded
            if (DeviceManager.isAbPlatform())
                delay(10000)

            checkAndInstall()
        }
    }

    fun exit() {
        finish()
    }

    /**
     * Returns -2 when not connected, otherwise the byte at index 2 of the status read; a null or
     * shorter result gives -1, and a byte 0xFF also gives -1 through sign extension.
     */
    suspend fun checkUpdata(): Int {
        if (!BtHelper.isConnected()) {
            runOnMain {
                bleNotConnectDia.show()
            }
            return -2
        }
        val result = runOnDefault { BtHelper.readOtaStatus() }.awaitOrNull()
        val failStatus: Byte = if (result != null && result.size >= 3) {
            result[2]
        } else {
            -1
        }
        logInfo("status $failStatus", "OTA失败原因")
        return failStatus.toInt()
    }


    /**
     * With a queued package it checks readiness and starts that install, with completion reported
     * through otaListener. With an empty queue it waits delayTime, releases the connection block
     * and starts the reconnect watchdog.
     */
    suspend fun startOtaTask() {
        logDebug("startOtaTask **********")
        startTime = System.currentTimeMillis()
        val version = versionQueue.peek()
        if (version == null) {
            logDebug("delay ${delayTime} sec **********")
            delay(delayTime)

        } else {
            try {
                // Waits at most 5 s; a timeout or failure clears the queue and counts the round as
                // failed.
                runOnDefault { BtHelper.checkVersionReady() }.timeout(5000L).await()
            } catch (e: Exception) {
                // Rethrows if this coroutine itself was cancelled, so cancellation is not counted
                // as a failed round.
                currentCoroutineContext().ensureActive()
                versionQueue.clear()
                runOnMain { error() }.await()
                return
            }
            logVerbose(version.filePath, "升级的文件")
            // peek rather than poll keeps the entry at the head, because onSuccess polls it when
            // this install completes.
            otaService?.selectOtaManager()?.startOta(
                this, version.filePath, version.type
            )
            return

        }
        upgrading = true
        BtHelper.setConnectBlocked(false)
        BtHelper.checkReconnect()
        // 等待设备重连，超时仍未完成则记为失败
        scope = scopeLife {
            // Polls every second until timeout has passed since startTime; with delayTime 25000,
            // about 275 s remain for reconnection.
            while (System.currentTimeMillis() - startTime < timeout) {
                delay(1000)
            }
            if (upgrading) {
                upgrading = false
                error(true)
            }
        }
    }


    suspend fun downLoad() {
        // Only warns; the download still runs, but installs need the service later.
        if (!serviceBound) {
            showContextToastRes(R.string.ring_ota_bind_service)
        }
        when (otaStatus) {
            OtaStatus.UpLoadChecked -> {
                setButtonsEnabled(false)
                showButtonText(getString(R.string.ring_ota_downloading))
                val version = watchOtaResult!!.otapacks
                version.forEach {
                    // For version 1.2.3 and type 1, files go in Rtlota/1_2_3 and are named
                    // upgrade_1.2.3_1_gujian_eoit. plus what AppDataUtil.getExtension returns for
                    // the URL; other types use "res".
                    val saveDir = ProductConstants.gamma + "/Rtlota/${
                        it.version.replace(
                            ".", "_"
                        )
                    }"
                    FileUtils.createOrExistsDir(saveDir)
                    val filePath = saveDir + "/upgrade_${it.version}_" + "${it.type}_${
                        if (it.type == 1) {
                            "gujian"
                        } else {
                            "res"
                        }
                    }_eoit." + AppDataUtil.getExtension(it.downloadurl)
                    if (fileExistSha(it.shasum, filePath)) {
                        it.filePath = filePath
                    } else {
                        // Removes any stale or mismatching file before downloading to the same
                        // path.
                        FileUtils.delete(filePath)
                        val resultDown =
                            RxHttp.get(it.downloadurl).toDownload(filePath) { progress ->
                                setProgressBar(progress.progress)
                            }.tryAwait()
                        if (resultDown.isNullOrBlank() || !FileUtils.isFileExists(resultDown)) {
                            onDownloadFailed()
                            // Throwing ends downLoad with otaStatus still UpLoadChecked, so the
                            // dialog's retry starts the loop over.
                            throw java.lang.RuntimeException("ssss")
                        }
                        // The hash is checked after download only when shasum is provided.
                        if (it.shasum.isNotBlank() && !fileExistSha(it.shasum, filePath)) {
                            onDownloadFailed()
                            throw java.lang.RuntimeException("ssss")
                        }
                        it.filePath = filePath
                    }
                }
                otaStatus = OtaStatus.DownLoaded
                checkAndInstall()
            }
            OtaStatus.DownLoaded -> {
                checkAndInstall()
            }
            else -> {
            }
        }
    }


    /**
     * Reads the whole file into memory on the default dispatcher and compares the SHA-256 hex
     * ignoring case.
     */
    private suspend fun fileExistSha(sha256: String, filePath: String): Boolean = runOnDefault {
        FileUtils.isFileExists(filePath) &&
            EncryptUtils.encryptSHA256ToString(FileIOUtils.readFile2BytesByStream(filePath))
                .equals(sha256, ignoreCase = true)
    }.await()

    /**
     * Any status other than 0 and the listed failure codes, including -2 for no connection, ends
     * here with the button disabled.
     */
    suspend fun checkAndInstall() {
        binding.tvPressureTest.text = "正在进行第${testRound} 次压测...  \n压测总次数${minutes} 次  \n成功${successCount} 次 \n失败${failCount} 次  "
        setProgressBar(0)
        setButtonsEnabled(false)
        showButtonText(getString(R.string.ota_update_check))
        val otaPackages = watchOtaResult!!.otapacks
        // Cleared before the status check, so every error path that follows sees an empty queue.
        versionQueue.clear()
        val status = runOnDefault { checkUpdata() }.await()
        when (status) {
            0 -> {
                showButtonText("压测中...")
                // Stable sort by type ascending, so type 1 installs before type 2 and equal types
                // keep server order.
                otaPackages.sortedBy { it.type }.forEach { versionQueue.add(it) }

                // The block lasts until startOtaTask's empty-queue path or onDestroy clears it.
                BtHelper.setConnectBlocked(true)
                BtHelper.disconnect2()
                startOtaTask()
            }

            1, -1, 2, 3, 4, 5, 6 -> {
                // With the queue already empty, error() counts the failure and waits for a
                // reconnect before the next round.
                runOnMain { error() }.await()
            }
        }
    }

    override fun onBackPressed() {
        if (forceOTA) {
            return
        }
        when (otaStatus) {
            is OtaStatus.DownLoaded -> {

            }

            OtaStatus.Normal -> {
                super.onBackPressed()
            }
            OtaStatus.Success -> {
                super.onBackPressed()
            }
            OtaStatus.UpLoadChecked -> {
                super.onBackPressed()
            }
        }
    }

    fun unbindOtaService() {
        if (bindRequested) {
            bindRequested = false
            unbindService(serviceConnection)
        }
    }

    override fun isFullScreen(): Boolean = false

    /**
     * One try covers all cleanup steps, so a throw skips the remaining steps but super.onDestroy
     * still runs.
     */
    override fun onDestroy() {
        try {
            otaService?.releaseOta()
            unbindOtaService()
            BtHelper.setConnectBlocked(false)
            BtHelper.removeDevice(deviceMac)
        } catch (err: Throwable) {
            logError("onDestroy 异常" + err.message)
        }
        super.onDestroy()
    }

    /**
     * Drives the button: Normal fetches info, UpLoadChecked downloads, DownLoaded installs and
     * Success exits; error also sets Success between rounds.
     */
    sealed class OtaStatus {
        object Normal : OtaStatus()
        object UpLoadChecked : OtaStatus()
        object DownLoaded : OtaStatus() //已下载升级包状态
        object Success : OtaStatus()
    }
}
