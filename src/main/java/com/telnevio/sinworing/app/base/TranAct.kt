/*
 * Activity bound to TranActBinding and a plain BaseViewModel. Its onInit is empty, so it adds no
 * setup beyond BaseActivity.
 */
package com.telnevio.sinworing.app.base

import android.os.Bundle
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.databinding.TranActBinding

class TranAct : BaseActivity<BaseViewModel, TranActBinding>() {

    override fun onInit(savedInstanceState: Bundle?) {

    }
}
