/*
 * Fragment base combining binding and ViewModel: onCreateView inflates VB and obtains VM, then
 * onViewCreated posts initView and onViewReady, so both fields are set by the time those run.
 */
package com.brinobex.product.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.brinobex.product.ext.inflateViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 提供ViewBinding+ViewModel的Fragment基类，需要指定泛型VB+VM
 */
abstract class ProductBaseVMFrag<VB : ViewBinding, VM : ProductViewModel> : ProductBaseFrag() {

    lateinit var viewBind: VB
    lateinit var viewModel: VM
    private var rootView: View? = null

    private fun getVmClazz(obj: Any): Type {
        // Index 1 is VM among the direct superclass's type arguments, so the concrete fragment
        // must extend this class directly with concrete types, or the ParameterizedType cast
        // fails.
        return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
    }

    private fun initViewModel(): VM {
        // The provider is scoped to this fragment, so recreating the view returns the same VM
        // instance as long as the fragment's ViewModel store is kept.
        return ViewModelProvider(this)[getVmClazz(this) as Class<VM>]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBind = inflateViewBinding<VB>(inflater, container, false)
        rootView = viewBind.root
        viewModel = initViewModel()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView?.post {
            initView(savedInstanceState)
            onViewReady()
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    /** 通知View加载完成 */
    open fun onViewReady() {}

}
