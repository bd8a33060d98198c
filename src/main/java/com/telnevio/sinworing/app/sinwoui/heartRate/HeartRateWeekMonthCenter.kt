/*
 * Sets a left margin on a HeartRateFrag touch row, computed from two widths that must already be
 * measured.
 */
package com.telnevio.sinworing.app.sinwoui.heartRate

import android.view.View
import com.brinobex.product.ext.setMarginLeft

suspend fun HeartRateFrag.weekMonthCenter(): View {
    // Both widths read zero before measurement, so call this after layout; for example, widths 400
    // and 100 give a margin of 150, and a wider inner view gives a negative margin.
    with(binding){
        // Centers hrTouchLinear horizontally inside hrTouchLay
        return hrTouchLinear.setMarginLeft((hrTouchLay.measuredWidth-hrTouchLinear.measuredWidth)/2)
    }
}
