/*
 * Shows five recovery score rows, inflated into this FrameLayout through view binding, and fills
 * them from a HealtherData record. setHealther pushes each score into its ItemProgressView row, or
 * -1 into all five when hasSleepData reports false. Tapping a row opens one shared, lazily created
 * DescBottomSheetDialog. The dialog receives the row's own value as its top item, plus one or two
 * pairs of string resource ids.
 */
package com.telnevio.sinworing.app.sinwocomp.module_recover

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.inflater
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.ViewRecoverConstituteBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.sinwocomp.ItemProgressView
import com.telnevio.sinworing.app.sinwocomp.dia.DescBottomSheetDialog
import com.telnevio.sinworing.app.sinwoext.hasSleepData

class RecoverConstituteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {


    val mBind: ViewRecoverConstituteBinding = ViewRecoverConstituteBinding.inflate(context.inflater(), this, true)
    /**
     * Created on the first tap and then reused, so later taps replace the items of the same dialog
     * instead of building a new one.
     */
    private val descBottomDia by  lazy {
        DescBottomSheetDialog(context)
    }


    /**
     * The vararg pairs are spread back into setItems unchanged, and setItems runs before show.
     */
    private fun showDescDialog(topItem: Pair<CharSequence, Int>, vararg pairs: Pair<Int, Int>) {
        descBottomDia.setItems(topItem, *pairs)
        descBottomDia.show()
    }

    init {
        mBind.item1.setOnClick {
            showDescDialog(it, R.string.resting_heart_rate to R.string.resting_heart_rate_desc)
        }
        mBind.item2.setOnClick {
            // Only the second row passes two title and description pairs.
            showDescDialog(
                it,
                R.string.temperature_change to R.string.temperature_change_desc1,
                R.string.temperature_change_2 to R.string.temperature_change_desc2,
            )
        }
        mBind.item3.setOnClick {
            showDescDialog(it, R.string.recovery_index to R.string.recovery_index_desc1)
        }
        mBind.item4.setOnClick {
            showDescDialog(it, R.string.sleeping to R.string.sleeping_desc )
        }

        mBind.item5.setOnClick {
            showDescDialog(it, R.string.previous_day_activities to R.string.previous_day_activities_desc )
        }
    }

    fun setHealther(data: HealtherData?){
        // Either every row gets a score or every row gets -1, so no row keeps a stale value from
        // an earlier call.
        if (!data.hasSleepData()){
            mBind.item1.updateProgress(-1)
            mBind.item2.updateProgress(-1)
            mBind.item3.updateProgress(-1)
            mBind.item4.updateProgress(-1)
            mBind.item5.updateProgress(-1)
            return
        }
        mBind.item1.updateProgress(data!!.rhrScore)
        mBind.item2.updateProgress(data.temperatureScore)
        mBind.item3.updateProgress(data.recoveryIndexScore)
        mBind.item4.updateProgress(data.previousNightScore)
        mBind.item5.updateProgress(data.previousDayActivityScore)
    }
}
