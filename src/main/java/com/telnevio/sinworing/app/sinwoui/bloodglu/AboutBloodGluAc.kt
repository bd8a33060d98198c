/*
 * On init, the activity tints its title view with color_blood_glu_normal, and the safe call skips
 * this when getTitleView returns null. Its layout comes from AcLearnBloodGluBinding, and it adds
 * no view-model logic.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import android.os.Bundle
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.AcLearnBloodGluBinding

class AboutBloodGluAc : BaseActivity<BaseViewModel, AcLearnBloodGluBinding>() {

    override fun onInit(savedInstanceState: Bundle?) {
        getTitleView()?.setBackgroundColor(com.brinobex.product.ext.getColor(R.color.color_blood_glu_normal))
    }

}
