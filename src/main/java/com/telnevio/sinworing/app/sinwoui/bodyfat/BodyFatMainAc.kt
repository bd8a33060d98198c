/*
 * Shows body-fat pages in a ViewPager2, one BodyFatFrag per period, in day, week or month mode.
 * viewModel.firstTime supplies the earliest time, and the top view then reports mode and selected
 * period through a callback. refreshFragment builds or reuses the page list for that mode, rebinds
 * the pager and scrolls to the page whose timeInMillis matches selectedTime. Page swipes report
 * back to the top view, and calendar picks feed selectedTime and pickedTime back into the same
 * scroll.
 */
package com.telnevio.sinworing.app.sinwoui.bodyfat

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
import com.telnevio.sinworing.app.databinding.BodyfatMainAcBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CalendarDia
import com.telnevio.sinworing.app.sinwoext.toStartOfWeek
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toStartOfMonth
import com.telnevio.sinworing.app.util.FragmentUtil
import com.telnevio.sinworing.app.util.TimeUtil
import kotlinx.coroutines.Job

class BodyFatMainAc: BaseActivity<BodyFaMainVm, BodyfatMainAcBinding>() {

    /**
     * Read from the launching bundle, -1 when absent, and only forwarded to the top view when
     * non-negative.
     */
    val defTimeInMillis by bundle(-1L)

    /**
     * Earliest time from viewModel.firstTime; week and month pages are generated from here up to
     * today.
     */
    private var startTime = 0L

    // 1: day, 2: week, 3: month
    private var mode = -1

    /**
     * Start of the shown period, matched exactly against each page's timeInMillis, so it must be
     * normalized the same way the pages are.
     */
    private var selectedTime = -1L

    /**
     * Raw picked date passed to the matched page, for example a Wednesday inside the selected
     * week.
     */
    private var pickedTime = -1L

    private val todayTimeIM by lazy {
        System.currentTimeMillis().toDayStart()
    }

    /**
     * Normalizes a picked date to the current mode's period; in mode 2 a Wednesday gives
     * selectedTime as that week's start and pickedTime as the Wednesday, and it scrolls only if
     * either value changed.
     */
    private val calendarDia by lazy {
        CalendarDia(this).apply {
            setType(5)
            setSelectAction {
                val selected = when(mode) {
                    1 -> it
                    2 -> it.toStartOfWeek()
                    3 -> it.toStartOfMonth()
                    else -> it
                }
                if (selectedTime != selected || pickedTime != it) {
                    selectedTime = selected
                    pickedTime = it
                    scrollToTime()
                }
            }
        }
    }

    /**
     * Per-mode caches filled once, so switching back to a mode reuses the same fragment instances.
     */
    private val dayFragments = ArrayList<Fragment>()
    private val weekFragments = ArrayList<Fragment>()
    private val monthFragments = ArrayList<Fragment>()

    /**
     * The list currently bound to the pager, replaced wholesale when the mode changes.
     */
    private val fragments = ArrayList<Fragment>()

    private var scrollJob: Job? = null

    /**
     * Cancels any earlier scroll so only the latest selection lands, and searches off the main
     * thread; a missing match or null await gives -1 and nothing happens.
     */
    private fun scrollToTime(instant: Boolean = false) {
        if (selectedTime < 0) {
            return
        }
        scrollJob?.cancelJob()
        scrollJob = launchLifecycle {
            val index = runOnDefault {
                fragments.indexOfFirst {
                    (it as BodyFatFrag).timeInMillis == selectedTime
                }
            }.awaitOrNull() ?: -1
            if (fragments.isValidIndex(index)) {
                (fragments[index] as BodyFatFrag).setSelectedTime(pickedTime)
                // Animates only within two pages and when not instant: from page 10, page 12
                // animates but page 13 jumps.
                binding.viewPager.setCurrentItem(index, Math.abs(binding.viewPager.currentItem - index) <= 2 && !instant)
            }
        }
    }

    override fun hasTitleBar() = false

    override fun onInit(savedInstanceState: Bundle?) {
        // Bound while fragments is still empty; pages arrive in refreshFragment.
        binding.viewPager.setHorizontalOrientation().bindFragmentsToActivity(this, fragments)

        binding.viewPager.offscreenPageLimit = 1

        if (defTimeInMillis >= 0) {
            binding.topView.setDefaultTime(defTimeInMillis)
        }

        binding.topView.setClickCalendar {
            when(mode) {
                1 -> calendarDia.setDate(selectedTime)
                // Modes 2 and 3 use the current page's cachedTimeMillis only when that page
                // matches selectedTime; otherwise the dialog keeps its previous date.
                2, 3 -> {
                    val position = binding.viewPager.currentItem
                    if (fragments.isValidIndex(position)) {
                        val frag = (fragments[position] as BodyFatFrag)
                        if (frag.timeInMillis == selectedTime) {
                            calendarDia.setDate(frag.cachedTimeMillis)
                        }
                    }
                }
            }
            calendarDia.show()
        }

        // Each emission detaches the page callback until refreshFragment rebuilds and re-registers
        // it.
        viewModel.firstTime().collectMain(this) { startTime ->
            this.startTime = startTime
            binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
            binding.topView.setStartTimeInMillis(startTime)
            binding.topView.setChangeTimeAction { mode, selectedTime ->
                val isChange = this.mode != mode
                this.mode = mode
                this.selectedTime = selectedTime
                refreshFragment(isChange)
            }
        }
    }

    private val onPageChangeCallback = object: ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Failures such as a failed cast are swallowed here.
            runCatching {
                if (fragments.isValidIndex(position)) {
                    val frag = (fragments[position] as BodyFatFrag)
                    binding.topView.setModeAndTime(frag.mode, frag.timeInMillis)
                }
            }
        }
    }

    private fun refreshFragment(isChange: Boolean) {
        if (startTime < 0) {
            return
        }

        // Pages are rebuilt only on a mode change; otherwise this only scrolls.
        launchLifecycle {
            if (isChange) {
                binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
                val built = runOnDefault {
                    val list = ArrayList<Fragment>()

                    when(mode) {
                        1 -> {
                            if (dayFragments.isEmpty()) {
                                val today = System.currentTimeMillis().toDayStart()
                                dayFragments.add(FragmentUtil.createBodyFatFrag(1, startTime, todayTimeIM))
                            }
                            list.addAll(dayFragments)
                        }
                        2 -> {
                            if (weekFragments.isEmpty()) {
                                val today = System.currentTimeMillis().toDayStart()
                                // Steps 7 days from the week containing startTime while not past
                                // today; a start three days into a week with today 15 days later
                                // yields 3 pages.
                                var weekStart = startTime.toStartOfWeek()
                                while (weekStart <= today) {
                                    weekFragments.add(FragmentUtil.createBodyFatFrag(2, weekStart, todayTimeIM))
                                    weekStart += 7 * 24 * 3600 * 1000L
                                }
                            }
                            list.addAll(weekFragments)
                        }
                        3 -> {
                            if (monthFragments.isEmpty()) {
                                val today = TimeUtil.getMonthIndex(System.currentTimeMillis())
                                // Month indexes are passed on as index / 12 and index % 12 + 1, so
                                // index 25 gives 2 and 2.
                                var month = TimeUtil.getMonthIndex(startTime)
                                while (month <= today) {
                                    monthFragments.add(
                                        FragmentUtil.createBodyFatFrag(
                                            3,
                                            TimeUtil.getMonthStartMillis(month / 12, month % 12 + 1),
                                            todayTimeIM
                                        )
                                    )
                                    month++
                                }
                            }
                            list.addAll(monthFragments)
                        }
                        else -> {}
                    }
                    list
                }.await()
                fragments.clear()
                fragments.addAll(built)
                binding.viewPager.bindFragmentsToActivity(this@BodyFatMainAc, fragments)
                // Registration waits for a later main-thread message, after the rebind has been
                // queued.
                binding.viewPager.post {
                    binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)
                }
            }
            if (fragments.isEmpty()) {
                return@launchLifecycle
            }
            // After a mode change the scroll jumps without animation.
            scrollToTime(isChange)
        }
    }

    override fun onDestroy() {
        // Detached before teardown, because the callback reaches into binding.
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroy()
    }
}
