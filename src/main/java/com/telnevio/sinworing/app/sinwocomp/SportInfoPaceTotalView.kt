/*
 * Shows a minimum and maximum pace in an inflated layout, each formatted with UnitUtil.formatPace
 * and labelled with UnitUtil.paceUnit.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.inflater
import com.telnevio.sinworing.app.databinding.ViewSportInfoPaceBinding
import com.telnevio.sinworing.app.util.UnitUtil

class SportInfoPaceTotalView @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: ViewSportInfoPaceBinding =
        ViewSportInfoPaceBinding.inflate(context.inflater(), this, true)

    /**
     * Both child views are filled the same way, and each chain calls refresh only after its text
     * and unit are set.
     */
    fun setPaceRange(min:Float, max:Float){
        mBinding.min.setDescText(UnitUtil.formatPace(min)).setDesc(UnitUtil.paceUnit()).refresh()
        mBinding.max.setDescText(UnitUtil.formatPace(max)).setDesc(UnitUtil.paceUnit()).refresh()
    }

}
