/*
 * Shows five sleep scores in an inflated layout and explains each one in a bottom-sheet dialog
 * when its item is clicked. One dialog instance serves all five items, and its contents are
 * replaced before every show. setHealther writes one score from a HealtherData record into each
 * item. When the record has no sleep data, every item gets -1 instead.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.layoutInflater
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.ViewSleepConstituteBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.sinwocomp.dia.DescBottomSheetDialog
import com.telnevio.sinworing.app.sinwoext.hasSleepData

class SleepConstituteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context,attrs,defStyleAttr){
    /**
     * Inflating with attachToRoot true adds the layout's children directly to this FrameLayout;
     * mBind exposes this same binding.
     */
    private val binding = ViewSleepConstituteBinding.inflate(context.layoutInflater, this, true)

    /**
     * The dialog is built lazily on the first click and then reused, so it must never hold entries
     * from an earlier item: showDescDialog resets them each time.
     */
    private val descBottomDia: DescBottomSheetDialog by lazy { DescBottomSheetDialog(context) }

    init {
        // The callback argument is used as the dialog's top entry (text plus an id). The pairs
        // that follow are string resource ids, each a heading and its description text.
        binding.item1.setOnClick{
            showDescDialog(
                it,
                R.string.total_sleep_time to R.string.total_sleep_time_desc1,
            )
        }
        binding.item2.setOnClick{
            showDescDialog(
                it,
                R.string.sleep_efficiency to R.string.sleep_efficiency_desc1,
                R.string.understand_more to R.string.sleep_efficiency_desc2
            )
        }
        binding.item3.setOnClick{
            showDescDialog(
                it,
                R.string.peaceful to R.string.peaceful_desc_1,
                R.string.understand_more to R.string.peaceful_desc_2
            )
        }
        binding.item4.setOnClick{
            showDescDialog(
                it,
                R.string.eye_movement_sleep to R.string.eye_movement_sleep_desc1,
                R.string.understand_more to R.string.eye_movement_sleep_desc2
            )
        }
        binding.item5.setOnClick{
            showDescDialog(
                it,
                R.string.deep_sleep to R.string.deep_sleep_desc1,
                R.string.understand_more to R.string.deep_sleep_desc2
            )
        }
    }

    private fun  showDescDialog(
        topItem: Pair<CharSequence, Int>,
        vararg pair: Pair<Int, Int>
    ){
        // The spread operator passes the received vararg on unchanged, so item1 shows one pair and
        // items 2 to 5 show two.
        descBottomDia.setItems(topItem,*pair)
        descBottomDia.show()
    }

    val mBind: ViewSleepConstituteBinding
        get() = binding

    fun setHealther(data: HealtherData?){
        // hasSleepData takes the nullable record, so a null argument falls into this branch and
        // all five items receive -1.
        if(!data.hasSleepData()){
            mBind.item1.updateProgress(-1)
            mBind.item2.updateProgress(-1)
            mBind.item3.updateProgress(-1)
            mBind.item4.updateProgress(-1)
            mBind.item5.updateProgress(-1)
        }else{
            // The !! assumes hasSleepData is true only for a non-null record; otherwise this line
            // throws NullPointerException.
            mBind.item1.updateProgress(data!!.totalScore)
            mBind.item2.updateProgress(data.sleepEfficiencyScore)
            mBind.item3.updateProgress(data.restfulnessScore)
            mBind.item4.updateProgress(data.remScore)
            mBind.item5.updateProgress(data.deepScore)
        }
    }

}
