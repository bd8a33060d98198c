/*
 * Shows a blood-glucose summary card: assigning `data` redraws the date label, icon and chart, and
 * assigning `weekLastData` redraws the min–max range line. Tapping the card opens the detail
 * screen. The measure button opens the measuring screen only when a device MAC is stored and
 * Bluetooth is connected; otherwise it shows a disconnect dialog. The button's visibility follows
 * DeviceManager's blood-sugar monitoring flag, read at construction and after each refresh that
 * finds valid data.
 */
package com.telnevio.sinworing.app.sinwocomp.maincard

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.mInflater
import com.drake.serialize.intent.openActivity
import com.brinobex.product.ext.getDrawable3
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.ext.setVisibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.bean.SinwoBloodGluTrendBarEntrysin
import com.telnevio.sinworing.app.databinding.ViewBloodSugarMcBinding
import com.telnevio.sinworing.app.room.bean.BloodGluTotal
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoui.bloodglu.BloodGluDetailAc
import com.telnevio.sinworing.app.sinwoui.bloodglu.BloodGluMeasureAc
import com.telnevio.sinworing.app.util.TimeUtil

class BloodGluMainCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BlackBaseRoundView(context, attrs, defStyle) {

    /**
     * Inflated with attach set to true, so the layout becomes this view's children; it is declared
     * before init, which uses it.
     */
    private val binding = ViewBloodSugarMcBinding.inflate(context.mInflater, this, true)

    /**
     * Built only on the first tap while disconnected, then the same dialog instance is reused.
     */
    private val beDisDia: CommonDialog by lazy { context.buildBeDisconnectDialog() }

    /**
     * The setter redraws at once, so assigning the same list again still refreshes the card.
     */
    var data: List<SinwoBloodGluTrendBarEntrysin>? = null
        set(value) {
            field = value
            refreshCard()
        }

    /**
     * A null value shows the "--" placeholder instead of a range.
     */
    var weekLastData: BloodGluTotal? = null
        set(value) {
            field = value
            refreshRiskAssessment()
        }

    init {
        binding.run {
            measureBs.setThrottledClick {
                // With no stored device MAC, the tap does nothing, not even the dialog.
                if (!hasDeviceMac()) return@setThrottledClick
                if (BtHelper.instance.isConnected()) {
                    context.openActivity<BloodGluMeasureAc>()
                } else {
                    beDisDia.show()
                }
            }
            this@BloodGluMainCardView.setThrottledClick {
                context.openActivity<BloodGluDetailAc>()
            }
            refreshMeasureButton()
        }
    }

    private fun showNoData() {
        binding.run {
            bloodGluDate.text = context.getString(R.string.null_data)
            bloodGluMcIcon.setImageDrawable(getDrawable3(R.drawable.sinwo_blood_glu_null_data))
        }
    }

    /**
     * 刷新风险评估
     */
    fun refreshRiskAssessment() {
        weekLastData?.let {
            // Example: minGlu 4.2 and maxGlu 7.8 show "4.2 - 7.8" with the unit as the
            // description; both branches end in refresh().
            binding.tvRiskAssessment.setDesc(context.getString(R.string.blood_glu_unit)).setDescText("${it.minGlu} - ${it.maxGlu}").refresh()
        } ?: binding.tvRiskAssessment.setDescText("--").setDesc(context.getString(R.string.blood_glu_unit)).refresh()
    }

    fun refreshMeasureButton() {
        binding.measureBs.setVisibleOrGone(DeviceManager.instance.isBloodSugarMonitoring())
    }

    fun refreshCard() {
        val data = this.data

        // A null or empty list falls straight to the no-data text and icon.
        if (data.isNullOrEmpty()) {
            showNoData()
        } else {
            // The has-data icon is set before filtering; showNoData below swaps it back if no
            // entry survives.
            binding.bloodGluMcIcon.setImageDrawable(getDrawable3(R.drawable.sinwo_blood_glu_has_data))

            // An entry with either bound equal to 0f counts as missing. Example: [(0, 0), (4.5,
            // 6.1)] keeps only the second entry.
            val filterData = data.filter {
                it.minGLu != 0f && it.maxGLu != 0f
            }

            if (filterData.isEmpty()) {
                showNoData()
            } else {
                binding.run {
                    // The date comes from the last valid entry, using recordTime and falling back
                    // to time when it is null.
                    bloodGluDate.text =
                        TimeUtil.formatRelativeDayTime(filterData.last().recordTime ?: filterData.last().time)
                    // The chart receives the full list, zero entries included, not filterData.
                    bgtView.setData(this@BloodGluMainCardView.data ?: listOf())
                    // In the no-data branches, button visibility is not re-read here.
                    refreshMeasureButton()
                }

            }
        }
    }

}
