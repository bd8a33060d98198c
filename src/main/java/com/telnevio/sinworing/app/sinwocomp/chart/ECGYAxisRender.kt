/*
 * Replaces the chart library's Y-axis grid drawing. It draws a horizontal line at each axis entry,
 * then a dashed line halfway between each pair of neighboring entries, and finally the optional
 * zero line outside the clip. With fromReport, entry lines alternate between solid text_6 and the
 * axis's dashed style. Otherwise they all keep the dashed style set before the loop.
 */
package com.telnevio.sinworing.app.sinwocomp.chart

import android.graphics.Canvas
import android.graphics.Path
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.brinobex.product.ext.getColor
import com.telnevio.sinworing.app.R

class ECGYAxisRender (viewPortHandler: ViewPortHandler, yAxis: YAxis, transformer: Transformer,private val fromReport:Boolean) :
    YAxisRenderer(viewPortHandler, yAxis, transformer) {



    override fun renderGridLines(c: Canvas?) {
        //画网格
        if (!mYAxis.isEnabled()) return
        if (mYAxis.isDrawGridLinesEnabled()) {
            val clipRestoreCount = c!!.save()
            c.clipRect(getGridClippingRect())

            val positions = getTransformedPositions()

            mGridPaint.color=mYAxis.getGridColor()
            mGridPaint.strokeWidth = mYAxis.getGridLineWidth()
            mGridPaint.pathEffect = mYAxis.getGridDashPathEffect()

            mRenderGridLinesPath.reset()

            //绘制网格线
            for (i in 0..<positions.size step 2) {
               //每隔一条用深色实线
                if (fromReport){
                    // i steps by 2, so i % 4 == 0 picks every other entry. Entries 0, 2 and 4 are
                    // solid, while 1, 3 and 5 are dashed.
                    if (i % 4 == 0) {
                        mGridPaint.color = getColor(R.color.text_6)
                        mGridPaint.pathEffect = null
                    } else {
                        mGridPaint.color = mYAxis.getGridColor()
                        mGridPaint.pathEffect = mYAxis.getGridDashPathEffect()
                    }
                }

                c.drawPath(linePath(mRenderGridLinesPath,i,positions), mGridPaint)
                mRenderGridLinesPath.reset()
            }

            mGridPaint.color=mYAxis.getGridColor()
            mGridPaint.pathEffect = mYAxis.getGridDashPathEffect()
            for(i in 0..<positions.size step 2) {

                // A null from buildStepPath means there is no next entry, so the last entry gets
                // no midline.
                val path=buildStepPath(mRenderGridLinesPath,i,positions)?:continue
                c.drawPath(path,mGridPaint)
                mRenderGridLinesPath.reset()

            }

            c.restoreToCount(clipRestoreCount)
        }

        // 绘制零线
        if (mYAxis.isDrawZeroLineEnabled()) {
            // This runs whether or not grid lines are enabled, after the clip has been restored.
            drawZeroLine(c)
        }
    }


    private fun buildStepPath(path: Path, i: Int, positions: FloatArray): Path? {

        //y轴value
        val y=positions[i+1]

        // 计算视图范围
        val saRight = mViewPortHandler.offsetLeft()
        val showEnds = mViewPortHandler.contentRight()

        // 绘制长虚线
        if (i+3> positions.size) return null

        //计算下一个数据点的y轴值
        val next=positions[i+3]
        // Entries at 400 and 300 pixels give a line at 350, spanning from the left offset to the
        // content's right edge.
        val showedCenter=(y+next)/2
        path.moveTo(saRight, showedCenter)
        path.lineTo(showEnds, showedCenter)

        return path
    }

}
