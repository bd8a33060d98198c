/*
 * Shows Logger output of types B and E live in a list while the fragment's view exists. A Logger
 * listener wraps each matching line in a LogBean and emits it into logFlow through the scope. A
 * collector started in onInitialized appends each item to the adapter and scrolls to the end only
 * when the list is already at the bottom. onDestroyView swaps in a listener that does nothing and
 * cancels the scope, so no more items are sent to the destroyed view.
 */
package com.telnevio.sinworing.app.sinwoui.log

import android.os.Bundle
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.listener.ILogOutputListener
import com.android.template.app.lib_base.scope.AndroidScope
import com.android.template.app.lib_base.util.Logger
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.isAtBottom
import com.brinobex.product.ext.linearVertical
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.databinding.FmLogBinding
import kotlinx.coroutines.flow.MutableSharedFlow

class LogFragment : BaseFragment<BaseViewModel, FmLogBinding>() {

    val logAdapter by lazy { LogAdapter() }
    /**
     * With no replay or buffer, emit suspends until the collector has taken each item, and items
     * emitted while nothing collects are dropped.
     */
    val logFlow = MutableSharedFlow<LogBean>()

    override fun onViewReady() {
        super.onViewReady()
        binding.tvClear.setOnThrottledClick {
            logAdapter.setList(null)
        }
        binding.tvBotton.setOnThrottledClick {
            scrollToLastItem()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.rvLog.linearVertical().adapter = logAdapter
    }

    override fun onInitialized() {
        super.onInitialized()
        scope.launchJob {
            logFlow.collect {
                logAdapter.addData(it)
                if (binding.rvLog.isAtBottom()) {
                    scrollToLastItem()
                }
            }
        }
        Logger.setLogOutputListener(object : ILogOutputListener {
            override fun onLog(logStr: String, logTYpe: Logger.LOGGER_TYPE) {
                if (logTYpe == Logger.LOGGER_TYPE.B || logTYpe == Logger.LOGGER_TYPE.E) {
                    // onLog is not a suspend function, so each matching line gets its own
                    // coroutine in which to call the suspending emit.
                    scope.launchJob {
                        logFlow.emit(LogBean(System.currentTimeMillis(), logStr))
                    }
                }
            }
        })
    }

    //滚动到最后一条数据
    private fun scrollToLastItem() {
        if (logAdapter.data.isNotEmpty()) {
            binding.rvLog.scrollToPosition(logAdapter.data.size - 1)
        }
    }

    private val scope = AndroidScope()

    override fun onDestroyView() {
        Logger.setLogOutputListener(object : ILogOutputListener {
            override fun onLog(logStr: String, logTYpe: Logger.LOGGER_TYPE) {}
        })
        // Any failure from cancel is swallowed so that super.onDestroyView still runs.
        runCatching {
            scope.cancel()
        }
        super.onDestroyView()
    }
}
