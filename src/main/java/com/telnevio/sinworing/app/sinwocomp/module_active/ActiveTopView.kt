/*
 * Fills the activity summary header from one health record: the score indicator, burned calories
 * against the goal, total calories, distance and steps. When the record reports no activity, every
 * text field shows the same placeholder string and the score indicator is given -1.
 */
package com.telnevio.sinworing.app.sinwocomp.module_active

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.inflater
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.ActiveTopViewBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.sinwoext.formatRounded
import com.telnevio.sinworing.app.sinwoext.hasActivity
import com.telnevio.sinworing.app.util.UnitUtil

class ActiveTopView @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {


    val mBind = ActiveTopViewBinding.inflate(inflater(context), this, true)

    @SuppressLint("SetTextI18n")
    fun setHealthData(healtherData: HealtherData?) {
        // 如果健康数据没有运动，主页只显示空白展示
        if (healtherData.hasActivity()) {
            // The non-null assertion assumes hasActivity is true only for a non-null record; a
            // null reaching this branch would throw.
            mBind.viewPoint.setScore(healtherData!!.activityScore)
            // Builds burned/goal followed by the calorie unit. For example, a burn that rounds to
            // 320 and a goal of 500 produce "320/500" and then the unit.
            mBind.tvTarget.text = "${healtherData.activityBurn.formatRounded()}/${healtherData.activityGoal}${UnitUtil.getCalUnit()}"
            mBind.tvKcal.text = "${healtherData.totalBurn.formatRounded()}${UnitUtil.getCalUnit()}"
            mBind.tvDist.text = UnitUtil.formatDistance(healtherData.equivalentWalkingDistance)
            mBind.tvStep.text = healtherData.steps.toString()
        } else {
            val str = context.getString(R.string.active_empty_str)
            mBind.tvTarget.text = str
            mBind.tvKcal.text = str
            mBind.tvDist.text = str
            mBind.tvStep.text = str
            mBind.viewPoint.setScore(-1)
        }
    }
}
