/*
 * Inflates the VB binding and makes its root the content view, then posts initView and onViewReady
 * to the root, so subclass setup runs after onCreate has returned.
 */
package com.brinobex.product.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.brinobex.product.ext.inflateViewBinding

/**
 * 提供ViewBinding的Activity基类，需要指定泛型VB
 */
abstract class ProductBaseVBAct<VB : ViewBinding> : ProductBaseAct() {

    lateinit var viewBind: VB
    private var rootView: View? = null

    private fun initViewBinding() {
        viewBind = inflateViewBinding<VB>()
        rootView = viewBind.root
    }

    /**
     * super.onCreate runs first so the base window setup happens before inflation, and viewBind is
     * assigned before the post, so initView can use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewBinding()
        setContentView(rootView)
        rootView?.post {
            initView(savedInstanceState)
            onViewReady()
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    /** 通知View加载完成 */
    open fun onViewReady() {}

}
