/*
 * Shows the explanation text for an ECG result inside a BlackBaseRoundView. The text is the second
 * element of the pair that EcgAlgorithmUtil.describeEcgResult returns.
 */
package com.telnevio.sinworing.app.sinwocomp.ecg

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.layoutInflater
import com.telnevio.sinworing.app.databinding.EcgResultExplainViewBinding
import com.telnevio.sinworing.app.room.bean.EcgTotal
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.util.healther.EcgAlgorithmUtil
import kotlin.jvm.JvmOverloads

class EcgResultExplainView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BlackBaseRoundView(context, attrs, defStyleAttr) {
    private val binding = EcgResultExplainViewBinding.inflate(layoutInflater(context), this, true)

    init {
        // Fills the text at creation with what describeEcgResult returns for a null total.
        setData(null)
    }

    fun setData(ecgTotal: EcgTotal?) {
        binding.tvEcgResultExplain.text = EcgAlgorithmUtil.describeEcgResult(ecgTotal).second
    }
}
