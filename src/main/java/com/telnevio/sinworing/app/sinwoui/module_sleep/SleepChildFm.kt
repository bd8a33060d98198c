/*
 * Shows one day's sleep data: initView reads the day tab from the arguments, and lazyLoadData then
 * observes that day's health record and passes each new value to every sleep view. If the record
 * has sleep data, the sleep detail and heart-rate lists for the same day are queried away from the
 * main thread and given to the detail, HR and HRV views. Otherwise those views get empty lists.
 * onStart logs the day tab as JSON.
 */
package com.telnevio.sinworing.app.sinwoui.module_sleep

import android.os.Bundle
import androidx.lifecycle.Transformations
import androidx.lifecycle.lifecycleScope
import com.android.template.app.lib_base.ext.awaitDeferred
import com.android.template.app.lib_base.ext.launchOnFragment
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.logVerbose
import com.android.template.app.lib_base.ext.moshi
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.bean.SinwoDayTabsin
import com.telnevio.sinworing.app.databinding.FmSleepChildBinding
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.room.util.SleepDetailUtil
import com.telnevio.sinworing.app.room.util.SleepHrUtil
import com.telnevio.sinworing.app.sinwoext.hasSleepData

class SleepChildFm : BaseFragment<BaseViewModel, FmSleepChildBinding>() {

    companion object {
        /**
         * The tab is stored under "dayTab", the key initView reads back, so the two keys must
         * match.
         */
        fun newInstance(dayTab: SinwoDayTabsin) = SleepChildFm().apply {
            arguments = Bundle().apply { putParcelable("dayTab", dayTab) }
        }
    }

    /**日期数据**/
    private var dayTab: SinwoDayTabsin? = null

    override fun lazyLoadData() {
        super.lazyLoadData()
        dayTab?.let { dayTabsin ->
            val healther =
                Transformations.distinctUntilChanged(HealtherDataUtil.queryTimeInMillisLive(dayTabsin.timeInMillis))
            healther.observe(this) { healtherData ->
                launchOnFragment {
                    //注意顺序
                    binding.topView.bindData(healtherData)
                    binding.sleepConstitute.setHealther(healtherData)
                    binding.sleepDetail.showSleepTime(healtherData)
                    binding.sleepTime.setHealther(healtherData)
                    binding.sleepHr.setHealther(healtherData)
                    binding.sleepHrv.updateHrvData(healtherData)
                    // Empty lists replace lists drawn for an earlier value, so views do not keep
                    // showing another record's data.
                    if (!healtherData.hasSleepData()){
                        //重绘
                        binding.sleepHr.updateHrList(ArrayList())
                        binding.sleepHrv.updateHrList(ArrayList())
                        binding.sleepDetail.setSleepDetail(ArrayList())
                        return@launchOnFragment
                    }
                    // Both queries use the day's timeInMillis, the same key as the health record
                    // observed above.
                    val detail =
                        runOnDefault { SleepDetailUtil.queryByStartTime(dayTabsin.timeInMillis) }
                            .awaitDeferred(this)
                    val hr = runOnDefault { SleepHrUtil.queryByStartTime(dayTabsin.timeInMillis) }
                        .awaitDeferred(this)
                    val detailList = detail.await()
                    val hrList = hr.await()
                    binding.sleepHr.updateHrList(hrList)
                    binding.sleepHrv.updateHrList(hrList)
                    binding.sleepDetail.setSleepDetail(detailList)
                }
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        lifecycleScope.launchWhenCreated {
            "走了".logVerbose("")
        }
        // dayTab is null when the arguments or the key are missing, and lazyLoadData then does
        // nothing.
        dayTab = arguments?.getParcelable("dayTab")
    }

    override fun getLazyInitDelay(): Long = 350

    override fun onStart() {
        super.onStart()
        dayTab?.let {
            // A failed serialization is logged and replaced with an empty string, so onStart does
            // not throw. A null dayTab logs null.
            try {
                moshi.adapter(SinwoDayTabsin::class.java).toJson(it)!!
            } catch (e: Throwable) {
                e.logException()
                ""
            }
        }.logVerbose("")
    }

}
