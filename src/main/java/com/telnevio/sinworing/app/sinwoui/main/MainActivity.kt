package com.telnevio.sinworing.app.sinwoui.main

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.android.template.app.lib_base.ext.logBanner
import com.android.template.app.lib_base.ext.runOnDefault
import com.brinobex.product.ext.openNotificationSettings
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwonet.HttpRequest
import com.telnevio.sinworing.app.sinwoui.menstrual.MenstrualUtil
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper
import com.telnevio.sinworing.app.util.The3rdAuthUtil
import kotlinx.coroutines.launch

class MainActivity {

    /**
     * Ordered home, sleep, active, health, matching mainUnSelectIcon entry for entry.
     */
    private val mainSelectIcon by lazy {
        listOf(
            R.drawable.sinwo_ic_main_tab_home_on,
            R.drawable.sinwo_ic_main_tab_sleep_on,
            R.drawable.sinwo_ic_main_tab_active_on,
            R.drawable.sinwo_ic_main_tab_health_on
        )
    }

    private val mainUnSelectIcon by lazy {
        listOf(
            R.drawable.sinwo_ic_main_tab_home_off,
            R.drawable.sinwo_ic_main_tab_sleep_off,
            R.drawable.sinwo_ic_main_tab_active_off,
            R.drawable.sinwo_ic_main_tab_health_off
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        mainActivityCompose {
            logger.d { "**********MainActivity init head.............." }

            logger.d { "**********MainActivity init foot.............." }
        }

        lifecycleScope.launch {
            // Runs only when moodMonitoring is exactly 1. A null watch config makes the safe call
            // yield null, so the check is skipped.
            if ((DeviceManager.watchConfigLive2.value)?.moodMonitoring == 1) {
                The3rdAuthUtil.checkAuthorizeStateByType(getDeviceMac(), The3rdAuthUtil.AuthType.MOOD)
            }

            // Each step is awaited before the next is launched, so the startup work runs strictly
            // in this order on the default dispatcher.
            runOnDefault { startupStep1() }.await()

            runOnDefault { CareHelper.start() }.await()

            runOnDefault {
                logBanner("**********更新第三方访问和认证信息**********")
                The3rdAuthUtil.refreshAuthInfo("", System.currentTimeMillis())
            }.await()

            runOnDefault {
                logBanner("**********APP启动，上报设备激活信息**********")
                // Without bound-device info no activation request is sent at all; the block
                // returns early.
                if (null == DeviceManager.watchAbout) {
                    logBanner("开始上报服务器失败,设备信息为空!请绑定设备获取!..")
                    return@runOnDefault Unit
                }
                //设备激活
                HttpRequest.activateDevice(
                    DeviceManager.watchAbout!!,
                    LocalSave.deviceActivate2,
                    HttpRequest.deviceActivationPath
                )
                // Any state other than exactly "0" sends the ECG activation.
                if (LocalSave.deviceActivate2.ecg_activate_state != "0") {
                    HttpRequest.activateDevice(
                        DeviceManager.watchAbout!!,
                        LocalSave.deviceActivate2,
                        HttpRequest.ecgActivationPath
                    )
                    Success(Unit)
                } else {
                    OtherWise
                }
                //血糖激活
                if (LocalSave.deviceActivate2.glu_activate_state != "0") {
                    HttpRequest.activateDevice(
                        DeviceManager.watchAbout!!,
                        LocalSave.deviceActivate2,
                        HttpRequest.gluActivationPath
                    )
                    Success(Unit)
                } else {
                    OtherWise
                }
                //情绪激活
                if (LocalSave.deviceActivate2.mood_activate_state != "0") {
                    HttpRequest.activateDevice(
                        DeviceManager.watchAbout!!,
                        LocalSave.deviceActivate2,
                        HttpRequest.moodActivationPath
                    )
                    Success(Unit)
                } else {
                    OtherWise
                }
            }.await()
        }
    }

    override fun onResume() {
        super.onResume()
        logger.d { "**********MainActivity onResume............." }
        lifecycleScope.launch {
            //预测时间
            runOnDefault {
                val nowMillis = System.currentTimeMillis()
                MenstrualUtil.predictNext(nowMillis)
            }.await()
        }
    }


    private class OpenNotifyConfirm(private val activity: MainActivity) {
        fun onDialogConfirmed(it: CommonDialog) {
            openNotificationSettings(activity)
        }
    }
}
