/*
 * Activity base that adds a ViewModel to the binding setup: the VM class is read by reflection
 * from the subclass's generic arguments and fetched through ViewModelProvider, all before the
 * posted initView runs.
 */
package com.brinobex.product.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.brinobex.product.ext.inflateViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 提供ViewBinding+ViewModel的Activity基类，需要指定泛型VB+VM
 */
abstract class ProductBaseVMAct<VB : ViewBinding, VM : ProductViewModel> : ProductBaseAct() {

    lateinit var viewBind: VB
    lateinit var viewModel: VM
    private var rootView: View? = null

    private fun getVmClazz(obj: Any): Type {
        // The concrete activity must extend this class directly with concrete type arguments; for
        // MainAct : ProductBaseVMAct<MainBinding, MainVM>() the arguments are [MainBinding,
        // MainVM], and index 1 gives MainVM, while a deeper subclass makes the cast fail.
        return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
    }

    private fun initViewBinding() {
        viewBind = inflateViewBinding<VB>()
        rootView = viewBind.root
    }

    private fun initViewModel(): VM {
        return ViewModelProvider(this)[getVmClazz(this) as Class<VM>]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewBinding()
        setContentView(rootView)
        viewModel = initViewModel()
        rootView?.post {
            initView(savedInstanceState)
            onViewReady()
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    /** 通知View加载完成 */
    open fun onViewReady() {}

}
