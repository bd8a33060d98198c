/*
 * A FrameLayout that shows one night's sleep split into deep, light, REM and awake cards, each
 * with a value and a status label. setData passes its arguments through refreshViews to
 * fillSleepData, which either fills every card from HealtherData and SinwoSleepDatasin or puts all
 * cards into a grey placeholder state. Construction inflates the binding, shows the placeholder
 * state at once, and gives each card a throttled click that opens one shared DescBottomDialog with
 * that stage's explanation.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.spanner.Spanner
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.brinobex.product.ext.setMarginTop
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.ViewSleepTimeDatailBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.room.bean.SinwoSleepDatasin
import com.telnevio.sinworing.app.sinwocomp.dia.DescBottomDialog
import com.telnevio.sinworing.app.sinwoext.formatDate
import com.telnevio.sinworing.app.util.UnitUtil
import com.telnevio.sinworing.app.util.healther.SleepAlgorithm

class SleepTimeDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val normalColor: Int by lazy {
        ContextCompat.getColor(context, R.color.sleep_color1_new)
    }
    private val abnormalColor: Int by lazy {
        ContextCompat.getColor(context, R.color.sleep_state_error)
    }
    private val binding: ViewSleepTimeDatailBinding
    private val emptyStr: String by lazy {
        context.getString(R.string.active_empty_str)
        context.getString(R.string.active_empty_str_new)
    }
    private val noDateStr: String by lazy {
        context.getString(R.string.no_data_1)
    }

    /**
     * Built on the first card click, then reused by every later click; showDescDialog replaces its
     * content each time.
     */
    private val descBottomDia by lazy {
        DescBottomDialog(context)
    }

    init {
        binding = ViewSleepTimeDatailBinding.inflate(context.layoutInflater(), this, true)
        // Runs before any caller supplies data, so the cards start in the no-data layout rather
        // than the raw inflated one.
        setData(null, null)

        // Each pair is (title string, description string), and the dialog gets them in this order;
        // deep and REM add a second "understand more" entry.
        binding.llDeep.setOnThrottledClick {
            showDescDialog(
                null,
                R.string.deep_sleep to R.string.deep_sleep_desc1,
                R.string.understand_more to R.string.deep_sleep_desc2
            )
        }
        binding.llLight.setOnThrottledClick {
            showDescDialog(
                null,
                R.string.light_sleep to R.string.light_sleep_desc1
            )
        }
        binding.llRem.setOnThrottledClick {
            showDescDialog(
                null,
                R.string.eye_movement_sleep to R.string.eye_movement_sleep_desc1,
                R.string.understand_more to R.string.eye_movement_sleep_desc2
            )
        }
        binding.llAwake.setOnThrottledClick {
            showDescDialog(
                null,
                R.string.awake_card_title to R.string.awake_card_desc_2
            )
        }
    }

    /**
     * Splits time by 60, so 135 gives hour 2 and min 15. The template from UnitUtil.durationText
     * is styled bold at size 12, then hour and min go through format in that order, each at size
     * 26 in the highlight colour.
     */
    private fun formatDuration(time: Int): Spanner {
        val min = time % 60
        val hour = time / 60
        return Spanner.text(
            UnitUtil.durationText(time)
        ).bold().colored(R.color.text_spanner_default_color)
            .size(12)
            .format(hour.toString()).size(26)
            .colored(R.color.text_spanner_highlight_color)
            .format(min.toString()).size(26)
            .colored(R.color.text_spanner_highlight_color)
    }

    private fun setPic(haveData: Boolean) {

    }

    /**
     * Also passes setPic a flag that is true only when totalSleep is non-zero.
     */
    private fun refreshViews(healtherData: HealtherData?, sleepDataAll: SinwoSleepDatasin?) {
        setPic(healtherData != null && healtherData.totalSleep != 0)
        fillSleepData(healtherData, sleepDataAll)
    }

    private fun fillSleepData(healtherData: HealtherData?, sleepDataAll: SinwoSleepDatasin?) {
        binding.tvAwakeTitle.setText(R.string.awake_card_title)
        // Real values need all three: a non-null record, a non-zero totalSleep and a sleepDataAll
        // that is not null or empty by the isNullOrEmpty extension. Failing any one of them
        // selects the placeholder branch.
        if (healtherData != null &&
            healtherData.totalSleep != 0 &&
            sleepDataAll.isNullOrEmpty().not()) {
            logInfo(
                this,
                "睡眠时长数据：日期=${
                    healtherData.timeInMillis.formatDate("yyyy/MM/dd HH:mm:ss")
                }, 睡眠时长=${healtherData.totalSleep}, 深睡=${healtherData.deep}, " +
                        "浅睡=${healtherData.light}, 眼动=${healtherData.rem}, 清醒=${healtherData.awake}, 清醒次数：${healtherData.awakeTimes}"
            )
            val awakeTimes = healtherData.awakeTimes
            // Computed once here and shown as the awake card's status text.
            val wakeTime = SleepAlgorithm.formatWakeTime(sleepDataAll)
            // Resets the top margin that the placeholder branch sets to 10, so switching between
            // states in either direction lays out correctly.
            binding.tvDeepTime.setMarginTop(0)
            binding.tvLight.setMarginTop(0)
            binding.tvEye.setMarginTop(0)
            binding.tvAwake.setMarginTop(0)

            binding.tvDeepTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            binding.tvLight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            binding.tvEye.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            binding.tvAwake.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)

            binding.tvDeepTime.text = formatDuration(healtherData.deep)
            binding.tvLight.text = formatDuration(healtherData.light)
            binding.tvEye.text = formatDuration(healtherData.rem)
            // The awake card shows a count of wake-ups, not a duration; the number is set at size
            // 20, against 26 for the duration cards.
            binding.tvAwake.text = Spanner.text(
                UnitUtil.countText(awakeTimes)
            ).bold().colored(R.color.text_spanner_highlight_color)
                .size(12).format(awakeTimes.toString()).size(20)

            // 填充状态颜色
            binding.tvDeepStatus.apply {
                // Label rule: a deepScore of 70 or more reads "normal", and anything lower, such
                // as 69, reads "pay attention".
                if (healtherData.deepScore >= 70) {
                    setTextColor(context.getColor(R.color.sleep_color1_new))
                    setText(R.string.normal)
                } else {
                    setTextColor(context.getColor(R.color.sleep_color1_new))
                    setText(R.string.pay_attention)
                }
            }
            binding.tvLightStatus.apply {
                // Light sleep as a whole percentage of time in bed, clamped to 0..100. For
                // example, light 150 with totalBedtime 480 gives 31.25, which truncates to 31.
                val lightScore =
                    (healtherData.light * 100f / healtherData.totalBedtime).toInt().coerceIn(0, 100)
                // The range is inclusive at both ends, so 20 and 70 count as normal while 19 and
                // 71 do not.
                if (lightScore in 20..70) {
                    setTextColor(context.getColor(R.color.sleep_color2_new))
                    setText(R.string.normal)
                } else {
                    setTextColor(context.getColor(R.color.sleep_color2_new))
                    setText(R.string.pay_attention)
                }
            }
            binding.tvEyeStatus.apply {
                // Same rule as for deep sleep, applied to remScore.
                if (healtherData.remScore >= 70) {
                    setTextColor(context.getColor(R.color.sleep_color3_new))
                    setText(R.string.normal)
                } else {
                    setTextColor(context.getColor(R.color.sleep_color3_new))
                    setText(R.string.pay_attention)
                }
            }
            binding.tvAwakeStatus.apply {
                if (awakeTimes <= 3 && sleepDataAll?.awake!! <= 30) {
                    setTextColor(context.getColor(R.color.sleep_color4_new))
                    text = wakeTime
                } else {
                    setTextColor(context.getColor(R.color.sleep_color4_new))
                    text = wakeTime
                }
            }
        } else {
            // These locals shadow the lazy fields of the same names. noDateStr fills the four
            // value fields and emptyStr fills the four status fields, both bold at size 12 in
            // grey.
            val emptyStr = Spanner.text(emptyStr).bold().size(12)
                .colored(R.color.text_999)
            val noDateStr = Spanner.text(noDateStr).bold().size(12)
                .colored(R.color.text_999)
            binding.tvDeepTime.text = noDateStr
            binding.tvLight.text = noDateStr
            binding.tvEye.text = noDateStr
            binding.tvAwake.text = noDateStr

            // The placeholder text sits 10 lower than real values do; the data branch puts the
            // margin back to 0.
            binding.tvDeepTime.setMarginTop(10)
            binding.tvLight.setMarginTop(10)
            binding.tvEye.setMarginTop(10)
            binding.tvAwake.setMarginTop(10)

            binding.tvDeepTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            binding.tvLight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            binding.tvEye.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            binding.tvAwake.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            binding.tvDeepStatus.text = emptyStr
            binding.tvLightStatus.text = emptyStr
            binding.tvEyeStatus.text = emptyStr
            binding.tvAwakeStatus.text = emptyStr
        }
    }

    /**
     * topItem is null in every call shown here; the vararg is spread straight into the dialog's
     * setData before show, so each click replaces the previous content.
     */
    private fun showDescDialog(
        topItem: Pair<CharSequence, Int>?,
        vararg pair: Pair<Int, Int>
    ) {
        descBottomDia.setData(topItem, *pair)
        descBottomDia.show()
    }

    /**
     * Public entry point; pass nulls to show the placeholder state. It can be called repeatedly,
     * because every branch rewrites all the text, margins and sizes it depends on.
     */
    fun setData(healtherData: HealtherData?, sleepDataAll: SinwoSleepDatasin?) {
        refreshViews(healtherData, sleepDataAll)
    }

    /**
     * Exposes the inflated binding so callers can reach the card views directly.
     */
    fun getMBind() = binding
}
