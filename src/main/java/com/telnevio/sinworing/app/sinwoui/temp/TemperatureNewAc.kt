/*
 * Shows temperature history as horizontally paged fragments, one per day, week or month, from the
 * earliest available time up to today, and keeps the top bar and a calendar dialog in step with
 * the visible page. The view model's first-time flow stores startTime and wires the top bar's
 * change callback. Each change records viewType and selectedTime, then calls refreshFragment,
 * which rebuilds the pages only when the type changed and then calls scrollToTime. Each of the
 * three per-type fragment lists is filled once and reused on later switches. The page-change
 * callback is detached during a rebuild and attached again after binding.
 */
package com.telnevio.sinworing.app.sinwoui.temp

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.android.template.app.lib_base.ext.awaitOrNull
import com.android.template.app.lib_base.ext.runOnDefault
import com.drake.serialize.intent.bundle
import com.brinobex.product.ext.bindFragmentsToActivity
import com.brinobex.product.ext.cancelJob
import com.brinobex.product.ext.collectMain
import com.brinobex.product.ext.isValidIndex
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setHorizontalOrientation
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.TemperatureNewAcBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CalendarDia
import com.telnevio.sinworing.app.sinwoext.toStartOfWeek
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toStartOfMonth
import com.telnevio.sinworing.app.util.FragmentUtil
import com.telnevio.sinworing.app.util.TimeUtil
import kotlinx.coroutines.Job
import kotlin.math.abs

class TemperatureNewAc : BaseActivity<TemperatureNewVM, TemperatureNewAcBinding>() {

    /**
     * 是否有标题
     */
    override fun hasTitleBar(): Boolean {
        return false
    }

    /**
     * 默认进入时间
     */
    val defTimeInMillis: Long by bundle(-1L)
    /**
     * Holds the latest scroll coroutine; each new scroll cancels it, so only the most recent
     * selection moves the pager.
     */
    private var scrollJob: Job? = null

    /**
     * 最早可查时间
     */
    private var startTime = 0L
    /**
     * 类型
     * 1-日 2-周 3-月
     */
    private var viewType = -1

    /**
     * 选中的时间戳
     */
    private var selectedTime = -1L

    /**
     * 原始点击时间
     */
    private var rawTime = -1L

    /**
     * 今日
     */
    private val todayTime by lazy {
        System.currentTimeMillis().toDayStart()
    }

    /**
     * Per-type caches, built the first time that type is shown and kept afterwards, so switching
     * back only rebinds existing fragments.
     */
    private val dayFrags = arrayListOf<TemperatureFrag>()
    private val weekFrags = arrayListOf<TemperatureFrag>()
    private val monthFrags = arrayListOf<TemperatureFrag>()

    /**
     * The list bound to the pager; it is cleared and refilled in place rather than replaced.
     */
    private val pages = arrayListOf<TemperatureFrag>()

    private val calendarDia: CalendarDia by lazy {
        CalendarDia(this).apply {
            setType(5)
            setSelectAction {
                // Week and month picks are moved to the start of their period so they can equal a
                // page's timeInMillis, while rawTime keeps the exact pick to hand to that page.
                val sel = when (viewType) {
                    2 -> it.toStartOfWeek()
                    3 -> it.toStartOfMonth()
                    else -> it
                }
                // Picking another day in the same week leaves selectedTime unchanged but changes
                // rawTime, which still triggers a scroll.
                if (selectedTime != sel || rawTime != it) {
                    selectedTime = sel
                    rawTime = it
                    scrollToTime()
                }
            }
        }
    }

    /**
     * 按日期找对应的页面并滚动到那个页面
     */
    private fun scrollToTime(smooth: Boolean = false) {
        if (selectedTime < 0L) return
        scrollJob?.cancelJob()
        scrollJob = launchLifecycle {
            // The index is searched off the main thread; a null result becomes -1, which fails the
            // index check below.
            val index = runOnDefault {
                pages.indexOfFirst {
                    it.timeInMillis == selectedTime
                }
            }.awaitOrNull() ?: -1
            if (pages.isValidIndex(index)) {
                pages[index].setPendingTime(rawTime)
                // The pager animates only when the jump is at most two pages and smooth is false.
                // From page 10, a move to 12 animates, but a move to 13 jumps.
                binding.viewPager.setCurrentItem(index, !(abs(binding.viewPager.currentItem - index) > 2 || smooth))
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        //横向布局
        bindFragmentsToActivity(binding.viewPager.setHorizontalOrientation(), this, pages)
        binding.viewPager.offscreenPageLimit = 1
        // The default of -1 means no start time was passed in.
        if (defTimeInMillis >= 0) {
            binding.topView.setCurrentTime(defTimeInMillis)
        }
        binding.topView.setClickCalendar {
            //日历选择
            when (viewType) {
                1 -> calendarDia.setDate(selectedTime)
                2, 3 -> {
                    val pos = binding.viewPager.currentItem
                    if (pages.isValidIndex(pos)) {
                        val frag = pages[pos]
                        if (frag.timeInMillis == selectedTime) {
                            //当前页面的点击时间
                            calendarDia.setDate(frag.getTouchTimeMillis())
                        }
                    }
                }
            }
            calendarDia.show()
        }

        viewModel.firstTime().collectMain(this) {
            //最早可查时间
            startTime = it
            // The callback stays detached until refreshFragment rebuilds the pages and attaches it
            // again.
            binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
            binding.topView.setStartTimeInMillis(startTime)
            binding.topView.setChangeTimeAction { viewTypes, timeInMillis ->
                val isChange = viewType != viewTypes
                viewType = viewTypes
                selectedTime = timeInMillis
                refreshFragment(isChange)
            }
        }
    }

    /**
     * 刷新页面
     */
    private fun refreshFragment(isChange: Boolean) {
        if (startTime < 0L) return
        launchLifecycle {
            if (isChange) {
                binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
                val newPages = arrayListOf<TemperatureFrag>()
                runOnDefault {
                    when (viewType) {
                        1 -> {
                            if (dayFrags.isEmpty()) {
                                val last = System.currentTimeMillis().toDayStart()
                                var start = startTime
                                // Adds one page per 86,400,000 ms step from startTime while the
                                // step does not pass today's start. A startTime three days earlier
                                // gives four pages.
                                while (start <= last) {
                                    dayFrags.add(FragmentUtil.createTemperatureFrag(1, start, todayTime))
                                    start += 86400000
                                }
                            }
                            newPages.addAll(dayFrags)
                        }
                        2 -> {
                            if (weekFrags.isEmpty()) {
                                val last = System.currentTimeMillis().toDayStart()
                                // Weeks start at the week holding startTime and advance by
                                // 604,800,000 ms, which is seven days.
                                var start = startTime.toStartOfWeek()
                                while (start <= last) {
                                    weekFrags.add(FragmentUtil.createTemperatureFrag(2, start, todayTime))
                                    start += 604800000
                                }
                            }
                            newPages.addAll(weekFrags)
                        }
                        3 -> {
                            if (monthFrags.isEmpty()) {
                                // Months are counted as a single index; year is rebuilt as start /
                                // 12 and month (1..12) as start % 12 + 1. For example, 24290 gives
                                // year 2024, month 3.
                                val last = TimeUtil.getMonthIndex(System.currentTimeMillis())
                                var start = TimeUtil.getMonthIndex(startTime)
                                while (start <= last) {
                                    val startInMillis =
                                        TimeUtil.getMonthStartMillis(start / 12, start % 12 + 1)
                                    monthFrags.add(
                                        FragmentUtil.createTemperatureFrag(
                                            3,
                                            startInMillis,
                                            todayTime
                                        )
                                    )
                                    start += 1
                                }
                            }
                            newPages.addAll(monthFrags)
                        }
                        else -> {}
                    }
                }.await()
                // Swaps the contents only after the background build finishes, on the lifecycle
                // coroutine.
                pages.clear()
                pages.addAll(newPages)
                bindFragmentsToActivity(binding.viewPager, this@TemperatureNewAc, pages)
                // Registered through post, so it runs after the current main-thread work instead
                // of while the new pages are being bound.
                binding.viewPager.post { binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback) }
            }
            if (pages.isNotEmpty()) {
                // Passing isChange makes the first scroll after a type switch jump without
                // animation.
                scrollToTime(isChange)
            }
        }
    }

    /**
     * 翻页时同步顶部时间显示
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Any exception from the top view update is swallowed so that paging keeps working.
            runCatching {
                if (pages.isValidIndex(position)) {
                    val frag = pages[position]
                    binding.topView.updateTime(frag.timeType, frag.timeInMillis)
                }
            }
        }
    }

    override fun onDestroy() {
        // Detaches the callback before teardown, so it cannot touch the binding after destroy.
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroy()
    }

}
