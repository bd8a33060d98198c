/*
 * Runs a firmware update for a connected device as an activity. Update info comes from the intent,
 * the app-scoped DeviceOtaVm, or a fetch through mViewModel. It then feeds the download step,
 * which checks each package file by SHA-256. It then feeds install, which checks device readiness
 * and queues the packages sorted by type. otaStatus is the shared state: setOtaStatus changes it
 * and redraws the UI, the click handler reads it to pick an action, and onBackPressed reads it to
 * block leaving. Installing needs OtaService to be bound first, because startOtaTask gets its OTA
 * manager from otaService and does nothing while it is null.
 */
package com.telnevio.sinworing.app.sinwoui.ethota

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.animation.AnimationUtils
import com.android.template.app.lib_base.ext.awaitOrNull
import com.android.template.app.lib_base.ext.isNull
import com.android.template.app.lib_base.ext.launchScope
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logVerbose
import com.android.template.app.lib_base.ext.otherwise
import com.android.template.app.lib_base.ext.runOnIO
import com.android.template.app.lib_base.ext.runOnMain
import com.android.template.app.lib_base.ext.timeout
import com.android.template.app.lib_base.ext.view.launchScopeSetClick
import com.android.template.app.lib_base.ext.yes
import com.blankj.utilcode.util.FileUtils
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import com.brinobex.product.base.ProductConstants
import com.brinobex.product.ext.gone
import com.brinobex.product.ext.show
import com.brinobex.product.ext.visible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.bean.result.SinwoBaseResultOrNullsin
import com.telnevio.sinworing.app.bean.result.SinwoWatchOtaResultsin
import com.telnevio.sinworing.app.bean.result.Versioninfo
import com.telnevio.sinworing.app.databinding.AcRtlOtaBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.showToastResId
import com.telnevio.sinworing.app.sinwonet.HttpRequest
import com.telnevio.sinworing.app.sinwoviewmodel.DeviceOtaVm
import com.telnevio.sinworing.app.util.AppDataUtil
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.ota.OtaService
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.delay
import rxhttp.toClass
import rxhttp.toDownload
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

/**
 * @desc 固件OTA
 */
class RtlOtaAc : BaseActivity<DeviceOtaVm, AcRtlOtaBinding>() {
    internal val logTag = "RING_OTA"
    /**
     * Current update info; download, install, startOtaTask and the Prepare and Success branches of
     * setOtaStatus all dereference it with !!, so it must be set before any of them run.
     */
    private var watchOtaResult: SinwoWatchOtaResultsin? = null
    /**
     * Taken from the application-level provider rather than mViewModel, so the value is shared
     * beyond this screen; startOtaTask sets it to null after a successful update.
     */
    private val deviceOtaVm: DeviceOtaVm by lazy {
        App.instance.getAppViewModelProvider()[DeviceOtaVm::class.java]
    }
    /**
     * Read from the intent extras, false when absent; when true the back button is ignored in
     * every state.
     */
    var forceOTA: Boolean by bundle(false)
    /**
     * Filled from the extra that start() puts under the same name; null unless a caller passes a
     * result.
     */
    var watchOtaResultTest: SinwoWatchOtaResultsin? by bundle()

    /**
     * Packages passed in the intent skip download and go straight to install, so the filePath
     * values they carry are what startOtaTask hands to the OTA manager.
     */
    override fun initView(savedInstanceState: Bundle?) {
        bindOtaService()
        watchOtaResult = watchOtaResultTest
        if (watchOtaResult != null) {
            launchScope { install() }
        } else {
            watchOtaResult = deviceOtaVm.otaInfoLiveData.value
            updateStatusFromResult()
        }


    }

    override fun initObserver() {
        // A null result shows the download-fail dialog, whose OK button finishes the activity; a
        // non-null one is stored and turned into Prepare or Latest.
        mViewModel.otaInfoLiveData.observe(this) { resultsin ->
            logInfo("请求到戒指OTA信息$resultsin", logTag)
            hideLoadDialog()
            resultsin.isNull().yes {
                downloadFailDia.show()
            }.otherwise {
                watchOtaResult = resultsin
                updateStatusFromResult()
            }
        }
    }

    override fun hasTitleBar(): Boolean {
        return true
    }

    /**
     * Packages still to install, head first; install fills it in type order and startOtaTask only
     * peeks, so the head stays until something removes it.
     */
    internal val otaQueue = ConcurrentLinkedQueue<Versioninfo>()
    private var otaBinder: OtaService.OtaBinder? = null
    private var otaService: OtaService? = null
    /**
     * Set only by the connection callbacks; download merely shows a toast when it is false and
     * carries on.
     */
    private var bound = false

    /**
     * 等待图标
     */
    private val rotatingAnimation by lazy {
        AnimationUtils.loadAnimation(this@RtlOtaAc, R.anim.bluetoot_rotating)
    }
    /**
     * OTA进度监听
     */
    private val otaListener by lazy { OtaListenerImpl(this) }
    private val downloadFailDia by lazy {
        CommonDialog(this).apply {
            setIconResId(R.drawable.sinwo_fail_img)
            setTitleResId(R.string.ota_download_fail)
            setContentResId(R.string.ota_download_fail_reason)
            setOkResId(R.string.understood)
            hideCancelButton()
            setOkAction {
                finish()
            }

        }
    }
    /**
     * Content is set per failure by showFailDialog, so only the title, icon and OK action are
     * fixed here.
     */
    private val installFailDia by lazy {
        CommonDialog(this).apply {
            setIconResId(R.drawable.sinwo_fail_img)
            setTitleResId(R.string.ota_install_fail)
            setOkResId(R.string.understood)
            hideCancelButton()
            setOkAction {
                finish()
            }

        }
    }
    internal val bleNotConnectDia by lazy {
        CommonDialog(this).apply {
            setContent(getString(R.string.ble_is_not_connect))
            setOkText(getString(R.string.understood))
            hideCancelButton()
            setOkAction {
                finish()
            }
        }
    }

    /**
     * 升级状态
     */
    sealed class OtaStatus {
        /**
         * 默认
         */
        object UnCheck : OtaStatus()

        /**
         * 准备OTA
         */
        object Prepare : OtaStatus()

        /**
         * 最新
         */
        object Latest : OtaStatus()

        /**
         * 下载中
         */
        object Downloading : OtaStatus()

        /**
         * 下载结束
         */
        object DownLoaded : OtaStatus()

        /**
         * 准备升级
         */
        object PrepareInstall : OtaStatus()

        /**
         * 进行中
         */
        object Installing : OtaStatus()

        /**
         * 成功
         */
        object Success : OtaStatus()
    }

    /**
     * Starts at UnCheck and drives the click handler, the back button and the spinner.
     */
    private var otaStatus: OtaStatus = OtaStatus.UnCheck

    override fun onBindViewClick() {
        super.onBindViewClick()
        binding.llOtaMain.launchScopeSetClick {
            // UnCheck fetches info and the answer arrives in the observer; Prepare starts the
            // upgrade; Success closes; taps in all other states only log, so repeated taps during
            // download or install do nothing.
            when (otaStatus) {
                OtaStatus.UnCheck -> {
                    showLoadDialog()
                    mViewModel.getOtaInfo()
                }

                OtaStatus.Prepare -> {
                    launchScope {
                        upgradeClick(this@RtlOtaAc)
                    }
                }

                OtaStatus.Success -> {
                    finish()
                }

                else -> {
                    logInfo("当前OTA状态 $otaStatus", logTag)
                }
            }
        }
    }

    /**
     * 下载文件
     */
    suspend fun download() {
        // For version "1.2.3" and type 1 the file is
        // delta/Rtlota/1_2_3/upgrade_1.2.3_1_gujian_eoit.<ext>; any other type uses "res" instead
        // of "gujian". Any failed package resets to Prepare and throws, so later packages are not
        // fetched.
        logInfo("OTA固件开始下载", logTag)
        if (!bound) {
            showToastResId(R.string.ring_ota_bind_service)
        }
        setOtaStatus(OtaStatus.Downloading)
        for (info in watchOtaResult!!.otapacks) {
            val dstFolder =
                ProductConstants.delta + "/Rtlota/" + info.version.replace(".", "_")
            FileUtils.createOrExistsDir(dstFolder)
            val dstFile =
                dstFolder + "/" + "upgrade_${info.version}_${info.type}_${(if (info.type == 1) "gujian" else "res")}_" + "eoit." + AppDataUtil.getExt(
                    info.downloadurl
                )

            // A file already on disk is reused only when its hash matches; with a blank shasum
            // this comparison is false, so the file is fetched again.
            if (fileExistSha(info.shasum, dstFile)) {
                info.filePath = dstFile
                continue
            }
            FileUtils.delete(dstFile)
            val resultDown = RxHttp.get(info.downloadurl)
                .toDownload(dstFile) { updateProgress(it.progress) }
                .tryAwait()
            // tryAwait yields null on failure, and a blank path or a missing file counts as a
            // failed download too.
            if (resultDown.isNullOrBlank() || !FileUtils.isFileExists(resultDown)) {
                resetToPrepare()
                throw RuntimeException("ota file download fail")
            }
            // A blank shasum accepts the download unchecked; otherwise the fresh file must match
            // or the whole run aborts.
            info.shasum.isBlank().yes {
                info.filePath = dstFile
            }.otherwise {
                fileExistSha(info.shasum, dstFile).yes {
                    info.filePath = dstFile
                }.otherwise {
                    resetToPrepare()
                    throw RuntimeException("ota file download fail")
                }
            }

        }
        setOtaStatus(OtaStatus.DownLoaded)
        logDebug("下载完成")
        // Install starts only after every package has a filePath.
        install()
    }

    /**
     * 文件存在且SHA-256与给定值一致
     */
    private suspend fun fileExistSha(sha256: String, filePath: String): Boolean {
        // Hashes in 8192-byte chunks on an IO coroutine, renders the digest as lowercase hex and
        // compares it ignoring case; a path that is not a regular file gives false without
        // reading.
        return runOnIO {
            val file = File(filePath)
            if (!file.isFile) {
                return@runOnIO false
            }
            val digest = MessageDigest.getInstance("SHA-256")
            file.inputStream().use { input ->
                val buffer = ByteArray(8192)
                var read = input.read(buffer)
                while (read > 0) {
                    digest.update(buffer, 0, read)
                    read = input.read(buffer)
                }
            }
            digest.digest().joinToString("") { "%02x".format(it) }.equals(sha256, ignoreCase = true)
        }.await()
    }

    private fun updateStatusFromResult() {
        // Prepare needs both a positive newotapacknum and a non-empty package list; for example,
        // newotapacknum 2 with an empty list gives Latest.
        if (watchOtaResult != null) {
            setOtaStatus(
                if (watchOtaResult!!.newotapacknum > 0 && watchOtaResult?.otapacks.isNullOrEmpty()
                        .not()
                ) OtaStatus.Prepare else OtaStatus.Latest
            )
        } else {
            setOtaStatus(OtaStatus.UnCheck)
        }
    }

    internal fun setOtaStatus(otaStatus: OtaStatus) {
        // The Prepare and Success branches read otapacks[0], so those states need at least one
        // package. DownLoaded only logs and refreshes the spinner, keeping the previous texts and
        // button state.
        this.otaStatus = otaStatus
        updateWaitingAnimation()
        if (otaStatus == OtaStatus.UnCheck) {
            logInfo("OTA状态为默认，可能刚刚进入OTA页面，可能失败重试", logTag)
            setMainButtonEnabled(true)
            setVersionTextAsync(
                getString(R.string.ota_update_version)
                    .format(
                        DeviceManager.getWatchAbout()?.sfVersion ?: ""
                    )
            )
            setStatusText(getString(R.string.ota_update_check_upload))
        } else if (otaStatus == OtaStatus.Prepare) {
            logInfo("准备OTA", logTag)
            setMainButtonEnabled(true)
            setVersionTextAsync(
                getString(R.string.ota_update_new_version)
                    .format(
                        watchOtaResult!!.otapacks[0].version
                    )
            )

            setStatusText(getString(R.string.ota_update_immediately))
        } else if (otaStatus == OtaStatus.Latest) {
            logInfo("已经是最新版本", logTag)
            setMainButtonEnabled(false)
            setVersionTextAsync(
                getString(R.string.ota_update_already)
                    .format(DeviceManager.getWatchAbout()?.sfVersion ?: "")
            )
            setStatusText(getString(R.string.ota_update_check_already))
        } else if (otaStatus == OtaStatus.Downloading) {
            logInfo("正在下载OTA固件中", logTag)
            setMainButtonEnabled(false)
            setStatusText(getString(R.string.ring_ota_downloading_file))
        } else if (otaStatus == OtaStatus.DownLoaded) {
            logInfo("OTA固件下载完成", logTag)
        } else if (otaStatus == OtaStatus.PrepareInstall) {
            logInfo("准备OTA", logTag)
            setMainButtonEnabled(false)
            setStatusText(getString(R.string.ring_ota_preparing_install))
        } else if (otaStatus == OtaStatus.Installing) {
            logInfo("OTA中.......", logTag)
            setMainButtonEnabled(false)
            setStatusText(getString(R.string.ota_update_installing))
        } else if (otaStatus == OtaStatus.Success) {
            logInfo("OTA完成了", logTag)
            setMainButtonEnabled(true)
            setStatusText(getString(R.string.ota_update_ok))
            binding.tvTitle.text = getString(R.string.ring_ota_success)
            binding.tvDesc.visible()
            setVersionTextAsync(
                getString(R.string.ota_update_version)
                    .format(
                        watchOtaResult!!.otapacks[0].version
                    )
            )
        }

    }

    private fun updateWaitingAnimation() {
        // Only Downloading and PrepareInstall show the spinner. This touches views directly,
        // unlike the text setters, so setOtaStatus must run on the main thread; the background
        // paths here wrap it in runOnMain.
        if (otaStatus == OtaStatus.Downloading || otaStatus == OtaStatus.PrepareInstall) {
            binding.ivWaiting.show()
            binding.ivWaiting.startAnimation(rotatingAnimation)
        } else {
            binding.ivWaiting.gone()
            binding.ivWaiting.clearAnimation()
        }
    }

    private fun setStatusText(text: String) {
        // Posted with runOnUiThread, so it can be called from the IO coroutines used by download
        // and install.
        runOnUiThread {
            binding.tvOta.text = text
        }
    }

    private fun setVersionTextAsync(s: String) {
        runOnUiThread { binding.tvVersion.text = s }
    }

    private fun setMainButtonEnabled(isEnable: Boolean) {
        runOnUiThread {
            binding.llOtaMain.isEnabled = isEnable
        }
    }

    internal fun updateProgress(progress: Int) {
        // Shared by the download callback and install progress, so the bar is reused for both
        // phases.
        runOnUiThread {
            logInfo("正在OTA.....进度 $progress %", logTag)
            binding.otaProgress.progress = progress
        }
    }

    internal fun showFailDialog(resId: Int) {
        // One dialog instance is reused; each call replaces its content before showing it.
        runOnUiThread {
            installFailDia.setContentResId(resId)
            installFailDia.show()
        }
    }

    /**
     * 是否正在OTA
     */
    private fun isOtaBusy(): Boolean {
        // Back is blocked in these states; UnCheck, Prepare, Latest and Success let the user
        // leave.
        return otaStatus == OtaStatus.Downloading
                || otaStatus == OtaStatus.DownLoaded
                || otaStatus == OtaStatus.PrepareInstall
                || otaStatus == OtaStatus.Installing
    }

    suspend fun startOtaTask() {
        // With an empty queue the run is complete: show Success, report result code 1 with the
        // first package's id, name and version and the current time, clear the shared info, then
        // lift the connect block and reconnect, bounded by 15000 ms.
        val x = otaQueue.peek()
        if (x == null) {
            // 升级完成
            runOnMain {
                setOtaStatus(OtaStatus.Success)
            }.await()
            HttpRequest.uploadDeviceOtaResult(
                DeviceManager.getWatchAbout()!!,
                watchOtaResult!!.otapacks[0].packid,
                watchOtaResult!!.otapacks[0].packname,
                watchOtaResult!!.otapacks[0].version,
                TimeUtil.formatDateTimeSeconds(System.currentTimeMillis()),
                1
            ).toClass<SinwoBaseResultOrNullsin<String>>().tryAwait()
            logInfo("上报了OTA升级结果", logTag)
            deviceOtaVm.otaInfoLiveData.value = null
            runOnMain {
                BtHelper.connectBlocked = false
                BtHelper.connect2(getDeviceMac())
            }.timeout(15000L).await()
            return
        }
        // Polls every 100 ms until Bluetooth reports disconnected, bounded by a 15000 ms timeout,
        // before handing the head package's file and type to the OTA manager.
        runOnIO {
            while (BtHelper.isConnected()) {
                delay(100)
            }
        }.timeout(15000L).await()
        logVerbose("升级的文件 " + x.filePath, logTag)
        // If the service has not connected yet, otaService is null and no install starts.
        val otaManager = otaService?.selectOtaManager()
        otaManager?.startOta(this, x.filePath, x.type)
    }

    /**
     * 绑定OTA服务
     */
    private fun bindOtaService() {
        // Guarded by bound, which turns true only in onServiceConnected.
        if (!bound) {
            bindService(Intent(this, OtaService::class.java), serviceConnection, BIND_AUTO_CREATE)
        }
    }

    /**
     * 解绑OTA服务
     */
    private fun unbindOtaService() {
        if (bound) {
            unbindService(serviceConnection)
        }
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun onBackPressed() {
        if (forceOTA) return
        // Without forceOTA, back works only when isOtaBusy is false.
        if (!isOtaBusy()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Releases the service, then always lifts connectBlocked and reconnects, so leaving
        // mid-install still restores the device link.
        otaService?.release()
        unbindOtaService()
        BtHelper.connectBlocked = false
        BtHelper.connect2(getDeviceMac())
        super.onDestroy()
    }

    private val serviceConnection = object : ServiceConnection {
        // The listener is attached to the manager selected here; startOtaTask calls
        // selectOtaManager again when it starts each package.
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            bound = true
            logVerbose("onServiceConnected ", logTag)
            otaBinder = service as? OtaService.OtaBinder
            otaService = otaBinder?.service
            otaService?.apply {
                selectOtaManager()?.apply {
                    setOtaListener(otaListener)

                }
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            bound = false
            logVerbose("onServiceDisconnected ", logTag)
        }

    }


    private suspend fun install() {
        setOtaStatus(OtaStatus.PrepareInstall)
        val otapacks = watchOtaResult!!.otapacks
        // Packages install in the order of their type. The sorted copy fills the queue, not the
        // original list.
        otapacks.sortedWith(VersioninfoByTypeComparator<Versioninfo>()).also {
            // Clearing before the check means entries from an earlier run never mix with this one,
            // even when the check fails.
            otaQueue.clear()
            val status = runOnIO { installCheck() }.await()
            // Only 0 starts the install. -1 and 1 to 6 go back to Prepare with the prepare-fail
            // dialog. -2 (no connection, dialog already shown) and any other code fall to else and
            // leave the status at PrepareInstall.
            when (status) {
                -1, 1, 2, 3, 4, 5, 6 -> {
                    runOnMain { setOtaStatus(OtaStatus.Prepare) }.await()
                    installPrepareFail(this@RtlOtaAc)
                }

                0 -> {
                    for (versioninfo in it) {
                        otaQueue.add(versioninfo)
                    }
                    // Set before disconnect2 and cleared only in startOtaTask's completion branch
                    // and in onDestroy.
                    BtHelper.connectBlocked = true
                    BtHelper.disconnect2()
                    runOnIO { startOtaTask() }.await()
                }

                else -> {

                }
            }

        }


    }

    private suspend fun installCheck(): Int {
        // The dialog is posted without awaiting it, and -2 is returned at once.
        if (!BtHelper.isConnected()) {
            runOnMain { bleNotConnectDia.show() }
            return -2
        }
        // For example, a reply whose third byte is 0 lets install proceed, while a two-byte reply
        // or a failed query gives -1 and returns to Prepare.
        val result = runOnIO { BtHelper.queryOtaState() }.awaitOrNull()
        // 第三个字节为检查结果，数据不足时按 -1 处理
        return if (result != null && result.size >= 3) result[2].toInt() else -1
    }

    private fun resetToPrepare() {
        // Besides returning to Prepare, this shows the download-fail dialog, whose OK button
        // finishes the activity.
        setOtaStatus(OtaStatus.Prepare)
        runOnUiThread {
            binding.run {
                downloadFailDia.show()
            }
        }

    }

    companion object {
        fun start(context: Context, watchOtaResult: SinwoWatchOtaResultsin? = null) {
            // Passing null, the default, makes initView fall back to the shared view-model value
            // instead of installing straight away.
            context.openActivity<RtlOtaAc>("watchOtaResultTest" to watchOtaResult)
        }
    }


}
