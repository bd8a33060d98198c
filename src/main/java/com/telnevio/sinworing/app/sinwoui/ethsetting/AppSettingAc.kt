/*
 * Settings screen that shows the current language name, opens the language and unit screens, and
 * offers two confirm dialogs. The quit dialog signs out locally; the logout dialog first calls the
 * view model's removeUser and signs out only if it reports success. Login state from LoginManager
 * shows or hides both buttons, and each dialog is built lazily on its first click.
 */
package com.telnevio.sinworing.app.sinwoui.ethsetting

import android.content.Intent
import android.os.Bundle
import com.android.template.app.lib_base.ext.launchOnNetLifecycle
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.AcAppSettingBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.showContextToastRes
import com.telnevio.sinworing.app.util.AppDataUtil
import com.telnevio.sinworing.app.util.LoginManager

class AppSettingAc : BaseActivity<AppSettingVm, AcAppSettingBinding>() {

    override fun initObserver() {
        super.initObserver()
        // The value is force-unwrapped, so a null login value throws; true shows both buttons and
        // false hides them.
        LoginManager.loginLive.observe(this) {
            binding.btQuit.setVisibleOrGone(it!!)
            binding.btLogout.setVisibleOrGone(it)
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        launchOnNetLifecycle {
            // The language lookup runs on the default dispatcher, and its awaited item's
            // languageName fills the text view.
            binding.tvLanguage.text = runOnDefault {
                AppDataUtil.getLanguageItem(this@AppSettingAc)
            }.await().languageName
        }
    }

    override fun onReady() {
        super.onReady()
        binding.rlLanguage.setOnThrottledClick {
            Intent(this, LanguageAc::class.java).let(this::startActivity)
        }
        binding.rlUnit.setOnThrottledClick {
            Intent(this, AppUnitSetAc::class.java).let(this::startActivity)
        }
        binding.btQuit.setOnThrottledClick {
            quitDialog.show()
        }

        binding.btLogout.setOnThrottledClick {
            logoutDialog.show()
        }
    }

    val quitDialog by lazy {
        CommonDialog(this).apply {
            setTitleResId(R.string.mine_setting_more_signout_string)
            setOkResId(R.string.mine_setting_more_signout_string)
            // Confirming here clears the login and closes the screen without any network call.
            setOkAction {
                LoginManager.logout()
                finish()
            }
        }
    }

    val logoutDialog by lazy {
        CommonDialog(this).apply {
            setTitleResId(R.string.mine_setting_more_logout_string)
            setOkAction {
                showLoadDialog()
                this@AppSettingAc.launchOnNetLifecycle {
                    // Every emission hides the loading dialog; only success == true logs out and
                    // finishes, while false or a null result shows the failure toast.
                    viewModel.removeUser().collect {
                        hideLoadDialog()
                        if (it?.success == true) {
                            LoginManager.logout()
                            finish()
                        } else this@AppSettingAc.showContextToastRes(R.string.mine_setting_more_signout_fail)
                    }
                }
            }
        }
    }

}
