/*
 * Fragment counterpart of the binding base: onCreateView inflates VB and returns its root, and
 * onViewCreated posts initView followed by onViewReady to the root's queue, so both run after
 * these callbacks have returned.
 */
package com.brinobex.product.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.brinobex.product.ext.inflateViewBinding

/**
 * 提供ViewBinding的Fragment基类，需要指定泛型VB
 */
abstract class ProductBaseVBFrag<VB : ViewBinding> : ProductBaseFrag() {

    lateinit var viewBind: VB
    private var rootView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment returns the root view and the fragment
        // manager adds it to the container itself.
        viewBind = inflateViewBinding<VB>(inflater, container, false)
        rootView = viewBind.root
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
