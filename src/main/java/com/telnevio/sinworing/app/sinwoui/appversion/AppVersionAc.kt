/*
 * Shows the app's version screen: it displays the installed version, asks the view model for the
 * latest release and, when the server flags a newer one, offers to download it. Version results
 * arrive through the uploadStatus observer and are stored in latestVersion, and refreshVersionView
 * turns that state into label and button texts. The single button btRecover either starts the
 * download through UpdateManager or re-runs the version query, depending on isNewerVersion.
 * UpdateManager's listener drives the button text and enabled state during a download, and a
 * failed query or download opens a retry dialog that runs the same action as the button.
 */
package com.telnevio.sinworing.app.sinwoui.appversion

import android.annotation.SuppressLint
import android.os.Bundle
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.drake.serialize.intent.startActivity
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.more.languages.MultiLanguages
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.bean.result.SinwoGetAppLatestVersionResultsin
import com.telnevio.sinworing.app.databinding.AcAppVersionBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.isDebug
import com.telnevio.sinworing.app.sinwoui.appversion.update_recoed.AppUpdateRecordAc
import com.telnevio.sinworing.app.sinwoviewmodel.AppUploadVm
import com.telnevio.sinworing.app.sinwoviewmodel.UpLoadStatus
import rxhttp.wrapper.entity.Progress
import java.util.Locale

/**
 * Version shown whenever no newer release is known; initView, refreshVersionView, resetVersionView
 * and showUpdating each format it into mine_setting_updata_string.
 */
private const val APP_VERSION = "1.0.2"
class AppVersionAc : BaseActivity<AppUploadVm, AcAppVersionBinding>() {
    /**
     * Application-scoped instance, read in initView to reuse a result that is already there; first
     * access throws if App.instance is null.
     */
    val appUploadVm: AppUploadVm by lazy {
        val app = App.instance
            ?: throw NullPointerException("Application没有继承BaseApplication类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(AppUploadVm::class.java)
    }
    /**
     * Last successful version result; while it is null, refreshVersionView falls back to
     * resetVersionView.
     */
    private var latestVersion: SinwoGetAppLatestVersionResultsin? = null
    /**
     * Decides what btRecover does: set true only when refreshVersionView sees newerversion == 1,
     * and set false by showUpdating and resetVersionView.
     */
    private var isNewerVersion: Boolean = false
    override fun enableDefaultFeature(): Boolean {
        return false
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        binding.tvVersion.text = String.format(getString(R.string.mine_setting_updata_string),APP_VERSION)


        // Seeds the screen from a cached Success before the fresh query answers; any other state
        // leaves latestVersion null, so the reset view is shown.
        latestVersion = (appUploadVm.uploadStatus.value as? UpLoadStatus.Success)?.data
        refreshVersionView()
        mViewModel.getLastApp()
        // The history shortcut in the title bar is added only when isDebug() is true.
        if (isDebug()) {
            titleView?.setRightIconRes(R.drawable.sinwo_ic_history_data)
            titleView?.setRightIconVisible(true)
            titleView?.setRightIconClickListener {
                startActivity<AppUpdateRecordAc>()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewClick() {
        super.onBindViewClick()
        binding.btRecover.setOnThrottledClick {
            retryShowDownloadFailAction()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Loading disables the button, Success stores and renders the result, and Fail resets the
        // view and offers a retry.
        mViewModel.uploadStatus.observe(this) {
            when (it) {
                is UpLoadStatus.Loading -> {
                    logDebug("加载中")
                    showUpdating()
                }

                is UpLoadStatus.Success -> {
                    it?.let {
                        latestVersion = it.data
                        refreshVersionView()
                    }
                    logDebug("加载完成")
                }
                is UpLoadStatus.Fail -> {
                    // Resetting first re-enables the button and clears isNewerVersion, so a later
                    // press re-queries instead of downloading.
                    resetVersionView()

                    logDebug("加载失败")
                    retryShowDownloadFail()
                }
            }
        }
        // Download callbacks only change btRecover; each body runs inside runCatching, so an
        // exception while touching the views is swallowed.
        UpdateManager
            .setLoadManagerListener(object : UpdateManager.LoadManagerListener {
                override fun start() {
                    runCatching {
                        binding.btRecover.isEnabled = false
                    }
                }

                @SuppressLint("SetTextI18n")
                override fun onDownloadProgress(progress: Progress) {
                    runCatching {
                        binding.btRecover.isEnabled = false
                        // The progress value is formatted into mine_setting_updataing_progress,
                        // and the button stays disabled until the download finishes or fails.
                        binding.btRecover.text =
                            String.format(
                                getString(R.string.mine_setting_updataing_progress),
                                progress.progress
                            )
                    }
                }

                override fun showDownloadFinished() {
                    runCatching {
                        binding.btRecover.setText(R.string.mine_setting_go_to_updata)
                        binding.btRecover.isEnabled = true
                    }
                }

                override fun onError(throwable: Throwable) {
                    runCatching {
                        binding.btRecover.isEnabled = true
                        binding.btRecover.setText(R.string.mine_setting_go_to_updata)
                        retryShowDownloadFail()
                    }
                }
            }, this)

    }

    /**
     * Built on first failure and reused afterwards; its OK button runs the same action as
     * btRecover.
     */
    private val downFilaDialog: CommonDialog by lazy {
        CommonDialog(this).apply {
            setIconResId(R.drawable.sinwo_no_device_icon)
            setTitleText(getString(R.string.update_download_fail_title))
            setContent(getString(R.string.dialog_updata_fail_connext))
            setOkResId(R.string.try_again)
            setCancelAction {

            }
            setOkAction {
                retryShowDownloadFailAction()
            }
        }
    }

    // Starts the download when a newer version is known, otherwise queries the latest version again.
    private fun retryShowDownloadFailAction(){
        when {
            isNewerVersion && latestVersion?.versioninfo != null ->
                UpdateManager.startDownload(latestVersion!!.versioninfo)

            else -> {
                mViewModel.getLastApp()
            }
        }
    }
    private fun retryShowDownloadFail(){
        downFilaDialog.show()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshVersionView() {
        // The !! uses below rely on this early return; the property is not changed between the
        // check and those reads.
        if (null == latestVersion){
            resetVersionView()
            return
        }
        // Only exactly 1 counts as newer; any other value, such as 0, takes the up-to-date branch.
        if (1 == latestVersion!!.newerversion) {
            //需要更新
            isNewerVersion = true
            binding.tvNewVersionShow.setVisible()
            binding.btRecover.isEnabled = true
            // The language code is upper-cased before the check, so "zh-CN" becomes "ZH-CN",
            // matches, and selects desc_cn; any code without "ZH" gets desc_en.
            binding.tvNewVersionShow.text =  if(MultiLanguages.getLanguage().uppercase(Locale.ROOT).contains("ZH")) latestVersion!!.versioninfo.desc_cn else latestVersion!!.versioninfo.desc_en
            // Every 'v' or 'V' is removed, so a server version "V1.0.3" is shown as 1.0.3.
            binding.tvVersion.text = String.format(getString(R.string.mine_setting_updata_string),latestVersion!!.versioninfo.version.replace("v","", ignoreCase = true))
            binding.tvStatus.text = getString(R.string.mine_setting_updata_log)
            binding.btRecover.text = getString(R.string.mine_setting_go_to_updata)
        } else {
            //不需要更新
            isNewerVersion = false
            binding.tvNewVersionShow.setGone()
            binding.btRecover.isEnabled = true
            binding.tvVersion.text = String.format(getString(R.string.mine_setting_updata_string),APP_VERSION)
            binding.tvStatus.text = getString(R.string.mine_setting_updataing_is_new)
            binding.btRecover.text = getString(R.string.ota_update_check_upload)
        }
    }

    /**
     * Unlike refreshVersionView, this leaves tvStatus as it was, so the previous status text stays
     * visible.
     */
    private fun resetVersionView(){
        isNewerVersion = false
        binding.tvNewVersionShow.setGone()
        binding.btRecover.isEnabled = true
        binding.tvVersion.text = String.format(getString(R.string.mine_setting_updata_string),APP_VERSION)
        binding.btRecover.text = getString(R.string.mine_setting_updata_title)
    }

    @SuppressLint("SetTextI18n")
    fun showUpdating() {
        isNewerVersion = false
        binding.tvNewVersionShow.setGone()
        binding.btRecover.isEnabled = false
        binding.tvVersion.text = String.format(getString(R.string.mine_setting_updata_string),APP_VERSION)
        binding.btRecover.text = getString(R.string.mine_setting_updataing)
        binding.tvStatus.text = getString(R.string.mine_setting_updataing_desc)
    }

}
