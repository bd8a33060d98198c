package com.telnevio.sinworing.app.sinwocomp.chart

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Left-axis renderer of BmiLineChart.
 */
class BmiRender(viewPortHandler: ViewPortHandler, yAxis: YAxis, transformer: Transformer) :
    YAxisRenderer(viewPortHandler, yAxis, transformer)
