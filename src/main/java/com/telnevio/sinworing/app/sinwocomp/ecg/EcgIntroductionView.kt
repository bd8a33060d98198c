/*
 * Inflates the ECG introduction layout as a child of a BlackBaseRoundView and registers a
 * throttled click handler on the whole view when it is constructed.
 */
package com.telnevio.sinworing.app.sinwocomp.ecg

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.layoutInflater
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.databinding.EcgIntroductionViewBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import kotlin.jvm.JvmOverloads

class EcgIntroductionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BlackBaseRoundView(context, attrs, defStyleAttr) {
    private val binding = EcgIntroductionViewBinding.inflate(layoutInflater(context), this, true)

    init {
        setThrottledClick {

        }
    }
}
