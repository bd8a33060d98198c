/*
 * Drives a settings screen whose rows open the version, feedback, agreement and privacy pages, and
 * whose account rows either sign out locally or remove the account on the server. onInit decides
 * which rows are visible from the login state, the distribution channel and the stored user type.
 * onReady wires throttled clicks to pages or to lazily built confirmation dialogs. Log upload
 * hands a listener to the view model, and its callbacks report progress through one shared loading
 * dialog on the UI thread.
 */
package com.telnevio.sinworing.app.sinwoui.module_device

import android.os.Bundle
import android.widget.Toast
import com.android.template.app.lib_base.ext.launchOnActivity
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.drake.serialize.intent.openActivity
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.AcMoreBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwocomp.dia.MsgLoadDialog
import com.telnevio.sinworing.app.sinwoext.showContextToastRes
import com.telnevio.sinworing.app.sinwoui.appversion.AppVersionAc
import com.telnevio.sinworing.app.sinwoui.ethsetting.FeedbackAc
import com.telnevio.sinworing.app.sinwoui.privacy.PrivacyAc
import com.telnevio.sinworing.app.util.AppDataUtil
import com.telnevio.sinworing.app.util.ChannelUtil
import com.telnevio.sinworing.app.util.LoginManager
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeCompat

@Suppress("DEPRECATION")
class MoreAc : BaseActivity<MoreVm, AcMoreBinding> () {

    /**
     * Built on first show. Confirming only clears the local login through LoginManager, with no
     * server call, and then closes the screen.
     */
    private val quitDialog by lazy { CommonDialog(this).apply {
        setTitleResId(R.string.mine_setting_more_signout_string)
        setOkResId(R.string.mine_setting_more_signout_string)
        setOkAction {
            LoginManager.logout()
            finish()
        }
    } }

    /**
     * The load dialog opens before the coroutine starts and is hidden on every emission of the
     * removal flow. The user is logged out and the screen finishes only when an emission reports
     * success.
     */
    private val logoutDialog by lazy { CommonDialog(this).apply {
        setTitleResId(R.string.mine_setting_more_logout_string)
        setOkAction {
            showLoadDialog()
            launchOnActivity(this@MoreAc) {
                viewModel.removeUser().collect {
                    hideLoadDialog()
                    // A null emission and a response with success false both take this branch, so
                    // the user stays logged in and sees a failure toast.
                    if (it == null || !it.success) {
                        this@MoreAc.showContextToastRes(R.string.mine_setting_more_signout_fail)
                    } else {
                        LoginManager.logout()
                        finish()
                    }
                }
            }
        }
    } }

    private val uploadLogfileDialog by lazy { CommonDialog(this).apply {
        setTitleResId(R.string.dialog_log_upload_title)
        setContentResId(R.string.dialog_log_upload_content)
        setOkResId(R.string.determine)
        setCancelResId(R.string.cancel)
        setOkAction {
            showLoadDialog()
            this@MoreAc.startLogUpload()
            // This runs as soon as startLogUpload returns, so the load dialog covers only starting
            // the upload, while ossDialog shows its progress.
            hideLoadDialog()
        }
    } }

    /**
     * One instance is shared by every upload callback, so each callback overwrites the text that
     * the previous one set.
     */
    private val ossDialog by lazy { MsgLoadDialog(this) }

    override fun onInit(savedInstanceState: Bundle?) {
        // Visibility of the account rows is set only here, from the login state when the screen is
        // created.
        binding.quit.setVisibleOrGone(LoginManager.isLoggedIn())
        binding.logout.setVisibleOrGone(LoginManager.isLoggedIn())

        // Turns off AutoSize density adaptation for both the resources and the activity, so this
        // screen uses the system metrics.
        AutoSizeCompat.cancelAdapt(resources)
        AutoSize.cancelAdapt(this)
        val channel = ChannelUtil.getChannel()

        // The match ignores case. For any other channel, the contact row keeps whatever visibility
        // its layout gives it.
        if (channel.equals("oppo_store", true)) {
            binding.contactUs.setVisibleOrGone(true)
            binding.contactUsLine.setVisibleOrGone(true)
        }

        // The upload row needs a stored user whose usertype is above 1. For example, usertype 2
        // shows the row, while 1 or no user leaves it at the layout default.
        val userInfo = LoginManager.getUserInfo()
        if (userInfo != null) {
            val userLevel = userInfo.usertype
            val userTyp = LoginManager.getUserInfo()?.usertype
            logInfo(userTyp,"用户账号类型为")

            // 用户类型大于 1 时显示上传日志入口
            if (userLevel > 1) {
                binding.uploadLog.setVisibleOrGone(true)
                binding.uploadLogLine.setVisibleOrGone(true)
            }
        }
    }

    override fun onReady() {
        binding.run {

            version.setOnThrottledClick { openActivity<AppVersionAc>() }
            contactUs.setOnThrottledClick { openActivity<FeedbackAc>() }

            userAgreement.setOnThrottledClick {
                // The URL is composed from the agreement base URL and the agreement language code
                // before the page opens.
                PrivacyAc.start(
                    this@MoreAc,
                    AppDataUtil.buildUrl(AppConstants.agreementBaseUrl(),
                    AppConstants.agreementLanguage()),
                    getString(R.string.user_agreement),
                    true
                )
            }

            privacy.setOnThrottledClick {
                PrivacyAc.start(
                    this@MoreAc,
                    AppDataUtil.buildUrl(AppConstants.privacyBaseUrl(), AppConstants.privacyLanguage()),
                    getString(R.string.privacy_policy),
                    true
                )
            }

            // These three account rows use a different throttled-click extension from the
            // navigation rows above.
            uploadLog.setThrottledClick {

                uploadLogfileDialog.show()

            }

            quit.setThrottledClick {

                quitDialog.show()

            }

            logout.setThrottledClick {

                logoutDialog.show()
            }
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
    }

    /**
     * Passes this activity and a listener to the view model. runOnUiThread keeps every dialog and
     * toast change on the main thread, whatever thread a callback arrives on.
     */
    fun startLogUpload() {
        viewModel.uploadLogToOSS(this, object : OssStatusListener {
            override fun onProgress(progress: Int) {
                logDebug("onOssProgress ${progress}%")
                runOnUiThread {
                    ossDialog.setMsgText("进度${progress}%")
                }
            }

            // This is the only callback that shows the dialog. onSuccess and onError are the ones
            // that hide it.
            override fun onStart() {
                logDebug("onLoading")
                runOnUiThread {
                    ossDialog.setMsgText("正在上传日志")
                    ossDialog.show()
                }

            }

            override fun onSuccess() {
                logDebug("onSuccess")
                runOnUiThread {
                    ossDialog.setMsgText("上传成功")
                    ossDialog.hide()
                }
            }

            // Only replaces the text, so the dialog stays visible.
            override fun onFinish() {
                logDebug("onOssStart")
                runOnUiThread {
                    ossDialog.setMsgText("开始上传")
                }
            }

            // The error message is appended both to the dialog text and to a long toast before the
            // dialog hides.
            override fun onError(errorMsg: String) {
                logDebug("onError")
                runOnUiThread {
                    ossDialog.setMsgText("上传失败"+errorMsg)
                    Toast.makeText(this@MoreAc, "上传失败" + errorMsg, Toast.LENGTH_LONG).show()
                    ossDialog.hide()
                }
            }

            override fun onCancel() {
                logDebug("onZip")
                runOnUiThread {
                    ossDialog.setMsgText("正在 打包")
                }
            }
        })
    }
}
