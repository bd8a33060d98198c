/*
 * Shows one night's sleep: it observes either the latest sleep record or the record for a date
 * picked in the calendar dialog, and on each emission loads the latest sleep end time, heart rate,
 * HRV, hypnogram, a seven-day score tip, duration, naps and breath quality in background work
 * before filling each card view. refreshData swaps which LiveData is observed, and onResume, a day
 * change seen in onStart, and a new calendar pick all call it. A shared loadVersion counter lets
 * an older, slower load stop before it writes over a newer one. Pull-to-refresh only closes its
 * header after a delay.
 */
package com.telnevio.sinworing.app.sinwoui.module_sleep

import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import com.android.template.app.lib_base.ext.launchOnFragment
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logVerbose
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.toDeferred
import com.android.template.app.lib_base.ext.view.setLayoutHeight
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.blankj.utilcode.util.BarUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.databinding.FmSleepNewBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.room.util.SleepDetailUtil
import com.telnevio.sinworing.app.room.util.SleepHrUtil
import com.telnevio.sinworing.app.room.util.SleepNapsUtil
import com.telnevio.sinworing.app.room.util.SleepTotalUtil
import com.telnevio.sinworing.app.sinwocomp.dia.CalendarDia
import com.telnevio.sinworing.app.sinwoext.formatDate
import com.telnevio.sinworing.app.sinwoext.hasSleepData
import com.telnevio.sinworing.app.sinwoext.toDayNumber
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.healther.SleepAlgorithm

class SleepNewFm : BaseFragment<BaseViewModel, FmSleepNewBinding>() {

    // 选中日期
    private var selectedTime: Long = 0

    // 上次获取数据日期
    private var lastDate: Long = System.currentTimeMillis()

    // 实时数据
    private var healthLiveData: LiveData<HealtherData> = MutableLiveData()

    // 当前加载序号
    private var loadVersion = 0

    /**
     * refreshData builds a new distinctUntilChanged source on every resume, so the current record
     * is delivered again and every card reloads.
     */
    override fun onResume() {
        super.onResume()

        this.refreshData()
    }

    override fun onViewReady() {
        super.onViewReady()

        // 选择日期
        binding.ivCalendar.setOnThrottledClick {
            // The dialog opens on the picked date if there is one, else on the shown record's time
            // if it holds sleep data, else on now; with selectedTime 0 and a sleep record present,
            // its timeInMillis is used.
            calendarDia.setDate(
                when {
                    // 选中不为0 以选中为主
                    selectedTime > 0 -> selectedTime
                    // 最新数据存在 以最新为主
                    healthLiveData.value.hasSleepData() -> healthLiveData.value!!.timeInMillis
                    // 啥都没有 当前时间
                    else -> System.currentTimeMillis()
                }
            )

            calendarDia.show()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 下拉刷新
        binding.smart.setOnRefreshListener(::onRefresh)

        // 状态栏
        binding.viewBar.setLayoutHeight(BarUtils.getStatusBarHeight())
    }

//////////////////////////////////数据源//////////////////////////////////

    private val calendarDia by lazy {
        // Built lazily once per fragment; picking the date already selected does nothing, so only
        // a real change re-subscribes the data source.
        CalendarDia(requireActivity()).apply {
            setSelectAction { date ->
                // 选中不同才更新
                if (selectedTime != date) {
                    selectedTime = date
                    logVerbose(selectedTime, "selectTime")
                    refreshData()
                }
            }
        }
    }

    private val healthObserver by lazy {
        // Each emission increments loadVersion and keeps its own copy; after every await the copy
        // is compared again, so if emission A holds 3 and emission B bumps the counter to 4, A
        // returns at its next check instead of overwriting B's views.
        Observer<HealtherData?> { healthData ->

            // 获取上次更新时间 (跟着睡眠，肯定是最新)
            val version = ++loadVersion
            launchOnFragment {
                var lastSleepTime = getLatestSleepData()
                if (version != loadVersion) return@launchOnFragment
                logInfo("最新更新时间：${lastSleepTime.formatDate("yyyy/MM/dd HH:mm")}")

                // lastSleepTime is -1 only when neither a sleep total nor a nap exists; then the
                // placeholder tip is shown instead of a relative time.
                if (lastSleepTime > -1) {
                    val time = TimeUtil.formatRelativeTime(lastSleepTime)
                    binding.tvTime.text = time
                } else {
                    binding.tvTime.setText(R.string.null_data_time_tip)
                }

                /* 预览 */
                binding.preViewNew.setData(healthData)

                /* 评分 */
                if (!healthData.hasSleepData() || healthData == null) {
                    binding.sleepScore.updateScore(healthData)

                    binding.sleepHr.updateData(null)

                    binding.sleepHrv.updateData(null)

                    binding.sleepHypnogram.setSleepDetailData(arrayListOf())

                    binding.sleepTime.setData(null, null)

                    binding.sleepNaps.setData(arrayListOf())

                    binding.sleepBreathQuality.updateQuality(null)

                    return@launchOnFragment
                }

                // 睡眠详细
                val def0 = runOnDefault {
                    SleepDetailUtil.queryByStartTime(healthData.timeInMillis)
                }.toDeferred(this)

                // 心率
                val def1 = runOnDefault {
                    // Samples outside the configured heart-rate limits are dropped first;
                    // valueData then holds max, integer mean and min, e.g. 60, 70, 81 gives [81,
                    // 70, 60] since 211 / 3 is 70, and stays [-1, -1, -1] when nothing is left.
                    val hrData =
                        SleepHrUtil.queryByStarttimeAndEndtime(
                            healthData.sleepStartTime,
                            healthData.sleepEndTime
                        )
                            .filter {
                                (AppConstants.hrLowerLimit() <= it.hr) && (it.hr <= AppConstants.hrUpperLimit())
                            }

                    val valueData = intArrayOf(-1, -1, -1)
                    if (hrData.isNotEmpty()) {
                        runCatching {
                            valueData[0] = hrData.maxOf { it.hr }
                            valueData[1] = hrData.sumOf { it.hr } / hrData.size
                            valueData[2] = hrData.minOf { it.hr }
                        }
                    }

                    Pair(hrData, valueData)
                }.toDeferred(this)

                // HRV
                val def2 = runOnDefault {
                    // Repeats the same range query but filters on the HRV limits and fills
                    // valueData from hrv in the same max, mean, min order.
                    val hrvData =
                        SleepHrUtil.queryByStarttimeAndEndtime(
                            healthData.sleepStartTime,
                            healthData.sleepEndTime
                        )
                            .filter {
                                (AppConstants.hrvLowerLimit() <= it.hrv) && (it.hrv <= AppConstants.hrvUpperLimit())
                            }

                    val valueData = intArrayOf(-1, -1, -1)
                    if (hrvData.isNotEmpty()) {
                        runCatching {
                            valueData[0] = hrvData.maxOf { it.hrv }
                            valueData[1] = hrvData.sumOf { it.hrv } / hrvData.size
                            valueData[2] = hrvData.minOf { it.hrv }
                        }
                    }

                    Pair(hrvData, valueData)
                }.toDeferred(this)

                /**
                 * 睡眠健康评分
                 * */
                val def3 = runOnDefault {
                    // The window runs from eight days to one day before the record's time; 1000 *
                    // 60 * 60 * 24 * 8 is 691,200,000, which still fits in an Int.
                    val days7Datas = HealtherDataUtil.queryAllList(
                        healthData.timeInMillis - (1000 * 60 * 60 * 24 * 8),
                        healthData.timeInMillis - (1000 * 60 * 60 * 24 * 1)
                    )
                    logVerbose(days7Datas.size, "过去七天数据数量(睡眠)")

                    val tipStringId: Int = if (days7Datas.size <= 0) {
                        R.string.sleep_state_suggest_difference
                    } else {
                        // The record's score is compared to the integer mean of those days: past
                        // scores 80, 85, 90 average 85, so 85 gives the great tip and 84 the
                        // general one.
                        if (healthData.sleepScore >= days7Datas.sumOf { it.sleepScore } / days7Datas.size) {
                            R.string.sleep_state_suggest_great
                        } else {
                            R.string.sleep_state_suggest_generally
                        }
                    }

                    getString(tipStringId)
                }.toDeferred(this)

                // 睡眠评分
                val sleepDetail = def0.await()
                val hrPair = def1.await()
                val hrvPair = def2.await()
                val tipString = def3.await()
                // Checked only after all four results arrive, so none of these cards updates
                // unless this is still the newest load.
                if (version != loadVersion) return@launchOnFragment

                binding.sleepScore.updateScore(healthData, tipString)

                // 心率
                binding.sleepHr.updateData(hrPair)

                // Hrv
                binding.sleepHrv.updateData(hrvPair)

                // 脑图
                binding.sleepHypnogram.setSleepDetailData(sleepDetail)

                // 时长表现
                val sleepData = runOnDefault { SleepAlgorithm.querySleepData(healthData.timeInMillis) }
                val sleepTimeData = sleepData.await()
                if (version != loadVersion) return@launchOnFragment
                binding.sleepTime.setData(healthData, sleepTimeData)

                // 小睡睡眠
                val sleepNaps =
                    runOnDefault {
                        SleepNapsUtil.queryByDate(healthData.timeInMillis)
                    }.toDeferred(this)

                val napsData = sleepNaps.await()
                if (version != loadVersion) return@launchOnFragment
                binding.sleepNaps.setData(napsData)

                // 睡眠质量
                val sleepBreath = runOnDefault {
                    SleepAlgorithm.getBreathQuality(healthData.timeInMillis)
                }

                val breathData = sleepBreath.await()
                if (version != loadVersion) return@launchOnFragment
                binding.sleepBreathQuality.updateQuality(
                    breathData
                )

            }.onCatch {
                logException(it)
            }
        }
    }

    /**
     * 最新睡眠数据
     * */
    suspend fun getLatestSleepData(): Long {
        // 睡眠
        val totalData = runOnDefault {
            SleepTotalUtil.getLatest()
        }.await()

        // 小睡
        val napData = runOnDefault {
            SleepNapsUtil.getLatest()
        }.await()

        // Returns the later end time when both a sleep total and a nap exist, e.g. 1000 and 1500
        // gives 1500, otherwise whichever exists, and -1 when neither does.
        return if ((totalData != null) && (napData != null)) {
            // 都有数据 取最大更新
            val total = if (totalData.endTime >= napData.endTime) {
                totalData.endTime
            } else {
                napData.endTime
            }

            total
        } else if (totalData != null) {
            totalData.endTime
        } else if (napData != null) {
            napData.endTime
        } else {
            -1
        }
    }

    /**
     * 下拉刷新
     * */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Nothing is reloaded here; the header just closes after AppConstants.refreshDelay(),
        // while live updates come through the observed LiveData.
        binding.smart.finishRefresh(AppConstants.refreshDelay())
    }

    /**
     * 刷新数据源
     * */
    fun refreshData() {
        // Drops this fragment's observers from the old source before replacing it; on the first
        // call that source is the empty MutableLiveData, so nothing is removed.
        this.healthLiveData.removeObservers(this)

        // selectedTime stays 0 until a date is picked, so the latest sleep record is followed;
        // otherwise the record for the picked time. distinctUntilChanged skips an emission equal
        // to the previous one.
        if (selectedTime <= 0) {
            this.healthLiveData =
                HealtherDataUtil.queryLastSleepDataLive().distinctUntilChanged()
            this.healthLiveData.observe(this, healthObserver)
        } else {
            this.healthLiveData =
                HealtherDataUtil.queryTimeInMillisLive(selectedTime).distinctUntilChanged()
            this.healthLiveData.observe(this, healthObserver)
        }
    }

    /**
     * 跨天后刷新
     * */
    override fun onStart() {
        super.onStart()
        // lastDate starts at construction, so onStart reloads only when the day number differs,
        // e.g. after the app is left running past midnight, and then moves lastDate to now.
        if (this.lastDate.toDayNumber() != System.currentTimeMillis().toDayNumber()) {
            this.lastDate = System.currentTimeMillis()
            this.refreshData()
        }
    }

}
