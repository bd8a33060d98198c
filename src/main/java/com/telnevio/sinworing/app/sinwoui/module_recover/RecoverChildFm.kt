/*
 * Shows one day's recovery data by observing a live health record for that day and pushing each
 * new value into the top, heart-rate, HRV and constitution views. newInstance stores the day tab
 * in the arguments, initData reads it back, and lazyLoadData then starts the observers, so
 * initData must run first. Otherwise healtherLd, which is built lazily on first access, would be
 * fixed to time 0. When a record has sleep data, the sleep heart-rate list for that day is loaded
 * and given to both the heart-rate and HRV views.
 */
package com.telnevio.sinworing.app.sinwoui.module_recover

import android.os.Bundle
import androidx.lifecycle.distinctUntilChanged
import com.android.template.app.lib_base.ext.toDeferred
import com.android.template.app.lib_base.ext.launchScope
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.bean.SinwoDayTabsin
import com.telnevio.sinworing.app.databinding.FmRecoverChildBinding
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.room.util.SleepHrUtil
import com.telnevio.sinworing.app.sinwoext.hasSleepData

class RecoverChildFm: BaseFragment<BaseViewModel, FmRecoverChildBinding>() {

    // Falls back to time 0 when no day tab was passed in
    private val healtherLd by lazy {
        // distinctUntilChanged drops emissions equal to the previous one, so an unchanged record
        // does not redraw the views or repeat the sleep query.
        HealtherDataUtil.queryTimeInMillisLive(dayTab?.timeInMillis ?: 0L)
            .distinctUntilChanged()
    }

    private var dayTab : SinwoDayTabsin? = null
    override fun lazyLoadData() {
        super.lazyLoadData()
        // Nothing is observed when no day tab was passed, so the fragment keeps its initial views.
        dayTab?.let {
            healtherLd.observe(this) { healther->
                launchScope {
                    binding.topView.setHealther(healther)
                    binding.recoverHr.setHealther(healther)
                    binding.recoverHrv.updateHrvData(healther)
                    binding.recoverConstitute.setHealther(healther)

                    // Empty lists clear both charts, so a list from an earlier record does not
                    // linger.
                    if(!healther.hasSleepData()){
                        binding.recoverHr.updateHrList(ArrayList())
                        binding.recoverHrv.updateHrList(ArrayList())
                    }else{
                        // The query runs through runOnDefault and is awaited inside the launched
                        // scope before both views get the same list.
                        val sleepHrDef = runOnDefault { SleepHrUtil.queryByStartTime(it.timeInMillis) }.toDeferred(this)
                        val hr = sleepHrDef.await()
                        binding.recoverHr.updateHrList(hr)
                        binding.recoverHrv.updateHrList(hr)
                    }
                }
            }

           LiveDataConstants.connectionState.observe(this) {
               // This re-sends the current record on every connection-state change; before the
               // first emission that value is null.
               binding.topView.setHealther(healtherLd.value)
           }
        }
    }

    override fun getLazyInitDelay(): Long {
        return 350
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The key must match the one newInstance writes.
        dayTab = arguments?.getParcelable("dayTab")
        binding.recoverHr.setTitleVis(true)
    }

    companion object{
        fun newInstance(dayTab: SinwoDayTabsin): RecoverChildFm {
            val fm = RecoverChildFm()
            fm.arguments = Bundle().apply {
                putParcelable("dayTab", dayTab)
            }
            return fm
        }
    }
}
