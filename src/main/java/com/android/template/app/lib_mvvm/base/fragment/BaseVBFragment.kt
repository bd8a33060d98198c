package com.android.template.app.lib_mvvm.base.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.android.template.app.lib_mvvm.base.ext.inflateBinding
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel

/**
 * Fragment基类，使用View Binding
 */
abstract class BaseVBFragment<VM : BaseViewModel, VB : ViewBinding> :
    BaseVmFragment<VM>() {

    private var binding: ViewBinding? = null
    /**
     * Stays 0; read only if inflateView returns null.
     */
    private var layoutResId: Int = 0

    override fun getLayoutId(): Int = layoutResId

    /**
     * Throws outside onCreateView through onDestroyView.
     */
    fun requireBinding(): ViewBinding = binding!!

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = inflateBinding(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after teardown so no view references are kept.
        binding = null
    }
}
