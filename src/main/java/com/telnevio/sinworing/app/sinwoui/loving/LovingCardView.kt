/*
 * A rounded card that inflates LovingCardViewBinding straight into itself when it is constructed,
 * attaching the layout to this view. It keeps the binding in mBind so that callers reach the child
 * views through it instead of looking them up.
 */
package com.telnevio.sinworing.app.sinwoui.loving

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.layoutInflater
import com.telnevio.sinworing.app.databinding.LovingCardViewBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView

/** The loving card of the activity tab: start, records and settings. */
class LovingCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BlackBaseRoundView(context, attrs, defStyleAttr) {

    val mBind: LovingCardViewBinding =
        LovingCardViewBinding.inflate(context.layoutInflater, this, true)
}
