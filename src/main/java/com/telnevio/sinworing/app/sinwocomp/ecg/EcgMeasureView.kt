/*
 * Shows an ECG trace in a fixed, unlabelled chart. setData checks a SinwoEcgDatasin record, stores
 * it in ecgData and draws its detail list through setEcgEntry. setEcgDetailEntry draws ready-made
 * entries directly, and clearChart empties the chart. Unlike EcgChartView, this view attaches no
 * click action to its zoom-out button.
 */
package com.telnevio.sinworing.app.sinwocomp.ecg

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.logDebug
import com.github.mikephil.charting.data.Entry
import com.brinobex.product.ext.setVisibleOrGone
import com.telnevio.sinworing.app.bean.SinwoEcgDatasin
import com.telnevio.sinworing.app.databinding.EcgMeasureViewBinding
import com.telnevio.sinworing.app.room.bean.EcgDetail
import kotlin.jvm.JvmOverloads

class EcgMeasureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = EcgMeasureViewBinding.inflate(layoutInflater(context), this, true)

    var ecgData: SinwoEcgDatasin? = null
    var ecgDetails = mutableListOf<EcgDetail>()

    init {
        // Axis labels and touch sliding are both turned off, so the chart only displays data.
        with(binding.ecgChart) {
            chartBgMode = 1
            drawXAxisLabel = false
            drawYAxisLabel = false
            canSlideTouch = false
            canSlideXAxis = false
        }
    }

    /**
     * Clears only the chart entries; ecgData and the zoom button's visibility stay as they were.
     */
    fun clearChart() {
        binding.ecgChart.clearEntries()
    }

    fun setData(ecg: SinwoEcgDatasin?) {
        // Invalid input hides the zoom button but leaves ecgData and the drawn chart unchanged.
        if (ecg == null || ecg.ecgTotal == null || ecg.ecgDetailList.isNullOrEmpty()) {
            binding.ecgChartZoomOut.setVisibleOrGone(false)
        } else {
            ecgData = ecg
            setEcgEntry(ecg.ecgDetailList!!)
            binding.ecgChartZoomOut.setVisibleOrGone(true)
        }
    }

    fun setEcgDetailEntry(list: List<Entry>) {
        runCatching {
            binding.ecgChart.setData(list)
        }
    }

    /**
     * Uses the same mapping as EcgChartView.setEcgEntry: x is timeInMillis as Float and y is
     * ecgValue.
     */
    fun setEcgEntry(list: List<EcgDetail>) {
        runCatching {
            logDebug("---setData, 设置ECG数据 dataNum=${list.size}")
            val mList = mutableListOf<Entry>()
            mList.clear()
            if (list.isNotEmpty()) {
                for (i in list.indices) {
                    mList.add(Entry(list[i].timeInMillis.toFloat(), list[i].ecgValue))
                }
            }
            binding.ecgChart.run {
                setData(mList)
            }
        }
    }

    fun getMBind() = binding

}
