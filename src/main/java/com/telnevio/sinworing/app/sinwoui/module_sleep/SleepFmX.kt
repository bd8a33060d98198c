/*
 * Shows sleep data as swipeable day, week or month pages in a ViewPager2, and keeps the top bar, a
 * calendar dialog and a "last updated" label in step with those pages. The view model's
 * first-sleep flow supplies the earliest time. Each period change from the top view sets timeType
 * and timeInMillis and calls refreshFragment. That method builds and caches the page list from the
 * earliest time up to today, binds it, then calls scrollToTime. A calendar pick re-queries the
 * health LiveData and can move the pager, and swipes report back to the top view through
 * onPageChangeCallback. onStart drops the cached pages once the day has changed since refreshTime.
 */
package com.telnevio.sinworing.app.sinwoui.module_sleep

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.viewpager2.widget.ViewPager2
import com.android.template.app.lib_base.ext.awaitOrNull
import com.android.template.app.lib_base.ext.launchOnFragment
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.setTopInset
import com.blankj.utilcode.util.BarUtils
import com.brinobex.product.ext.bindFragmentsToActivity
import com.brinobex.product.ext.bindFragmentsToFragment
import com.brinobex.product.ext.cancelJob
import com.brinobex.product.ext.collectMain
import com.brinobex.product.ext.isValidIndex
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setHorizontalOrientation
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.databinding.FmSleepXBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.room.util.SleepNapsUtil
import com.telnevio.sinworing.app.room.util.SleepTotalUtil
import com.telnevio.sinworing.app.sinwocomp.dia.CalendarDia
import com.telnevio.sinworing.app.sinwoext.formatDate
import com.telnevio.sinworing.app.sinwoext.hasSleepData
import com.telnevio.sinworing.app.sinwoext.toStartOfWeek
import com.telnevio.sinworing.app.sinwoext.toDayNumber
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toStartOfMonth
import com.telnevio.sinworing.app.util.FragmentUtil
import com.telnevio.sinworing.app.util.TimeUtil
import kotlinx.coroutines.Job
import kotlin.math.abs

class SleepFmX : BaseFragment<SleepFmXVM, FmSleepXBinding>() {

    /**
     * End time of the newest night or nap record, or -1 when there is none; healthObserver sets it
     * and shows it as relative text.
     */
    private var latestUpdateTime = 0L
    /**
     * Earliest sleep time from the view model. refreshFragment does nothing while it is negative.
     */
    private var startTimeInMillis: Long = 0L     // 时间起点

    // 日历选中的时间，用于查询健康数据
    private var selectedTime = 0L
    /**
     * Only the newest scroll request runs; scrollToTime cancels the previous job before it starts
     * another.
     */
    private var scrollJob: Job? = null
    /**
     * Default date passed to the top view: the observed record's time if it holds sleep data,
     * otherwise the current time.
     */
    var defTimeInMillis = -1L
    /**
     * Kept aligned to the start of a week or month in those modes, so it can be matched exactly
     * against a page's timeInMillis.
     */
    private var timeInMillis = -1L          // Calendar 选中的日期
    /**
     * Cached pages for each period type, reused when the user switches tabs until onStart clears
     * them on a new day.
     */
    private val dayFragments = ArrayList<Fragment>()
    private val weekFragments = ArrayList<Fragment>()
    private val monthFragments = ArrayList<Fragment>()
    /**
     * The list actually bound to the pager; refreshFragment replaces its contents with one of the
     * three caches.
     */
    private val viewPagerFragments = ArrayList<Fragment>()
    /**
     * Replaced on every observeHealthLiveData call; it starts as an empty MutableLiveData so the
     * first removeObservers has something to act on.
     */
    private var healthLive: LiveData<HealtherData> = MutableLiveData()

    // 1: 日，2: 周，3: 月
    private var timeType = -1

    // 上次重建 Fragment 的时间，跨天时重建
    private var refreshTime = System.currentTimeMillis()

    // 日历框
    private val calendarDia: CalendarDia by lazy {
        CalendarDia(requireActivity()).apply {
            // Two separate checks: a different day re-queries the health data, and the pager
            // scrolls only if the aligned period changes. In week mode, picking two days of the
            // same week re-queries twice, but toStartOfWeek gives the same value both times, so
            // there is no scroll.
            setSelectAction { selectTime ->
                var timeInMillis = selectTime
                if (selectedTime != timeInMillis) {
                    selectedTime = timeInMillis
                    logInfo(selectedTime, "selectTime")
                    observeHealthLiveData()
                }
                when (timeType) {
                    2 -> {
                        timeInMillis = timeInMillis.toStartOfWeek()

                    }
                    3 -> {
                        timeInMillis = timeInMillis.toStartOfMonth()
                    }
                }
                // The qualified name is needed because the local timeInMillis shadows the field.
                if (this@SleepFmX.timeInMillis != timeInMillis) {
                    this@SleepFmX.timeInMillis = timeInMillis
                    scrollToTime()
                }
            }
        }
    }

    private val healthObserver by lazy {
        // Reads healthLive.value rather than relying on the argument alone, so it always uses the
        // LiveData currently subscribed.
        Observer<HealtherData?> { healthData ->
            launchOnFragment {
                // Suspends until both the night and nap queries finish.
                latestUpdateTime = getLatestSleepData()
                logDebug("--------SleepFmX@@最新更新时间：${latestUpdateTime.formatDate("yyyy/MM/dd HH:mm")}")
                if (latestUpdateTime > -1L) {
                    binding.tvTime.text = TimeUtil.formatRelativeTime(latestUpdateTime)
                } else {
                    binding.tvTime.setText(R.string.null_data_time_tip)
                }
                val healthValue = healthLive.value
                if (healthValue != null) {
                    logDebug("--------SleepFmX@@------->>>healthObserver:${(TimeUtil.formatDateTime(healthData!!.timeInMillis))},value.haveSleepData():${healthValue.hasSleepData()}")
                    defTimeInMillis = if (healthValue.hasSleepData()) {
                        healthValue.timeInMillis
                    } else {
                        System.currentTimeMillis()
                    }
                    if (defTimeInMillis >= 0) {
                        logDebug("------healthObserver defTimeInMillis :${defTimeInMillis.formatDate("yyyy/MM/dd HH:mm")}")
                        binding.sleepTopView.setDefTime(defTimeInMillis)
                    }
                } else {
                    logDebug("healthLive.value is NULL")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-subscribes on every resume, so the query matches the current selectedTime.
        observeHealthLiveData()
    }

    override fun onViewReady() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Pads the top bar by the status bar height.
        binding.viewBar.setTopInset(BarUtils.getStatusBarHeight())

        // The pager starts bound to the still-empty list; refreshFragment rebinds it once pages
        // exist.
        binding.viewPager.setHorizontalOrientation().bindFragmentsToFragment(this, viewPagerFragments)
        // Keeps one page on each side of the current page alive.
        binding.viewPager.offscreenPageLimit = 1
        setupCalendar()
        setupFragment()

    }

    fun observeHealthLiveData() {
        // Detaches this owner from the old query first; without this the previous LiveData would
        // keep calling healthObserver.
        healthLive.removeObservers(this)
        // A selectedTime of zero or less means no day has been picked, so the newest sleep record
        // is watched. distinctUntilChanged drops repeated equal values.
        healthLive = if (selectedTime <= 0) {
            HealtherDataUtil.queryLastSleepDataLive().distinctUntilChanged()
        } else {
            HealtherDataUtil.queryTimeInMillisLive(selectedTime).distinctUntilChanged()
        }
        healthLive.observe(this, healthObserver)
    }

    // 最新一条睡眠数据（整夜或小睡）的结束时间，无数据时返回 -1
    suspend fun getLatestSleepData(): Long {

        // The two queries run one after the other, each awaited on the default dispatcher.
        val latestTotal = runOnDefault {
            SleepTotalUtil.getLatest()
        }.await()
        val latestNaps = runOnDefault {
            SleepNapsUtil.getLatest()
        }.await()
        // Returns the later end time, preferring the night record on a tie. For example, a night
        // ending at 07:00 and a nap ending at 15:00 give 15:00.
        return if (latestTotal != null && latestNaps != null) {
            if (latestTotal.endTime >= latestNaps.endTime) {
                latestTotal.endTime
            } else {
                latestNaps.endTime
            }
        } else if (latestTotal != null) {
            latestTotal.endTime
        } else if (latestNaps != null) {
            latestNaps.endTime
        } else {
            -1
        }
    }

    override fun onStart() {
        super.onStart()
        // Compares day numbers, so the page lists are rebuilt only after a date change. They then
        // extend to today, using the current timeType.
        if (refreshTime.toDayNumber() != System.currentTimeMillis().toDayNumber()) {
            refreshTime = System.currentTimeMillis()
            dayFragments.clear()
            weekFragments.clear()
            monthFragments.clear()
            refreshFragment(true)
            logDebug("是新的一天。重新reload页面")
            logDebug("SleepFmX 更新数据页面 refreshTime:${TimeUtil.formatDateTime(refreshTime)}")
        } else {
            logDebug("SleepFmX 无需更新数据")
        }
    }

    private fun setupCalendar() {
        // In day mode the dialog opens on timeInMillis. In week or month mode it opens on the
        // visible page's cachedTime, but only when that page matches timeInMillis. The dialog is
        // shown in every case.
        binding.sleepTopView.clickCalendar = {
            logDebug("-------->timeType:$timeType,timeInMillis:${TimeUtil.formatDateTime(timeInMillis)}")
            when (timeType) {
                1 -> calendarDia.setDate(timeInMillis)
                2, 3 -> {
                    val pagePosition = binding.viewPager.currentItem
                    if (viewPagerFragments.isValidIndex(pagePosition)) {
                        val frag = viewPagerFragments[pagePosition] as SleepBaseFragment<*, *>
                        logDebug("frag.time:${frag.timeInMillis},timeInMillis:${TimeUtil.formatDateTime(timeInMillis)}")
                        if (frag.timeInMillis == timeInMillis) {
                            calendarDia.setDate(frag.cachedTime)
                        }
                    }
                }
            }
            calendarDia.show()
        }
    }

    private fun setupFragment() {
        logDebug("-------->setupFragment start")
        // Each emission updates the start time and installs the period-change handler again.
        viewModel.getFirstSleep().collectMain(this) {
            startTimeInMillis = it
            logDebug("-------->setupFragment start startTimeInMillis:$startTimeInMillis")
            binding.sleepTopView.setStartTimeInMillis(startTimeInMillis)
            // Pages are rebuilt only when the period type actually changes; a new time with the
            // same type just scrolls.
            binding.sleepTopView.changeTimeAction = { timeTypeValue, timeInMillis ->
                logDebug("-------->setupFragment start changeTimeAction")
                val change = this.timeType != timeTypeValue
                this.timeType = timeTypeValue
                this.timeInMillis = timeInMillis
                logDebug("------setupFragment-------->changeTimeAction timeInMillis: ${TimeUtil.formatDateTime(this.timeInMillis)},timeType:${this.timeType},isChange:${change},refreshTime:${TimeUtil.formatDateTime(refreshTime.toDayStart())},defTimeInMillis:${TimeUtil.formatDateTime(defTimeInMillis)}")
                refreshFragment(change)
            }
        }
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Pushes the selected page's type and time to the top view. runCatching absorbs any
        // failure, such as the cast.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            runCatching {
                if (viewPagerFragments.isValidIndex(position)) {
                    val frag = viewPagerFragments[position] as SleepBaseFragment<*, *>
                    logDebug("-------------->onPageChangeCallback 1 :${(TimeUtil.formatDateTime(frag.timeInMillis))}")
                    binding.sleepTopView.setTimeInfo(frag.timeType, frag.timeInMillis)
                } else {
                    logDebug("-------------->onPageChangeCallback 翻页找不到相应时间")
                }
            }

        }
    }

    private fun scrollToTime(immediate: Boolean = false) {
        // A negative value means no target date has been set.
        if (timeInMillis < 0) return
        logDebug("--------->scrollToTime timeInMillis:$timeInMillis")
        scrollJob?.cancelJob()
        scrollJob = launchLifecycle {
            // Finds the page whose start time equals timeInMillis on a background dispatcher; a
            // null result becomes -1.
            val pos = runOnDefault {
                viewPagerFragments.indexOfFirst {
                    val frag = it as SleepBaseFragment<*, *>
                    (frag.timeInMillis == timeInMillis)
                }
            }.awaitOrNull() ?: -1
            if (viewPagerFragments.isValidIndex(pos)) {
                // Animates only for a jump of at most 2 pages when not immediate. From page 10,
                // moving to 11 animates and moving to 20 jumps.
                binding.viewPager.setCurrentItem(pos, !(abs(binding.viewPager.currentItem - pos) > 2 || immediate))
            }
        }
    }

    private fun refreshFragment(isChange: Boolean) {
        // With a negative start there is no range to build pages from.
        if (startTimeInMillis < 0) return
        launchLifecycle {
            if (isChange) {
                // Unregistered while the adapter is swapped, so selections fired by the rebind
                // don't reach the top view. It is registered again after the pager's next layout
                // pass.
                binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
                val fragments = runOnDefault {
                    val list = ArrayList<Fragment>()
                    when (timeType) {
                        1 -> {
                            // One page per 86,400,000 ms day from the first record to today's
                            // start. A start three days before today gives four pages.
                            if (dayFragments.isEmpty()) {
                                val endTime = System.currentTimeMillis().toDayStart()
                                var whenTime = startTimeInMillis
                                logDebug("refreshFragment创建日TAB whenTime:${TimeUtil.formatDateTime(whenTime)},endTime:${TimeUtil.formatDateTime(endTime)}")
                                while (whenTime <= endTime) {
                                    dayFragments.add(FragmentUtil.createSleepDayFm(1, whenTime))
                                    whenTime += 86400000L
                                }
                            }
                            list.addAll(dayFragments)
                        }
                        2 -> {
                            if (weekFragments.isEmpty()) {
                                val endTime = System.currentTimeMillis().toDayStart()
                                // Starts at the week containing the first record and steps
                                // 604,800,000 ms, which is seven days.
                                var whenTime = startTimeInMillis.toStartOfWeek()
                                logDebug("refreshFragment创建周TAB whenTime:${TimeUtil.formatDateTime(whenTime)},endTime:${TimeUtil.formatDateTime(endTime)}")
                                while (whenTime <= endTime) {
                                    weekFragments.add(FragmentUtil.createSleepWeekFm(2, whenTime))
                                    whenTime += 604800000L
                                }
                            }
                            list.addAll(weekFragments)
                        }

                        3 -> {
                            if (monthFragments.isEmpty()) {
                                // Month indexes decode as year = index / 12 and month = index % 12
                                // + 1, so index 12·y + 6 gives year y, month 7. Looping from the
                                // first index to the last includes both months.
                                val endTime = TimeUtil.getMonthIndex(System.currentTimeMillis())
                                var whenTime = TimeUtil.getMonthIndex(startTimeInMillis)
                                logDebug("refreshFragment创建月TAB whenTime:$whenTime,endTime:$endTime")
                                while (whenTime <= endTime) {
                                    monthFragments.add(FragmentUtil.createSleepMonthFm(
                                        3, TimeUtil.getMonthStartMillis(whenTime / 12, whenTime % 12 + 1)
                                    ))
                                    whenTime++
                                }
                            }
                            list.addAll(monthFragments)
                        }
                        else -> {}
                    }
                    list
                }.await()
                // The contents are replaced in place so other code keeps the same list reference.
                viewPagerFragments.clear()
                viewPagerFragments.addAll(fragments)
                logDebug("----------->vpFragList.size:${viewPagerFragments.size}")
                binding.viewPager.bindFragmentsToActivity(requireActivity(), viewPagerFragments)
                binding.viewPager.post {
                    binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)
                }
            }
            // A timeType outside 1 to 3 leaves the list empty, so there is nothing to scroll to.
            if (viewPagerFragments.isEmpty()) return@launchLifecycle
            logDebug("---------------->isChange:${isChange}")
            // After a rebuild the pager jumps straight to the date instead of animating across
            // pages.
            scrollToTime(isChange)
        }
    }
}
