/*
 * Loads all stored ECG records off the main thread, groups them into one entry per calendar day,
 * and shows those entries in the history list. onInit calls loadData. loadData fetches the records
 * through EcgTotalDataUtil, passes them through handleData, then fills the lazily created adapter
 * and attaches it to rvHis. The adapter's click listener flips the state flag on the day entries
 * that handleData built.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import android.os.Bundle
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.launchLifecycle
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.bean.SinwoEcgHistoryBeanIC
import com.telnevio.sinworing.app.databinding.AcEcgHistoryBinding
import com.telnevio.sinworing.app.room.bean.EcgTotal
import com.telnevio.sinworing.app.room.util.EcgTotalDataUtil
import com.telnevio.sinworing.app.sinwocomp.adapter.EcgHisAdapter
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.util.TimeUtil

class EcgHistoryAc : BaseActivity<BaseViewModel, AcEcgHistoryBinding>() {

    /**
     * Built on first access in loadData. The listener reads items from the adapter's own data, so
     * it acts on the beans set there.
     */
    val ada: EcgHisAdapter by lazy {
        EcgHisAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.rl_his_top_container) {
                    logInfo("----------EcgHisAdapter--------posi:$position,state:${(data[position] as SinwoEcgHistoryBeanIC).state},timeInMills:${TimeUtil.formatTimeMillis(
                            (data[position] as SinwoEcgHistoryBeanIC).timeInMills!!)}")

                    (data[position] as SinwoEcgHistoryBeanIC).state =
                            !(data[position] as SinwoEcgHistoryBeanIC).state

                    // Rebinds only the tapped row so its new state is drawn.
                    this.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * 填充数据
     */
    private fun handleData(list: MutableList<EcgTotal>): MutableList<SinwoEcgHistoryBeanIC> {
        // Records are sorted by dateTime, oldest first. The loop below only merges consecutive
        // records of the same day, so unsorted input would split one day into several entries.
        if (list.size > 1) {
            list.sortBy {
                it.dateTime
            }
        }
        val resList = mutableListOf<SinwoEcgHistoryBeanIC>()

        // first() throws on an empty list, and loadData only calls this method when records exist.
        // The first group starts empty and receives its first record in the loop below.
        var curBean = SinwoEcgHistoryBeanIC(false, list.first().dateTime, mutableListOf()).apply {
            resList.add(this)
        }
        var lastDay = list.first().dateTime.toDayStart()

        // Example: records at day 1 09:00, day 1 15:00 and day 2 08:00 give two entries, the first
        // holding two records and the second holding one.
        list.forEach {
            //跨天
            if (lastDay != it.dateTime.toDayStart()) {
                curBean = SinwoEcgHistoryBeanIC(false, it.dateTime.toDayStart(), mutableListOf()).apply {
                    this.ecgDetailList?.add(it)
                    resList.add(this)
                }
            } else {
                curBean.ecgDetailList?.add(it)
            }
            lastDay = it.dateTime.toDayStart()
        }
        return resList
    }

    override fun onInit(savedInstanceState: Bundle?) {
        loadData()
    }

    private fun loadData() {
        this.launchLifecycle {
            val list = runOnDefault {
                EcgTotalDataUtil.listAll()
            }.await()

            // If the query returns null or no records, no adapter is set and the list stays empty.
            list?.let {
                if (!it.isNullOrEmpty()) {
                    logInfo("历史数据不为空")
                    val handleData = handleData(it.toMutableList())
                    ada.setList(handleData)
                    binding.rvHis.adapter = ada
                }
            }
        }
    }

}
