/*
 * Home-screen card that shows the latest body-composition record: body fat rate, water ratio, bone
 * salt content in the current weight unit, protein ratio and a relative measure date. The data
 * setter chooses between a placeholder state and a filled state. The init block wires throttled
 * taps for measuring and for opening the detail screen, then assigns null so the card starts
 * empty. refreshMeasureButton shows or hides the measure button from DeviceManager and must be
 * called again when that support changes.
 */
package com.telnevio.sinworing.app.sinwocomp.maincard

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.logVerbose
import com.drake.serialize.intent.openActivity
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.ext.setVisibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.databinding.ViewBodyCompositionBinding
import com.telnevio.sinworing.app.room.bean.BodyFat
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoext.formatFloat
import com.telnevio.sinworing.app.sinwoui.bodycomp.BodyCompAc
import com.telnevio.sinworing.app.sinwoui.bodycomp.BodyCompMeasure2Ac
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil

class BodyCompositionMainCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BlackBaseRoundView(context, attrs, defStyleAttr) {

    /**
     * A record only counts as present when bodyfatRate is positive; for example, a BodyFat with
     * bodyfatRate 0f shows dashes even if its other fields hold values.
     */
    var data: BodyFat? = null
        set(value) {
            field = value
            if (value.isNullOrEmpty() || (data?.bodyfatRate ?: 0f) <= 0) {
                showNoData()
            } else {
                updateData(data!!)
            }
        }

    private val beDisDia by lazy { context.buildBeDisconnectDialog() }

    private val binding: ViewBodyCompositionBinding =
        ViewBodyCompositionBinding.inflate(context.layoutInflater(), this, true)

    init {
        binding.measureBodyComp.setThrottledClick {
            // Measuring needs a saved device MAC and a live Bluetooth connection; without a MAC
            // the tap is ignored, and without a connection the disconnect dialog opens.
            if (hasDeviceMac()) {
                if (BtHelper.isConnected()) {
                    context.openActivity<BodyCompMeasure2Ac>()
                } else {
                    beDisDia.show()
                }
            }
        }

        this.setThrottledClick {
            // Opens the body composition screen whether or not a record is loaded.
            BodyCompAc.start(context)
        }
        refreshMeasureButton()
        data = null
    }

    private fun showNoData() = binding.run {
        avgBo.setDescText("--").setDesc("").refresh()
        dtvMoistureRate.setDescText("--").setDesc(" %").refresh()
        // The unit suffix is read from UnitUtil each time this runs, so it follows the current
        // weight unit only when the card is re-rendered.
        dtvBoneSaltContent.setDescText("--").setDesc(" ${UnitUtil.weightUnit()}").refresh()
        dtvProtein.setDescText("--").setDesc(" %").refresh()
        bodyCompDate.setText(R.string.null_data)
        bodyCompMcIcon.setImageResource(R.drawable.sinwo_body_composition_mc_icon)
    }

    // Main card shows: icon, body fat rate, date, water content, bone salt content, protein ratio
    private fun updateData(data: BodyFat) = binding.run {
        logVerbose(data.id, "BodyCompositionMainCardView.updateData")
        avgBo.setDescText(data.bodyfatRate.formatFloat()).setDesc(" %").refresh()
        this.bodyCompDate.setText(TimeUtil.formatRelativeDayTime(data.measureTime))
        dtvMoistureRate.setDescText(data.moistureRatio.formatFloat()).setDesc(" %").refresh()
        // Bone salt goes through UnitUtil.formatValue so it matches the weight-unit suffix, while
        // the three percentage fields use formatFloat.
        dtvBoneSaltContent.setDescText(UnitUtil.formatValue(data.bmc)).setDesc(" ${UnitUtil.weightUnit()}").refresh()
        dtvProtein.setDescText(data.proteinPercent.formatFloat()).setDesc(" %").refresh()
        bodyCompMcIcon.setImageResource(R.drawable.sinwo_body_composition_mc_icon)
    }

    fun refreshMeasureButton() {
        binding.measureBodyComp.setVisibleOrGone(DeviceManager.isBodyFatMonitoring())
    }
}
