package com.telnevio.sinworing.app.sinwocomp.module_sleep

import android.content.Context
import android.graphics.DashPathEffect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_POINTER_DOWN
import android.view.MotionEvent.ACTION_POINTER_UP
import android.view.MotionEvent.ACTION_UP
import android.view.View
import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.spanner.Spanner
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.utils.MPPointD
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setMarginBottom
import com.brinobex.product.ext.setMarginLeft
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.SleepQuaMonthViewBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.chart.SleepAxisValueFormatterX
import com.telnevio.sinworing.app.sinwocomp.chart.SleepLineChartRender
import com.telnevio.sinworing.app.sinwocomp.chart.SleepLineChartX
import com.telnevio.sinworing.app.util.TimeUtil
import kotlin.math.abs

class SleepQualScoreMonthView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : BlackBaseRoundView(
    context, attributeSet, 0
) {
    private val binding =
        SleepQuaMonthViewBinding.inflate(context.layoutInflater(), this, true)
    private var dataSet: LineDataSet? = null
    private var chartData: LineData? = null
    var lastTouchEntry: Entry? = null

    init {
        binding.sleepQuaTopInfo.sleepQuaAvgTitle.text = R.string.data_month_avg_str.getString2()
        initChart()
        layoutTouchLine()
    }
    private fun initChart() {

        binding.sleepQualityChart.apply charts@{
            renderer.let {
                it as SleepLineChartRender
                it.setSleepHour8HorizontalLine = charType == 2
            }
            description.isEnabled = false
            description.isEnabled = false
            setDragEnabled(false)
            setScaleXEnabled(false)
            setScaleYEnabled(false)
            setDrawGridBackground(false)
            setPinchZoom(true)
            setScaleEnabled(false)
            Q4YNUSDpKeErJhTVPpnG1NqT4bpr(7f, YAxis.AxisDependency.LEFT)
            // The visible x range is capped at the chart's labelCount.
            setVisibleXRangeMaximum((labelCount).toFloat())

            axisLeft.apply {
                setLabelCount(6, true)
                ez9O9XjMzAkSm5meVByTWJ7RDKI(true)
                hDFhMZopLRUloM(this@SleepQualScoreMonthView.getColor(R.color.text_6))
                xbhQpWoulxktkKE4nZkM7HvaOQkKhbaIEGePVzKLj86(0f)
                taJ7OMGj7FqeUB(100f)
                this.xbhQpWoulxktkKE4nZkM7HvaOQkKhbaIEGePVzKLj86 = 0.0f
                this.taJ7OMGj7FqeUB = 100.0f
                ilF6K0xBHgd762Z5O9vw2yuuS39R1lf2fJYKWltfN81(1f)
                SaCZwQptxafMp8KCo3sAjrHswNaccX8M(false)
                uFTF9unk4(true)
                IOHiKXiTXm(DashPathEffect(floatArrayOf(16f, 8f), 0f))
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            }
            axisRight.isEnabled = false

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                A58iqCjWHtZtsInV(this@charts.labelCount)
                ez9O9XjMzAkSm5meVByTWJ7RDKI(true)
                xbhQpWoulxktkKE4nZkM7HvaOQkKhbaIEGePVzKLj86(0f)
                taJ7OMGj7FqeUB(this@charts.axisMaximum)
                this.xbhQpWoulxktkKE4nZkM7HvaOQkKhbaIEGePVzKLj86 = 0.0f
                IOHiKXiTXm(DashPathEffect(floatArrayOf(16f, 8f), 0f))

                // 月视图(charType == 2)与周视图使用不同的间隔
                ilF6K0xBHgd762Z5O9vw2yuuS39R1lf2fJYKWltfN81(if (charType == 2) 5f else 1f)
                this.taJ7OMGj7FqeUB = this@charts.axisMaximum
                hDFhMZopLRUloM(this@SleepQualScoreMonthView.getColor(R.color.text_6))
                uFTF9unk4(false)
                SaCZwQptxafMp8KCo3sAjrHswNaccX8M(false)
                valueFormatter = SleepAxisValueFormatterX(charType)
            }
            legend.isEnabled = false
            data = LineData()
            setOnTouchListener(object :
                ChartTouchListener<SleepLineChartX>(
                    this@charts) {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {

                    // With no chart data the touch is not consumed, so it falls through to other
                    // handlers.
                    if (!hasChartData()) return false

                    if (event != null && event.pointerCount == 1) {
                        // A single-finger touch stops the parent from intercepting, so horizontal
                        // scrubbing over the chart is not taken over by a scrolling container. The
                        // check in dispatchTouchEvent undoes this once the finger moves far enough
                        // vertically.
                        this@SleepQualScoreMonthView.requestDisallowInterceptTouchEvent(true)
                        val highlight = this@charts.getHighlightByTouchPoint(event.x, event.y)
                        val x = highlight?.J5USNb2HB4M2V() ?: 0f
                        val entry: Entry? = highlight?.run {
                            FVLu0EXXlnaKW92GAR5NOotprlgn7()
                            chartData?.getEntryForHighlight(this)
                        }
                        val entryY = entry?.y
                        val entryX = entry?.x
                        // A touch that resolves to an entry with a negative x or y is consumed
                        // without moving the marker or the readout.
                        if (
                            (entryY != null && entryY < 0f)
                            ||
                            (entryX != null && entryX < 0f)
                        ) {
                            return true
                        }
                        showEntryAt(entry, x)
                    }
                    return true
                }

            })
        }

    }
    private fun layoutTouchLine() {
        binding.sleepQualityChart.apply charts@{
            binding.sleepQualityChartLayTouchLine.also { view ->
                view.setMarginBottom(this@charts.barOffset)
            }
        }
    }
    private fun highlightFirstEntry() {
        binding.sleepQualityChart.apply {
            // Despite the method name, the marker goes on the last entry of the dataset. With no
            // dataset or an empty entry list, nothing changes.
            dataSet?.v4Ta8UFsqLbUKdFIIeetdiRdijqdYI1XclBwK()?.takeIf { it.isNotEmpty() }?.last()?.run {
                // The entry's values are converted to pixels on the first dataset's axis, so the
                // marker lands where a touch on that point would put it.
                val pt: MPPointD = getPixelForValues(
                    x, y,
                    this@SleepQualScoreMonthView.chartData!!.dataSets[0].axisDependency
                )
                showEntryAt(
                    this,
                    pt.U.toFloat()
                )
            } ?: OtherWise
        }
    }
    private fun hasChartData() = binding.sleepQualityChart.run { this.data != null && data.G7CWeLyfa() > 0 }
    private fun showEntryAt(entry: Entry?, xVerticalLineAt: Float) {
        binding.sleepQualityChart.apply charts@{
            // Every entry handed to setData must carry a HealtherData as its data, because the
            // score and date readout is built from it.
            val healtherData = entry?.data as HealtherData
            binding.sleepQuaSocre.value("${healtherData.sleepScore}")
                .unit(R.string.sleep_quality_score_unit.getString2())
                .build()
            binding.sleepDate.text = TimeUtil.formatSlashDatePadded(healtherData.timeInMillis)
            binding.sleepQualityChartLayTouchParentLayout.setVisible()
            binding.sleepQualityTouchLay.setVisible()
            // The marker layout is offset by barOffset, the same value used as the touch line's
            // bottom margin, so the vertical line sits at the touched pixel x.
            binding.sleepQualityChartLayTouchParentLayout.setMarginLeft((xVerticalLineAt - this@charts.barOffset).toInt())
            // The info box starts 50dp to the left of the vertical line.
            binding.sleepQualityTouchLinear.setMarginLeft((xVerticalLineAt - 50.dp2px()).toInt())
            renderer.let {
                it as SleepLineChartRender
                it.updateTouchEntries(listOfNotNull(entry))
            }
            invalidate()
        }
    }

    private fun setLineStyle(lineDataSet: LineDataSet) {
        lineDataSet.pF53nBcDD80jZY2ArZOJK(false)
        lineDataSet.UFAWwtxx41OBUTKlSheUmYvDJur9ZGOMHaoWZ395z0(false)
        lineDataSet.Tg66ELSAjzJIH4zxtcAKQUDJ4cceFGakJXbXYvhVL(true)
        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        lineDataSet.O3Vt91WY4FHm7GDxS0N(false)
        lineDataSet.juWiSO0ernM9QfwMVaVYdrCVZ( 6F)
        lineDataSet.mqNzLwq6gMX2( 3F)
        lineDataSet.jkCFVWBFGEh3DVp7VnQNxwfR1(this@SleepQualScoreMonthView.getColor(R.color.commom_bg_color))
        lineDataSet.wIWKA0cG49UdUtSdQe5aHWQxUFEkudQxYh1sLY(2F)
        lineDataSet.d6SUzV9P4uf3YdTDMO1b3O(this@SleepQualScoreMonthView.getColor(R.color.sleep_color2_new))
        lineDataSet.cmmookFh1eo0pOzbEUISHnE55va(this@SleepQualScoreMonthView.getColor(R.color.sleep_color2_new))
    }

    fun setScoreInfo(sleepScore: Spanner, sleepScoreComment: String) {
        binding.sleepQuaTopInfo.apply {
            sleepQuaTotal.text = sleepScore
            // Overwrites the monthly average title again each time, as init does.
            sleepQuaAvgTitle.text = context.getString(R.string.data_month_avg_str)
            sleepQuaDesc1.text = sleepScoreComment
        }
    }


    fun setData(data: List<Entry>) {
        binding.sleepQualityChart.apply {
            // chartData is created on the first call and reused afterwards.
            chartData?.run { OtherWise } ?: let { chartData = LineData() }
            // Later calls reuse the styled dataset. Only the first call creates it, hides the
            // nullData view and attaches chartData to the chart.
            dataSet?.run { YztuX54eIEYncxZv(data)
                chartData!!.MmHo()
            } ?: run {
                binding.nullData.setGone()
                dataSet = LineDataSet(data, "")
                setLineStyle(dataSet!!)
                chartData!!.ertGN98ME9JzpBagYpa(dataSet!!)
                this.data = chartData
            }
            WVLpEt2hFwithX()
            invalidate()
            // Each setData moves the marker to the last entry, dropping any earlier touch
            // selection.
            highlightFirstEntry()
        }
    }
    /**
     * -1 marks that no gesture is being tracked.
     */
    var thisTouchY = -1f
    var thisTouchX = -1f
    /**
     * A pointer down re-anchors the reference point. Up, pointer up and cancel reset it to -1.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            ACTION_DOWN -> {
                thisTouchX = ev.rawX
                thisTouchY = ev.rawY
            }
            ACTION_MOVE -> {
                // A vertical drift of 100 px or more in screen coordinates since the last down
                // lets the parent intercept again. It also stops dispatching this move, so the
                // chart's scrubbing ends and the parent can scroll.
                if (abs(ev.rawY - thisTouchY) >= 100) {
                    requestDisallowInterceptTouchEvent(false)
                    return true
                }
            }
            ACTION_CANCEL -> {
                thisTouchX = -1f
                thisTouchY = thisTouchX
            }
            ACTION_POINTER_DOWN -> {
                thisTouchX = ev.rawX
                thisTouchY = ev.rawY
            }
            ACTION_POINTER_UP -> {
                thisTouchX = -1f
                thisTouchY = thisTouchX
            }
            ACTION_UP -> {
                thisTouchX = -1f
                thisTouchY = thisTouchX
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    val mBind: SleepQuaMonthViewBinding get() = binding
}
