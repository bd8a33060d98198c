/*
 * Makes the view-model fragment base take its view from a ViewBinding, inflated by reflection from
 * the VB type argument, so the layout id is not used. The binding exists from inflateView until
 * onDestroyView clears it. binding, mBind, mBinding and requireBinding all throw if they are read
 * outside that span.
 */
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

    private var _binding: VB? = null
    val binding: VB get() = _binding!!
    val mBind: VB get() = binding
    val mBinding: VB get() = binding
    private var layoutResId: Int = 0

    override fun getLayoutId(): Int = layoutResId

    fun requireBinding(): VB = binding

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // This is called from onCreateView, so the binding is set before onViewCreated runs the
        // init hooks.
        _binding = inflateBinding(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
