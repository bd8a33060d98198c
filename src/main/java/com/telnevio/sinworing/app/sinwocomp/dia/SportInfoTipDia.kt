/*
 * A bottom-anchored, full-width dialog whose height is the screen height minus 200 dp, converted
 * to pixels, which leaves a gap above it. Tapping the close icon dismisses it.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.getScreenHeight
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.databinding.SportInfoTipDiaBinding

class SportInfoTipDia(context: Context) : BaseDia<SportInfoTipDiaBinding>(context) {

    override fun onInitView() {
        viewBind.closeIcon.setThrottledClick { dismiss() }
    }

    override fun getLayoutHeight(): Int {
        return getScreenHeight() - 200.dp2px.toInt()
    }

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

}
