/*
 * Lets the user pick the device's touch sleep delay from a list. On start it fills the list from
 * queryDelays while a loading dialog shows, and marks the device's current delay. A tap on a
 * different row marks that row at once and sends its delay through setDelay.
 */
package com.telnevio.sinworing.app.sinwoui.device

import android.graphics.Color
import android.os.Bundle
import com.android.template.app.lib_base.ext.setupLayout
import com.brinobex.product.ext.collectMain
import com.brinobex.product.ext.dpToPx
import com.brinobex.product.view.RVDecoration
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.DeviceTouchSleepDelaySetBinding
import com.telnevio.sinworing.app.sinwocomp.adapter.TouchSleepDelayAdapter

/**
 * 触控睡眠时延设置
 */
class TouchSleepDelayAc : BaseActivity<TouchSleepDelayVM, DeviceTouchSleepDelaySetBinding>() {

    override fun onInit(savedInstanceState: Bundle?) {
        binding.selectDelay.setupLayout().adapter = adapter
        binding.selectDelay.addItemDecoration(
            RVDecoration(1.dpToPx(), Color.parseColor("#4D888888"))
        )

        // 查询时延设置
        showLoadDialog()
        // The dialog is hidden on every emission, including null, and a null result leaves the
        // list unfilled.
        viewModel.queryDelays().collectMain(this){
            hideLoadDialog()
            it?.apply {
                adapter.setList(second)
                // The selection is set with a delay in seconds, not a row index, and the click
                // handler compares a row's delay with the same kind of value.
                adapter.setSelectedPosition(first)
            }
        }
    }


    private val items = mutableListOf<Any>()
    private val adapter by lazy {
        TouchSleepDelayAdapter().apply {
            setOnItemClickListener { _, _, position ->
                getItem(position).delay.apply {
                    if (this != getSelectedPosition())
                        setDelay(this@apply)
                }
            }
        }
    }

    /**
     * 设置时延,同时更新界面
     */
    private fun setDelay(delay: Int) {
        adapter.setSelectedPosition(delay)
        // The selection changes before the device replies, and the returned success flag is
        // ignored, so a failed write still shows as selected.
        viewModel.setDelay(delay).collectMain(this){}
    }

}
