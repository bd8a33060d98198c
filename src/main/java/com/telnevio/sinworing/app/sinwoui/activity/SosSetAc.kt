/*
 * Shows a screen whose one button opens the system Settings app. Beyond what BaseActivity already
 * provides, it holds no state and registers no observers.
 */
package com.telnevio.sinworing.app.sinwoui.activity

import android.content.Intent
import android.os.Bundle
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.SosContactAcBinding

class SosSetAc : BaseActivity<BaseViewModel, SosContactAcBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        binding.toSet.setThrottledClick {
            // ACTION_SETTINGS opens the device's main settings screen, not a specific page, so the
            // user has to navigate from there.
            startActivity(Intent(android.provider.Settings.ACTION_SETTINGS))
        }
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun createObserver() {
        super.createObserver()
    }
}
