/*
 * Drives the home-screen ECG card: assigning data switches the card between an empty state and a
 * chart with date and result text. The binding is inflated into the card at construction, and the
 * click handlers and chart styling are set up in init. Tapping the measure button starts a
 * measurement only when a device is paired and connected. Tapping anywhere else on the card opens
 * the ECG screen. Measure-button visibility changes only when updateMeasureButton is called.
 */
package com.telnevio.sinworing.app.sinwocomp.maincard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.view.setGoneOrVisible
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.github.mikephil.charting.data.Entry
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.bean.SinwoEcgDatasin
import com.telnevio.sinworing.app.databinding.ViewEcgMcBinding
import com.telnevio.sinworing.app.room.bean.EcgDetail
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoui.ecg.ECGMeasureAcX
import com.telnevio.sinworing.app.sinwoui.ecg.EcgMainAc
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.healther.EcgAlgorithmUtil

/**
 * 首页心电功能卡片的控制器view
 */
class ECGMainCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BlackBaseRoundView(context, attrs, defStyleAttr) {
    var data: SinwoEcgDatasin? = null
        set(value) {
            field = value
            // A record with no ecgTotal, or with a null or empty detail list, counts as no data.
            // This means showData always receives a non-empty list and a non-null ecgTotal.
            if (value?.ecgTotal == null || value.ecgDetailList.isNullOrEmpty()) {
                showNoData()
            } else {
                showData(value)
            }
        }

    /**
     * The dialog is built lazily, only the first time a tap finds the device disconnected.
     */
    private val beDisDia by lazy { context.buildBeDisconnectDialog() }
    private val binding = ViewEcgMcBinding.inflate(context.layoutInflater, this, true)

    init {
        binding.measureEcg.setThrottledClick {
            // With no paired device, the tap is ignored silently.
            if (!hasDeviceMac) {
                return@setThrottledClick
            }
            if (BtHelper.isConnected()) {
                val intent = Intent(context, ECGMeasureAcX::class.java)
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            } else {
                beDisDia.show()
            }
        }
        this.setThrottledClick {
            // When there is no record, -1 is passed as ecgId.
            val ecgTotalId: Long = (data?.ecgTotal?.ecgId ?: -1L)
            val intent = Intent(context, EcgMainAc::class.java)
            intent.putExtra("ecgId", ecgTotalId)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        // These chart settings are repeated in showData.
        binding.ecgChart.chartBgMode = 2
        binding.ecgChart.drawChartFrame = false
        binding.ecgChart.drawXAxisLabel = true
        binding.ecgChart.canSlideTouch = false
        binding.ecgChart.axisLabelTextColor = context.getColor(R.color.text_666)
    }

    private fun showNoData() {
        binding.ecgDate.setText(R.string.null_data)
        binding.ecgResult.setText(
            EcgAlgorithmUtil.describeEcgResult(null).first
        )
        // The empty state passes false here, and showData passes true.
        binding.ecgNoData.setGoneOrVisible(false)
        binding.ecgMcIcon.setImageResource(R.drawable.sinwo_ecg_null_mc_icon)
    }

    // Keeps only the last 5 seconds of samples, measured back from the first entry's time
    fun buildEntryList(list: List<EcgDetail>): List<Entry> {
        logDebug("---set Ecg detail data, data num=${list.size}")
        // The first element is taken as the upper bound, so samples timed after it are dropped.
        // With a first time of 100000, samples from 95000 to 100000 are kept. An empty list throws
        // here.
        val maxX: Long = list.first().timeInMillis
        val minX: Long = maxX - 5 * 1000
        return list.asSequence()
            .filter { minX <= it.timeInMillis && it.timeInMillis <= maxX }
            .map { Entry(it.timeInMillis.toFloat(), it.ecgValue) }
            .toList()
    }

    fun showData(item: SinwoEcgDatasin) {
        binding.ecgChart.chartBgMode = 2
        binding.ecgChart.drawChartFrame = false
        binding.ecgChart.drawXAxisLabel = true
        binding.ecgChart.canSlideTouch = false
        binding.ecgChart.axisLabelTextColor = context.getColor(R.color.text_666)
        // If building or setting the chart fails, the error is swallowed and the old chart stays.
        // The date and result are still updated.
        runCatching {
            val entryList = item.ecgDetailList?.let { buildEntryList(it) } ?: return@runCatching
            binding.ecgChart.setData(entryList)
        }
        // This needs ecgTotal and its startTime to be non-null, or it throws outside runCatching.
        binding.ecgDate.text = TimeUtil.formatRelativeDayTime(item.ecgTotal?.startTime!!)
        binding.ecgResult.setText(
            EcgAlgorithmUtil.describeEcgResult(item.ecgTotal).first
        )
        binding.ecgNoData.setGoneOrVisible(true)
        binding.ecgMcIcon.setImageResource(R.drawable.sinwo_ecg_mc_icon)
    }

    fun updateMeasureButton() {
        // The button is shown only while the device reports ECG monitoring.
        val monitoring = DeviceManager.isEcgMonitoring()
        binding.measureEcg.setVisibleOrGone(monitoring)
    }
}
