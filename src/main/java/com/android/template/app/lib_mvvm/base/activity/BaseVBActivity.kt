/*
 * Makes the ViewBinding from inflateBinding the activity's content view, stored in mBind and also
 * exposed as binding and mBinding.
 */
package com.android.template.app.lib_mvvm.base.activity

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.android.template.app.lib_mvvm.base.ext.inflateBinding
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel

/**
 *  ViewBinding Activity基类
 *
 */
abstract class BaseVBActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    /**
     * Unused while inflateContentView returns a view.
     */
    override val layoutId: Int = 0

    /**
     * Set during onCreate's content setup; reading it earlier throws.
     */
    lateinit var mBind: VB
    val binding: VB get() = mBind
    val mBinding: VB get() = mBind
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    
    override fun inflateContentView(): View? {
        mBind = inflateBinding()
        return mBind.root
    }
    
}
