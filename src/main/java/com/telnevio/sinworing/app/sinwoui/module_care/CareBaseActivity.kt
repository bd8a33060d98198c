/*
 * Base activity for the care screens: it hides the title bar and, once onInit runs, holds the
 * support fragment manager for subclasses.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.base.BaseActivity

/**
 * 关怀模块基本Activity
 */
abstract class CareBaseActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>() {
    var fragmentManager: FragmentManager? = null
    /**
     * Never assigned in this class, so it stays null until other code sets it.
     */
    var fragment: CareBaseFragment<*, *>? = null

    override fun onInit(savedInstanceState: Bundle?) {
        // fragmentManager stays null until this callback runs.
        fragmentManager = supportFragmentManager
    }

    override fun hasTitleBar(): Boolean {
        return false
    }
}
