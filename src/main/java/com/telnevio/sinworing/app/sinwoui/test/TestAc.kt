/*
 * Test screen without a status or title bar that fills two line charts with the same random
 * heart-rate series, once on start and again on each throttled press of the load button.
 */
package com.telnevio.sinworing.app.sinwoui.test

import android.os.Bundle
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.github.mikephil.charting.data.Entry
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.TestAcBinding

class TestAc: BaseActivity<BaseViewModel, TestAcBinding>()
{
	// 三段各 20 个随机心率点（60..120），x 间隔 10
	private fun generateChartData()
	{
		val hr = mutableListOf<Entry>()
		for (i in 0 until 20) {
			// The range 60..120 includes both ends, so 120 can be drawn.
			val y = (60..120).random().toFloat()
			hr.add(Entry((i * 10).toFloat(), y))
		}
		for (i in 0 until 20) {
			val y = (60..120).random().toFloat()
			// The offsets of 600 and 1200 leave gaps after each segment's last x. For example,
			// segment one ends at 190 and segment two spans 600..790.
			hr.add(Entry((i * 10 + 600).toFloat(), y))
		}

		for (i in 0 until 20) {
			val y = (60..120).random().toFloat()
			hr.add(Entry((i * 10 + 1200).toFloat(), y))
		}
		// Both charts are given the same hr list, so they draw identical data.
		binding.hrChart.setData(hr)
		binding.hrChart2.setData(hr)
	}

	override fun onInit(savedInstanceState: Bundle?)
	{
		generateChartData()
	}

	override fun hasStatusBar(): Boolean
	{
		return false
	}

	override fun hasTitleBar(): Boolean
	{
		return false
	}

	override fun onReady()
	{
		binding.loadBut.setThrottledClick {
			generateChartData()
		}
	}
}
