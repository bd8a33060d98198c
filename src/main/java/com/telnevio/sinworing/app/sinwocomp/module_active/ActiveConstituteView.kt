/*
 * Shows four activity-composition score rows and fills their progress from a HealtherData record.
 * Tapping a row opens a reusable bottom-sheet description dialog. Each tap passes the row's own
 * click value as the dialog's top item, plus one or two title-to-description string resource
 * pairs. setHealthData writes -1 to every row when hasActivity reports false, and writes the four
 * scores otherwise.
 */
package com.telnevio.sinworing.app.sinwocomp.module_active

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.getInflater
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.ViewActiveConstituteBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.sinwocomp.dia.DescBottomSheetDialog
import com.telnevio.sinworing.app.sinwoext.hasActivity

class ActiveConstituteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewActiveConstituteBinding =
        ViewActiveConstituteBinding.inflate(context.getInflater(), this, true)
    /**
     * Created on the first tap and reused afterwards, so each show must replace its items first.
     */
    private val descBottomDialog by lazy { DescBottomSheetDialog(context) }

    init {
        binding.item1.setOnClick {
            showDescDialog(
                it,
                R.string.active_composition_item1_2 to R.string.active_composition_item1_desc
            )
        }
        binding.item3.setOnClick {
            showDescDialog(
                it,
                R.string.active_composition_item3 to R.string.active_composition_item3_desc
            )
        }
        binding.item4.setOnClick {
            // Rows 4 and 5 pass two sections; row 5 reuses row 4's second title resource with its
            // own description.
            showDescDialog(
                it,
                R.string.active_composition_item4 to R.string.active_composition_item4_desc12,
                R.string.active_composition_item4_2 to R.string.active_composition_item4_desc2
            )
        }
        binding.item5.setOnClick {
            showDescDialog(
                it,
                R.string.active_composition_item5 to R.string.active_composition_item5_desc12,
                R.string.active_composition_item4_2 to R.string.active_composition_item5_desc2
            )
        }
    }
    private fun showDescDialog(
        topItem: Pair<CharSequence, Int>,
        vararg pair: Pair<Int, Int>
    ) {
        // Items are set before show, so the reused dialog does not display the previous row's
        // text.
        descBottomDialog.setItems(
            topItem,
            *pair
        )
        descBottomDialog.show()
    }

    val mBind: ViewActiveConstituteBinding
        get() = binding

    @SuppressLint("SetTextI18n")
    fun setHealthData(healtherData: HealtherData?) {
        // Every row gets -1 here, so no row keeps scores from an earlier record.
        if (!healtherData.hasActivity()) {
            binding.item1.updateProgress(-1)
            binding.item3.updateProgress(-1)
            binding.item4.updateProgress(-1)
            binding.item5.updateProgress(-1)
            return
        }

        // The !! assertions rely on hasActivity having returned false for a null record; if a null
        // reaches this point, it throws.
        binding.item1.updateProgress(healtherData!!.stayActiveScore)
        binding.item3.updateProgress(healtherData!!.meetDailyTargetsScore)
        binding.item4.updateProgress(healtherData!!.trainingFrequencyScore)
        binding.item5.updateProgress(healtherData!!.trainingVolumeScore)
    }
}
