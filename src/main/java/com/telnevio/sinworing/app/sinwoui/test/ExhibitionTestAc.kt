/*
 * Shows a two-column grid of test actions and runs the one tapped. Type 101 opens the chart test
 * screen, and type 6 generates sleep data in a coroutine behind a loading dialog. Items live in
 * testList, which onInit fills and hands to the adapter. Click handling is attached later, in
 * onReady.
 */
package com.telnevio.sinworing.app.sinwoui.test

import android.os.Bundle
import android.view.View
import com.android.template.app.lib_base.ext.launchScope
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drake.serialize.intent.Intent
import com.brinobex.product.ext.setGridLayout
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.AcExhibitionTestBinding
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick
import com.telnevio.sinworing.app.sinwoext.showToast
import com.telnevio.sinworing.app.sinwoui.log.TestAdapter
import com.telnevio.sinworing.app.sinwoui.log.TestBean
import com.telnevio.sinworing.app.sinwoui.log.TestDataHelper

class ExhibitionTestAc : BaseActivity<BaseViewModel, AcExhibitionTestBinding>() {

    val testAdapter: TestAdapter by lazy { TestAdapter() }
    private val testList: MutableList<TestBean> by lazy { mutableListOf() }
    override fun onInit(savedInstanceState: Bundle?) {
        binding.rvTest.apply {
            setGridLayout(2)
            adapter = testAdapter
        }
        addThreeDaySleepData()
    }

    override fun onReady() {
        super.onReady()
        testAdapter.setDebouncedItemClick { adapter, view, position ->
            onAdapterItemClick(adapter, view, position)
        }
    }

    private fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = testAdapter.getItem(position)
        // Taps on item types other than 101 and 6 do nothing.
        when (item.type) {
            101 -> {
                startActivity(Intent<TestAc>())
            }
            6 -> {
                launchScope {
                    // The dialog is hidden only after testSleepCalculate returns and the toast is
                    // shown, so it stays up for the whole computation.
                    showLoadDialog()
                    TestDataHelper.testSleepCalculate()
                    showToast("添加成功")
                    hideLoadDialog()
                }
            }
        }
    }

    /**
     * Each call appends another type-6 entry to the same list and resets the adapter with it, so
     * calling it twice shows two identical items.
     */
    fun addThreeDaySleepData() {
        testList.add(TestBean(6, "添加三天睡眠数据"))
        testAdapter.setList(testList)
    }

}
