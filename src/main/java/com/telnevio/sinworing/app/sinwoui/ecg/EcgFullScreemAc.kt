/*
 * Shows one ECG recording full screen in landscape. The intent bundle supplies a SinwoEcgDatasin.
 * onInit configures the chart and fills the header texts from its ecgTotal, then refreshChart
 * passes ecgDetailList to setChartData, which turns each detail into a chart Entry. When ecgTotal
 * is null or the detail list is empty, the chart is still configured but with sliding off, and no
 * texts or data are set. onResume forces landscape and cancels AutoSize adaptation before the base
 * resume runs.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.logTrace
import com.android.template.app.lib_base.ext.spanner.Spanner
import com.drake.serialize.intent.bundle
import com.drake.statusbar.darkMode
import com.drake.statusbar.setFullscreen
import com.github.mikephil.charting.data.Entry
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.bean.SinwoEcgDatasin
import com.telnevio.sinworing.app.databinding.EcgFullScreemBinding
import com.telnevio.sinworing.app.room.bean.EcgDetail
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.healther.EcgAlgorithmUtil
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeCompat

/**
 * 全屏心电图
 */
class EcgFullScreemAc: BaseActivity<BaseViewModel, EcgFullScreemBinding>() {

    /**
     * Read from the bundle, and falls back to -1L when the key is absent.
     */
    private var ecgId: Long by bundle(-1L)
    /**
     * Has no default, so the launching intent has to put this value in its extras.
     */
    var ecgData: SinwoEcgDatasin by bundle()


    /**
     * Builds text such as "72" followed by the unit string, colours all of it and sizes it to 15,
     * then sizes the first match of the unit to 15 as well.
     */
    private fun buildHeartRateSpan(hr: Int): Spanner {
        val unit = getString2(R.string.hr_unit2)
        return Spanner.from("${hr}${unit}")
            .all()
            .foregroundColor(R.color.item_title_color)
            .textSize(15)
            .find(unit)
            .textSize(15)


    }


    override fun onInit(savedInstanceState: Bundle?) {
        binding.back.setThrottledClick {
            finish()
        }

        // Here the chart keeps the same background and axis label setup as below but takes no
        // touch slide, and the method returns before any header text or chart data is set.
        if (ecgData?.ecgTotal == null || ecgData?.ecgDetailList?.isEmpty()!!) {
            binding.ecgChartFull.chartBgMode = 1
            binding.ecgChartFull.drawXAxisLabel = true
            binding.ecgChartFull.drawYAxisLabel = false
            binding.ecgChartFull.axisLabelTextSize = dp2px(8).toInt()
            binding.ecgChartFull.canSlideTouch = false
            "---initView, 无ECG数据".logTrace()
            return
        }
        binding.ecgChartFull.chartBgMode = 1
        binding.ecgChartFull.drawXAxisLabel = true
        binding.ecgChartFull.drawYAxisLabel = false
        binding.ecgChartFull.axisLabelTextSize = dp2px(8).toInt()
        binding.ecgChartFull.canSlideTouch = true
        binding.ecgChartFull.canSlideXAxis = true
        "---initView, 设置ECG数据：${1000 / ecgData?.ecgTotal?.frequency!!}".logTrace()

        binding.tvTime.text = TimeUtil.formatDateTimeDash(ecgData?.ecgTotal?.startTime!!)
        binding.tvAvgHr.text = buildHeartRateSpan(ecgData?.ecgTotal?.avgHr!!)

        binding.tvGain.text = "${getString2(R.string.ecg_gain)} 10mm/mv"
        // Speed is the frequency divided by 10 with integer division, so 250 Hz shows 25mm/s; the
        // gain text is fixed at 10mm/mv.
        binding.tvSpeed.text = "${getString2(R.string.ecg_speed)} ${ecgData?.ecgTotal?.frequency!! / 10}mm/s"
        binding.tvLeads.text = "${getString2(R.string.ecg_leads)} ${EcgAlgorithmUtil.getLeadName(ecgData?.ecgTotal?.leads!!)}"
        binding.tvFrequency.text = "${getString2(R.string.ecg_frequency)} ${ecgData?.ecgTotal?.frequency}HZ"

        if (ecgData != null) {
            refreshChart()
        }

    }

    fun refreshChart() {
        if (ecgData != null) {
            // The whole detail list goes to the chart in a single call, with no paging.
            setChartData(ecgData?.ecgDetailList!!)
        }
    }

    /**
     * With no title bar, initTitleBar still applies dark status bar text and fullscreen.
     */
    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun initTitleBar() {
        super.initTitleBar()
        darkMode(true)
        setFullscreen(true)
    }

    /**
     * Back press only finishes, the same as the on-screen back button.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onResume() {
        // Orientation and the AutoSize cancellation are set before super.onResume, so the screen
        // resumes already in landscape with system density.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        AutoSizeCompat.cancelAdapt(resources)
        AutoSize.cancelAdapt(this)

        super.onResume()
    }

    fun setChartData(list: List<EcgDetail>) {
        try {
            val dataNum = list.size
            "---setData, 设置ECG数据 dataNum=$dataNum".logTrace()
            binding.ecgChartFull.setData(mutableListOf<Entry>().apply {
                clear()
                if (list.isNotEmpty()) {
                    for (j in list.indices) {
                        // Adds one entry per detail in list order, with timeInMillis as x and
                        // ecgValue as y.
                        add(Entry(list[j].timeInMillis.toFloat(), list[j].ecgValue))
                    }
                }
            })
        } catch (e: Throwable) {

        }

    }
}
