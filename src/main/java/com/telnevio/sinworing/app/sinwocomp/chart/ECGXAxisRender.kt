/*
 * Replaces the chart library's X-axis grid drawing. It draws solid lines at each axis entry and
 * solid lines halfway between neighboring entries. When fromReport is set, it also draws a run of
 * dashed lines after each entry.
 */
package com.telnevio.sinworing.app.sinwocomp.chart

import android.graphics.Canvas
import android.graphics.Path
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.brinobex.product.ext.getColor
import com.telnevio.sinworing.app.R

class ECGXAxisRender(viewPortHandler: ViewPortHandler, xAxis: XAxis, transformer: Transformer,private val fromReport:Boolean) :
    XAxisRenderer(viewPortHandler, xAxis, transformer) {



    override fun renderGridLines(c: Canvas?) {

        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) {
            return
        }

        // The clip is restored at the end, so every exit after this point must reach
        // restoreToCount.
        val clipRestoreCount = c!!.save()
        c.clipRect(getGridClippingRect())

        if (mRenderGridLinesBuffer.size != mAxis.mEntryCount * 2) {
            mRenderGridLinesBuffer =
                FloatArray(mXAxis.mEntryCount * 2)
        }

        val positions = mRenderGridLinesBuffer

        // Each entry fills both slots of its pair, and after pointValuesToPixel the even slots
        // hold the x pixels that place each line.
        var i = 0
        while (i < positions.size) {
            positions[i] = mXAxis.mEntries[i / 2]
            positions[i + 1] = mXAxis.mEntries[i / 2]
            i += 2
        }

        mTrans.pointValuesToPixel(positions)
        setupGridPaint()
        mRenderGridLinesPath.let { path ->
            path.reset()
            for (i in 0..<positions.size step 2) {
                if (fromReport){
                    // drawDashedGrid switches the paint to the dashed style. The next two lines
                    // must therefore restore a null effect and the text_3 color before the solid
                    // line is drawn.
                    drawDashedGrid(c,i,positions,path)
                }
                mGridPaint.pathEffect = null
                mGridPaint.color=getColor(R.color.text_3)
                drawGridLine(c,positions[i],positions[i+1],path)
            }
            mGridPaint.color=getColor(R.color.text_3)
            var i=0
            while(i<positions.size){
                val xLeft=positions[i]
                // return@let leaves only the let block when there is no next entry, so the clip is
                // still restored. Entries at 100 and 300 pixels give a midline at 200.
                val xRight=if(i+2<positions.size) positions[i+2] else return@let
                val showedCenter=(xLeft+xRight)/2
                drawGridLine(c,showedCenter,positions[i+1],path)
                i+=2
            }
        }



        c.restoreToCount(clipRestoreCount)
    }

    private fun drawDashedGrid(
        c: Canvas,
        index: Int,
        positions: FloatArray,
        path: Path
    ) {
        mGridPaint.pathEffect = mXAxis.getGridDashPathEffect()
        mGridPaint.color=mXAxis.getGridColor()

        // Draws 21 dashed lines spaced 5 pixels apart, from 5 to 105 pixels right of the entry.
        for (i in 1..<22){

            drawGridLine(c,positions[index]+i*5,positions[index+1],path)

        }
    }

}
