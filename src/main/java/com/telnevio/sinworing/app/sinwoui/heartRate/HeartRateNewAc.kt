/*
 * Shows heart-rate history as pages in a ViewPager2, with one HeartRateFrag per day, week or month
 * from the earliest data time up to now. The top view reports mode and date changes.
 * refreshFragment rebuilds the page list when the mode changes, reusing a cached list for each
 * mode, and scrollToTime then moves to the page whose timeInMillis equals selectedTime. Page
 * selections flow back to the top view through onPageChangeCallback. That callback is unregistered
 * while pages are rebuilt and registered again in a posted task. The calendar dialog feeds picked
 * dates into the same scroll path.
 */
package com.telnevio.sinworing.app.sinwoui.heartRate

import android.os.Bundle
import androidx.fragment.app.Fragment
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
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.databinding.HeartRateNewAcBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CalendarDia
import com.telnevio.sinworing.app.sinwoext.toStartOfWeek
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toStartOfMonth
import com.telnevio.sinworing.app.util.FragmentUtil
import com.telnevio.sinworing.app.util.TimeUtil
import kotlinx.coroutines.Job
import kotlin.math.abs

class HeartRateNewAc : BaseActivity<HeartRateNewVM, HeartRateNewAcBinding>() {
    /**
     * Read from the launching intent's bundle with a default of -1, and forwarded to the top view
     * only when it is zero or greater.
     */
    val defTimeInMillis: Long by bundle(-1L)
    private var viewMode = -1 //时间类型：1日 2周 3月
    private var selectedTime = -1L //当前选中的日期
    private var startTime = 0L //最早数据的时间
    private var currentPageTime = -1L //当前页码的时间

    /**
     * Holds the latest scroll coroutine so that a new scrollToTime call cancels one that is still
     * pending.
     */
    private var scrollJob: Job? = null
    override fun onInit(savedInstanceState: Bundle?) {
        // frags is still empty here, so the pager shows no pages until refreshFragment fills the
        // list and binds it again.
        binding.viewPager.setHorizontalOrientation().bindFragmentsToActivity(this, frags)
        binding.viewPager.setOffscreenPageLimit(1)

        if (defTimeInMillis >= 0) {
            binding.topView.setDefaultTime(defTimeInMillis)
        }

        // Day mode opens the calendar at selectedTime. Week and month modes open it at the touched
        // time, but only when the current page is the selected one; otherwise the dialog keeps its
        // previous date.
        binding.topView.setClickCalendar {
            when (viewMode) {
                1 -> calendarDia.setDate(selectedTime)
                2, 3 -> {
                    val currentItem = binding.viewPager.currentItem
                    if (frags.isValidIndex(currentItem)) {
                        (frags[currentItem] as HeartRateFrag).apply {
                            if (timeInMillis == selectedTime) {
                                calendarDia.setDate(getTouchedTimeInMillis())
                            }
                        }
                    }
                }
            }
            calendarDia.show()
        }

        // Every emission of the earliest data time reinstalls the change action. The page callback
        // is unregistered first so pages cannot write back into the top view until refreshFragment
        // registers it again.
        viewModel.firstTime().collectMain(this) {
            this.startTime = it
            binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
            binding.topView.setStartTimeInMillis(startTime)
            binding.topView.setChangeTimeAction { timeType, timeInMillis ->
                val isChange = viewMode != timeType
                viewMode = timeType
                selectedTime = timeInMillis
                refreshFragment(isChange)
            }
        }

        BtHelper.connectStatus.observe(this@HeartRateNewAc) {
            binding.topView.refreshConnectStatus()
        }

    }

    override fun hasTitleBar() = false
    /**
     * Each mode's page list is built once and then reused, while frags is the list currently bound
     * to the pager.
     */
    private val dayFrags = ArrayList<Fragment>()
    private val weekFrags = ArrayList<Fragment>()
    private val monthFrags = ArrayList<Fragment>()
    private val frags = ArrayList<Fragment>()
    /**
     * Captured on first use and kept for the activity's lifetime, so every page built later
     * receives the same day start.
     */
    private val todayTimeIM by lazy { System.currentTimeMillis().toDayStart() }

    /**
     * runCatching swallows any failure here, such as a page that is not a HeartRateFrag.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            runCatching {
                if (frags.isValidIndex(position)) {
                    (frags[position] as HeartRateFrag).apply {
                        this@HeartRateNewAc.binding.topView.setTimeTypeAndMillis(timeType, timeInMillis)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroy()
    }

    /**
     * In modes 2 and 3 the picked day is moved back to the start of its week or month so it can
     * match a page's timeInMillis, while currentPageTime keeps the raw day for the chart offset.
     * For example, picking a Wednesday in week mode sets selectedTime to the start of that week.
     */
    private val calendarDia by lazy {
        CalendarDia(this).apply {
            setType(3)
            setSelectAction {
                val l = when (viewMode) {
                    2 -> it.toStartOfWeek()
                    3 -> it.toStartOfMonth()
                    else -> it
                }

                if (selectedTime != l || currentPageTime != it) {
                    selectedTime = l
                    currentPageTime = it
                    scrollToTime()
                }
            }
        }
    }

    /**
     * The index search runs on the default dispatcher. A null result becomes -1, which fails
     * isValidIndex, so nothing scrolls.
     */
    private fun scrollToTime(smoothScroll: Boolean = false) {
        if (selectedTime < 0) return
        scrollJob?.cancelJob()
        scrollJob = launchLifecycle {
            val indexOfFirst = runOnDefault {
                frags.indexOfFirst {
                    (it as HeartRateFrag).timeInMillis == selectedTime
                }
            }.awaitOrNull() ?: -1
            // Example: with the current item at 5, a target of 2 (distance 3) jumps without
            // animation, while a target of 4 animates.
            if (frags.isValidIndex(indexOfFirst)) {
                (frags[indexOfFirst] as HeartRateFrag).setChartOffset(currentPageTime)
                // 相距超过两页或 smoothScroll 为 true 时直接跳转，不使用动画
                binding.viewPager.setCurrentItem(
                    indexOfFirst,
                    !(abs(binding.viewPager.currentItem - indexOfFirst) > 2 || smoothScroll)
                )
            }
        }
    }


    /**
     * Returns early while startTime is negative. Otherwise it rebuilds pages only when isChange is
     * true and always scrolls to selectedTime afterwards.
     */
    private fun refreshFragment(isChange: Boolean) {
        if (startTime < 0) return
        launchLifecycle {

            if (isChange) {
                binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
                // The new list is built off the main thread and swapped into frags only after
                // await returns.
                val newFrags = ArrayList<Fragment>()
                runOnDefault {
                    when (viewMode) {
                        1 -> {
                            val now = System.currentTimeMillis().toDayStart()
                            if (dayFrags.isEmpty()) {
                                // Pages step one day (86400000 ms) from startTime and include
                                // today's start. For example, a startTime exactly three days
                                // earlier gives 4 pages.
                                for (i in startTime..now step 86400000L) {
                                    dayFrags.add(
                                        FragmentUtil.createHeartRateFrag(1, i, todayTimeIM)
                                    )
                                }
                            }
                            newFrags.addAll(dayFrags)
                        }

                        2 -> {
                            if (weekFrags.isEmpty()) {
                                val now = System.currentTimeMillis().toDayStart()
                                // One page per 7 days (604800000 ms), starting from toStartOfWeek
                                // of the first data time.
                                for (i in startTime.toStartOfWeek()..now step 604800000L) {
                                    weekFrags.add(
                                        FragmentUtil.createHeartRateFrag(2, i, todayTimeIM)
                                    )
                                }
                            }
                            newFrags.addAll(weekFrags)
                        }

                        3 -> {
                            if (monthFrags.isEmpty()) {
                                // Months are counted as one index per month. Each index i is
                                // turned back into year i / 12 and month i % 12 + 1, so index
                                // 24290 gives year 2024, month 3.
                                val now = TimeUtil.getMonthIndex(System.currentTimeMillis())
                                for (i in TimeUtil.getMonthIndex(startTime)..now) {
                                    monthFrags.add(
                                        FragmentUtil.createHeartRateFrag(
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
                // The same frags object is refilled and passed to the pager binding.
                frags.clear()
                frags.addAll(newFrags)

                binding.viewPager.bindFragmentsToActivity(this@HeartRateNewAc, frags)
                // Registration is posted so it runs on a later pass of the main loop, after
                // bindFragmentsToActivity has returned.
                binding.viewPager.post { binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback) }
            }
            // Stops here when the mode produced no pages, for example when the mode is not 1, 2 or
            // 3.
            if (frags.isEmpty()) return@launchLifecycle

            // isChange is passed as smoothScroll, so after a rebuild the pager jumps straight to
            // the page without animation.
            scrollToTime(isChange)
        }
    }
}
