/*
 * Shows a blood-oxygen card with three fixed range labels, an average value and max/min lines,
 * starting in a no-data state. The range labels are written once at construction, since neither
 * showEmptyState nor bindData touches them. The data setter ignores a value equal to the current
 * one and otherwise routes to showEmptyState or bindData. Both swap the same set of icons, tip
 * visibility and texts, so the card can switch either way. The inflated binding is attached to
 * this FrameLayout and exposed through mBind.
 */
package com.telnevio.sinworing.app.sinwocomp.bodyrec

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.layoutInflaterOf
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoBloodOxygenBodyBean
import com.telnevio.sinworing.app.databinding.BodyBloodOxygenViewBinding
import com.telnevio.sinworing.app.util.UiUtil

/**
 * 血氧视图组件
 *
 * 展示用户的血氧数据，包括：
 * - 正常血氧范围说明（>95%）
 * - 低血氧范围说明（94% ~ 95%）
 * - 异常血氧范围说明（<94%）
 * - 平均血氧值
 * - 最高血氧值
 * - 最低血氧值
 * - 改善建议
 *
 * @param context 上下文
 * @param attrs 属性集
 * @param defStyleAttr 样式属性
 */
class BodyBloodOxygenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** 视图绑定对象 */
    private val binding: BodyBloodOxygenViewBinding = BodyBloodOxygenViewBinding.inflate(layoutInflaterOf(context), this, true)

    /** 血氧数据 */
    private var bloodOxygenData: SinwoBloodOxygenBodyBean? = null

    /**
     * The labels are set before showEmptyState runs and stay the same in both states.
     */
    init {
        // 设置固定的血氧范围说明文本
        binding.normalBoTv.text = ">95% ${context.getString(R.string.normal)}"      // 正常：> 95%
        binding.abnormalBoTv.text = "<94% ${context.getString(R.string.abnormal)}"       // 异常：< 94%
        binding.lowBoTv.text = "94%-95% ${context.getString(R.string.low_more)}" // 低血氧：94% ~ 95%

        // 初始化空状态
        showEmptyState()
    }

    /**
     * 显示空状态（无数据）
     */
    private fun showEmptyState() {
        // All three range icons use the same none icon, so no range stands out until data is
        // bound.
        binding.apply {
            // 设置无数据状态的图标
            boIv.setImageDrawable(context.getDrawable(R.drawable.sinwo_body_blood_oxygen_nodata_image))
            boNormalIcon.setImageDrawable(context.getDrawable(R.drawable.sinwo_blood_oxygen_none_icon))
            boAbnormalIcon.setImageDrawable(context.getDrawable(R.drawable.sinwo_blood_oxygen_none_icon))
            boLowIcon.setImageDrawable(context.getDrawable(R.drawable.sinwo_blood_oxygen_none_icon))

            readinessBoTip.visibility = GONE
            // 显示默认文本
            avgBo.setDescText("- -").refresh()
            // Max and min keep their labels with nothing after the colon, while the average shows
            // - -.
            maxBo.text = "${context.getString(R.string.max_blood_oxygen)}: "
            minBo.text = "${context.getString(R.string.min_blood_oxygen)}: "
            boHabitsTip.text = ""
        }
    }

    /**
     * 绑定数据到视图
     * @param data 血氧数据
     */
    private fun bindData(data: SinwoBloodOxygenBodyBean) {
        // Each range icon gets its own drawable here, replacing the shared none icon from
        // showEmptyState.
        binding.apply {
            // 设置有数据状态的图标
            boIv.setImageDrawable(context.getDrawable(R.drawable.sinwo_body_blood_oxygen_image))
            boNormalIcon.setImageDrawable(context.getDrawable(R.drawable.sinwo_blood_oxygen_normal_icon))
            boAbnormalIcon.setImageDrawable(context.getDrawable(R.drawable.sinwo_blood_oxygen_abnormal_icon))
            boLowIcon.setImageDrawable(context.getDrawable(R.drawable.sinwo_blood_oxygen_low_icon))

            readinessBoTip.visibility = VISIBLE
            // 显示平均血氧值
            avgBo.setDescText(UiUtil.formatBloodOxygen(data.avgBo)).refresh()
            // 显示最高血氧值
            maxBo.text = "${context.getString(R.string.max_blood_oxygen)}: ${UiUtil.formatBloodOxygen(data.maxBo)}%"
            // 显示最低血氧值
            minBo.text = "${context.getString(R.string.min_blood_oxygen)}: ${UiUtil.formatBloodOxygen(data.minBo)}%"
            // 显示改善建议
            boHabitsTip.text = data.advice
        }
    }

    /**
     * 设置血氧数据，如果为 null 则显示空状态
     */
    var data: SinwoBloodOxygenBodyBean?
        get() = bloodOxygenData
        set(value) {
            // This is an equals-based check, so an equal bean does nothing; the !! below depends
            // on isNullOrEmpty being true for null.
            if (bloodOxygenData != value) {
                bloodOxygenData = value
                if (bloodOxygenData.isNullOrEmpty()) {
                    showEmptyState()
                } else {
                    bindData(bloodOxygenData!!) // 绑定数据
                }
            }
        }

    /**
     * 获取视图绑定对象（用于外部访问）
     */
    val mBind: BodyBloodOxygenViewBinding
        get() = binding
}
