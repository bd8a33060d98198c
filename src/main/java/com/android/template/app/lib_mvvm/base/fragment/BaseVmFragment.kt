/*
 * Drives a fragment's setup around a view model whose class is its first type argument.
 * onCreateView takes the view from inflateView, or otherwise inflates getLayoutId. onViewCreated
 * then creates the view model and runs initView, initData, initObserver, onBindViewClick,
 * onInitialized and onViewReady in that order. On resume, a lazy load is scheduled through a
 * main-looper Handler. lazyInitAllowed is cleared after the load and reset for each new view, so
 * the load runs at most once per view.
 */
package com.android.template.app.lib_mvvm.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.android.template.app.lib_mvvm.base.ext.getGenericClass
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel

/**
 * Fragment基类
 */
abstract class BaseVmFragment<VM : BaseViewModel> : BaseInitFragment() {
    private var inflatedView: View? = null
    /**
     * False only after performLazyInit has run for the current view; onCreateView and
     * onDestroyView set it back to true.
     */
    private var lazyInitAllowed: Boolean = true

    // 初始化数据
    open fun initData(savedInstanceState: Bundle?) {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initObserver() {}

    open fun onBindViewClick() {}

    open fun lazyLoadData() {}

    /** Runs on every resume, after the lazy-init check. */
    open fun onFragmentResume() {}

    /** Runs when the view goes, after pending lazy loads are dropped. */
    open fun onStopLoad() {}

    open fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return null
    }

    private fun init(view: View, savedInstanceState: Bundle?) {
        initView(savedInstanceState)
        initData(savedInstanceState)
        initObserver()
        onBindViewClick()
    }

    lateinit var mActivity: AppCompatActivity

    lateinit var mViewModel: VM
    val viewModel: VM get() = mViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity; any other host throws ClassCastException here.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        lazyInitAllowed = true
        val v = inflateView(inflater, container);
        inflatedView = v;
        // A null from inflateView falls back to getLayoutId, so a subclass must override one of
        // the two.
        return v ?: inflater.inflate(getLayoutId(), container, false);
    }

    open fun onInitialized() {}
    open fun onViewReady() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the init hooks so subclasses can use mViewModel there.
        mViewModel = createViewModel()
        init(view, savedInstanceState);
        onInitialized()
        onViewReady()
    }

    open fun performLazyInit() {
        lazyLoadData()
    }

    open fun getLazyInitDelay(): Long {
        return 0L
    }

    private fun tryLazyInit() {
        // Returns early unless the lifecycle is exactly STARTED, so a call in any other state
        // schedules nothing.
        if (lifecycle.currentState != Lifecycle.State.STARTED) {
            return
        }
        if (!lazyInitAllowed) {
            return;
        }
        // If the view is gone, nothing is posted. Otherwise the message is sent once the posted
        // runnable runs, and it then waits getLazyInitDelay milliseconds, 0 by default.
        view?.post {
            lazyInitHandler.sendEmptyMessageDelayed(lazyInitMessage, getLazyInitDelay())
        }
    }

    override fun onResume() {
        super.onResume()
        tryLazyInit()
        onFragmentResume()
    }

    override fun onDestroyView() {
        // Re-arms the lazy load for the next view and removes queued messages, so performLazyInit
        // cannot run against the destroyed view.
        lazyInitAllowed = true
        lazyInitHandler.removeCallbacksAndMessages(null)
        onStopLoad()
        inflatedView = null
        super.onDestroyView()
    }


    /**
     * 根据泛型创建ViewModel
     */
    private fun createViewModel(): VM {
        // ViewModelProvider(this) scopes the view model to this fragment, so later calls return
        // the same instance.
        return ViewModelProvider(this).get(getGenericClass<VM>(this, 0))
    }


    private val lazyInitMessage = 1000

    private val lazyInitHandler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == lazyInitMessage) {
                    performLazyInit()
                    // Cleared only after the load returns, so later resumes on the same view
                    // schedule nothing.
                    lazyInitAllowed = false
                }
            }
        }
    }
}
