/*
 * Shows a date-range header with previous and next arrows that steps through days, weeks or
 * months, never before the period holding startTimeInMillis, and reports the shown period to a
 * listener. A requested time is kept in selectedTimeInMillis. refreshDisplay normalises it to the
 * start of its period in timeInMillis, raises it to the lower bound, sets the arrows, rewrites the
 * label and then calls callBackTypeTime2. That callback fires only when the type or period start
 * differs from the last one delivered, so repeated refreshes of the same period stay silent. Arrow
 * clicks go through offsetTime and outside callers through selectTime or selectTimeInMillis, each
 * ending in refreshDisplay when it changes the time.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.ext.visibleOrInvisible
import com.more.languages.MultiLanguages
import com.telnevio.sinworing.app.databinding.EmotionFmTopViewBinding
import com.telnevio.sinworing.app.sinwoext.toStartOfWeek
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toStartOfMonth
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UiUtil
import java.util.Calendar

class EmotionFmInfoTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
):FrameLayout(context, attrs, defStyleAttr) {

    private val binding: EmotionFmTopViewBinding = EmotionFmTopViewBinding.inflate(context.layoutInflater(), this, true)

    private val typeDay = 1
    private val typeWeek = 2
    private val typeMonth = 3

    var startTimeInMillis: Long = System.currentTimeMillis().toDayStart()
        @JvmName("assignStartTimeInMillis") set(value) {
            if (field != value) {
                // The stored value is normalised with toDayStart(), but the change check uses the
                // raw value.
                field = value.toDayStart()
                refreshDisplay()
            }
        }

    /**
     * 第一次获取时间戳默认值为当天零点的时间戳
     */
    private var selectedTimeInMillis: Long = -1L

    /**
     * 当前显示时间戳
     */
    private var timeInMillis: Long = -1L
    /**
     * Type and period start last delivered to changeTimeAction. -1 means nothing has been
     * delivered yet, so the first check after a listener is set goes through.
     */
    private var lastCallbackType:Int = -1
    private var lastCallbackTimeInMillis:Long = -1L
    /**
     * Assigning a different listener at once tries to deliver the current period. It is skipped
     * only when that period equals the last one delivered.
     */
    var changeTimeAction: ((type:Int, timeInMillis:Long)->Unit)? = null
        @JvmName("assignChangeTimeAction") set(value) {
            if (field != value) {
                field = value
                logInfo("----------------->changeTimeAction will callBackTypeTime():$value")
                callBackTypeTime2()
            }
        }

    var clickCalendar: (()->Unit)? = null
        @JvmName("assignClickCalendar") set

    /**
     * Shared by offsetTime for date arithmetic. Its time is overwritten before every step, so no
     * state carries over between clicks.
     */
    private val calendar by lazy { Calendar.getInstance() }
    private var timeType: Int = -1

    /**
     * setTimeType(1) moves timeType off its -1 start, which runs the first refreshDisplay.
     * changeTimeAction has not been assigned at this point.
     */
    init {
        binding.timeTextTv.setThrottledClick {
            clickCalendar?.invoke()
        }
        binding.previousIv.setThrottledClick {
            offsetTime(-1)
        }
        binding.nextIv.setThrottledClick {
            offsetTime(1)
        }
        setTimeType(1)
    }

    /**
     * Records the pair before invoking, then delivers (timeType, timeInMillis) only when a
     * listener exists and the pair differs from the last one delivered. Otherwise it only logs.
     * Example: two refreshes that both resolve to the same day start produce one callback.
     */
    private fun callBackTypeTime2() {
        if (!changeTimeAction.isNullOrEmpty() && (lastCallbackType != timeType || lastCallbackTimeInMillis != timeInMillis)) {
            lastCallbackType = timeType
            lastCallbackTimeInMillis = timeInMillis
            logInfo("--------->callBackTypeTime timeInMillis:$timeInMillis")
            changeTimeAction?.invoke(lastCallbackType, lastCallbackTimeInMillis)
            return
        }
        logInfo("=========================> callBackTypeTime() backValType:$lastCallbackType,backValTimeInMillis:$lastCallbackTimeInMillis")
    }

    private fun refreshDisplay() {
        // An unset (-1), zero or future selection falls back to today's start, so the shown period
        // is never later than the current one.
        if (selectedTimeInMillis <= 0 || selectedTimeInMillis > System.currentTimeMillis()) {
            selectedTimeInMillis = System.currentTimeMillis().toDayStart()
        }

        val minTimeInMil: Long
        val maxTimeInMil: Long
        // Each branch normalises the selection and the lower bound to the start of their period,
        // then raises the selection to the bound. Example: in day mode, with a start on the 10th
        // and a selection on the 8th, the view shows the 10th and hides the previous arrow.
        when (timeType) {
            typeDay -> {
                timeInMillis = selectedTimeInMillis.toDayStart()
                minTimeInMil = startTimeInMillis
                if (timeInMillis < minTimeInMil) {
                    timeInMillis = minTimeInMil
                }

                maxTimeInMil = System.currentTimeMillis().toDayStart()
            }
            typeWeek -> {
                timeInMillis = selectedTimeInMillis.toStartOfWeek()
                minTimeInMil = startTimeInMillis.toStartOfWeek()
                if (timeInMillis < minTimeInMil) {
                    timeInMillis = minTimeInMil
                }
                maxTimeInMil = System.currentTimeMillis().toStartOfWeek()
            }
            typeMonth -> {
                timeInMillis = selectedTimeInMillis.toStartOfMonth()
                minTimeInMil = startTimeInMillis.toStartOfMonth()
                if (timeInMillis < minTimeInMil) {
                    timeInMillis = minTimeInMil
                }
                maxTimeInMil = System.currentTimeMillis().toStartOfMonth()
            }
            else -> {
                minTimeInMil = startTimeInMillis
                maxTimeInMil = System.currentTimeMillis().toDayStart()
            }
        }
        // An arrow stays visible only when a step in its direction remains between the bound's
        // period and the current period.
        binding.previousIv.visibleOrInvisible(timeInMillis > minTimeInMil)
        binding.nextIv.visibleOrInvisible(timeInMillis < maxTimeInMil)
        updateTimeText()
        callBackTypeTime2()
    }

    /**
     * Steps the selection one period back (-1) or forward (1), then re-renders. refreshDisplay
     * pulls a step past the bound or past now back into range. Other timeType values leave the
     * selection unchanged.
     */
    private fun offsetTime(value: Int) {
        if (selectedTimeInMillis <= 0) {
            selectedTimeInMillis = System.currentTimeMillis().toDayStart()
        }

        if (timeType == typeDay) {
            // One step is one calendar day.
            calendar.timeInMillis = selectedTimeInMillis
            calendar.add(Calendar.DAY_OF_MONTH, value)
            selectedTimeInMillis = calendar.timeInMillis
        } else if (timeType == typeWeek) {
            // Normalised with toStartOfWeek() before stepping by seven calendar days.
            calendar.timeInMillis = selectedTimeInMillis.toStartOfWeek()
            calendar.add(Calendar.DAY_OF_MONTH, value * 7)
            selectedTimeInMillis = calendar.timeInMillis
        } else if (timeType == typeMonth) {
            calendar.timeInMillis = selectedTimeInMillis.toStartOfMonth()
            // Calendar.getInstance() is lenient by default, so an out-of-range month rolls the
            // year: December (11) + 1 becomes January of the next year. Starting from the first of
            // the month keeps the day valid.
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + value)
            selectedTimeInMillis = calendar.timeInMillis
        }

        refreshDisplay()
    }

    /**
     * Day shows the date plus a weekday label, week shows its start and end dates, and month shows
     * year and month. The Chinese formats are used when MultiLanguages.isZH() is true.
     */
    private fun updateTimeText() {
        val timeText = when {
            timeType == typeDay -> {
                "${if (MultiLanguages.isZH()) TimeUtil.formatChineseDate(timeInMillis) else TimeUtil.formatSlashDate(timeInMillis)} ${
                    UiUtil.formatWeekLabel(
                        context,
                        timeInMillis
                    )
                }"
            }
            // The end date is 604,800,000 ms (seven 24-hour days) minus one after the start. A
            // week starting on a Monday therefore shows Monday through Sunday.
            timeType == typeWeek -> "${if (MultiLanguages.isZH()) TimeUtil.formatChineseDate(timeInMillis) else TimeUtil.formatSlashDate(timeInMillis)} - ${
                if (MultiLanguages.isZH()) TimeUtil.formatChineseDate(timeInMillis + (7L * 24L * 60L * 60L * 1000L) - 1L) else TimeUtil.formatSlashDate(timeInMillis + (7L * 24L * 60L * 60L * 1000L) - 1L)
            }"
            timeType == typeMonth -> if (MultiLanguages.isZH()) TimeUtil.formatChineseYearMonth(timeInMillis) else TimeUtil.formatYearMonth(timeInMillis)
            else -> ""
        }
        binding.timeTextTv.text = timeText
    }

    /**
     * Only a real change re-renders. Because timeType starts at -1, the first call always
     * re-renders.
     */
    private fun setTimeType(value: Int) {
        if (timeType != value) {
            timeType = value
            refreshDisplay()
        }
    }

    /**
     * Takes effect only when type equals the current timeType and tInMillis differs from the shown
     * period start. A different type is ignored rather than switching the view. The raw time is
     * stored and normalised later by refreshDisplay.
     */
    fun selectTime(type:Int, tInMillis:Long) {
        if (timeType != type || timeInMillis != tInMillis) {
            if (timeType == type) {
                logInfo("---------------->selectTime :$type,tInMillis:$tInMillis")
               selectedTimeInMillis = tInMillis
                refreshDisplay()
            }
        }
    }

    /**
     * Compares against the normalised shown time, so a time inside the shown period but not at its
     * start still refreshes. The dedup in callBackTypeTime2 then keeps the listener from hearing
     * the same period twice.
     */
    fun selectTimeInMillis(tInMillis: Long) {
        if (timeInMillis != tInMillis) {
            logInfo("---------------->selectTimeInMillis :tInMillis:$tInMillis")
            selectedTimeInMillis = tInMillis
            refreshDisplay()
        }
    }

    /**
     * These function-style setters assign through the properties, so the properties' change checks
     * and side effects still apply.
     */
    fun setClickCalendar(value: (()->Unit)?) {
        clickCalendar = value
    }

    fun setChangeTimeAction(value: ((type:Int, timeInMillis:Long)->Unit)?) {
        changeTimeAction = value
    }

    fun setStartTimeInMillis(value: Long) {
        startTimeInMillis = value
    }

    // The names the screens use for selectTimeInMillis and selectTime.
    fun setDefaultTime(tInMillis: Long) = selectTimeInMillis(tInMillis)
    fun updateTimeType(type: Int, tInMillis: Long) = selectTime(type, tInMillis)
}
