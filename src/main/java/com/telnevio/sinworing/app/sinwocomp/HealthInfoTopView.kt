/*
 * Shows a header for health data screens that lets the user page through day, week or month ranges
 * and reports the chosen range to its host. A styled attribute picks the metric, which sets the
 * title, the tab colours and whether the heart-rate settings button depends on the connection.
 * Tabs, arrows and the public setters all lead into refreshDisplay. It clamps the selected instant
 * between startTimeInMillis and now, derives rangeStartInMillis, toggles the arrows, rewrites the
 * date label and calls notifyTimeChanged. That call invokes changeTimeAction with the time type
 * and range start only when either differs from the last report.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.logMessage
import com.android.template.app.lib_base.ext.view.setGoneOrVisible
import com.drake.serialize.intent.newTask
import com.drake.serialize.intent.putExtras
import com.google.android.material.tabs.TabLayout
import com.brinobex.product.ext.getColor
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.isActivityAlive
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.ext.setVisibleOrInvisible
import com.more.languages.MultiLanguages
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.databinding.HealthInfoTopViewBinding
import com.telnevio.sinworing.app.sinwoext.toStartOfWeek
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toStartOfMonth
import com.telnevio.sinworing.app.sinwoui.heartRate.HeartIntervalAc
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UiUtil
import java.util.Calendar

class HealthInfoTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Metric codes read from the hit_type attribute; the init block switches on them for the
     * title, colours and settings button.
     */
    private val TYPE_HEART_RATE: Int = 1 //心率
    private val TYPE_BLOOD_OXYGEN: Int = 2 //血氧
    private val TYPE_TEMPERATURE: Int = 3 //体温
    private val TYPE_BMI = 4
    private val TYPE_PRESSURE = 6

    /**
     * Tab positions 0, 1 and 2 map to these; after init timeType holds one of them, and it is the
     * first value passed to changeTimeAction.
     */
    private val TIME_TYPE_DAY = 1
    private val TIME_TYPE_WEEK = 2
    private val TIME_TYPE_MONTH = 3

    /**
     * -1 means no selection yet; shiftTime and refreshDisplay replace any value at or below zero
     * with the start of today, and refreshDisplay also replaces any future value.
     */
    private var selectedTimeInMillis = -1L
    private var hitType: Int = TYPE_HEART_RATE
    private var timeType = -1
    /**
     * Start of the day, week or month holding the selection, raised to the minimum when earlier;
     * this is what the label shows and what changeTimeAction receives.
     */
    private var rangeStartInMillis = -1L
    private val binding = HealthInfoTopViewBinding.inflate(context.layoutInflater, this, true)
    /**
     * One Calendar shared by every shiftTime branch; each use sets timeInMillis first, so nothing
     * carries over between calls.
     */
    private val calendar: Calendar by lazy {
        Calendar.getInstance()
    }
    private var indicatorColor: Int = -1

    private var clickCalendarAction: (() -> Unit)? = null
    var clickCalendar: (() -> Unit)?
        get() = clickCalendarAction
        @JvmName("assignClickCalendar") set(value) {
            clickCalendarAction = value
        }

    /**
     * Assigning a different callback runs notifyTimeChanged at once, so a new listener gets the
     * current range unless that exact range was already reported.
     */
    var changeTimeAction: ((Int, Long) -> Unit)? = null
        @JvmName("assignChangeTimeAction") set(value) {
            if (value != field) {
                field = value
                notifyTimeChanged()
            }
        }

    /**
     * Earliest day the user may page back to; refreshDisplay turns it into a day, week or month
     * start and never lets the range start go below that.
     */
    var startTimeInMillis = System.currentTimeMillis().toDayStart()
        @JvmName("assignStartTimeInMillis") set(value) {
            // The raw value is compared before toDayStart is applied. Another instant on the same
            // stored day still causes a refresh.
            if (field != value) {
                field = value.toDayStart()
                refreshDisplay()
            }
        }

    init {
        attrs?.let {
            // hit_type falls back to heart rate when the attribute is absent, and the TypedArray
            // is recycled right after the read.
            context.obtainStyledAttributes(it, R.styleable.HealthInfoTopView)?.let { typedArray ->
                hitType = typedArray.getInteger(R.styleable.HealthInfoTopView_hit_type, hitType)
                typedArray.recycle()
            }
        }
        binding.back.setThrottledClick {
            if (context is List<*> && context.isEmpty()) {
                return@setThrottledClick
            }

            // onBackPressed runs only for a live Activity context; in any other context the click
            // does nothing.
            if (context is Activity && context.isActivityAlive) {
                context.onBackPressed()
            }
        }
        binding.hrSetting.setThrottledClick {
            // The settings screen opens only while a device is connected; otherwise the click just
            // logs.
            if (BtHelper.isConnected()) {
                val pairs = arrayOf<Pair<String, Any?>>()
                val intent = Intent(context, HeartIntervalAc::class.java)
                if (pairs.isNotEmpty()) {
                    intent.putExtras(*pairs)
                }
                // Starting an Activity from a non-Activity context requires a new task, so the
                // flag is added only in that case.
                if (context !is Activity) {
                    intent.newTask()
                }
                context.startActivity(intent)
            } else {
                logMessage("设备未连接，不能设置设备参数。")
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Positions other than 0 to 2 match no branch and leave the time type
                    // unchanged.
                    when (it.position) {
                        0 -> setTimeType(TIME_TYPE_DAY)
                        1 -> setTimeType(TIME_TYPE_WEEK)
                        2 -> setTimeType(TIME_TYPE_MONTH)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Each arrow steps the selection by one unit of the current time type.
        binding.previousIv.setThrottledClick {
            shiftTime(-1)
        }
        binding.nextIv.setThrottledClick {
            shiftTime(1)
        }
        binding.timeArrowDown.setThrottledClick {
            clickCalendar?.invoke()
        }
        // An unknown hit_type leaves the title empty.
        binding.titleTv.text = when (hitType) {
            TYPE_HEART_RATE -> R.string.heart_rate.getString2()
            TYPE_BLOOD_OXYGEN -> R.string.blood_oxygen.getString2()
            TYPE_TEMPERATURE -> R.string.temperature.getString2()
            TYPE_BMI -> R.string.bmi_title.getString2()
            TYPE_PRESSURE -> R.string.pressure_title.getString2()
            else -> ""
        }

        // Each metric tints the tab indicator and selected text with its own colour, except BMI,
        // which keeps the layout defaults; only heart rate makes hrSetting depend on the
        // connection state.
        when (hitType) {
            TYPE_HEART_RATE -> {
                binding.tabLayout.setSelectedTabIndicatorColor(context.getColor(R.color.heart_rate_info_color))
                binding.tabLayout.setTabTextColors(
                    context.getColor(R.color.item_content_color), context.getColor(R.color.heart_rate_info_color)
                )

                if (BtHelper.isConnected()) {
                    binding.hrSetting.setGoneOrVisible(false)

                } else {
                    binding.hrSetting.setGoneOrVisible(true)

                }
            }

            TYPE_BLOOD_OXYGEN -> {
                binding.tabLayout.setSelectedTabIndicatorColor(context.getColor(R.color.blood_oxygen_info_color))
                binding.tabLayout.setTabTextColors(
                    context.getColor(R.color.item_content_color), context.getColor(R.color.blood_oxygen_info_color)
                )

                binding.hrSetting.setGoneOrVisible(true)

            }

            TYPE_TEMPERATURE -> {
                binding.tabLayout.setSelectedTabIndicatorColor(context.getColor(R.color.temperature_info_color))
                binding.tabLayout.setTabTextColors(
                    context.getColor(R.color.item_content_color), context.getColor(R.color.temperature_info_color)
                )

                binding.hrSetting.setGoneOrVisible(true)

            }

            TYPE_BMI -> {
                binding.hrSetting.setGoneOrVisible(true)

            }

            TYPE_PRESSURE -> {
                indicatorColor = R.color.pressure_info_color.getColor()
                binding.tabLayout.setSelectedTabIndicatorColor(context.getColor(R.color.pressure_info_color))
                binding.tabLayout.setTabTextColors(
                    context.getColor(R.color.item_content_color), context.getColor(R.color.pressure_info_color)
                )

                binding.hrSetting.setGoneOrVisible(true)

            }

            else -> {
                indicatorColor = -1
            }
        }

        // timeType starts at -1, so this call always passes the change check in setTimeType and
        // runs the first refreshDisplay; changeTimeAction is still null here, so nothing is
        // reported.
        setTimeType(TIME_TYPE_DAY)
    }

    /**
     * value is a signed step count; week and month steps start from the unit's first day so each
     * step lands on a unit boundary.
     */
    private fun shiftTime(value: Int) {
        if (selectedTimeInMillis <= 0) {
            selectedTimeInMillis = System.currentTimeMillis().toDayStart()
        }
        when (timeType) {
            TIME_TYPE_DAY -> {
                // One step is one calendar day.
                calendar.timeInMillis = selectedTimeInMillis
                calendar.add(Calendar.DAY_OF_MONTH, value)
                selectedTimeInMillis = calendar.timeInMillis
            }
            TIME_TYPE_WEEK -> {
                // The week start from toStartOfWeek moves by seven calendar days per step.
                calendar.timeInMillis = selectedTimeInMillis.toStartOfWeek()
                calendar.add(Calendar.DAY_OF_MONTH, value * 7)
                selectedTimeInMillis = calendar.timeInMillis
            }
            TIME_TYPE_MONTH -> {
                calendar.timeInMillis = selectedTimeInMillis.toStartOfMonth()
                // Calendar is lenient by default, so December plus one month rolls to January of
                // the next year; starting from the 1st avoids spilling over, as 31 January plus
                // one month otherwise would.
                calendar[Calendar.MONTH] = calendar[Calendar.MONTH] + value
                selectedTimeInMillis = calendar.timeInMillis
            }
        }
        // refreshDisplay resets a selection beyond now to today and raises a range start below the
        // minimum to the minimum.
        refreshDisplay()
    }

    /**
     * Repeat selections of the same type are ignored; a switch keeps selectedTimeInMillis and only
     * re-derives the range from it.
     */
    private fun setTimeType(value: Int) {
        if (timeType != value) {
            timeType = value
            refreshDisplay()
        }
    }

    /**
     * Reports only when the time type or range start differs from the last report, so repeated
     * refreshes of the same range do not call back again.
     */
    private fun notifyTimeChanged() {
        if (!changeTimeAction.isNullOrEmpty()) {
            if (lastNotifiedTimeType != timeType || lastNotifiedRangeStart != rangeStartInMillis) {
                lastNotifiedTimeType = timeType
                lastNotifiedRangeStart = rangeStartInMillis
                changeTimeAction?.invoke(timeType, lastNotifiedRangeStart)
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so these get -1
     * after the init block; the first report after a callback is assigned therefore always fires.
     */
    private var lastNotifiedTimeType = -1
    private var lastNotifiedRangeStart = -1L

    /**
     * Example in week mode: with startTimeInMillis on a Wednesday, the minimum is that week's
     * start; an earlier selection gives a smaller range start, which is raised to the minimum, and
     * previousIv becomes invisible because the two are then equal.
     */
    private fun refreshDisplay() {
        var minimumTimeInMillis: Long
        val maximumTimeInMillis: Long
        // Rejecting unset and future selections keeps the range from starting after the current
        // day, week or month.
        if (selectedTimeInMillis <= 0 || selectedTimeInMillis > System.currentTimeMillis()) {
            selectedTimeInMillis = System.currentTimeMillis().toDayStart()
        }
        if (timeType == TIME_TYPE_DAY) {
            rangeStartInMillis = selectedTimeInMillis.toDayStart()
            minimumTimeInMillis = startTimeInMillis
            if (rangeStartInMillis < minimumTimeInMillis) {
                rangeStartInMillis = minimumTimeInMillis
            }
            maximumTimeInMillis = System.currentTimeMillis().toDayStart()
        } else if (timeType == TIME_TYPE_WEEK) {
            rangeStartInMillis = selectedTimeInMillis.toStartOfWeek()
            minimumTimeInMillis = startTimeInMillis.toStartOfWeek()
            if (rangeStartInMillis < minimumTimeInMillis) {
                rangeStartInMillis = minimumTimeInMillis
            }
            maximumTimeInMillis = System.currentTimeMillis().toStartOfWeek()
        } else if (timeType == TIME_TYPE_MONTH) {
            rangeStartInMillis = selectedTimeInMillis.toStartOfMonth()
            minimumTimeInMillis = startTimeInMillis.toStartOfMonth()
            if (rangeStartInMillis < minimumTimeInMillis) {
                rangeStartInMillis = minimumTimeInMillis
            }
            maximumTimeInMillis = System.currentTimeMillis().toStartOfMonth()
        } else {
            // Reached only while timeType is outside day, week and month; rangeStartInMillis keeps
            // its old value.
            minimumTimeInMillis = startTimeInMillis
            maximumTimeInMillis = System.currentTimeMillis().toDayStart()
        }
        // Each arrow is shown only when a step in that direction stays within the minimum and
        // maximum.
        binding.previousIv.setVisibleOrInvisible(rangeStartInMillis > minimumTimeInMillis)
        binding.nextIv.setVisibleOrInvisible(rangeStartInMillis < maximumTimeInMillis)
        updateTimeText()
        notifyTimeChanged()
    }

    private fun updateTimeText() {
        // A Chinese UI language uses the Chinese date formatters, while other languages get slash
        // dates or the year-month form.
        binding.timeArrowDown.text = when (timeType) {
            TIME_TYPE_DAY -> buildString {
                append(
                    if (MultiLanguages.isChinese()) TimeUtil.formatChineseDate(rangeStartInMillis) else TimeUtil.formatSlashDate(rangeStartInMillis)
                )
                append(' ')
                append(UiUtil.formatDayWithWeek(context, rangeStartInMillis))
            }

            TIME_TYPE_WEEK -> buildString {
                append(
                    if (MultiLanguages.isChinese()) TimeUtil.formatChineseDate(rangeStartInMillis) else TimeUtil.formatSlashDate(rangeStartInMillis)
                )
                append(" - ")
                append(
                    if (MultiLanguages.isChinese()) {
                        // The end is the range start plus 7 × 24 hours minus one millisecond
                        // (604,799,999 ms), so the label names the week's seventh day, not the
                        // next week's first.
                        TimeUtil.formatChineseDate(rangeStartInMillis + (60 * 60 * 1000L * 24 * 7 - 1))
                    } else {
                        TimeUtil.formatSlashDate(rangeStartInMillis + (60 * 60 * 1000L * 24 * 7 - 1))
                    }
                )
            }

            TIME_TYPE_MONTH -> if (MultiLanguages.isChinese()) {
                TimeUtil.formatChineseYearMonth(rangeStartInMillis)
            } else {
                TimeUtil.formatYearMonth(rangeStartInMillis)
            }

            else -> ""
        }
    }

    /**
     * 根据设备连接状态显示或隐藏心率设置按钮
     */
    fun updateHrSettingVisibility() {
        // The same rule the init block applies for heart rate, so a host can re-run it when the
        // connection changes.
        if (BtHelper.isConnected()) {
            binding.hrSetting.setGoneOrVisible(false)
        } else {
            binding.hrSetting.setGoneOrVisible(true)
        }
    }

    fun setSelectedTime(tInMillis: Long) {
        // Compares against the derived range start, not the stored selection, so passing the exact
        // start of the shown unit is a no-op; any other instant is re-clamped by refreshDisplay.
        if (rangeStartInMillis == tInMillis) {
            return
        }

        selectedTimeInMillis = tInMillis
        refreshDisplay()
    }

    /**
     * Never changes timeType: a call whose type differs from the current one returns without
     * effect, and only a matching type updates the selection.
     */
    fun setTimeTypeAndSelectedTime(type: Int, tInMillis: Long) {
        if (timeType == type && rangeStartInMillis == tInMillis) {
            return
        }

        if (timeType != type) {
            return
        }

        selectedTimeInMillis = tInMillis
        refreshDisplay()
    }


    /**
     * Plain setter functions for callers; the property setters carry JvmName so these JVM names
     * stay free.
     */
    fun setClickCalendar(value: (() -> Unit)?) {
        clickCalendar = value
    }

    fun setChangeTimeAction(value: ((Int, Long) -> Unit)?) {
        changeTimeAction = value
    }

    /**
     * Goes through the property setter, which moves the value to its day start and refreshes.
     */
    fun setStartTimeInMillis(value: Long) {
        startTimeInMillis = value
    }

    // The names the screens use for setSelectedTime and setTimeTypeAndSelectedTime.
    fun setCurrentTime(tInMillis: Long) = setSelectedTime(tInMillis)
    fun setDefaultTime(tInMillis: Long) = setSelectedTime(tInMillis)
    fun setDefTimeInMillis(tInMillis: Long) = setSelectedTime(tInMillis)
    fun updateTitle(type: Int, tInMillis: Long) = setTimeTypeAndSelectedTime(type, tInMillis)
    fun updateTime(type: Int, tInMillis: Long) = setTimeTypeAndSelectedTime(type, tInMillis)
    fun setTimeTypeAndMillis(type: Int, tInMillis: Long) = setTimeTypeAndSelectedTime(type, tInMillis)
    fun setModeAndTime(type: Int, tInMillis: Long) = setTimeTypeAndSelectedTime(type, tInMillis)
    fun setTimeInfo(type: Int, tInMillis: Long) = setTimeTypeAndSelectedTime(type, tInMillis)
    fun refreshConnectStatus() = updateHrSettingVisibility()
}
