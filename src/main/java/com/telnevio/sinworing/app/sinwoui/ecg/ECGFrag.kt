/*
 * Shows an ECG screen that charts one stored measurement and a count of all stored records. On
 * init the chart's view stub is shown, then two lifecycle coroutines query the view model on a
 * background dispatcher. One takes the record that getLastTotal returns for timeInMillis and
 * streams that record's detail values into the chart. The other writes the total record count into
 * a label. Live measurement updates also feed the same chart.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import android.content.Intent
import android.os.Bundle
import com.android.template.app.lib_base.ext.logMessage
import com.android.template.app.lib_base.ext.runOnDefault
import com.drake.serialize.intent.bundle
import com.brinobex.product.ext.collectMain
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.databinding.EcgFragBinding
import com.telnevio.sinworing.app.sinwocomp.ecg.ECGRealTimeChart

class ECGFrag : BaseFragment<ECGFragVm, EcgFragBinding>() {

    /**
     * The chart is looked up on every call, and the !! throws if the view stub has not been shown
     * yet.
     */
    private fun findChart(): ECGRealTimeChart {
        return binding.root.findViewById<ECGRealTimeChart>(R.id.ecg_chart)!!
    }


    // Taken from the fragment arguments, 0 when none was passed
    var timeInMillis: Long by bundle(defValue = 0L)

    private fun load() {

        launchLifecycle {
            val result = runOnDefault {
                viewModel.getLastTotal(timeInMillis)
            }

            val total = result.await()
            logMessage("从数据库查出来的检测时间戳:${total?.ecgId} : timeInMillis:${timeInMillis}")

            // If no record or no ecgId is found, the coroutine ends and the chart stays empty.
            val ecgId = total?.ecgId ?: return@launchLifecycle
            viewModel.listDetailFlow(ecgId)
                .collectMain(this@ECGFrag) {
                    logMessage("--------------->it.size:${it?.size}")
                    // The no-data flag is cleared before setData and set again after it, the same
                    // sequence initObserver uses.
                    findChart().setNoDataComing(false)
                    findChart().setData(it?.map { it.ecgValue }?.toMutableList())
                    findChart().setNoDataComing(true)
                }

        }
    }

    private fun updateUI() {
        launchLifecycle {
            val result = runOnDefault {
                viewModel.listAll()
            }.await()

            binding.ecgTotal.text = getString2(R.string.ecg_total_all).format(result?.size)

        }
    }

    override fun onBindViewClick() {
       // Without a context an empty Intent is started instead.
       binding.measure.setThrottledClick {  startActivity(context?.let { Intent(it, ECGMeasureFullScreemAc::class.java) } ?: Intent()) }

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The stub must be shown before load, because findChart needs the chart in the view tree.
        binding.ecgChartViewStub.setVisible()
        load()
        updateUI()
    }

    override fun initObserver() {
        LiveDataConstants.measureTypes.observe(this@ECGFrag) {
            findChart().setNoDataComing(false)
            findChart().setData(it?.map { it.ecgValue }?.toMutableList())
            findChart().setNoDataComing(true)
        }
    }


}
