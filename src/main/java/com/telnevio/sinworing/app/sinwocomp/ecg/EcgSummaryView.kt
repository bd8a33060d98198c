/*
 * Shows an ECG summary card with a result label and an average heart rate, where the number is
 * large and bold and the unit is smaller. setData fills both text views, and it keeps a non-null
 * record in ecg. Tapping the result area reads ecg to pick a title and tip string pair, which then
 * appears in a bottom dialog. The init block calls setData(null) first, so the card starts with
 * placeholder text.
 */
package com.telnevio.sinworing.app.sinwocomp.ecg

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.spanner.Spanner
import com.android.template.app.lib_base.ext.view.setOnClick
import com.brinobex.product.ext.getString2
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.EcgSummaryViewBinding
import com.telnevio.sinworing.app.room.bean.EcgTotal
import com.telnevio.sinworing.app.sinwocomp.dia.DescBottomDialog
import com.telnevio.sinworing.app.util.healther.EcgAlgorithmUtil

class EcgSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    var ecg: EcgTotal? = null

    private val binding: EcgSummaryViewBinding =
        EcgSummaryViewBinding.inflate(context.layoutInflater, this, true)

    /**
     * The dialog is built on the first tap and then reused, so each later tap only replaces its
     * content through setData before show.
     */
    private val descBottomDia by lazy {
        DescBottomDialog(context)
    }

    init {
        setData(null)
        binding.resultInfo.setOnClick {
            // When ecg is empty by the isNullOrEmpty check, the indefinite pair is shown, the same
            // fallback as any unrecognised result.
            if (ecg.isNullOrEmpty()) {
                showDescription(
                    null,
                    R.string.ecg_result_indefinite to R.string.ecg_result_tip_indefinite
                )
            } else {
                // An ecgResult of 1 selects the sinus title and tip, and every other value selects
                // the indefinite pair.
                when (ecg!!.ecgResult) {
                    1 -> {
                        showDescription(
                            null,
                            R.string.ecg_result_sinus to R.string.ecg_result_tip_sinus
                        )
                    }
                    else -> {
                        showDescription(
                            null,
                            R.string.ecg_result_indefinite to R.string.ecg_result_tip_indefinite
                        )
                    }
                }
            }
        }
    }

    private fun showDescription(
        topItem: Pair<CharSequence, Int>?,
        vararg lines: Pair<Int, Int>
    ) {
        descBottomDia.setData(topItem, *lines)
        descBottomDia.show()
    }

    /**
     * Colour, size 32 and bold go on the whole text, and then the unit part alone is shrunk to
     * size 12. For example, "72" followed by the unit shows a large 72 with a small unit after it.
     */
    private fun buildHrSpanner(hr: String): Spanner {
        val unit = getString2(R.string.hr_unit2)
        return Spanner.text("$hr$unit").all()
            .color(R.color.item_title_color).size(32).bold()
            .format(unit)
            .size(12)
            .build()
    }

    /**
     * 传null表示空数据
     */
    fun setData(ecgTotal: EcgTotal?) {
        if (ecgTotal == null) {
            binding.tvEcgResult.text = context.getText(R.string.empty_str)
            // The placeholder still goes through buildHrSpanner, so the empty state keeps the same
            // unit styling as real data.
            binding.tvAvgHr.text = buildHrSpanner(context.getText(R.string.empty_str).toString())
        } else {
            // Only a non-null record is stored here, and it is the value the click handler
            // inspects.
            ecg = ecgTotal
            // Only the first element of the pair returned by describeEcgResult is displayed.
            binding.tvEcgResult.text = EcgAlgorithmUtil.describeEcgResult(ecgTotal).first
            binding.tvAvgHr.text = buildHrSpanner(ecgTotal.avgHr.toString())
        }
    }
}
