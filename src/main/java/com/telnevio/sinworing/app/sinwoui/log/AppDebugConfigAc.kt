/*
 * Debug settings screen with two switches: onInit copies the stored LocalData values into the log
 * and temp-filter switches, and onReady attaches change actions that write each toggle back to
 * LocalData.
 */
package com.telnevio.sinworing.app.sinwoui.log

import android.os.Bundle
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.showToastLong
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LocalData
import com.telnevio.sinworing.app.databinding.AcAppDebugConfigBinding

class AppDebugConfigAc : BaseActivity<BaseViewModel,AcAppDebugConfigBinding>() {
    override fun onInit(savedInstanceState: Bundle?) {
        binding.logSwitch.run {
            // Comparing with true means a null showLow value leaves the log switch unchecked.
            isChecked = LocalData.showLow.value == true
        }
        binding.tempFilterSwitch.run {
            isChecked = LocalData.tempFilter
        }
    }

    override fun onReady() {
        super.onReady()
        binding.logSwitch.setCheckedChangeAction {
            LocalData.showLow.value = it
        }
        binding.tempFilterSwitch.setCheckedChangeAction {
            LocalData.tempFilter = it
            // tempFilter is only stored here; the toast asks the user to restart the app for the
            // change to take effect.
            showToastLong("请重启APP使开关生效")
        }
    }
}
