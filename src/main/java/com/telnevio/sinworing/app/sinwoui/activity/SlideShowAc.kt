/*
 * A screen with no setup of its own: onInit does nothing and enableDefaultFeature returns false,
 * so it only brings up BaseActivity with the SlideShowAcBinding layout.
 */
package com.telnevio.sinworing.app.sinwoui.activity

import android.os.Bundle
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.SlideShowAcBinding

class SlideShowAc : BaseActivity<BaseViewModel, SlideShowAcBinding>() {

    override fun onInit(savedInstanceState: Bundle?) {
    }

    override fun enableDefaultFeature(): Boolean {
        return false
    }

}
