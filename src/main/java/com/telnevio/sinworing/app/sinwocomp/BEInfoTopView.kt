/*
 * A header view for health detail screens that keeps a day, week or month period and lets the user
 * move between periods that fall between a start time and now. Tab clicks go through setTimeType,
 * arrow clicks go through shiftTime, and the external setters change anchorTimeMillis; all three
 * then call refreshDisplay. refreshDisplay turns the anchor into a clamped period start in
 * displayTimeMillis, shows or hides the arrows, rewrites the date text and then calls
 * notifyChangeTime. The listener fires only when the type or the shown time differs from what was
 * last reported.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.layoutInflater
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.isActivityAlive
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.ext.setVisibleOrInvisible
import com.more.languages.MultiLanguages
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.BmiEcgTopViewBinding
import com.telnevio.sinworing.app.sinwoext.toStartOfWeek
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toStartOfMonth
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UiUtil
import java.util.Calendar

/**
 * 心率、血氧、体温、ECG 详情页共用的顶部控件，处理天/周/月切换、时间切换以及当前时间展示。
 */
class BEInfoTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the layout's views become children of this FrameLayout.
     */
    private val binding = BmiEcgTopViewBinding.inflate(context.layoutInflater, this, true)

    /**
     * Picks the title text; the hit_type XML attribute can override the default of 1.
     */
    private var hitType: Int = 1

    private val unselectedColor =  Color.parseColor("#999999")
    private var selectedColor =  Color.WHITE

    private val calendar: Calendar by lazy { Calendar.getInstance() }


    /**
     * The requested time, with -1 meaning unset; refreshDisplay replaces any value at or below 0,
     * or later than now, with the start of today.
     */
    private var anchorTimeMillis = -1L

    /**
     * Values matched against hitType; any other value leaves the title empty.
     */
    private val typeHeartRate = 1
    private val typeBloodOxygen = 2
    private val typeTemperature = 3
    private val typeEcg = 5

    private val typeDay = 1
    private val typeWeek = 2
    private val typeMonth = 3

    /**
     * 开始时间
     */
    var startTimeInMillis: Long = System.currentTimeMillis().toDayStart()
        @JvmName("assignStartTimeInMillis") set(value) {
            if (field != value){
                // The incoming value is stored normalized with toDayStart() before the display is
                // clamped against it.
                field = value.toDayStart()
                refreshDisplay()
            }
        }


    /**
     * Starts at -1 so setTimeType(typeDay) in init always takes effect and runs the first refresh.
     */
    private var timeType: Int = -1


    /**
     * Setting a different callback reports at once if the state differs from the last report. The
     * first listener always gets the current type and time, because lastTimeType is still -1 then.
     */
    var changeTimeAction : ((timeType:Int, tInMillis: Long)-> Unit)? = null
        @JvmName("assignChangeTimeAction") set(value) {
            if (field != value) {
                field = value
                notifyChangeTime()
            }
        }

    /**
     * Type and time of the last report; both start at -1 so that the first report is never
     * skipped.
     */
    private var lastTimeType = -1
    private var lastDisplayTimeMillis = -1L
    var clickCalendar: (()->Unit)? = null
        @JvmName("assignClickCalendar") set


    /**
     * The period start actually shown and passed to the listener; refreshDisplay always rewrites
     * it.
     */
    private var displayTimeMillis: Long = -1

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.HealthInfoTopView)?.apply {
                hitType = getInteger(R.styleable.HealthInfoTopView_hit_type, hitType)
                recycle()
            }
        }
        binding.back.setThrottledClick {
            // 上下文有效且 Activity 仍存活时执行返回
            val available = if (context is List<*>) context.isNotEmpty() else true
            // The back action runs only when the context is an Activity that is still alive.
            if (available && context is Activity && context.isActivityAlive) {
                context.onBackPressed()
            }
        }
        binding.dayTv.setThrottledClick {
            setTimeType(typeDay)
        }
        binding.weekTv.setThrottledClick {
            setTimeType(typeWeek)
        }
        binding.monthTv.setThrottledClick {
            setTimeType(typeMonth)
        }
        binding.previousIv.setThrottledClick {
            shiftTime(-1)
        }
        binding.nextIv.setThrottledClick {
            shiftTime(1)
        }
        binding.timeArrowDown.setThrottledClick {
            clickCalendar?.invoke()
        }


        binding.titleTv.text = when(hitType){
           typeHeartRate ->  R.string.heart_rate.getString2()
           typeBloodOxygen ->  R.string.blood_oxygen.getString2()
           typeTemperature ->  R.string.temperature.getString2()
           typeEcg ->  R.string.ecg_title.getString2()
           else ->  ""
        }

        // Every underline bar gets the selected color.
        binding.dayBarSpv.setShapeBackgroundColor(selectedColor)
        binding.weekBarSpv.setShapeBackgroundColor(selectedColor)
        binding.monthBarSpv.setShapeBackgroundColor(selectedColor)

        // Runs last, after the title and colors are set; because timeType starts at -1, this call
        // always does the first refresh.
        setTimeType(typeDay)
    }

    /**
     * Tapping the tab that is already selected does nothing, so it causes no refresh and no
     * callback.
     */
    private fun setTimeType(value: Int) {
        if (this.timeType != value) {
            timeType = value
            binding.dayTv.setTextColor(if (value == typeDay) selectedColor else unselectedColor)
            binding.weekTv.setTextColor(if (timeType == typeWeek) selectedColor else unselectedColor)
            binding.monthTv.setTextColor(if (timeType == typeMonth) selectedColor else unselectedColor)
            refreshDisplay()
        }
    }

    /**
     * 将时间向前后移动
     */
    private fun shiftTime(value: Int) {
        // An unset anchor starts from today before it is shifted.
        if (anchorTimeMillis <= 0) {
            anchorTimeMillis = System.currentTimeMillis().toDayStart()
        }
        if (timeType == typeDay) {
            // Each day step is 86,400,000 ms; for example, previous from a day start lands on the
            // day before.
            anchorTimeMillis += (value * (24 * 3600 * 1000L))
        } else if (timeType == typeWeek) {
            // The week start comes from toStartOfWeek() before shifting by 7 × 86,400,000 =
            // 604,800,000 ms, so a week step always lands on a week start.
            anchorTimeMillis = anchorTimeMillis.toStartOfWeek() + (value * (7 * 24 * 3600 * 1000L))
        } else if (timeType == typeMonth) {
            // Starting from the first of the month avoids day overflow, and the lenient Calendar
            // carries month 11 + 1 into January of the next year.
            calendar.timeInMillis = anchorTimeMillis.toStartOfMonth()
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + value)
            anchorTimeMillis = calendar.timeInMillis
        }
        // A step past now is pulled back here: a next step that reaches tomorrow fails the now
        // check, so the anchor resets to today.
        refreshDisplay()
    }

    /**
     * 更新当前时间显示
     */
    private fun refreshDisplay() {
        var minTime = 0L
        var maxTime = 0L

        // Keeps the anchor set and not in the future before it is rounded to a period start.
        if (anchorTimeMillis <= 0 || anchorTimeMillis > System.currentTimeMillis()) {
            anchorTimeMillis = System.currentTimeMillis().toDayStart()
        }
        if (timeType == typeDay) {
            displayTimeMillis = anchorTimeMillis.toDayStart()

            minTime = startTimeInMillis
            if (displayTimeMillis < minTime) {
                displayTimeMillis = minTime
            }
            maxTime  = System.currentTimeMillis().toDayStart()

        } else if (timeType == typeWeek) {
            displayTimeMillis = anchorTimeMillis.toStartOfWeek()

            // The lower bound is the week that contains the start time, so a start in mid-week
            // still allows showing that whole week.
            minTime = startTimeInMillis.toStartOfWeek()
            if (displayTimeMillis < minTime) {
                displayTimeMillis = minTime
            }
            maxTime  = System.currentTimeMillis().toStartOfWeek()
        } else if (timeType == typeMonth) {
            displayTimeMillis = anchorTimeMillis.toStartOfMonth()

            minTime = startTimeInMillis.toStartOfMonth()
            if (displayTimeMillis < minTime) {
                displayTimeMillis = minTime
            }
            maxTime  = System.currentTimeMillis().toStartOfMonth()
        } else {
            minTime = startTimeInMillis
            maxTime  = System.currentTimeMillis().toDayStart()
        }

        // Example: when today is shown in day mode, displayTimeMillis equals maxTime, so the next
        // arrow is hidden.
        binding.previousIv.setVisibleOrInvisible(displayTimeMillis > minTime)
        binding.nextIv.setVisibleOrInvisible(displayTimeMillis < maxTime)

        updateTimeText()
        notifyChangeTime()
    }

    private fun updateTimeText() {
        // The formatters follow MultiLanguages.isChinese(). Day mode shows the date and a relative
        // label, week mode shows a start - end range, and month mode shows the year and month.
        binding.timeTextTv.text = if (timeType == typeDay) {
            buildString {
                val formattedDate = if (MultiLanguages.isChinese()) {
                    TimeUtil.formatChineseDate(displayTimeMillis)
                } else {
                    TimeUtil.formatSlashDate(displayTimeMillis)
                }
                append(formattedDate)
                append(' ')
                append(UiUtil.formatRelativeDate(context, displayTimeMillis))
            }
        } else if (timeType == typeWeek) {
            buildString {
                val format = if (MultiLanguages.isChinese()) {
                    TimeUtil.formatChineseDate(displayTimeMillis)
                } else {
                    TimeUtil.formatSlashDate(displayTimeMillis)
                }

                val format2 = if (MultiLanguages.isChinese()) {
                    // Week start + 604,800,000 - 1 ms is the last millisecond of the seventh day,
                    // so the range ends on that day's date.
                    TimeUtil.formatChineseDate(displayTimeMillis + 7 * 24 * 3600 * 1000L - 1)
                } else {
                    TimeUtil.formatSlashDate(displayTimeMillis + 7 * 24 * 3600 * 1000L - 1)
                }

                append(format)
                append(" - ")
                append(format2)
            }
        } else if (timeType == typeMonth) {
            if (MultiLanguages.isChinese()) {
                TimeUtil.formatChineseYearMonth(displayTimeMillis)
            } else {
                TimeUtil.formatYearMonth(displayTimeMillis)
            }
        } else {
            ""
        }
    }

    private fun notifyChangeTime() {
        // Skips the callback when no listener is set or nothing changed, so repeated refreshes of
        // the same period report only once.
        if (!changeTimeAction.isNullOrEmpty()
            && (lastTimeType != timeType || lastDisplayTimeMillis != displayTimeMillis)
        ) {
            lastTimeType = timeType
            lastDisplayTimeMillis = displayTimeMillis
            changeTimeAction?.invoke(timeType,  lastDisplayTimeMillis)
        }
    }


    /**
     * Returns early only when tInMillis equals the shown period start; any other value, such as
     * the middle of the current day, still refreshes and is rounded down to the same period.
     */
    fun setAnchorTime(tInMillis: Long) {
        if (this.displayTimeMillis == tInMillis) {
            return
        }
        anchorTimeMillis = tInMillis
        refreshDisplay()
    }

    /**
     * Acts only when type matches the current tab; a call for another type is ignored and does not
     * switch tabs.
     */
    fun setTimeForType(type: Int, tInMillis: Long) {
        if (this.timeType == type && this.displayTimeMillis == tInMillis) {
            return
        }
        if (this.timeType == type) {
            anchorTimeMillis = tInMillis
            refreshDisplay()
        }
    }

    fun setClickCalendar(value: (()->Unit)?) {
        clickCalendar = value
    }

    fun setChangeTimeAction(value: ((timeType:Int, tInMillis: Long)-> Unit)?) {
        changeTimeAction = value
    }

    fun setStartTimeInMillis(value: Long) {
        startTimeInMillis = value
    }

    // The names the screens use for setAnchorTime and setTimeForType.
    fun setCurrentTimeInMillis(tInMillis: Long) = setAnchorTime(tInMillis)
    fun setDateTime(type: Int, tInMillis: Long) = setTimeForType(type, tInMillis)
}
