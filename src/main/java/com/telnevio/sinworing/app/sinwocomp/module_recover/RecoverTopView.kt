/*
 * Shows the headline recovery figures: resting heart rate, HRV, temperature deviation and sleep
 * score as text, plus the readiness score on viewPoint. setHealther writes all five values from a
 * HealtherData record. When hasSleepData reports false, it instead puts the active_empty_str
 * placeholder in the four texts and -1 into the score view.
 */
package com.telnevio.sinworing.app.sinwocomp.module_recover

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.inflater
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.RecoverTopViewBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.sinwoext.hasSleepData
import com.telnevio.sinworing.app.util.UnitUtil

class RecoverTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val mBind: RecoverTopViewBinding = RecoverTopViewBinding.inflate(context.inflater(), this, true)

    @SuppressLint("SetTextI18n")
    fun setHealther(data: HealtherData?) {
        if (!data.hasSleepData()) {
            val emptyStr = context.getString(R.string.active_empty_str)
            mBind.tvItem1.text = emptyStr
            mBind.tvItem2.text = emptyStr
            mBind.tvItem3.text = emptyStr
            mBind.tvItem4.text = emptyStr
            mBind.viewPoint.setScore(-1)
            return
        }

        // Units come from UnitUtil and are appended with no space; !! throws if data is null at
        // this point.
        mBind.tvItem1.text = "${data!!.lowRhr}${UnitUtil.getRhrUnitEnglish()}"
        mBind.tvItem2.text = "${data.avgHrv}${UnitUtil.getHrvUnitEnEnglish()}"
        mBind.tvItem3.text = UnitUtil.getTempFormat(data.temperatureDeviation.toDouble())
        mBind.tvItem4.text = data.sleepScore.toString()
        mBind.viewPoint.setScore(data.readinessScore)
    }
}
