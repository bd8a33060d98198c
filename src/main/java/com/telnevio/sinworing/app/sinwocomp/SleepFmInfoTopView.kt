package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.logDebug
import com.google.android.material.tabs.TabLayout
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.ext.visibleOrInvisible
import com.more.languages.MultiLanguages
import com.telnevio.sinworing.app.databinding.SleepFmTopViewBinding
import com.telnevio.sinworing.app.sinwoext.toStartOfWeek
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toStartOfMonth
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UiUtil
import java.util.Calendar

//睡眠信息顶部控件：日/周/月切换及上一页、下一页
class SleepFmInfoTopView : FrameLayout {
    private val binding = SleepFmTopViewBinding.inflate(context.layoutInflater(), this, true)

    /**
     * These codes map tab positions 0, 1 and 2 to day, week and month. They are also the first
     * argument given to changeTimeAction and the type that selectTime compares against. The value
     * -1 in timeType means no type has been chosen yet.
     */
    private val dayType       = 1
    private val weekType      = 2
    private val monthType     = 3

    var startTimeInMillis:Long = System.currentTimeMillis().toDayStart() //数据开始时间(毫秒数)
        @JvmName("assignStartTimeInMillis") set(value) {
            if (field != value){
                // The comparison uses the raw value but stores it normalised by toDayStart. A
                // different millisecond on the same day still reruns refreshState, and the dedup
                // in callBackTypeTime3 stops a repeat callback.
                field = value.toDayStart()
                refreshState()
            }
        }

    /**
     * The value -1 means unset. refreshState and addTime replace any non-positive value with
     * today's day start, and refreshState also pulls a future value back to today.
     */
    private var selectedTimeInMillis : Long = -1 //当前选择的时间(当前处在修改的时间毫秒数)
    /**
     * Only refreshState writes this field. It is the selection normalised to the start of the
     * current type's period and raised to at least the start bound.
     */
    private var timeInMillis : Long = -1 // 按当前类型换算并限制在开始时间之后的显示时间

    /**
     * One Calendar instance is shared by the paging steps in addTime; each use sets its
     * timeInMillis first, so nothing from the last step carries over.
     */
    private val calendar by lazy { Calendar.getInstance() }

    /** 修改了时间 */
    var changeTimeAction : ((type: Int, timeinmillion : Long) -> Unit)? = null
        set(value) {
            // Turning on a new listener runs the dedup check at once. The lastCallback fields are
            // kept when the listener changes, so a new listener gets the current pair only if it
            // differs from the last pair delivered.
            if (field != value) {
                field = value
                //防止callBackTypeTime之前没有changeTimeAction回调
                logDebug("----------------->changeTimeAction will callBackTypeTime():${value}")
                callBackTypeTime3()
            }
        }

    /** 点击了日历 */
    var clickCalendar : (()->Unit)? = null

    /**
     * Changing the type reruns refreshState. Setting the same type again does nothing, so tab
     * reselection needs no handler.
     */
    private var timeType = -1 //选择的时间类型 日 周 月 默认值为-1 表示没有
        set(value) {
            if (field != value){
                field = value
                refreshState()

            }
        }

    /**
     * These fields hold the type and time last handed to changeTimeAction. Because they start at
     * -1, the first real pair always gets through the dedup check.
     */
    private var lastCallbackType: Int = -1
    private var lastCallbackTimeInMillis : Long = -1

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // A null tab or a position outside 0 to 2 leaves timeType as it is.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> timeType = dayType
                    1 -> timeType = weekType
                    2 -> timeType = monthType
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        binding.timeTextTv.setThrottledClick {
            clickCalendar?.invoke()
        }

        // The arrows page by one unit of the current type. refreshState sets their visibility from
        // the start and end bounds.
        binding.previousIv.setThrottledClick{
            addTime(-1)
        }

        binding.nextIv.setThrottledClick{
            addTime(1)
        }

        // timeType starts at -1, so this assignment triggers the first refreshState and fills in
        // the text and arrows. The listener is still null at this point, so no callback fires
        // until one is set.
        timeType = dayType // 默认以日为选择类型
    }

    /** 根据timeInMillis 更新显示的 date文本数据 */
    private fun updateTimeText(){
        binding.timeTextTv.text = if (timeType == dayType){
            "${if(MultiLanguages.isChinese()) TimeUtil.toChineseDate(timeInMillis) else TimeUtil.toSlashDate(timeInMillis)} ${UiUtil.formatTimeOfDay(context, timeInMillis)}"
        }else if (timeType == weekType){
            // The week length is 7*24*60*60*1000 = 604,800,000 ms, which fits in an Int.
            // Subtracting 1 makes the range end one millisecond before the seventh day is over.
            val endTime = timeInMillis + 7 * 24 * 60 * 60 * 1000 -1//开始时间加7天减1毫秒
            "${if(MultiLanguages.isChinese()) TimeUtil.toChineseDate(timeInMillis) else TimeUtil.toSlashDate(timeInMillis)} - ${if(MultiLanguages.isChinese()) TimeUtil.toChineseDate(endTime) else TimeUtil.toSlashDate(endTime)}"
        } else if (timeType == monthType){
            if(MultiLanguages.isChinese()) TimeUtil.toChineseYearMonth(timeInMillis) else TimeUtil.toYearMonth(timeInMillis)
        }else{
            ""
        }
    }

    /** 根据timeType刷新界面状态 */
    private fun refreshState(){
        // This guards every entry point: an unset, zero or future selection becomes today's day
        // start before the result is derived.
        if (selectedTimeInMillis <= 0 || selectedTimeInMillis > System.currentTimeMillis()){
            selectedTimeInMillis = System.currentTimeMillis().toDayStart()
        }

        val maxTimeInMillis : Long
        val minTimeInMillis : Long
        // Each branch normalises the selection and the start bound to the type's period. It then
        // raises timeInMillis to the bound and takes the current period start as the upper limit.
        if (timeType == dayType){//天
            timeInMillis = selectedTimeInMillis.toDayStart() // 时间基于当天
            minTimeInMillis = startTimeInMillis
            if (timeInMillis < minTimeInMillis) timeInMillis = minTimeInMillis
            maxTimeInMillis = System.currentTimeMillis()
            .toDayStart() // 到天
        } else if (timeType == weekType){//周
            timeInMillis = selectedTimeInMillis.toStartOfWeek()
            minTimeInMillis = startTimeInMillis.toStartOfWeek()
            if (timeInMillis < minTimeInMillis) timeInMillis = minTimeInMillis
            maxTimeInMillis = System.currentTimeMillis().toStartOfWeek()
        } else if (timeType == monthType){  //月
            timeInMillis = selectedTimeInMillis.toStartOfMonth()
            minTimeInMillis = startTimeInMillis.toStartOfMonth()
            if (timeInMillis < minTimeInMillis) timeInMillis = minTimeInMillis
            maxTimeInMillis = System.currentTimeMillis().toStartOfMonth() // 到月
        } else{
            maxTimeInMillis = System.currentTimeMillis().toDayStart() // 到天
            minTimeInMillis = startTimeInMillis
        }

        // The previous flag is true only when the shown period is after the lower bound. The next
        // flag is true only when it is before the current period.
        binding.previousIv.visibleOrInvisible(timeInMillis > minTimeInMillis)
        binding.nextIv.visibleOrInvisible(timeInMillis < maxTimeInMillis)

        updateTimeText()
        // The callback runs after the text update. It is subject to the dedup check, so repeated
        // refreshes with an unchanged type and time stay silent.
        callBackTypeTime3()

    }

    private fun callBackTypeTime3(){
        // Switching day to week on a date that is already a week start keeps timeInMillis the
        // same. The callback still fires because the type differs.
        if (!isNullOrEmpty(changeTimeAction) && (lastCallbackType != timeType || lastCallbackTimeInMillis!= timeInMillis)){ //避免重复回调
            lastCallbackType = timeType
            lastCallbackTimeInMillis = timeInMillis
            logDebug("--------->callBackTypeTime timeInMillis:${timeInMillis}")
            changeTimeAction?.invoke(lastCallbackType, lastCallbackTimeInMillis)
        } else{
            logDebug("=========================> callBackTypeTime() backValType:${lastCallbackType},backValTimeInMillis:${lastCallbackTimeInMillis}")
        }
    }

    /** 添加时间 上一天 下一天 上一周下一周 */
    private fun addTime(value:Int){
        if (selectedTimeInMillis <= 0)
            selectedTimeInMillis = System.currentTimeMillis().toDayStart() //到天

        // Calendar.add crosses month and year boundaries, so 31 Jan plus one day gives 1 Feb.
        if (timeType == dayType){ // 天
            calendar.timeInMillis = selectedTimeInMillis
            calendar.add(Calendar.DAY_OF_MONTH, value)
            selectedTimeInMillis = calendar.timeInMillis
        }else if (timeType == weekType){ // 周
            // This first normalises with toStartOfWeek, as refreshState does for weeks, then steps
            // by seven calendar days.
            calendar.timeInMillis = selectedTimeInMillis.toStartOfWeek()
            calendar.add(Calendar.DAY_OF_MONTH, value * 7)
            selectedTimeInMillis = calendar.timeInMillis
        }else if (timeType == monthType){ //月
            // Starting from the month start avoids day overflow, such as 31 Jan becoming early
            // March. Setting MONTH to 12 from December rolls over to January of the next year in a
            // lenient Calendar, which is the default.
            calendar.timeInMillis = selectedTimeInMillis.toStartOfMonth()
            calendar.set(Calendar.MONTH , calendar.get(Calendar.MONTH) + value)
            selectedTimeInMillis = calendar.timeInMillis
        }

        // refreshState clamps the new selection against the start bound and updates the arrows for
        // the next step.
        refreshState()
    }

    /** 选择指定时间 */
    fun selectTimeInMillis(tInMillis : Long){
        // The check compares against the displayed, normalised time. Another millisecond in the
        // same period still reruns refreshState, but the dedup check stops a repeat callback.
        if (timeInMillis != tInMillis){
            logDebug("---------------->selectTimeInMillis :tInMillis:${tInMillis}")
            selectedTimeInMillis = tInMillis
            refreshState()
        }
    }

    /** 类型与当前一致时选择指定时间 */
    fun selectTime(type : Int, tInMillis : Long){
        // A call whose type differs from the current type changes nothing. The selected tab and
        // type stay as they are.
        if (timeType != type || timeInMillis != tInMillis){
            if (timeType == type){
                logDebug("---------------->selectTime :${type},tInMillis:${tInMillis}")
                selectedTimeInMillis = tInMillis
                refreshState()
            }
        }
    }


    /**
     * The property setter is renamed with JvmName, so this explicit method can use the JVM name
     * setStartTimeInMillis without a signature clash.
     */
    fun setStartTimeInMillis(value: Long) {
        startTimeInMillis = value
    }

    // The names the screens use for selectTimeInMillis and selectTime.
    fun setDefTime(tInMillis: Long) = selectTimeInMillis(tInMillis)
    fun setTimeInfo(type: Int, tInMillis: Long) = selectTime(type, tInMillis)
}
