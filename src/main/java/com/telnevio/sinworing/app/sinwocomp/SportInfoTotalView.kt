/*
 * Displays three whole-number totals as plain text in an inflated layout, one value per field,
 * with no unit or formatting.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.inflater
import com.telnevio.sinworing.app.databinding.ViewSportInfoTotalBinding

class SportInfoTotalView @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

        /**
         * Inflated with attachToRoot true, so the layout becomes a child of this FrameLayout
         * during construction.
         */
        private val mBinding: ViewSportInfoTotalBinding =
            ViewSportInfoTotalBinding.inflate(context.inflater(), this, true)

        /**
         * Each value is written as toString output, so 0 shows as "0" and negative numbers keep
         * their sign.
         */
        fun setTotals(times:Int, durtion:Int, use:Int){
            mBinding.times.text= times.toString()
            mBinding.durtion.text =durtion.toString()
            mBinding.used.text = use.toString()
        }
}
