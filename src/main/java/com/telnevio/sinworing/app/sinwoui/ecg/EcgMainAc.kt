/*
 * Shows one stored ECG recording picked by an id from the launch bundle. On init it wires the
 * back, explanation and report buttons, then loads the recording's summary row and its detail rows
 * off the main thread, waits for both, and fills the time label, summary, result explanation and
 * chart. If the summary is missing or no detail rows come back, every one of those views is
 * cleared instead. The visibility of the history shortcut depends on fromHis, and its click
 * handler is set later, in onReady.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import android.os.Bundle
import com.android.template.app.lib_base.ext.launchOnLifecycle
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.toDeferred
import com.android.template.app.lib_base.ext.view.setGoneOrVisible
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.startActivity
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.be.BeEcgDataUtil
import com.telnevio.sinworing.app.bean.SinwoEcgDatasin
import com.telnevio.sinworing.app.databinding.EcgMainAcBinding
import com.telnevio.sinworing.app.room.bean.EcgDetail
import com.telnevio.sinworing.app.room.bean.EcgTotal
import com.telnevio.sinworing.app.room.util.EcgDetailUtil
import com.telnevio.sinworing.app.room.util.EcgTotalDataUtil
import com.telnevio.sinworing.app.sinwoui.explanation.ExplanationAc
import com.telnevio.sinworing.app.util.TimeUtil

class EcgMainAc : BaseActivity<BaseViewModel, EcgMainAcBinding>() {
    private val defTimeInMillis by bundle(-1L)
    /**
     * Defaults to -1 when not supplied. It keys both database lookups and is also formatted as the
     * shown date, so it must be a time in milliseconds.
     */
    var ecgId by bundle(-1L)
    var fromHis by bundle(false)
    var ecgTotal: EcgTotal? = null
    var ecgDataList: List<EcgDetail> = mutableListOf()
    private var lastIndex = -1
    private var lastEcgId = -1L
    private var lastTimeMillis = -1L

    override fun initObserver() {
        // The listener only logs on the UI thread and does not change the loaded data.
        BeEcgDataUtil.setListener {
            runOnUiThread {
                "---initObserver, 设置ECG数据".logInfo()
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // 传递过来的 心跳id
        "---initView, 设置ECG数据, EcgId=$ecgId,convert:${TimeUtil.formatEcgTime(ecgId)},fromHis:$fromHis".logInfo()
        binding.echHistory.setGoneOrVisible(fromHis)
        binding.back.setThrottledClick {
            finish()
        }
        binding.ecgIntro.setOnThrottledClick {
            ExplanationAc.startEcg(baseContext)
        }
        // Passes whatever ecgTotal holds at tap time, which is still null if loading has not
        // finished, then closes this screen.
        binding.report.setOnThrottledClick {
            startActivity<ECGReportAc>("ecgData" to ecgTotal).also {
                finish()
            }
        }
        launchOnLifecycle {
            // Both queries are started before either is awaited, so they run at the same time
            // rather than one after the other.
            val ecgTotalDeferred = runOnDefault { EcgTotalDataUtil.getEcgById(ecgId) }.toDeferred(this)
            val ecgDetailDeferred = runOnDefault { EcgDetailUtil.list(ecgId) }.toDeferred(this)

            ecgTotal = ecgTotalDeferred.await()
            // A null detail list becomes empty, so the single isNotEmpty check below handles both
            // cases.
            ecgDataList = ecgDetailDeferred.await() ?: emptyList()
            // Data is shown only when a summary exists and at least one detail row came back. For
            // example, a summary with zero detail rows still falls through to the cleared state.
            ecgTotal?.let { ecgTotal ->
                if (ecgDataList.isNotEmpty()) {
                    // 有数据
                    binding.tvTime.text = TimeUtil.formatDateTimeDash(ecgId)
                    binding.ecgSummary.setData(ecgTotal)
                    binding.ecgResultExplain.setData(ecgTotal)
                    binding.ecgResultExplain.setVisibleOrGone(true)
                    binding.ecgChartView.setData(
                        SinwoEcgDatasin(
                            ecgTotal, ecgDataList
                        )
                    )
                } else {
                    binding.tvTime.text = ""
                    binding.ecgSummary.setData(null)
                    binding.ecgResultExplain.setVisibleOrGone(false)
                    binding.ecgResultExplain.setData(null)
                    binding.ecgChartView.setData(null)
                }
            } ?: run {
                binding.tvTime.text = ""
                binding.ecgSummary.setData(null)
                binding.ecgResultExplain.setVisibleOrGone(false)
                binding.ecgResultExplain.setData(null)
                binding.ecgChartView.setData(null)
            }
        }
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun onReady() {
        super.onReady()
        // Opens history on top of this screen without finishing it, unlike the report button.
        binding.echHistory.setThrottledClick {
            startActivity<EcgHistoryAc>()
        }
    }

    override fun onBackPressed() {
        finish()
    }
}
