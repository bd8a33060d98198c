/*
 * Draws a sleep session as a stage chart: setData stores the session and invalidates, and onDraw
 * turns each stage into a bar whose horizontal span is scaled from the whole view width against
 * sleepSum. Its top edge depends on the stage's mode and it always reaches the bottom, so deep
 * stages are tallest and awake, REM and unknown stages shortest.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.android.template.app.lib_base.ext.dp
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.bean.SinwoSleepDatasin

class SleepNewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Stays null until setData receives a session with a non-empty stage list, and onDraw draws
     * nothing while it is null.
     */
    private var sleepData: SinwoSleepDatasin? = null

    private val deepCol by lazy { ContextCompat.getColor(context, R.color.sleep_color1_new) }
    private val lightCol by lazy { ContextCompat.getColor(context, R.color.sleep_color2_new) }
    private val awakeCol by lazy { ContextCompat.getColor(context, R.color.sleep_color4_new) }
    private val eyeCol by lazy { ContextCompat.getColor(context, R.color.sleep_color3_new) }

    private val mPaint: Paint by lazy {
        Paint().apply {
            this.isAntiAlias = true
        }
    }

    private val viewRect = Rect()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The sleepSum check also keeps the division below from producing an infinite scale.
        if (sleepData == null || sleepData!!.sleepSum <= 0 || sleepData?.sleepList.isNullOrEmpty()) {
            return
        }
        viewRect.set(0, 0, width, height)
        // Integer division: a 100 px tall view gives 33 px bands.
        val averageHeight = viewRect.height() / 3

        // Pixels per unit of sleepSum: width 300 and sleepSum 600 give 0.5, so a stage with
        // stageTime 60 is 30 px wide.
        val average = width.toFloat() / sleepData!!.sleepSum
        // An exception while drawing ends the loop silently and leaves the bars already drawn.
        runCatching {
            for (item in sleepData!!.sleepList.indices) {
                val sleepStageItem = sleepData!!.sleepList[item]
                val rectWidth = sleepStageItem.stageTime * average
                // offset from the sleep start, milliseconds scaled to minutes
                val left = (sleepStageItem.stageStartTime - sleepData!!.startTime) * average / 60000
                var top = 0f
                val color = when (sleepStageItem.mode) {
                    AppConstants.deepMode() -> {
                        top = 0f
                        deepCol
                    }
                    AppConstants.lightMode() -> {
                        top = averageHeight.toFloat()
                        lightCol
                    }
                    AppConstants.awakeMode() -> {
                        // Awake, unknown and REM share the bottom band, shifted down a further 10
                        // dp.
                        top = averageHeight * 2 + 10.dp.toFloat()
                        awakeCol
                    }
                    AppConstants.unknownMode() -> {
                        top = averageHeight * 2 + 10.dp.toFloat()
                        // Colour 0 is fully transparent, so unknown and unmatched modes take up
                        // width without being seen.
                        0
                    }
                    AppConstants.remMode() -> {
                        top = averageHeight * 2 + 10.dp.toFloat()
                        eyeCol
                    }
                    else -> 0

                }

                mPaint.color = color
                canvas.drawRect(left, top, (left + rectWidth), height.toFloat(), mPaint)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewRect.set(0, 0, width, height)
    }

    fun setData(sleepData: SinwoSleepDatasin) {
        // An empty list is ignored, and any earlier session stays on screen.
        if (sleepData.sleepList.isEmpty()) return
        this.sleepData = sleepData
        invalidate()
    }
}
