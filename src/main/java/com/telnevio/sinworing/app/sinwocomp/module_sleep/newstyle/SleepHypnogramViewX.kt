/*
 * A rounded card view that shows a sleep summary header and a hypnogram chart with a touch cursor.
 * setPreData fills the header with total duration and quality, or with placeholders when there is
 * no data. setSleepDetailData turns time-ordered SleepDetail samples into stage segments, hands
 * them to the chart, and rebuilds barData. The chart's touch listener reports an x position and an
 * entry index; the view looks that index up in barData's "sleepchart" set to fill the cursor text
 * and position it. dispatchTouchEvent tracks where each gesture started so that mostly vertical
 * drags can be handed to the parent.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.android.template.app.lib_base.ext.layoutInflaterOf
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnIO
import com.android.template.app.lib_base.ext.spanner.Spanner
import com.blankj.utilcode.util.ScreenUtils
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.brinobex.product.ext.setMarginBottom
import com.brinobex.product.ext.setMarginLeft
import com.brinobex.product.ext.setMarginRight
import com.brinobex.product.ext.setMarginTop
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.bean.SinwoSleepDatasin
import com.telnevio.sinworing.app.bean.SleepStageItem
import com.telnevio.sinworing.app.databinding.ViewSleepHypnogramXBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.room.bean.SleepDetail
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.dia.DescBottomDialog
import com.telnevio.sinworing.app.util.AppDataUtil
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 睡眠图表
 */
class SleepHypnogramViewX @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BlackBaseRoundView(context, attrs, 0) {

    // 绑定布局
    val mBind: ViewSleepHypnogramXBinding =
        ViewSleepHypnogramXBinding.inflate(layoutInflaterOf(context), this, true)

    // 睡眠总时长(分钟)
    var sleepMinutes: Int = 0

    // 睡眠图左边距
    var sleepHyporgramLeftMargin = 0

    // 睡眠柱状图数据
    var barData: BarData? = null

    // 触摸限制x y值
    var thisTouchX = -1f
    /**
     * Baseline of the current gesture in raw screen coordinates. -1 means no gesture is in
     * progress; it is set again on up, cancel and pointer up.
     */
    var thisTouchY = -1f

    // 柱状图数据集
    var dataSets: ArrayList<IBarDataSet> = ArrayList()

    // 触摸文本布局与触摸线布局的宽度(dp)
    val layoutTouchText = 108
    /**
     * Widths in dp. Half of each is subtracted when positioning, so each layout is centred on the
     * touch x.
     */
    val layoutTouchStick = 30

    /**
     * setPreData(null) runs first, so the header shows "--" and hides the quality badge until real
     * data arrives.
     */
    init{
        // 设置睡眠预览数据
        setPreData(null)
        // The dialog gets no top item and two title/text resource pairs.
        mBind.viewPreMain.setThrottledClick{
            showDescBottomDialog(
                null,
                R.string.about_sleep to R.string.about_sleep_tip,
                R.string.sleep_learn_more to R.string.sleep_learn_more_tip
            )
        }

        // 禁止父布局拦截触摸事件
        requestDisallowInterceptTouchEvent(true)

        // 初始化图表
        initChart()

        // 初始化触摸线条
        initTouchLine()
    }

    /////////////////////////////////////////////////////////////// 弹窗 ///////////////////////////////////////////////////////////////

    /**
     * 显示底部描述弹窗
     */
    private val descBottomDia by lazy { DescBottomDialog(context) }
    /**
     * The dialog is built once on first use and reused. setData replaces its content before each
     * show.
     */
    private fun showDescBottomDialog(topItem: Pair<CharSequence, Int>?, vararg pairs: Pair<Int, Int>) {
        descBottomDia.setData(topItem, *pairs)
        descBottomDia.show()
    }

    /////////////////////////////////////////////////////////////// 标准睡眠图 ///////////////////////////////////////////////////////////////

    /**
     * 图表是否处于触摸滑动状态
     */
    private fun isChartSlidable() = mBind.sleepHypnogramChart.isTouchSliding()

    /**
     * Only the bottom of the touch-line layout is inset. The other three sides sit flush.
     */
    private fun initTouchLine() {
        mBind.sleepDetailChartLayTouchLine.setMarginTop(0)
        mBind.sleepDetailChartLayTouchLine.setMarginBottom(70)
        mBind.sleepDetailChartLayTouchLine.setMarginLeft(0)
        mBind.sleepDetailChartLayTouchLine.setMarginRight(0)
    }

    /**
     * 初始化图表
     */
    private fun initChart() {
        // 图表控件属性
        val chart = mBind.sleepHypnogramChart
        // Touch sliding is on, but the chart's own slider is hidden. The touch position is
        // reported back through the listener instead.
        chart.chartAbovePadding = 0f
        chart.canTouchSlide = true
        chart.showTouchSlider = false
        chart.returnTouchListener = true

        // 图表触摸事件回调
        chart.setOnChartTouchListener { first, _, second ->
            if (isChartSlidable()) {
                // first is used as a pixel x and second as an entry index. The label must match
                // the one given in setSleepDetailData. Until that has run, barData wraps the empty
                // dataSets list, so this lookup finds nothing and the cursor is not updated.
                val dataSetX: IBarDataSet? = barData?.getDataSetByLabel("sleepchart", false)
                if (dataSetX != null && !(dataSetX is List<*> && dataSetX.isEmpty())) {
                    // The index goes straight into getEntryForIndex, so it must lie within the
                    // set's entries.
                    val entryX = dataSetX.getEntryForIndex(second) as BarEntry

                    // 设置文本内容
                    mBind.touchTextContent.text = buildStageSpanner(entryX)
                    mBind.touchTextDesc.text = buildTimeRangeSpanner(entryX)

                    // 点击显示时间线
                    mBind.sleepDetailChartLayTouchLayout.setVisible()
                    mBind.sleepDetailTouchLay.setVisible()
                    // Worked example: first=200, sleepHyporgramLeftMargin=0, density 3. The stick
                    // gets 200+(0+1-15)*3=158 px. The text box below gets 200+(1-54)*3=41 px,
                    // which centres both on first plus 1 dp.
                    mBind.sleepDetailChartLayTouchLayout.setMarginLeft(
                        (first + (sleepHyporgramLeftMargin + 1f - layoutTouchStick / 2f) * ScreenUtils.getScreenDensity()).roundToInt()
                    )
                    mBind.sleepDetailTouchLayContent.setMarginLeft(
                        (first + (sleepHyporgramLeftMargin + 1f - layoutTouchText / 2f) * ScreenUtils.getScreenDensity()).roundToInt()
                    )
                }
            }else{
                // 设置文本内容
                mBind.touchTextContent.text = buildStageSpanner(null)
                mBind.touchTextDesc.text = buildTimeRangeSpanner(null)

                // 点击显示时间线
                mBind.sleepDetailChartLayTouchLayout.setVisible()
                mBind.sleepDetailTouchLay.setVisible()
                mBind.sleepDetailChartLayTouchLayout.setMarginLeft(
                    (first + (sleepHyporgramLeftMargin + 1f - layoutTouchStick / 2f) * ScreenUtils.getScreenDensity()).roundToInt()
                )
                mBind.sleepDetailTouchLayContent.setMarginLeft(
                    (first + (sleepHyporgramLeftMargin + 1f - layoutTouchText / 2f) * ScreenUtils.getScreenDensity()).roundToInt()
                )
            }
        }

        // 初始化Bar图数据
        barData = BarData(dataSets)
    }

    /**
     * 获取睡眠模式名称
     * @param mode Int
     * @return String 睡眠模式名称
     */
    private fun getSleepModeName(mode: Int) = when (mode) {
        // The mode is compared against the AppConstants values in order. An unmatched mode yields
        // an empty name.
        AppConstants.lightMode() -> context.getString(R.string.light_sleep) // 浅睡
        AppConstants.deepMode() -> context.getString(R.string.deep_sleep) // 深睡
        AppConstants.remMode() -> context.getString(R.string.eye_movement_sleep) // 眼动
        AppConstants.awakeMode() -> context.getString(R.string.wide_awake) // 清醒
        else -> ""
    }

    /**
     * 组装时间文本
     * @param time Int
     * @return Spanner Spanner
     */
    private fun formatSleepDuration(time: Int): Spanner {
        // Example: time=135 gives h=2 and m=15. The formatted text is drawn at size 12, then the
        // "2" and "15" parts are selected and enlarged to 32 in the highlight colour.
        val h = time / 60
        val m = time % 60
        val unitTime = UnitUtil.formatDuration(time)
        return Spanner.from(unitTime).build()
            .textColor(R.color.text_spanner_default_color).textSize(12)
            .select(h.toString()).textSize(32)
            .textColor(R.color.text_spanner_highlight_color)
            .select(m.toString()).textSize(32)
            .textColor(R.color.text_spanner_highlight_color)
    }

    /**
     * 构建睡眠阶段Spanner
     * @param entry Entry?
     * @return Spanner Spanner
     */
    private fun buildStageSpanner(entry: Entry?): Spanner {
        return if (entry != null) {
            // The cast relies on every entry carrying a SleepStageItem as its data, as
            // setSleepDetailData creates them. Any other data type throws here.
            val entry = entry.data as SleepStageItem
            val time = entry.stageTime
            // For a 45-minute stage, the stage name and unit stay at size 12, and the "45" is
            // highlighted at size 20.
            val timeSpanner = "${getSleepModeName(entry.mode)} $time ${UnitUtil.timeUnit()}"
            Spanner.from(timeSpanner).build()
                .textColor(R.color.text_spanner_default_color).textSize(12)
                .select(time.toString())
                .textColor(R.color.text_spanner_highlight_color).textSize(20)
        } else {
            Spanner.from("--").build()
                .textColor(R.color.text_spanner_default_color).textSize(20)
        }
    }

    /**
     * 构建时间范围Spanner
     * @param entry Entry?
     * @return Spanner Spanner
     */
    private fun buildTimeRangeSpanner(entry: Entry?): Spanner {
        return if (entry != null) {
            val entry = entry.data as SleepStageItem
            // The stage's start and end times are each formatted, then joined with a hyphen to
            // give the range line.
            val startTimeStr = TimeUtil.formatHourMinuteSafe(entry.stageStartTime)
            val endTimeStr = TimeUtil.formatHourMinuteSafe(entry.stageEndTime)
            val timeStr = "$startTimeStr-$endTimeStr"
            Spanner.from(timeStr).build()
                .textColor(R.color.text_spanner_default_color).textSize(10)
        } else {
            Spanner.from(context.getString(R.string.no_data_1)).build()
                .textColor(R.color.text_spanner_default_color).textSize(10)
        }
    }

    /////////////////////////////////////////////////////////////// 触摸滑动初始化 ///////////////////////////////////////////////////////////////

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {

        // This is re-requested on every event while the chart is sliding, so the parent cannot
        // take over mid-slide.
        if (isChartSlidable()) {
            // 禁止父布局拦截触摸事件
            requestDisallowInterceptTouchEvent(true)
        }

        when (event.action) {
            // The baseline uses raw coordinates, so it stays valid even if the view itself moves
            // during the drag.
            MotionEvent.ACTION_DOWN -> {
                thisTouchX = event.rawX
                thisTouchY = event.rawY
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                thisTouchX = event.rawX
                thisTouchY = event.rawY
            }

            MotionEvent.ACTION_MOVE -> {

                val thisX = event.rawX
                val thisY = event.rawY

                // 纵向滑动(Y >= 10 且 X < 5)时交给父布局处理
                if (abs(thisY - thisTouchY) >= 10 && abs(thisX - thisTouchX) < 5) {
                    // Releasing the request lets the parent intercept the moves that follow.
                    // Returning true here keeps this move from reaching the chart. Example: dy=12,
                    // dx=3 hands off; dy=12, dx=6 does not.
                    requestDisallowInterceptTouchEvent(false)
                    return true
                }

                // The baseline moves only once the drag has gone 5 pixels sideways, so a slow
                // vertical drag adds up towards the threshold.
                if (abs(thisX - thisTouchX) >= 5) {
                    thisTouchX = thisX
                    thisTouchY = thisY
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // Resetting to -1 marks that no gesture baseline is active.
                thisTouchX = -1f
                thisTouchY = -1f
            }

            MotionEvent.ACTION_CANCEL -> {
                thisTouchX = -1f
                thisTouchY = -1f
            }

            MotionEvent.ACTION_UP -> {
                thisTouchX = -1f
                thisTouchY = -1f
            }

            else -> {}
        }
        // Every event that was not handed off above is passed on to the children.
        return super.dispatchTouchEvent(event)
    }

    /////////////////////////////////////////////////////////////// 公开方法 ///////////////////////////////////////////////////////////////

    var lastTouchEntry: Entry? = null

    /**
     * 设置睡眠预览数据(总时长与睡眠质量)
     * @param healtherData HealtherData?
     */
    fun setPreData(healtherData: HealtherData?) {
        // A totalSleep of 0 is treated the same as no data.
        if (healtherData != null && healtherData.totalSleep != 0) {
            val sleepMinutes = healtherData.totalSleep
            mBind.tvSleepAllTime.text = formatSleepDuration(sleepMinutes)
            mBind.tvSleepQuality.visibility = VISIBLE
            // sleepQualityOf returns a label and a colour. The colour is used for both the text
            // and the badge outline.
            val sleepQuality = AppDataUtil.sleepQualityOf(context, healtherData.sleepScore)
            mBind.tvSleepQuality.text = sleepQuality.first
            mBind.tvSleepQuality.setTextColor(sleepQuality.second)
            mBind.tvSleepQuality.strokeColor = sleepQuality.second
            mBind.tvSleepQuality.strokeWidth = 3
        } else {
            // The placeholder header shows "--" and hides the quality badge entirely.
            mBind.tvSleepAllTime.text = "--"
            mBind.tvSleepQuality.visibility = GONE
        }
    }

    /**
     * 设置睡眠详情数据
     * @param sleepStartTime Long
     * @param sleepEndTime Long
     * @param list List<SleepDetail>
     */
    suspend fun setSleepDetailData(
        sleepStartTime: Long,
        sleepEndTime: Long,
        list: List<SleepDetail>,
    ) {
        // Any failure inside this block is dropped, leaving the chart and barData as they were
        // before the failure point.
        runCatching {
            val dataSets: ArrayList<BarEntry> = ArrayList()
            val sleepList: ArrayList<SleepStageItem> = ArrayList()
            logInfo(
                this,
                "睡眠详情图表数据：" + "开始时间=${TimeUtil.formatDateTime(sleepStartTime)}，" + "结束时间=${
                    TimeUtil.formatDateTime(
                        sleepEndTime
                    )
                }，" + "睡眠详细数据数量=${list.size}"
            )
            // An empty list gives the chart an empty dataset with zero times and minutes. barData
            // is not touched on this path.
            if (list.isEmpty()) {
                mBind.sleepHypnogramChart.setData(
                    SinwoSleepDatasin(
                        0L,
                        0L,
                        0,
                        ArrayList()
                    )
                )
                // runCatching is inline, so this return leaves setSleepDetailData itself. Other
                // exceptions thrown inside the block are swallowed, but cancellation is passed on.
                return
            }

            // 转换为Bar图数据
            val job = runOnIO {
                (0 until list.size - 1).forEach { index ->

                    // 获取相邻两个点
                    val thisEntry = list[index] // 当前点
                    // n samples produce n-1 segments. Each segment runs from one sample's time to
                    // the next and takes the earlier sample's mode. The last sample only closes
                    // the final segment.
                    val nextEntry = list[index + 1] // 下一个点

                    // 计算时间段
                    val durationMillis = (nextEntry.timeInMillis - thisEntry.timeInMillis)
                    // Example: samples 460000 ms apart give 7.67, which rounds to 8 minutes.
                    val durationMinutes = (durationMillis.toFloat() / 60000).roundToInt()

                    // 计算X坐标（基于开始时间的分钟偏移）
                    val offsetMillis = thisEntry.timeInMillis - sleepStartTime
                    // x is the segment's midpoint in minutes from sleepStartTime, and y is 0
                    // because the stage travels in the data. Example: an offset of 1800000 plus
                    // half of 460000 gives 2030000/60000 = 33.83.
                    val xValue = (offsetMillis.toFloat() + durationMillis / 2f) / 60000

                    dataSets.add(BarEntry(xValue, 0f, SleepStageItem(thisEntry.timeInMillis, nextEntry.timeInMillis, durationMinutes, thisEntry.mode)))
                    sleepList.add(SleepStageItem(thisEntry.timeInMillis, nextEntry.timeInMillis, durationMinutes, thisEntry.mode))
                }
            }
            // Waiting here ensures both lists are complete before they are read below.
            job.await()

            // 计算总时长
            val startTimeActual = list.first().timeInMillis
            val endTimeActual = list.last().timeInMillis
            // The total spans the first to the last sample, not the sleepStartTime..sleepEndTime
            // range passed in. Example: samples spanning 27000000 ms give 450 minutes.
            sleepMinutes = ((endTimeActual - startTimeActual).toFloat() / 60000).roundToInt()

            // 设置图表数据
            val sleepDatasin = SinwoSleepDatasin(startTimeActual, endTimeActual, sleepMinutes, sleepList)
            // The chart draws from sleepList. The entries in barData are added in the same order
            // as sleepList, so an index reported by the chart maps to the matching entry in the
            // touch listener.
            mBind.sleepHypnogramChart.setData(sleepDatasin)
            val barDataSet = BarDataSet(dataSets, "sleepchart")
            barData = BarData(barDataSet)
        }.onFailure { if (it is CancellationException) throw it }
    }
}
