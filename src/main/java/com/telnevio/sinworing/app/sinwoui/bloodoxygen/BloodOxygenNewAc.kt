/*
 * Shows blood oxygen pages in a horizontal ViewPager2, with one fragment per day, week or month
 * from the first recorded time up to today. When the view model emits its first time, startTime is
 * set and the top view's change action is installed. Each change stores the type and selected
 * time, then calls refreshFragment. That rebuilds the page list only when the type changed,
 * building each type's fragments once on a background dispatcher and caching them. scrollToTime
 * then moves to the page whose timeInMillis equals selectedTime, while the calendar dialog and
 * page callback keep the top view and the pager in step.
 */
package com.telnevio.sinworing.app.sinwoui.bloodoxygen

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
import com.telnevio.sinworing.app.databinding.BloodOxygenNewAcBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CalendarDia
import com.telnevio.sinworing.app.sinwoext.toStartOfWeek
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toStartOfMonth
import com.telnevio.sinworing.app.util.FragmentUtil
import com.telnevio.sinworing.app.util.TimeUtil
import kotlinx.coroutines.Job

class BloodOxygenNewAc : BaseActivity<BloodOxygenNewVM, BloodOxygenNewAcBinding>() {
    /**
     * Read from the intent extras with a default of -1, and only a nonnegative value presets the
     * top view's current time.
     */
    val defTimeInMillis: Long by bundle(-1L)
    /**
     * Holds the last scroll coroutine so that a newer scroll request cancels a lookup still
     * pending.
     */
    private var scrollJob: Job? = null
    /**
     * Stays 0 until firstTime emits, and refreshFragment does nothing while it is negative.
     */
    private var startTime = 0L
    private var timeType = -1 // 1:pageView按天显示  2:pageView按周显示  3:pageView按月显示
    /**
     * The key matched against each page's timeInMillis; while it is -1, scrollToTime returns at
     * once.
     */
    private var selectedTime = -1L
    /**
     * The exact picked day, handed to the target page as pendingTimeMillis.
     */
    private var timeInMillis = -1L
    /**
     * Lazy, so today's start is fixed at first use and every fragment gets the same value.
     */
    private val todayTimeIM: Long by lazy {
        System.currentTimeMillis().toDayStart()
    }
    /**
     * These per-type caches are filled once and reused when the user switches back to that type.
     */
    private val dayFrags = arrayListOf<BloodOxygenFrag>()
    private val weekFrags = arrayListOf<BloodOxygenFrag>()
    private val monthFrags = arrayListOf<BloodOxygenFrag>()
    /**
     * Holds the current type's fragments: it is bound to the pager and searched by scrollToTime
     * and the page callback.
     */
    private val pages = arrayListOf<BloodOxygenFrag>()
    private val calendarDia by lazy {
        CalendarDia(this).apply {
            setType(4)
            setSelectAction {
                // For week and month types, the picked day is mapped to the key that a page's
                // timeInMillis is matched against in scrollToTime.
                val l = when (timeType) {
                    2 -> it.toStartOfWeek()
                    3 -> it.toStartOfMonth()
                    else -> it
                }
                // Two days in the same week share a key but differ in timeInMillis, so the scroll
                // still runs to update the pending day.
                if (selectedTime != l || timeInMillis != it) {
                    selectedTime = l
                    timeInMillis = it
                    scrollToTime()
                }
            }
        }
    }

    private fun refreshFragment(isChange: Boolean) {
        if (startTime < 0) {
            return
        }
        launchLifecycle {
            if (isChange) {
                // Detached while the list is swapped, so transient selections do not update the
                // title.
                binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
                pages.clear()
                // Only the caches are filled on the default dispatcher, and pages is touched again
                // on the lifecycle coroutine after await.
                val newPages = runOnDefault {
                    val built = arrayListOf<BloodOxygenFrag>()
                    when (timeType) {
                        1 -> {
                            if (dayFrags.isEmpty()) {
                                var i = startTime
                                val todayIndex = System.currentTimeMillis().toDayStart()
                                // If startTime is two days before today's start, the loop adds
                                // three pages, stepping by 86400000 ms (one day).
                                while (i <= todayIndex) {
                                    dayFrags.add(FragmentUtil.createBloodOxygenFrag(1, i, todayTimeIM))
                                    i += 86400000L
                                }
                            }
                            built.addAll(dayFrags)
                        }

                        2 -> {
                            if (weekFrags.isEmpty()) {
                                var i = startTime.toStartOfWeek()
                                val todayIndex = System.currentTimeMillis().toDayStart()
                                while (i <= todayIndex) {
                                    weekFrags.add(
                                        FragmentUtil.createBloodOxygenFrag(2, i, todayTimeIM)
                                    )
                                    // Step of 7 days, starting from startTime.toStartOfWeek(), with
                                    // one page per week up to today.
                                    i += 604800000L
                                }
                            }
                            built.addAll(weekFrags)

                        }

                        3 -> {
                            if (monthFrags.isEmpty()) {
                                // Months are counted as one index, and the call below splits it
                                // back out: an index of 25 gives year 2 (25 div 12) and month 2
                                // (25 % 12 + 1).
                                val curMonth = TimeUtil.getMonthIndex(System.currentTimeMillis())
                                var month = TimeUtil.getMonthIndex(startTime)
                                while (month <= curMonth) {
                                    monthFrags.add(
                                        FragmentUtil.createBloodOxygenFrag(
                                            3,
                                            TimeUtil.getMonthStartMillis(month.div(12), month % 12 + 1),
                                            todayTimeIM
                                        )
                                    )
                                    month++
                                }
                            }
                            built.addAll(monthFrags)
                        }
                        else -> {}
                    }
                    built
                }.await()
                pages.addAll(newPages)
                binding.viewPager.bindFragmentsToActivity(this@BloodOxygenNewAc, pages)
                // Attaching in a post defers the callback until after work already queued on the
                // pager.
                binding.viewPager.post {
                    binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)
                }
            }
            // Stays empty when timeType is not 1 to 3, so there is nothing to scroll to.
            if (pages.isEmpty()) {
                return@launchLifecycle
            }
            scrollToTime(isChange)
        }
    }

    private fun scrollToTime(isChange: Boolean = false) {
        if (selectedTime < 0) return
        scrollJob?.cancelJob()
        scrollJob = launchLifecycle {
            val scrollToPosi = runOnDefault {
                pages.indexOfFirst { it.timeInMillis == selectedTime }
            }.awaitOrNull() ?: -1
            if (pages.isValidIndex(scrollToPosi)) {
                // Set before the item changes, so the page knows which day inside its week or
                // month was picked.
                pages[scrollToPosi].pendingTimeMillis = timeInMillis
                // smooth scroll only to nearby pages and only when the time type stayed the same
                binding.viewPager.setCurrentItem(
                    scrollToPosi,
                    Math.abs(binding.viewPager.currentItem - scrollToPosi) <= 2 && !isChange
                )
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewPager.setHorizontalOrientation()
            .bindFragmentsToActivity(this, pages)
        // Keeps one neighbouring page on each side alive beside the visible one.
        binding.viewPager.offscreenPageLimit = 1
        if (defTimeInMillis >= 0) {
            binding.topView.setCurrentTime(defTimeInMillis)
        }
        binding.topView.setClickCalendar {
            // Day mode presets the dialog with selectedTime; week and month modes use the visible
            // page's own selectedTime, but only when that page matches the current key.
            when (timeType) {
                1 -> {
                    calendarDia.setDate(selectedTime)
                }

                2, 3 -> {
                    val currentItem = binding.viewPager.currentItem
                    if (pages.isValidIndex(currentItem)) {
                        val blood = pages[currentItem]
                        if (blood.timeInMillis == selectedTime) {
                            calendarDia.setDate(blood.selectedTime)
                        }
                    }
                }
            }
            calendarDia.show()
        }
        // Each emission resets startTime and reinstalls the change action, but it does not clear
        // the fragment caches.
        viewModel.firstTime().collectMain(this) {
            startTime = it
            binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
            binding.topView.setStartTimeInMillis(startTime)
            binding.topView.setChangeTimeAction { type, time ->
                val changed = timeType != type
                timeType = type
                selectedTime = time
                refreshFragment(changed)
            }
        }
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    /**
     * Syncs the top view title with the selected page's type and time, and runCatching discards
     * any exception thrown while doing so.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            runCatching {
                if (pages.isValidIndex(position)) {
                    val frag = pages[position]
                    binding.topView.updateTitle(frag.timeType, frag.timeInMillis)
                }
            }
        }
    }

    override fun onDestroy() {
        // Detached before super so the callback is not left registered on the pager after destroy.
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroy()
    }
}
