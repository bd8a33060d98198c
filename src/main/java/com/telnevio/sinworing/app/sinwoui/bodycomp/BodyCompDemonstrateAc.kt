/*
 * An activity whose only work is styling the title bar: it gets the app background colour, white
 * text and a custom back icon, and the activity asks for dark system bars by returning false from
 * isLightSystemBars. onInit does nothing, so all content comes from the bound layout.
 */
package com.telnevio.sinworing.app.sinwoui.bodycomp

import android.os.Bundle
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_mvvm.base.activity.BaseSimpleActivity
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.BodyCompDemonstrateAcBinding

/**
 *  desc   : 体成分-示范页
 *
 */
class BodyCompDemonstrateAc : BaseSimpleActivity<BaseViewModel, BodyCompDemonstrateAcBinding>() {

    override fun initTitleBar() {
        super.initTitleBar()
        titleView?.apply {
            setBackgroundColor(getColor(R.color.app_bg_color))
            setTextColor(getColor(R.color.white))
            setLeftIconRes(R.drawable.sinwo_ic_title_left)
        }
    }

    override fun isLightSystemBars(): Boolean {
        return false
    }

    override fun onInit(savedInstanceState: Bundle?) {

    }
}
