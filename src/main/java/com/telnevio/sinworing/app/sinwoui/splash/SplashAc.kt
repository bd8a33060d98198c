/*
 * Splash screen that decides where the app starts. On launch it records the first-start time once,
 * sets up the status bar, edge-to-edge layout and region, then checks the saved consent flag. If
 * consent was already given, it waits two seconds and moves on. Otherwise it shows a privacy
 * dialog that the user cannot dismiss, and moving on happens only from that dialog's OK action.
 * Moving on opens LoginSplashAc or MainActivity, depending on LocalData.toLoginSplash, and then
 * finishes the splash.
 */
package com.telnevio.sinworing.app.sinwoui.splash

import android.content.Intent
import android.os.Bundle
import com.android.template.app.lib_base.ext.launchScope
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.enableEdgeToEdge
import com.brinobex.product.ext.setDarkStatusBar
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LocalData
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.deviceMac
import com.telnevio.sinworing.app.databinding.AcSplashBinding
import com.telnevio.sinworing.app.sinwocomp.dia.PrivacyDia
import com.telnevio.sinworing.app.sinwoext.finishAllActivities
import com.telnevio.sinworing.app.sinwoui.main.MainActivity
import com.telnevio.sinworing.app.sinwoui.privacy.PrivacyAc
import com.telnevio.sinworing.app.util.AppDataUtil
import com.telnevio.sinworing.app.util.RegionUtils
import kotlinx.coroutines.delay
import me.jessyan.autosize.internal.CancelAdapt

class SplashAc : BaseActivity<BaseViewModel, AcSplashBinding>(),CancelAdapt{

    private fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }

    /**
     * Only onInit passes true, for users who already agreed, which holds the splash for 2000 ms.
     * The consent path passes false and navigates at once.
     */
    private fun nextStep(needDelay: Boolean) {
        launchScope {
            if (needDelay) delay(2000)
            if (LocalData.toLoginSplash) {
                startActivity(Intent(this@SplashAc, LoginSplashAc::class.java))
            } else {
                navigateToMain()
            }
            // Finishing after either start takes the splash out of the back stack.
            finish()
        }
    }

    private fun initRegion() {
        RegionUtils.globalRegion()
    }

    /**
     * Lazy, so the dialog is built only when consent is missing.
     */
    private val privacyDialog: PrivacyDia by lazy {
        PrivacyDia(this).apply {
            setCancelable(false)
            // Both link actions open PrivacyAc with a URL built from a base URL and a language
            // value, so the dialog stays in place while the document is read.
            privacy1Action = {
                val url = AppDataUtil.buildUrl(
                    AppConstants.agreementBaseUrl(),
                    AppConstants.agreementLanguage()
                )
                PrivacyAc.start(this@SplashAc, url, getString(R.string.user_agreement), false)
            }
            privacy2Action = {
                val url = AppDataUtil.buildUrl(
                    AppConstants.privacyBaseUrl(),
                    AppConstants.privacyLanguage()
                )
                PrivacyAc.start(this@SplashAc, url, getString(R.string.privacy_policy), false)
            }
            okAction = {
                LocalSave.agree = true
                BtHelper.apply {
                    setConnectBlocked(false)
                    connect2(deviceMac)
                }
                App.instance.initOnce()
                nextStep(false)
            }
            cancelAction = {
                finishAllActivities()
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // A negative value counts as unset. Only the first launch writes the timestamp, and later
        // launches keep it.
        if (LocalData.firstStartTimeInMillis < 0) {
            LocalData.firstStartTimeInMillis = System.currentTimeMillis()
        }
        setDarkStatusBar()
        enableEdgeToEdge()
        initRegion()
        if (LocalSave.agree) {
            nextStep(true)
        } else {
            privacyDialog.show()
        }
    }

    override fun hasTitleBar(): Boolean = false



}
