/*
 * Fills the sleep summary header from one HealtherData record: bindData checks hasSleepData, then
 * either puts the placeholder string in all four text fields and gives the score ring -1, or
 * writes average HRV, efficiency, resting heart rate and total sleep with their units and passes
 * sleepScore to the ring.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.layoutInflater
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.SleepTopViewBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.sinwoext.hasSleepData
import com.telnevio.sinworing.app.util.UnitUtil

class SleepTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    val mBind = SleepTopViewBinding.inflate(layoutInflater(context), this, true)

    /**
     * Lazy, so the string is only looked up the first time a record without sleep data is shown.
     */
    private val emptyStr by lazy {
        context.getString(R.string.active_empty_str)
    }

    suspend fun bindData(data: HealtherData?) {
        //无数据逻辑
        if (!data.hasSleepData()) {
            //未接收到数据，则不显示评分环
            mBind.tvAvgHeart.text = emptyStr
            mBind.tvEfficiency.text = emptyStr
            mBind.tvResting.text = emptyStr
            mBind.tvTotal.text = emptyStr
            mBind.viewPoint.setScore(-1)
        } else {
            //有数据逻辑
            val avgHrv = data!!.avgHrv
            mBind.tvAvgHeart.text = avgHrv.toString() + UnitUtil.getHrvUnit()
            mBind.tvEfficiency.text = data.sleepEfficiency.toString() + "%"
            mBind.tvResting.text = data.lowRhr.toString() + UnitUtil.getRhrUnit()
            mBind.tvTotal.text = UnitUtil.formatDuration(data.totalSleep)
            mBind.viewPoint.setScore(data.sleepScore)
        }
    }
}
