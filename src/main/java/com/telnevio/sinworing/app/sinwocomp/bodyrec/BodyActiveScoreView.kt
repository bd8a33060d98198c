/*
 * Shows an activity score card that starts in a dimmed placeholder state and switches to a filled
 * state when data is assigned. The data setter does nothing for a value equal to the current one;
 * otherwise it calls either showEmptyState or bindData. Each of those rewrites every field the
 * other touches, so the card can move between states in either direction. In bindData the score
 * falls into one of three bands, which pick both the background image and the tip text. The
 * inflated binding is attached to this FrameLayout and exposed through mBind.
 */
package com.telnevio.sinworing.app.sinwocomp.bodyrec

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.layoutInflaterOf
import com.brinobex.product.ext.formatFloatPlain
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.ActiveBodyBean
import com.telnevio.sinworing.app.databinding.BodyActiveScoreViewBinding
import com.telnevio.sinworing.app.util.UnitUtil

/**
 * 主动能量评分视图组件
 *
 * 展示用户的主动能量评分，包括：
 * - 评分等级说明（需注意/良好/最佳）
 * - 当前评分数值
 * - 运动时间、次数
 * - 步数、卡路里消耗
 * - 改善建议
 *
 * 根据评分自动切换不同的背景图片
 *
 * @param context 上下文
 * @param attrs 属性集
 * @param defStyleAttr 样式属性
 */
class BodyActiveScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** 视图绑定对象 */
    private val binding: BodyActiveScoreViewBinding = BodyActiveScoreViewBinding.inflate(layoutInflaterOf(context), this, true)

    /** 主动能量评分数据 */
    private var activeData: ActiveBodyBean? = null

    /**
     * Runs at construction, so the card shows the placeholder before any data is assigned; a first
     * assignment of null is then a no-op that leaves this state in place.
     */
    init {
        // 初始化空状态
        showEmptyState()
    }

    /**
     * 显示空状态（无数据）
     */
    private fun showEmptyState() {
        // Half alpha dims the no-data image; bindData sets it back to 1.
        binding.scoreIvBg.setImageResource(R.drawable.sinwo_active_score_none_image)
        binding.readinessActiveTip.visibility = GONE
        binding.scoreIvBg.alpha = 0.5f
        binding.scoreTv.text = "--"
        binding.activeScoreTipTv.text = ""
        binding.activeHabitsTip.text = ""

        // 显示默认文本和数值
        binding.activeSportTime.text = "${context.getString(R.string.sport_sum_time2)}: - -"
        binding.activeSportNum.text = "${context.getString(R.string.sport_number2)}: - -"
        binding.activeStep.text = "${context.getString(R.string.active_step2)}: - -"
        binding.activeKcal.text =
            "${context.getString(R.string.sport_kcal_title2)}: - -"
    }

    /**
     * 绑定数据到视图
     * @param data 主动能量评分数据
     */
    private fun bindData(data: ActiveBodyBean) {
        // Bands match the tip text below: a score of 72 gives the good image and active_good text.
        // A score outside 0..100, such as -1 or 101, gets the no-data image and an empty tip,
        // while the tip view is still made visible and the number is still shown.
        binding.apply {
            // 根据评分范围设置不同的背景图片
            scoreIvBg.setImageResource(
                when (data.score) {
                    in 0..69 -> R.drawable.sinwo_active_score_notice_image // 需注意：< 70
                    in 70..84 -> R.drawable.sinwo_active_score_good_image // 良好：70 ~ 84
                    in 85..100 -> R.drawable.sinwo_active_score_great_image // 最佳：85 ~ 100
                    else -> R.drawable.sinwo_active_score_none_image // 其他情况：无数据
                }
            )

            readinessActiveTip.visibility = VISIBLE
            scoreIvBg.alpha = 1f

            scoreTv.text = "${data.score}"
            activeScoreTipTv.text = when (data.score) {
                in 0..69 -> context.getString(R.string.active_notice)
                in 70..84 -> context.getString(R.string.active_good)
                in 85..100 -> context.getString(R.string.active_optimal)
                else -> ""
            }

            // 显示运动时间
            activeSportTime.text =
                "${context.getString(R.string.sport_sum_time2)}: ${UnitUtil.formatDuration(data.sportTime)}"
            // 显示运动次数
            activeSportNum.text =
                "${context.getString(R.string.sport_number2)}: ${data.sportNum}${context.getString(R.string.sport_number_unit_time)}"
            // 显示步数
            activeStep.text =
                "${context.getString(R.string.active_step2)}: ${data.step}"
            // 显示卡路里
            activeKcal.text =
                "${context.getString(R.string.sport_kcal_title2)}: ${data.kcal.formatFloatPlain() + UnitUtil.getKcalUnit()}"
            // 显示习惯建议
            activeHabitsTip.text = data.advice
        }
    }

    /**
     * 设置主动能量评分数据，如果为 null 则显示空状态
     */
    var data: ActiveBodyBean?
        get() = activeData
        set(value) {
            // The comparison uses equals, so assigning an equal bean skips the rebind entirely.
            if (activeData != value) {
                activeData = value
                // The !! below depends on this check returning true for null.
                if (activeData.isNullOrEmpty()) {
                    showEmptyState()
                } else {
                    bindData(activeData!!) // 绑定数据
                }
            }
        }

    /**
     * 获取视图绑定对象（用于外部访问）
     */
    val mBind: BodyActiveScoreViewBinding
        get() = binding
}
