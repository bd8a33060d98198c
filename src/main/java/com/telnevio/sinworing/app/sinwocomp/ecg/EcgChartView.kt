/*
 * Shows an ECG trace in a scrollable chart and can open a full-screen view of the same record.
 * setData checks a SinwoEcgDatasin record, stores it in ecgData, maps its detail list to chart
 * points through setEcgEntry and shows the zoom-out button. The button's click handler then sends
 * ecgData to EcgFullScreemAc. setEcgDetailData is a second path that sends ready-made entries
 * straight to the chart.
 */
package com.telnevio.sinworing.app.sinwocomp.ecg

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.logDebug
import com.drake.serialize.intent.newTask
import com.drake.serialize.intent.putExtras
import com.github.mikephil.charting.data.Entry
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.ext.setVisibleOrGone
import com.telnevio.sinworing.app.bean.SinwoEcgDatasin
import com.telnevio.sinworing.app.databinding.EcgMainChartViewBinding
import com.telnevio.sinworing.app.room.bean.EcgDetail
import com.telnevio.sinworing.app.sinwoui.ecg.EcgFullScreemAc
import kotlin.jvm.JvmOverloads

class EcgChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child and binding
     * gives access to all of its child views.
     */
    private val binding = EcgMainChartViewBinding.inflate(layoutInflater(context), this, true)

    var ecgData: SinwoEcgDatasin? = null
    /**
     * Only setEcgDetailData writes to this list, and it appends without clearing, so entries pile
     * up over repeated calls.
     */
    var ecgDetails = mutableListOf<EcgDetail>()

    init {

        binding.ecgChartZoomOut.setThrottledClick {
            // Sends whatever the last accepted setData call stored, which is null if no valid
            // record has arrived yet.
            val pairs = arrayOf<Pair<String, Any?>>("ecgData" to ecgData)
            val intent = Intent(context, EcgFullScreemAc::class.java)
            // attach the extras to the intent
            if (pairs.isNotEmpty()) {
                intent.putExtras(*pairs)
            }
            // launching from a non-Activity context needs a new task
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
        }

        with(binding.ecgChart) {
            chartBgMode = 1
            drawXAxisLabel = true
            drawYAxisLabel = false
            // Converts 10 dp to pixels and truncates the result to an Int for the axis label size.
            axisLabelTextSize = dp2px(10).toInt()
            canSlideTouch = true
            canSlideXAxis = true
        }
    }

    fun setData(ecg: SinwoEcgDatasin?) {
        // A null record, null ecgTotal or null or empty detail list only hides the zoom button;
        // ecgData and the chart keep their earlier values.
        if (ecg == null || ecg.ecgTotal == null || ecg.ecgDetailList.isNullOrEmpty()) {
            binding.ecgChartZoomOut.setVisibleOrGone(false)

        } else {
            ecgData = ecg
            setEcgEntry(ecg.ecgDetailList!!)

            binding.ecgChartZoomOut.setVisibleOrGone(true)
        }

    }

    /**
     * Appends the list to ecgDetails and passes it unchanged to the chart. runCatching discards
     * any exception, and if addAll throws, the chart keeps its old data.
     */
    fun setEcgDetailData(list: List<Entry>) {
        runCatching {
            ecgDetails.addAll(list as MutableList<EcgDetail>)
            binding.ecgChart.setData(list)
        }
    }


    /**
     * Maps each detail to an Entry with x = timeInMillis as Float and y = ecgValue. For example, a
     * detail at 2000 ms with value 0.4 becomes Entry(2000f, 0.4f). An empty list still reaches the
     * chart as an empty data set.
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
