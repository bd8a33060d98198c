/*
 * Shows an app update prompt built from a LatestVersion, then reuses the same dialog to show
 * UpdateManager download state. onPrepare reads latestVersion to fill the title, notes and cancel
 * controls. Clicking update or install switches the view to the download panel through start and
 * requests the download. The listener callbacks then repaint that panel.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import com.android.template.app.lib_base.ext.setTextColorRes
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.more.languages.MultiLanguages
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.result.LatestVersion
import com.telnevio.sinworing.app.databinding.DiaAppUpdataBinding
import com.telnevio.sinworing.app.sinwoui.appversion.UpdateManager
import rxhttp.wrapper.entity.Progress

/**
 * Listens to UpdateManager from each show; it is unregistered when the dialog is dismissed.
 */
class AppUpdataDia(context: Context) :
    BaseDia<DiaAppUpdataBinding>(context), UpdateManager.LoadManagerListener {

    /**
     * Starts as an empty LatestVersion, so a dialog shown without setLatestVersion still fills its
     * views from default values.
     */
    private var latestVersion: LatestVersion? = LatestVersion()

    override fun onInitView() {
        setOnDismissListener { UpdateManager.removeListener(this) }
        viewBind.tvCancel.setOnThrottledClick { dismiss() }
        // Both buttons run the same steps: start paints the downloading state at once, before any
        // callback arrives, then the download is requested for the current latestVersion.
        viewBind.tvUpdate.setOnThrottledClick {
            start()
            UpdateManager.startDownload(latestVersion)
        }
        viewBind.tvInstall.setOnThrottledClick {
            start()
            UpdateManager.startDownload(latestVersion)
        }
    }

    override fun onPrepare() {
        super.onPrepare()
        // onPrepare runs on every show, so a dialog shown again after a dismiss listens again.
        UpdateManager.addListener(this)
        latestVersion?.let {
            // An updatemode of 1 hides cancel and viewV, matching setLatestVersion, which also
            // blocks back-press and outside-touch cancel for that mode.
            viewBind.tvCancel.setVisibleOrGone(it.updatemode != 1)
            viewBind.viewV.setVisibleOrGone(it.updatemode != 1)
            // Every v or V is removed before formatting, so a version of v2.1.0 appears as 2.1.0
            // in the title.
            viewBind.tvTitle.text = context.getString(R.string.app_updata_title)
                .format(it.version.replace("v", "", true))
            // The app language string is upper-cased and tested for ZH, so zh_CN or zh_TW both
            // pick desc_cn; any other language gets desc_en.
            viewBind.tvNote.text =
                if (MultiLanguages.getAppLanguage().toString().uppercase()
                        .contains("ZH")
                ) it.desc_cn else it.desc_en
        }
    }

    fun setLatestVersion(info: LatestVersion) {
        setCancelable(info.updatemode != 1)
        setCanceledOnTouchOutside(info.updatemode != 1)
        // Views are only filled from this value in onPrepare, so call this before show.
        latestVersion = info
    }

    override fun start() {
        viewBind.llDownload.setVisible()
        viewBind.llNor.setGone()
        viewBind.tvInstall.setEnabled(false)
        viewBind.tvDownloadTitle.setText(R.string.new_version_is_downloading)
        viewBind.progress.progress = 0
        viewBind.tvDownLoadDesc.setText(R.string.new_version_is_working_hard_to_update)
        viewBind.tvInstall.setTextColorRes(R.color.text_666)
        viewBind.tvInstall.setText(R.string.please_wait) // 下载中..
    }

    override fun onError(throwable: Throwable) {
        viewBind.llDownload.setVisible()
        viewBind.llNor.setGone()
        // Re-enables the install button so a click can request the download again with the same
        // latestVersion.
        viewBind.tvInstall.setEnabled(true)
        viewBind.tvDownloadTitle.setText(R.string.app_download_fail)
        viewBind.tvDownLoadDesc.setText(R.string.app_download_fail_reason)
        viewBind.tvInstall.setTextColorRes(R.color.button_blue)
        viewBind.tvInstall.setText(R.string.please_wait) // 失败处理
    }

    override fun showDownloadFinished() {
        // Each callback sets every panel view, so what is shown depends only on the last callback
        // received.
        viewBind.llDownload.setVisible()
        viewBind.llNor.setGone()
        viewBind.tvInstall.setEnabled(true)
        viewBind.tvDownloadTitle.setText(R.string.down_finish)
        viewBind.progress.progress = 100
        viewBind.tvDownLoadDesc.setText(R.string.down_finish)
        viewBind.tvInstall.setTextColorRes(R.color.button_blue)
        viewBind.tvInstall.setText(R.string.install_now) // 立即安装
    }

    override fun onDownloadProgress(progress: Progress) {
        viewBind.llDownload.setVisible()
        viewBind.llNor.setGone()
        viewBind.tvInstall.setEnabled(false)
        viewBind.tvDownloadTitle.setText(R.string.new_version_is_downloading)
        viewBind.progress.setProgress(progress.progress)
        viewBind.tvDownLoadDesc.setText(R.string.new_version_is_working_hard_to_update)
        viewBind.tvInstall.setTextColorRes(R.color.text_666)
        viewBind.tvInstall.setText(R.string.please_wait)
    }
}
