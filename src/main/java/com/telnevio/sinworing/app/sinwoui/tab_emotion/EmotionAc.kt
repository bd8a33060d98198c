package com.telnevio.sinworing.app.sinwoui.tab_emotion

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.android.template.app.lib_base.ext.awaitOrNull
import com.android.template.app.lib_base.ext.logMessage
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.drake.serialize.intent.bundle
import com.brinobex.product.ext.bindFragmentsToActivity
import com.brinobex.product.ext.cancelJob
import com.brinobex.product.ext.collectMain
import com.brinobex.product.ext.isValidIndex
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setHorizontalOrientation
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.AcEmotionBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CalendarDia
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.util.FragmentUtil
import com.telnevio.sinworing.app.util.TimeUtil
import kotlinx.coroutines.Job
import kotlin.math.abs

class EmotionAc : BaseActivity<EmotionVM, AcEmotionBinding>() {
    /**
     * Stays -1 until viewModel.firstTime() emits, and refreshFragment returns early while it is
     * negative, so no pages are built before the earliest time is known.
     */
    private var startTime = -1L

    /**
     * Read from the launching intent's extras with a default of -1, and passed to the top view as
     * its default time only when it is zero or greater.
     */
    val defTimeInMillis: Long by bundle(-1L)
    /**
     * Starts at -1, so the first type reported by the top view counts as a change unless that type
     * is also -1, and the pages get built.
     */
    private var timeType = -1

    private val fragments = mutableListOf<Fragment>()

    /**
     * Filled once with one page per day from startTime up to today, and reused by every later
     * refresh instead of being rebuilt.
     */
    private val pageItems = arrayListOf<EmotionPageFm>()

    /**
     * 已经选择的日期，以天为单位
     */
    private var selectedTime = -1L

    /**
     * ViewPager的页面定位
     */
    private var scrollJob: Job? = null

    /**
     * Set once, on first access; every page created in refreshFragment is given this same value.
     */
    private val todayTime by lazy { System.currentTimeMillis().toDayStart() }

    private val calendarDia by lazy {
        CalendarDia(this).apply {
            setType(7)
            setSelectAction {
                // Both values are updated and a scroll starts when either one differs from the
                // picked date, so picking the date that is already current does nothing.
                if (selectedTime != it || pendingTime != it) {
                    selectedTime = it
                    pendingTime = it
                    scrollToTime()
                }
            }
        }
    }

    /**
     * 挂起的待切换到的时间
     * 从日历选择后会设置值
     */
    private var pendingTime: Long = -1L

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // The cast to EmotionPageFm can throw, and runCatching drops that failure, so the top
            // view is then simply not updated.
            runCatching {
                if (fragments.isValidIndex(position)) {
                    val ef1 = fragments[position] as EmotionPageFm
                    binding.emotionTopView.updateTimeType(ef1.timeType, ef1.timeInMillis)
                }
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // Binds the still empty list; pages are added later in refreshFragment.
        binding.viewPager.setHorizontalOrientation().bindFragmentsToActivity(this, fragments)
        binding.viewPager.setOffscreenPageLimit(1)

        if (defTimeInMillis >= 0L) {
            binding.emotionTopView.setDefaultTime(defTimeInMillis)
        }
        binding.emotionTopView.setClickCalendar {

            logMessage("----------time:--->${selectedTime},${TimeUtil.formatDateTimeSlash(selectedTime)}")
            calendarDia.setDate(selectedTime)
            calendarDia.show()
        }

        logMessage("------###---从Emotion卡片传过来的时间----->${defTimeInMillis},${TimeUtil.formatDateTimeSlash(defTimeInMillis)}")

        // The top view's start time and change callback are set only after the earliest time
        // arrives, and each new emission sets them again.
        viewModel.firstTime().collectMain(this) {
            startTime = it
            logMessage("------###---从数据库查询最早第一条数据----->${it},${TimeUtil.formatDateTimeSlash(it)}")
            binding.emotionTopView.setStartTimeInMillis(startTime)

            binding.emotionTopView.setChangeTimeAction { ty1, time ->
                val isChange = timeType != ty1
                timeType = ty1
                selectedTime = time
                refreshFragment(isChange)
                logMessage("--------------->isChange:${isChange},timeType:${timeType}")
            }
        }
    }

    override fun hasTitleBar() = false

    override fun onReady() {
        super.onReady()
        binding.leftView.setOnThrottledClick { finish() }

        //点击设置按钮
        binding.ivEmotionSet.setOnThrottledClick {
            startActivity(Intent(this, EmotionFrequencyAc::class.java))
        }
    }

    override fun enableDefaultFeature(): Boolean = false

    /**
     * 刷新并设置用于展示的Fragment
     */
    private fun refreshFragment(isChange: Boolean) {
        // Without a start time there is no first day to build pages from.
        if (startTime < 0L) return
        launchLifecycle {
            if (isChange) {
                runOnDefault {
                    if (pageItems.isEmpty()) {
                        //需要初始化页面
                        val endTime = System.currentTimeMillis().toDayStart()
                        var t = startTime
                        // The loop includes endTime; with startTime two days before today's start,
                        // t takes three values and three pages are built.
                        while (t <= endTime) {
                            pageItems.add(FragmentUtil.createEmotionPageFm(1, t, todayTime))
                            // 一天的毫秒数
                            t += 86400000L
                        }
                    }

                }.await()
                fragments.clear()
                fragments.addAll(pageItems)
                binding.viewPager.bindFragmentsToActivity(this@EmotionAc, fragments)
                // The page callback is registered after the rebind, inside a post, so it runs
                // later on the view's message queue.
                binding.viewPager.post { binding.viewPager.registerOnPageChangeCallback(pageChangeCallback) }
            }
            // Scrolling needs at least one page to search.
            if (fragments.isEmpty()) return@launchLifecycle

            scrollToTime(isChange)
        }
    }

    /**
     * 跳转时间
     */
    private fun scrollToTime(instant: Boolean = false) {
        if (selectedTime < 0L) return
        // Cancels any scroll still running, so only the latest selection moves the pager.
        scrollJob?.cancelJob()
        scrollJob = launchLifecycle {
            // The search runs off the main thread, and a null result from awaitOrNull becomes -1,
            // which fails the index check below.
            val position = runOnDefault { fragments.indexOfFirst { (it as EmotionPageFm).timeInMillis == selectedTime } }.awaitOrNull() ?: -1
            if (fragments.isValidIndex(position)) {
                (fragments[position] as EmotionPageFm).setTimeInMillis(selectedTime)
                binding.viewPager.setCurrentItem(
                    position,
                    !(abs(binding.viewPager.currentItem - position) > 2 || instant)
                )
            }
        }
    }

    override fun onDestroy() {
        // The callback is removed before super.onDestroy(), so no page event reaches this activity
        // after it is destroyed.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }
}
