/*
 * Activity on BaseActivity with the AcKeepActiveBinding layout; onInit does no setup, so it shows
 * only its bound layout.
 */
package com.telnevio.sinworing.app.sinwoui.MsgNotify

import android.os.Bundle
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.AcKeepActiveBinding

class KeepActiveAc :BaseActivity<BaseViewModel,AcKeepActiveBinding>() {


    override fun onInit(savedInstanceState: Bundle?) {
    }

}
