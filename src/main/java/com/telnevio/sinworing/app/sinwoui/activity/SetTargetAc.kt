/*
 * Lets the user adjust four activity goals (steps, time, calories, distance) with minus and plus
 * buttons and save them. onInit reads the stored goals from LocalSave, snapshots them as a string,
 * then shows each one through its update function. Each update function clamps the value to its
 * range and switches the button icons. On save, the goals are written back and
 * LiveDataConstants.deviceInfo is set to true only when the current snapshot differs from the one
 * taken at start. The screen closes either way.
 */
package com.telnevio.sinworing.app.sinwoui.activity

import android.os.Bundle
import com.android.template.app.lib_mvvm.base.activity.BaseSimpleActivity
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.onSingleClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.databinding.TargetAcBinding
import com.telnevio.sinworing.app.util.UnitUtil

/**
 * 设置目标的activity
 */
class SetTargetAc: BaseSimpleActivity<BaseViewModel, TargetAcBinding>() {
    override fun hasTitleBar(): Boolean = false

    override fun isLightSystemBars(): Boolean = false

    // 初始值
    private var stepValue = 0
    /**
     * Current goal values, loaded in onInit; after each update call they stay within their min and
     * max.
     */
    private var distanceValue = 0
    private var timeValue = 0
    private var calValue = 0

    // 定义每项目标的最小值、最大值和步长
    private val stepMin = 2000
    /**
     * Each goal changes by its increment inside its range, e.g. steps go from 2000 to 50000 in
     * steps of 1000. A stored value off that grid stays off it, e.g. 2500 becomes 3500.
     */
    private val stepMax = 50000
    private val stepIncrement = 1000
    private val timeMin = 10
    private val timeMax = 300
    private val timeIncrement = 5
    private val calMin = 100
    private val calMax = 5000
    private val calIncrement = 50
    private val distanceMin = 1000
    private val distanceMax = 20000
    private val distanceIncrement = 500

    // 初始状态
    private var initialState: String = ""

    override fun onInit(savedInstanceState: Bundle?) {
        // The unit label gets a leading space so it sits apart from the number.
        binding.distanceUnit.text = " ${UnitUtil.getDistanceUnit()}"

        stepValue = LocalSave.step_target
        timeValue = LocalSave.time_target
        calValue = LocalSave.cal_target
        distanceValue = LocalSave.distance_target

        // The snapshot is taken before the update calls clamp the values. A stored value out of
        // range, e.g. step 0, shows as 2000, so saving writes it even if nothing was touched.
        initialState = buildState()

        // 初始化各项目标的显示
        updateStep(stepValue)
        updateTime(timeValue)
        updateCal(calValue)
        updateDistance(distanceValue)
    }

    override fun onReady() {
        // 返回
        binding.back.onSingleClick { onBackPressed() }

        // 步数控制
        binding.stepReduced.onSingleClick {
            // The guard skips presses at the minimum. updateStep still clamps, so 2500 minus 1000
            // becomes 2000, not 1500.
            if (stepValue > stepMin) updateStep(stepValue - stepIncrement)
        }
        binding.stepIncrease.onSingleClick {
            // Near the top, 49500 plus 1000 is clamped to 50000 by updateStep.
            if (stepValue < stepMax) updateStep(stepValue + stepIncrement)
        }

        // 时间控制
        binding.timeReduced.onSingleClick {
            if (timeValue > timeMin) updateTime(timeValue - timeIncrement)
        }
        binding.timeIncrease.onSingleClick {
            if (timeValue < timeMax) updateTime(timeValue + timeIncrement)
        }

        // 热量控制
        binding.calReduced.onSingleClick {
            if (calValue > calMin) updateCal(calValue - calIncrement)
        }
        binding.calIncrease.onSingleClick {
            if (calValue < calMax) updateCal(calValue + calIncrement)
        }

        // 距离控制
        binding.distanceReduced.onSingleClick {
            if (distanceValue > distanceMin) updateDistance(distanceValue - distanceIncrement)
        }
        binding.distanceIncrease.onSingleClick {
            if (distanceValue < distanceMax) updateDistance(distanceValue + distanceIncrement)
        }

        // 保存设置
        binding.saveBut.onSingleClick {
            // 确保值在范围内
            stepValue = stepValue.coerceIn(stepMin, stepMax)
            timeValue = timeValue.coerceIn(timeMin, timeMax)
            calValue = calValue.coerceIn(calMin, calMax)
            distanceValue = distanceValue.coerceIn(distanceMin, distanceMax)
            // Both snapshots use the same format, so any changed goal makes the strings differ.
            val currentState = buildState()
            if (initialState != currentState) {
                LocalSave.step_target = stepValue
                LocalSave.time_target = timeValue
                LocalSave.cal_target = calValue
                LocalSave.distance_target = distanceValue
                // This is set only when something was saved, so observers react to real changes
                // only.
                LiveDataConstants.deviceInfo.value = true
            }

            // The screen closes whether or not anything was saved.
            finish()
        }
    }

    // 更新步数
    private fun updateStep(step: Int) {
        // Clamping here keeps stepValue in range no matter which caller passes the value.
        stepValue = step.coerceIn(stepMin, stepMax)
        binding.stepTv.text = stepValue.toString()
        // 更新减少和增加按钮图标
        binding.stepReduced.setImageResource(
            if (stepValue <= stepMin) R.drawable.sinwo_reduced_disavailable_icon
            else R.drawable.sinwo_reduced_available_icon
        )
        // The icon is greyed at the bound, while the click guard in onReady stops the press
        // itself.
        binding.stepIncrease.setImageResource(
            if (stepValue >= stepMax) R.drawable.sinwo_increase_disavailable_icon
            else R.drawable.sinwo_increase_available_icon
        )
    }

    // 更新时间
    private fun updateTime(time: Int) {
        timeValue = time.coerceIn(timeMin, timeMax)
        binding.timeTv.text = timeValue.toString()
        // 更新减少和增加按钮图标
        binding.timeReduced.setImageResource(
            if (timeValue <= timeMin) R.drawable.sinwo_reduced_disavailable_icon
            else R.drawable.sinwo_reduced_available_icon
        )
        binding.timeIncrease.setImageResource(
            if (timeValue >= timeMax) R.drawable.sinwo_increase_disavailable_icon
            else R.drawable.sinwo_increase_available_icon
        )
    }

    // 更新热量
    private fun updateCal(cal: Int) {
        // The same clamp-then-icon pattern as steps, with a range of 100 to 5000.
        calValue = cal.coerceIn(calMin, calMax)
        binding.calTv.text = calValue.toString()
        // 更新减少和增加按钮图标
        binding.calReduced.setImageResource(
            if (calValue <= calMin) R.drawable.sinwo_reduced_disavailable_icon
            else R.drawable.sinwo_reduced_available_icon
        )
        binding.calIncrease.setImageResource(
            if (calValue >= calMax) R.drawable.sinwo_increase_disavailable_icon
            else R.drawable.sinwo_increase_available_icon
        )
    }

    // 更新距离
    private fun updateDistance(distance: Int) {
        distanceValue = distance.coerceIn(distanceMin, distanceMax)
        // The distance text comes from UnitUtil.formatDistance, but distanceValue itself is kept
        // as the raw integer that is saved.
        binding.distanceTv.text = UnitUtil.formatDistance(distanceValue)
        // 更新减少和增加按钮图标
        binding.distanceReduced.setImageResource(
            if (distanceValue <= distanceMin) R.drawable.sinwo_reduced_disavailable_icon
            else R.drawable.sinwo_reduced_available_icon
        )
        binding.distanceIncrease.setImageResource(
            if (distanceValue >= distanceMax) R.drawable.sinwo_increase_disavailable_icon
            else R.drawable.sinwo_increase_available_icon
        )
    }

    /**
     * Joins the four values in a fixed order with underscores, e.g. "8000_30_300_5000", for the
     * change check on save.
     */
    private fun buildState(): String {
        return "${stepValue}_${timeValue}_${calValue}_${distanceValue}"
    }
}
