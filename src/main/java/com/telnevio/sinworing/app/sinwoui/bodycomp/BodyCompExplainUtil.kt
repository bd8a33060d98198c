/*
 * Maps body-composition readings to display entries that each bundle a color, a level label and an
 * image. On first use, the singleton's init block builds every entry once through loadExplains,
 * and the getters then pick one of those cached entries by comparing the reading with fixed
 * thresholds. BMI and fat mass use a four-tier set. Muscle, BMR, body fat, bone mass, skeletal
 * muscle and protein share one three-tier set. Any getter called before the fields are assigned
 * throws, because they are lateinit.
 */
package com.telnevio.sinworing.app.sinwoui.bodycomp

import android.content.Context

import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.bean.SinwoBodyCompExplainsin

object BodyCompExplainUtil {

    /**
     * The bmi-prefixed fields form the four-tier set, which uses the _4_ images. The other four
     * form the three-tier set, which uses the _3_ images. Each getter returns one of these shared
     * instances rather than building a new one.
     */
    private lateinit var bmiDefaultExplain: SinwoBodyCompExplainsin //默认
    private lateinit var defaultExplain: SinwoBodyCompExplainsin //默认
    private lateinit var bmiLowExplain: SinwoBodyCompExplainsin //BMI不足
    private lateinit var lowExplain: SinwoBodyCompExplainsin //不足
    private lateinit var bmiNormalExplain: SinwoBodyCompExplainsin //BMI标准
    private lateinit var standardExplain: SinwoBodyCompExplainsin //标准
    private lateinit var bmiOverweightExplain: SinwoBodyCompExplainsin //BMI超重
    private lateinit var highExplain: SinwoBodyCompExplainsin //超标
    private lateinit var bmiObeseExplain: SinwoBodyCompExplainsin //BMI肥胖

    /**
     * Runs on first use of this object, so App.appContext must already return a context then,
     * or every explain field stays unset.
     */
    init {
        loadExplains(App.appContext)
    }

    /**
     * Calling this again with another context reassigns every field, so later lookups pick up that
     * context's strings and colors. Entries already handed out are not changed by the
     * reassignment.
     */
    fun loadExplains(context: Context) { //四色
        // Both default entries carry color 0 and an empty label, so only their image distinguishes
        // them. As an ARGB int, 0 is fully transparent.
        bmiDefaultExplain = SinwoBodyCompExplainsin(0, "", R.drawable.sinwo_img_body_comp_explain_4_def)
        bmiLowExplain = SinwoBodyCompExplainsin(context.getColor(R.color.body_comp_explain_color1), context.getString(R.string.low_more), R.drawable.sinwo_img_body_comp_explain_4_1)
        bmiNormalExplain = SinwoBodyCompExplainsin(context.getColor(R.color.body_comp_explain_color2), context.getString(R.string.standard), R.drawable.sinwo_img_body_comp_explain_4_2)
        bmiOverweightExplain = SinwoBodyCompExplainsin(context.getColor(R.color.body_comp_explain_color3), context.getString(R.string.high_more), R.drawable.sinwo_img_body_comp_explain_4_3)
        bmiObeseExplain = SinwoBodyCompExplainsin(context.getColor(R.color.body_comp_explain_color4), context.getString(R.string.too_high), R.drawable.sinwo_img_body_comp_explain_4_4)

        defaultExplain = SinwoBodyCompExplainsin(0, "", R.drawable.sinwo_img_body_comp_explain_3_def)
        lowExplain = SinwoBodyCompExplainsin(context.getColor(R.color.body_comp_explain_color1), context.getString(R.string.low_more), R.drawable.sinwo_img_body_comp_explain_3_1)
        standardExplain = SinwoBodyCompExplainsin(context.getColor(R.color.body_comp_explain_color2), context.getString(R.string.standard), R.drawable.sinwo_img_body_comp_explain_3_2)
        // The three-tier high entry reuses color4 and the too_high label from the four-tier obese
        // entry, not color3.
        highExplain = SinwoBodyCompExplainsin(context.getColor(R.color.body_comp_explain_color4), context.getString(R.string.too_high), R.drawable.sinwo_img_body_comp_explain_3_3)
    }

    //bmi
    fun getBmiExplain(data: Float): SinwoBodyCompExplainsin {
        return when {
            // Zero and negative readings are tested first, so they get the default entry and never
            // fall into the low tier.
            data <= 0.0f -> {
                bmiDefaultExplain
            }
            // Because earlier branches have already returned, this test only needs an upper bound.
            // For example, 17.0 passes the <= 0 check and then lands here as low.
            data < 18.5f -> {
                bmiLowExplain
            }
            // Lower bounds are inclusive and upper bounds exclusive, so a value such as 23.95
            // counts as normal and 27.95 as overweight.
            18.5f <= data && data < 24.0f -> {
                bmiNormalExplain
            }
            24.0f <= data && data < 28.0f -> {
                bmiOverweightExplain
            }
            // For example, 28.0 is obese, while 27.99 stays overweight.
            data >= 28.0f -> {
                bmiObeseExplain
            }
            else -> {
                // Reached only by NaN.
                bmiDefaultExplain
            }
        }
    }

    //肌肉含量
    fun getMuscleExplain(data: Float): SinwoBodyCompExplainsin {
        return when {
            // A reading of exactly 0 returns the default entry from the three-tier set, not the
            // BMI default.
            data <= 0.0f -> {
                defaultExplain
            }
            data < 50.5f -> {
                lowExplain
            }
            50.5f <= data && data < 68.1f -> {
                // A value between 68.0 and 68.1 (e.g. 68.05) counts as standard. Each metric
                // below bounds its ranges the same way.
                standardExplain
            }
            data >= 68.1f -> {
                highExplain
            }
            else -> {
                // Only NaN fails every comparison above and reaches this branch.
                defaultExplain
            }
        }
    }

    //基础代谢
    fun getBmrExplain(data: Float): SinwoBodyCompExplainsin {
        return when {
            data <= 0.0f -> {
                defaultExplain
            }
            // Worked example: 1500 is above 0 and not below 1461.5, but it is below 1641.6, so it
            // returns the standard entry.
            data < 1461.5f -> {
                lowExplain
            }
            1461.5f <= data && data < 1641.6f -> {
                standardExplain
            }
            data >= 1641.6f -> {
                highExplain
            }
            else -> {
                defaultExplain
            }
        }
    }

    //体脂百分比
    fun getBodyFatExplain(data: Float): SinwoBodyCompExplainsin {
        return when {
            data <= 0.0f -> {
                defaultExplain
            }
            // Worked example: a body fat reading of 20.0 is below 27.5, so it returns low.
            data < 27.5f -> {
                lowExplain
            }
            27.5f <= data && data < 37.3f -> {
                standardExplain
            }
            data >= 37.3f -> {
                highExplain
            }
            else -> {
                defaultExplain
            }
        }
    }

    //骨量
    fun getBoneMassExplain(data: Float): SinwoBodyCompExplainsin {
        return when {
            data <= 0.0f -> {
                defaultExplain
            }
            // Worked example: a bone mass of 2.8 is at least 2.55 and below 3.06, so it is
            // standard. A bone mass of 3.1 is high.
            data < 2.55f -> {
                lowExplain
            }
            2.55f <= data && data < 3.06f -> {
                standardExplain
            }
            data >= 3.06f -> {
                highExplain
            }
            else -> {
                defaultExplain
            }
        }
    }

    //骨骼肌
    fun getSkeletalMuscleExplain(data: Float): SinwoBodyCompExplainsin {
        return when {
            data <= 0.0f -> {
                defaultExplain
            }
            // Worked example: 50.0 is at least 47.2 and below 70.1, so it falls through this
            // branch and is standard.
            data < 47.2f -> {
                lowExplain
            }
            47.2f <= data && data < 70.1f -> {
                standardExplain
            }
            data >= 70.1f -> {
                highExplain
            }
            else -> {
                defaultExplain
            }
        }
    }

    //脂肪含量
    fun getFatMassExplain(data: Float): SinwoBodyCompExplainsin {
        // Fat mass uses the four-level set, so unlike the other metrics it has an overweight tier
        // (22.0 up to 27.0).
        return when {
            data <= 0.0f -> {
                bmiDefaultExplain
            }
            // Worked example: 25.0 is not below 11.0 or 22.0, but it is below 27.0, so it returns
            // the overweight entry.
            data < 11.0f -> {
                bmiLowExplain
            }
            11.0f <= data && data < 22.0f -> {
                bmiNormalExplain
            }
            22.0f <= data && data < 27.0f -> {
                bmiOverweightExplain
            }
            data >= 27.0f -> {
                bmiObeseExplain
            }
            else -> {
                bmiDefaultExplain
            }
        }
    }

    //蛋白质
    fun getProteinExplain(data: Float): SinwoBodyCompExplainsin {
        return when {
            data <= 0.0f -> {
                defaultExplain
            }
            // Worked example: 18.6 is not below 18.6, so it skips this branch and is standard.
            // 24.99 is also standard, while 25.0 is high.
            data < 18.6f -> {
                lowExplain
            }
            18.6f <= data && data < 25.0f -> {
                standardExplain
            }
            data >= 25.0f -> {
                highExplain
            }
            else -> {
                // Only NaN reaches here, which yields the three-tier default.
                defaultExplain
            }
        }
    }

}
