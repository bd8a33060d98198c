/*
 * Shows stress ("pressure") detail as a horizontal ViewPager2 with one page per day, week or
 * month, running from the first data time up to today. When the view model reports the first data
 * time, it sets startTime and installs the top view's change action. Each mode or time change
 * stores mode and displayTime and calls refreshFragment. That method rebuilds the pages only when
 * the mode differs, reusing a cached list per mode, and then calls scrollToTime. scrollToTime
 * moves to the page whose getTime equals displayTime. A calendar pick feeds the same scroll path,
 * and a page-change callback copies the current page's times into the top view.
 */
package com.telnevio.sinworing.app.sinwoui.pressure

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.android.template.app.lib_base.ext.awaitOrNull
import com.android.template.app.lib_base.ext.runOnDefault
import com.drake.serialize.delegate.bundle
import com.brinobex.product.ext.bindFragmentsToActivity
import com.brinobex.product.ext.cancelJob
import com.brinobex.product.ext.collectMain
import com.brinobex.product.ext.isValidIndex
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setHorizontalOrientation
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.PressureAcBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CalendarDia
import com.telnevio.sinworing.app.sinwoext.toStartOfWeek
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toStartOfMonth
import com.telnevio.sinworing.app.util.FragmentUtil
import com.telnevio.sinworing.app.util.TimeUtil
import kotlinx.coroutines.Job
import kotlin.math.abs

/**
 * 压力详情
 */
class PressureAc : BaseActivity<PressureAcVM, PressureAcBinding>() {

    /**
     * Holds the pending scroll, so a newer scroll request cancels an older one and only the latest
     * lookup moves the pager.
     */
    private var scrollJob: Job? = null

    //开始时间
    private var startTime = 0L
    /**
     * Read from the launching bundle, with -1 when the key is missing; only values of 0 or more
     * are passed to the top view.
     */
    val defTimeInMillis: Long by bundle(-1L)

    //当前模式
    private var mode = -1

    //当前显示时间
    private var displayTime = -1L

    //当前选择时间
    private var selectedTime = -1L

    //今天时间指标
    private val todayTimeIM by lazy { System.currentTimeMillis().toDayStart() }

    //日
    private val dayFrags = arrayListOf<Fragment>()

    //周
    private val weekFrags = arrayListOf<Fragment>()

    //月
    private val monthFrags = arrayListOf<Fragment>()

    //所有页面
    private val pageFrags = arrayListOf<Fragment>()

    //日历弹窗
    private val calendarDia by lazy {
        CalendarDia(this).apply {
            setType(6)
            // In mode 2 the pick is normalized to the start of its week, and in mode 3 to the
            // start of its month, so displayTime can equal a page's getTime. selectedTime keeps
            // the exact picked day.
            setSelectAction { timeInMillis ->
                val time = when (mode) {
                    2 -> timeInMillis.toStartOfWeek()
                    3 -> timeInMillis.toStartOfMonth()
                    else -> timeInMillis
                }
                // Scrolls only if the page or the exact day actually changed.
                if (displayTime != time || selectedTime != timeInMillis) {
                    displayTime = time
                    selectedTime = timeInMillis
                    scrollToTime()
                }
            }
        }
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Any exception from the cast or the calls is swallowed, leaving the top view as it
            // was.
            kotlin.runCatching {
                if (pageFrags.isValidIndex(position)) {
                    val itemFragment = pageFrags[position] as PressureFrag
                    binding.topView.setTimeInfo(itemFragment.getStartTime(), itemFragment.getTime())
                }
            }
        }
    }

    //根据时间跳转
    private fun scrollToTime(isChange: Boolean = false) {
        // A negative displayTime means no time has been chosen yet, so there is nothing to look
        // up.
        if (displayTime < 0) return
        scrollJob?.cancelJob()
        scrollJob = launchLifecycle {
            // The linear search runs on the default dispatcher; a null result from awaitOrNull
            // becomes -1, which the index check below rejects.
            val index = runOnDefault {
                pageFrags.indexOfFirst { (it as PressureFrag).getTime() == displayTime }
            }.awaitOrNull() ?: -1
            if (pageFrags.isValidIndex(index)) {
                (pageFrags[index] as PressureFrag).setSelectedTime(selectedTime)
                // Animates only for short hops in the same mode. For example, from item 10 to 12
                // the distance is 2, so it animates; to 13 the distance is 3, so it jumps. After a
                // mode switch it always jumps.
                binding.viewPager.setCurrentItem(
                    index, !(abs(binding.viewPager.currentItem - index) > 2 || isChange)
                )
            }
        }
    }

    //刷新Fragment
    private fun refreshFragment(isChange: Boolean) {
        // Guards against a negative start time.
        if (startTime < 0) return
        launchLifecycle {
            // Pages are rebuilt only when the mode changed; a time change within the same mode
            // only scrolls.
            if (isChange) {
                binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)
                //切换数据在默认线程操作
                val newFrags = arrayListOf<Fragment>()
                runOnDefault {
                    when (mode) {
                        1 -> {
                            // Each mode's list is built once and reused on later switches back to
                            // that mode.
                            if (dayFrags.isEmpty()) {
                                val maxTime = System.currentTimeMillis().toDayStart()
                                var time = startTime
                                // One page per 86,400,000 ms step from startTime while the time is
                                // at or before today's start, so today's page is the last.
                                while (time <= maxTime) {
                                    dayFrags.add(
                                        FragmentUtil.createPressureFrag(
                                            1, time, todayTimeIM
                                        )
                                    )
                                    //一天
                                    time += 86400000L
                                }
                            }
                            newFrags.addAll(dayFrags)
                        }
                        2 -> {
                            if (weekFrags.isEmpty()) {
                                val maxTime = System.currentTimeMillis().toDayStart()
                                // Weekly pages begin at the week start of startTime and advance
                                // 604,800,000 ms (seven days) per page.
                                var time = startTime.toStartOfWeek()
                                while (time <= maxTime) {
                                    weekFrags.add(
                                        FragmentUtil.createPressureFrag(
                                            2, time, todayTimeIM
                                        )
                                    )
                                    //一周
                                    time += 604800000L
                                }
                            }
                            newFrags.addAll(weekFrags)
                        }
                        3 -> {
                            if (monthFrags.isEmpty()) {
                                val maxIndex =
                                    TimeUtil.getMonthIndex(System.currentTimeMillis())
                                val minIndex =
                                    TimeUtil.getMonthIndex(startTime)
                                // Each month index i is decoded as year i / 12 and month i % 12 +
                                // 1. For example, i = 24293 gives year 2024 and month 6.
                                for (i in minIndex..maxIndex) {
                                    monthFrags.add(
                                        FragmentUtil.createPressureFrag(
                                            3,
                                            TimeUtil.getMonthStartMillis(i / 12, i % 12 + 1),
                                            todayTimeIM
                                        )
                                    )
                                }
                            }
                            newFrags.addAll(monthFrags)
                        }
                        else -> {}
                    }
                }.await()
                // pageFrags is swapped only after the background build finishes, back on the
                // coroutine's context.
                pageFrags.clear()
                pageFrags.addAll(newFrags)
                //绑定数据
                with(binding.viewPager) {
                    // The pager is rebound to the new list; the callback removal is posted, so it
                    // runs after the pager has handled that rebinding.
                    bindFragmentsToActivity(this@PressureAc, pageFrags)
                    post {
                        unregisterOnPageChangeCallback(onPageChangeCallback)
                    }
                }
            }
            //跳转到特定页面
            if (pageFrags.isEmpty()) return@launchLifecycle
            // Passes isChange so that the first scroll after a mode switch jumps without
            // animation.
            scrollToTime(isChange)
        }
    }

    override fun hasTitleBar() = false

    override fun onInit(savedInstanceState: Bundle?) {
        //水平滚动viewpager
        binding.viewPager.setHorizontalOrientation().bindFragmentsToActivity(this, pageFrags)
        //设置离屏加载
        binding.viewPager.offscreenPageLimit = 1
        if (defTimeInMillis >= 0) {
            binding.topView.setDefTimeInMillis(defTimeInMillis)
        }
        binding.topView.setClickCalendar {
            // In day mode the dialog starts at displayTime. In week or month mode it starts at the
            // current page's selected day, but only if that page matches displayTime.
            when (mode) {
                1 -> {
                    calendarDia.setDate(displayTime)
                }
                2, 3 -> {
                    val currentItem = binding.viewPager.currentItem
                    if (pageFrags.isValidIndex(currentItem)) {
                        val itemFragment = pageFrags[currentItem] as PressureFrag
                        if (itemFragment.getTime() == displayTime) {
                            calendarDia.setDate(itemFragment.getSelectedTime())
                        }
                    }
                }
                else -> {}
            }
            calendarDia.show()
        }
        //首条数据时间
        viewModel.getFirstTime().collectMain(this) {
            startTime = it
            binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)
            binding.topView.setStartTimeInMillis(startTime)
            // The change action is installed only once startTime is known. Because mode starts at
            // -1, the first call always counts as a change and builds the pages.
            binding.topView.setChangeTimeAction { mode, timeInMillis ->
                val isChange = this.mode != mode
                this.mode = mode
                displayTime = timeInMillis
                refreshFragment(isChange)
            }
        }
    }
}
