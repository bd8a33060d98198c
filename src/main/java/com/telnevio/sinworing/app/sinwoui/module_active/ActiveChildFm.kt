/*
 * Shows one day's activity: the day tab is read from the fragment arguments, then the delayed lazy
 * load observes that day's sport records and health data through live queries to fill the views.
 * Each start recalculates the day's total calories, at most once per interval. The lazily built
 * health LiveData is shared by two observers, and it captures the day's time when first read.
 */
package com.telnevio.sinworing.app.sinwoui.module_active

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.android.template.app.lib_base.ext.launchCoroutine
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.bean.SinwoDayTabsin
import com.telnevio.sinworing.app.databinding.FmActiveChildBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.room.util.SportTotalUtil

class ActiveChildFm : BaseFragment<BaseViewModel, FmActiveChildBinding>() {
    private var dayTab: SinwoDayTabsin? = null

    /**
     * 上次更新的时间戳
     */
    private var lastUpdateTime: Long = 0

    /**
     * 更新一次的最小间隔时间
     */
    private var updateIntervalMillis: Long = 60 * 1000

    /**
     * 当天的健康数据
     */
    private val healtherLiveData by lazy {
        // The query is built on first access. If dayTab is still null then, it queries time 0.
        Transformations.distinctUntilChanged(HealtherDataUtil.queryTimeInMillisLive(dayTab?.timeInMillis ?: 0L))
    }

    companion object {
        fun newInstance(dayTab: SinwoDayTabsin): ActiveChildFm =
            ActiveChildFm().apply {
                arguments = Bundle().apply {
                    putParcelable("dayTab", dayTab)
                }
            }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The key must match the one written in newInstance.
        dayTab = arguments?.getParcelable("dayTab")
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        dayTab?.let { dayTab ->
            // 加载运动记录列表
            val data = Transformations.distinctUntilChanged(SportTotalUtil.queryByStartTimeLive(dayTab.timeInMillis))
            data.observe(this) {
                binding.sportHisView.setData(it!!.toMutableList())
            }

            // 健康数据变化时刷新顶部视图和构成视图
            healtherLiveData.observe(this) {
                launchCoroutine {
                    binding.topView.setHealthData(it)
                    binding.activeConstitute.setHealthData(it)
                }
            }

            // 全局数据变化时，用当前健康数据刷新顶部视图
            LiveDataConstants.batteryLevel.observe(this) {
                // This reuses the latest health value, which stays null until the health query has
                // emitted.
                binding.topView.setHealthData(healtherLiveData.value)
            }
        }
    }

    /**
     * 懒加载延时
     */
    override fun getLazyInitDelay(): Long {
        return 350
    }

    override fun onStart() {
        super.onStart()
        dayTab?.let { dayTab ->
            if (dayTab.dayState in 1..2) {
                // 按最小间隔更新当天总的卡路里
                val cur = System.currentTimeMillis()
                // lastUpdateTime starts at 0, so the first start updates. With a 60,000 ms
                // interval, a start 30 s later is skipped and one 61 s later runs.
                if (cur - lastUpdateTime >= updateIntervalMillis) {
                    lastUpdateTime = cur
                    HealtherDataUtil.updateTotalKcal(dayTab.timeInMillis)
                }
            }
        }
    }
}
