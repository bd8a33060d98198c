/*
 * Shows ECG data as a horizontally swiped pager holding one ECGFrag page per day, from the first
 * recorded time up to today. The view model's first time sets the lower bound, and the top view's
 * time-change action then sets timeType and timeInMillis. That action triggers refreshFragment,
 * which builds the day pages off the main thread, rebinds the pager and scrolls to the selected
 * day. Picks from the calendar dialog also scroll the pager. Page swipes send the visible day back
 * to the top view through onPageChangeCallback, which is unregistered while pages are being
 * rebuilt.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.android.template.app.lib_base.ext.awaitOrNull
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.runOnDefault
import com.drake.serialize.intent.bundle
import com.brinobex.product.ext.bindFragmentsToActivity
import com.brinobex.product.ext.cancelJob
import com.brinobex.product.ext.collectMain
import com.brinobex.product.ext.isValidIndex
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setHorizontalOrientation
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.EcgAcBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CalendarDia
import com.telnevio.sinworing.app.sinwoext.toStartOfWeek
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toStartOfMonth
import com.telnevio.sinworing.app.util.FragmentUtil
import kotlinx.coroutines.Job
import kotlin.math.abs

/**
 * 心电
 */
class ECGAc : BaseActivity<ECGVM, EcgAcBinding>() {

    /** 心电开始时间 */
    private var startTimeInMillis: Long = 0

    /** 首次进入 定位的时间 */
    val defTimeInMillis: Long by bundle(-1L)

    /**
     * timeType stays at -1 until the top view reports a type. The calendar maps 2 to the week
     * start, 3 to the month start and any other value to the raw day.
     */
    private var timeType: Int = -1
    private var timeInMillis: Long = -1
    private var lastTimeInMillis: Long = -1

    /**
     * Lazy, so it is computed once on first use and does not move if the activity stays open past
     * midnight; every page gets the same value.
     */
    private val todayTimeIM by lazy { System.currentTimeMillis().toDayStart() }

    private val timeList = arrayListOf<ECGFrag>()
    private val spareList = arrayListOf<ECGFrag>()//暂无用
    private val reserveList = arrayListOf<ECGFrag>()
    private val fragments = arrayListOf<ECGFrag>()

    override fun hasTitleBar() = false

    override fun initView(savedInstanceState: Bundle?) {

        //bind viewpager2
        binding.viewPager.setHorizontalOrientation().bindFragmentsToActivity(this, fragments)
        binding.viewPager.offscreenPageLimit = 1
        if (defTimeInMillis >= 0) {//有传过来的一天的时间戳,需要定在这个界面
            binding.topView.setCurrentTimeInMillis(defTimeInMillis)
        }
        binding.topView.setClickCalendar {
            logDebug("------------>timeInMillis:${timeInMillis},timeType:${timeType}")
            // The dialog is preset to the current time only when timeType is 1.
            if (timeType == 1) {
                calendarDia.apply {
                    setDate(timeInMillis)
                }
            }

            calendarDia.show()
        }
        viewModel.firstTime().collectMain(this) { time ->
            startTimeInMillis = time
            logDebug("------------>startTimeInMillis:${startTimeInMillis}")
            // Removes the page callback before new pages exist; refreshFragment registers it again
            // after rebinding.
            binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
            binding.topView.setStartTimeInMillis(startTimeInMillis)
            binding.topView.setChangeTimeAction { t, time ->
                val isChange = timeType != t
                timeType = t
                timeInMillis = time
                logDebug("------------>timeType:${timeType},timeInMillis:${timeInMillis} ,isChange："+isChange+": t="+t)
                refreshFragment(isChange)
            }
        }

    }

    /**
     * Date选择器
     */
    private val calendarDia by lazy {
        CalendarDia(this).apply {
            setType(6)
            setSelectAction { mSelectedDate ->
                val time = when (timeType) {
                    2 -> mSelectedDate.toStartOfWeek()
                    3 -> mSelectedDate.toStartOfMonth()
                    else -> mSelectedDate
                }
                // Both the normalized and the raw pick are compared. For example, with timeType 2,
                // picking another day in the same week leaves timeInMillis unchanged but changes
                // lastTimeInMillis, so the pager still scrolls.
                if (timeInMillis != time || lastTimeInMillis != mSelectedDate) {
                    timeInMillis = time
                    lastTimeInMillis = mSelectedDate
                    scrollToTime()
                }

            }
        }
    }

    override fun onDestroy() {
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroy()
    }

    private fun refreshFragment(isChange: Boolean) {
        // startTimeInMillis starts at 0, so this only rejects negative values emitted by
        // firstTime.
        if (startTimeInMillis < 0) return//排除初始值 小于0的

        launchLifecycle {

            if (isChange) {
                //先取消页面切换监听,再整理 fragment
                binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)//取消页面切换监听
                runOnDefault {
                    //提前把FragmentList数据进行整理
                    // Day pages are built only once; later type changes reuse the same fragments.
                    if (timeList.isEmpty()) {
                        val timeNow = System.currentTimeMillis().toDayStart()//当前的时间戳
                        var dayTime = startTimeInMillis.toDayStart()//开始时间的时间戳
                        // The bound is inclusive, so a start three days before today gives four
                        // pages. Each step adds a fixed 86,400,000 ms.
                        while (dayTime <= timeNow) {
                            logDebug("whenTime:${dayTime},endTime:${timeNow}")
                            timeList.add(FragmentUtil.createEcgFrag(1, dayTime, todayTimeIM))
                            dayTime += 24 * 60 * 60 * 1000
                        }
                    }
                }.await()//等待DefultIO任务
                // The list is replaced on the main thread only after the background build has
                // finished.
                fragments.clear()
                fragments.addAll(timeList)
            }

            binding.viewPager.bindFragmentsToActivity(this@ECGAc, fragments);
            // Registration is posted so that it runs after the pager handles the new fragment
            // list.
            binding.viewPager.post { binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback) }//重新注册页面切换监听
            // With no pages there is no index to scroll to.
            if (fragments.isEmpty()) return@launchLifecycle

            scrollToTime(isChange)
        }
    }

    private var scrollJob: Job? = null
    private fun scrollToTime(isChange: Boolean = false) {
        logDebug("--------------->scrollToTime isChange:${isChange}")
        if (timeInMillis < 0) {
            logDebug("-------------->scrollToTime return")
            return
        }

        // Cancels the previous scroll so that only the latest request moves the pager.
        scrollJob?.run {
            cancelJob(this)
        }
        scrollJob = launchLifecycle {
            // The page index is looked up off the main thread. A null result becomes -1, which
            // isValidIndex rejects.
            val scrollToPosi = runOnDefault {
                val first =
                    fragments.indexOfFirst {
                        it.timeInMillis == timeInMillis
                    }
                first
            }.awaitOrNull() ?: -1
            logDebug("-------------->scrollToTime scrollToPosi:${scrollToPosi},timeInMillis:${timeInMillis}")
            if (fragments.isValidIndex(scrollToPosi)) {
                // Scrolling is smooth only within two pages and when the type has not changed. For
                // example, going from item 10 to 11 animates, while going from 10 to 20 jumps.
                binding.viewPager.setCurrentItem(
                    scrollToPosi,
                    !((abs(binding.viewPager.currentItem - scrollToPosi) > 2) || isChange)
                )
            }
        }
    }

    /**
     * #onPageSelected 切换选择时,把时间给上面的日期控件
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Any exception thrown while updating the top view is swallowed here.
            kotlin.runCatching {

                if (fragments.isValidIndex(position)) {
                    val frag = fragments[position]
                    logDebug("frag.timeInMillis:${frag.timeInMillis}" + ":position" + position)
                    // Type 1 is always passed, because each page holds the day it was created
                    // with.
                    binding.topView.setDateTime(1, frag.timeInMillis)
                }
            }
        }
    }

}
