/*
 * Shows one day's sleep report. On each resume the fragment points its LiveData at either the
 * latest sleep record (when timeInMillis is zero or below) or the record for timeInMillis, and
 * every emitted HealtherData goes to handleHealthData. When the record holds sleep data, the
 * handler starts the detail, heart-rate, HRV and score-tip lookups as deferred values before
 * awaiting any of them. It then fills the score, HR, HRV and hypnogram views, and loads duration,
 * naps and breath quality one after another. Without sleep data every card is reset to its empty
 * state.
 */
package com.telnevio.sinworing.app.sinwoui.module_sleep

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import com.android.template.app.lib_base.ext.launchOnFragment
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logVerbose
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.toDeferred
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.databinding.FmSleepTypeDayBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.room.util.SleepDetailUtil
import com.telnevio.sinworing.app.room.util.SleepHrUtil
import com.telnevio.sinworing.app.room.util.SleepNapsUtil
import com.telnevio.sinworing.app.sinwoext.hasSleepData
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.healther.SleepAlgorithm

class SleepDayFm : SleepBaseFragment<BaseViewModel, FmSleepTypeDayBinding>() {

    /**
     * Starts as an empty MutableLiveData, so the first removeObservers call in getHealtherData has
     * something harmless to act on; it is replaced on every query.
     */
    private var sleepLiveData: LiveData<HealtherData> = MutableLiveData()
    /**
     * Lazy and kept in one instance so the same observer is attached to each new LiveData for the
     * fragment's lifecycle.
     */
    private val healthObserver by lazy {
        Observer<HealtherData?> {
            handleHealthData(it)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        logInfo("-----[SleepDayFm]---lazyLoadData()--timeInMillis=${timeInMillis}, time=${TimeUtil.formatTime(timeInMillis)}")
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        logInfo("------------------->SleepDayFm onResume")
        getHealtherData()
    }

    fun getHealtherData() {
        logInfo("-----[SleepDayFm]---getHealtherData()--timeInMillis=${timeInMillis}, time=${TimeUtil.formatTime(timeInMillis)}")
        // Detaches the previous query first; otherwise the old LiveData would keep calling
        // handleHealthData with another day's record.
        sleepLiveData.removeObservers(this)
        // distinctUntilChanged drops re-emissions equal to the last value, so an unchanged record
        // does not rerun every query and view update.
        sleepLiveData =
            if (timeInMillis <= 0) {
                HealtherDataUtil.queryLastSleepDataLive().distinctUntilChanged()
            } else {
                HealtherDataUtil.queryTimeInMillisLive(timeInMillis).distinctUntilChanged()
            }
        sleepLiveData.observe(this, healthObserver)
    }

    /**
     * The whole update runs in a fragment-scoped coroutine, and any exception thrown inside it is
     * only logged by onCatch.
     */
    private fun handleHealthData(data: HealtherData?) {
        launchOnFragment {
            logInfo("-----[SleepDayFm]---healthObserver()--haveSleepData:${data.hasSleepData()}")
            // The hypnogram and preview get the record before the branch, so they are updated even
            // when it holds no sleep data.
            binding.sleepHypnogramX.setPreData(data)
            binding.preViewNew.setData(data)
            if (data.hasSleepData()) {

                logInfo("显示日期：timeInMillis=${timeInMillis}, time=${TimeUtil.formatDashDate(data!!.timeInMillis)}")
                val sleepDetailsDef = runOnDefault {
                    SleepDetailUtil.queryByDate(data.timeInMillis)
                }.toDeferred(this)

                // Pairs the in-range samples with [max, avg, min], leaving -1 in each slot when no
                // sample falls inside the limits. The average is integer division, e.g. 60, 70 and
                // 75 give 205 / 3 = 68.
                val sleepHrDef = runOnDefault {
                    SleepHrUtil.queryByStarttimeAndEndtime(data.sleepStartTime, data.sleepEndTime)
                        .filter { it.hr in AppConstants.hrLowerLimit()..AppConstants.hrUpperLimit() }
                        .toList()
                        .let {
                            it to it.run {
                                val result = intArrayOf(-1, -1, -1)
                                if (isNotEmpty()) {
                                    kotlin.runCatching {
                                        val max = maxOf { it.hr }
                                        val avg = map { it.hr }.sum() / size
                                        val min = minOf { it.hr }
                                        result[0] = max
                                        result[1] = avg
                                        result[2] = min
                                    }
                                }
                                result
                            }
                        }
                }.toDeferred(this)

                // Same shape as the HR lookup but on the hrv field with its own limits, and it
                // reruns the same time-range query rather than reusing that result.
                val sleepHrvDef = runOnDefault {
                    SleepHrUtil.queryByStarttimeAndEndtime(data.sleepStartTime, data.sleepEndTime)
                        .filter { it.hrv in AppConstants.hrvLowerLimit()..AppConstants.hrvUpperLimit() }
                        .toList()
                        .let {
                            it to it.run {
                                val result = intArrayOf(-1, -1, -1)
                                if (isNotEmpty()) {
                                    kotlin.runCatching {
                                        val max = maxOf { it.hrv }
                                        val avg = map { it.hrv }.sum() / size
                                        val min = minOf { it.hrv }
                                        result[0] = max
                                        result[1] = avg
                                        result[2] = min
                                    }
                                }
                                result
                            }
                        }
                }.toDeferred(this)

                val sleepTipHrsDef = runOnDefault {
                    // the seven days before the shown day
                    val list = HealtherDataUtil.queryAllList(data.timeInMillis - 691200000L, data.timeInMillis - 86400000L)
                    list.size.logVerbose("过去七天数据数量(睡眠)")
                    // An empty history gives the "difference" tip. Otherwise the score is compared
                    // with the integer mean of the past scores: past 80, 70, 90 give 80, so a
                    // score of 80 gets "great" (>=) and 79 gets "generally".
                    val sleepScoreTip = if (list.size <= 0) {
                        R.string.sleep_state_suggest_difference
                    } else {
                        if (data.sleepScore >= list.sumOf { it.sleepScore } / list.size) {
                            R.string.sleep_state_suggest_great
                        } else {
                            R.string.sleep_state_suggest_generally
                        }
                    }
                    getString(sleepScoreTip)
                }.toDeferred(this)

                // The four lookups were already started above, so awaiting them in sequence costs
                // only as long as the slowest one.
                val sleepDetails = sleepDetailsDef.await()
                val sleepHr = sleepHrDef.await()
                val sleepHrv = sleepHrvDef.await()
                val sleepTip = sleepTipHrsDef.await()
                binding.sleepScore.updateScore(data, sleepTip)
                binding.sleepHr.updateData(sleepHr)
                binding.sleepHrv.updateData(sleepHrv)
                binding.sleepHypnogramX.setSleepDetailData(data.sleepStartTime, data.sleepEndTime, sleepDetails)
                // Each of these later steps is awaited before the next one starts, so duration,
                // naps and breath quality load one after another.
                runOnDefault {
                    SleepAlgorithm.querySleepData(data.timeInMillis)
                }.await().let {
                    binding.sleepTime.setData(data, it)
                }
                // 零星小睡数据
                val sleepNapsDef = runOnDefault {
                    SleepNapsUtil.queryByDate(data.timeInMillis).toMutableList()
                }.toDeferred(this)
                sleepNapsDef.await().also {
                    // Naps whose sleepAllTime is below 1 are removed before display; the list is
                    // made mutable above so removeAll can work in place.
                    it.removeAll { it.sleepAllTime < 1 }
                    logDebug("零星小睡数据：零星小睡个数=${it.size}")
                }.let {
                    binding.sleepNaps.setVisibleOrGone(true)
                    binding.sleepNaps.setData(it)
                }

                runOnDefault {
                    SleepAlgorithm.getBreathQuality(data.timeInMillis)
                }.await().let {
                    binding.sleepBreathQuality.updateQuality(it)
                }
            } else {
                // Empty state: updateScore is called without a tip, HR and HRV get null, and the
                // hypnogram gets a zero range with an empty list. The naps card is still made
                // visible.
                binding.sleepScore.updateScore(data)
                binding.sleepHr.updateData(null)
                binding.sleepHrv.updateData(null)
                binding.sleepHypnogramX.setSleepDetailData(0, 0, arrayListOf())
                binding.sleepTime.setData(null, null)
                binding.sleepNaps.setVisibleOrGone(true)
                binding.sleepBreathQuality.updateQuality(null)
            }
        }.onCatch {
            it.logException()
        }
    }
}
