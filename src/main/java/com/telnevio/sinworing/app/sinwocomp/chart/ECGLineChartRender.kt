package com.telnevio.sinworing.app.sinwocomp.chart

import android.graphics.Bitmap
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Line renderer of ECGLineChartX that hands out the bitmap the trace was last drawn into.
 */
class ECGLineChartRender(chart: LineDataProvider, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    LineChartRenderer(chart, animator, viewPortHandler) {

    /** Null before the first draw and after the bitmap was released. */
    fun getDrawBitmap(): Bitmap? = mDrawBitmap?.get()
}
