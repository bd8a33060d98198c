/*
 * Collects five reminder settings from text fields and, once all are non-empty, converts them to
 * integers and passes them to BeDeviceConfigUtil.buildRemindConfig on the default dispatcher. That
 * call is awaited inside a lifecycle-bound coroutine, and the save button stays disabled until the
 * result is handled. A null result shows a no-response message; otherwise parseRemindAck decides
 * between the failure and success messages.
 */
package com.telnevio.sinworing.app.sinwoui.ethsetting

import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import android.os.Bundle
import com.android.template.app.lib_base.ext.runOnDefault
import com.blankj.utilcode.util.ToastUtils
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.be.BeDeviceConfigUtil
import com.telnevio.sinworing.app.databinding.AcRemindMethodSettingBinding

class DeviceRemindMethodSettingAc : BaseActivity<BaseViewModel, AcRemindMethodSettingBinding>() {

    override fun onInit(savedInstanceState: Bundle?) {
        mBinding.btRemindSave.isEnabled = true
    }

    override fun onReady() {
        mBinding.btRemindSave.let {
            it.setThrottledClick {
                // Trimming means a field holding only spaces ends up empty and fails the check
                // below, the same as an untouched field.
                val remindTimes = mBinding.etRemindTimes.text?.trim().toString()
                val remindDuration = mBinding.etRemindDuration.text?.trim().toString()
                val remindInterval = mBinding.etRemindInterval.text?.trim().toString()
                val remindFrequency = mBinding.etRemindFrequency.text?.trim().toString()
                val remindIntensity = mBinding.etRemindIntensity.text?.trim().toString()

                // Times, duration, interval, frequency and intensity must all be filled in before any request is sent.
                if (remindTimes.isNotEmpty() && remindDuration.isNotEmpty() && remindInterval.isNotEmpty() &&
                    remindFrequency.isNotEmpty() && remindIntensity.isNotEmpty()) {
                    launchLifecycle {
                        // The button is disabled before the background work starts, so taps during
                        // the request cannot launch a second, overlapping one.
                        mBinding.btRemindSave.isEnabled = false
                        // runOnDefault moves the build off the main thread, and await suspends
                        // this coroutine until it finishes, so the messages below always reflect
                        // the finished result.
                        val req = runOnDefault {
                            BeDeviceConfigUtil.buildRemindConfig(
                                remindTimes.toInt(),
                                remindDuration.toInt(),
                                remindInterval.toInt(),
                                remindFrequency.toInt(),
                                remindIntensity.toInt()
                            )
                        }.await()
                        if (req == null) {
                            ToastUtils.showShort(R.string.device_config_noresponse)
                        } else {
                            val ack = BeDeviceConfigUtil.parseRemindAck(req)
                            // Any acknowledgement below 1, for example 0, is shown as failure; 1
                            // or more is shown as success.
                            if (ack < 1) {
                                ToastUtils.showShort(R.string.device_config_failed)
                            } else {
                                ToastUtils.showShort(R.string.device_config_success)
                            }
                        }
                        // Both the null and non-null branches reach this line, so the button is
                        // usable again whatever the outcome.
                        mBinding.btRemindSave.isEnabled = true
                    }
                } else {
                    ToastUtils.showShort("次数、时长、间隔、频率和强度不能为空！")
                    mBinding.btRemindSave.isEnabled = true
                }
            }
        }
    }
}
