/*
 * Shows blood-glucose history grouped by a year-month key, read from the Room database off the
 * main thread. initView first fetches the list of month keys, then fetches each month's records,
 * and only after both steps finish passes the list to the adapter on the main thread. onReady
 * makes tapping a group header expand or collapse it.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.template.app.lib_base.ext.launchOnLifecycle
import com.android.template.app.lib_base.ext.runOnDefault
import com.more.languages.MultiLanguages
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.bean.SinwoBloodGluHisBean
import com.telnevio.sinworing.app.databinding.AcBloodGluHistoryBinding
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.sinwoext.setDebouncedChildClick
import com.telnevio.sinworing.app.sinwoui.bloodglu.adapter.BloodGluHisAdapter
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @description：血糖历史记录
 */
class BloodGluHistoryAc : BaseActivity<BaseViewModel, AcBloodGluHistoryBinding>() {

    private val adapter by lazy { BloodGluHisAdapter() }
    /**
     * Filled only inside the second background block and then handed to the adapter, so the
     * adapter receives rows only after every month's records have been read.
     */
    private val list = mutableListOf<SinwoBloodGluHisBean>()
    private val yearMonthFormat = "%Y年%m月"
    private val slashFormat = "%Y/%m"

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvHistory.layoutManager = LinearLayoutManager(this)
        binding.rvHistory.adapter = adapter
        adapter.setEmptyView(R.layout.item_empty_view)

        launchOnLifecycle {
            // The same pattern goes to both DAO queries, so the keys from the first query match
            // the filter in the second.
            val yearMonth = if (MultiLanguages.isChinese()) yearMonthFormat
            else slashFormat

            val result = runOnDefault {
                RoomDb.bloodSugarTotalDao.getBloodSugarTotalByYearMonth(yearMonth)
            }.await()

            runOnDefault {
                // If the result is null, no rows are added and the empty view stays visible. With
                // three months, only the first bean starts expanded.
                result?.forEachIndexed { index, date ->
                    val records = RoomDb.bloodSugarTotalDao.getRecordByYm(
                        yearMonth,
                        date
                    )
                    list.add(SinwoBloodGluHisBean(date, records, index == 0)) //index == 0 为默认展开第一个
                }
            }.await()

            withContext(Dispatchers.Main) {
                adapter.setList(list)
            }
        }
    }

    override fun onReady() {
        adapter.setDebouncedChildClick(500L) { adapter, view, position ->
            if (view.id == R.id.cl_top) {
                val item = adapter.getItem(position) as SinwoBloodGluHisBean
                item.isExpand = !item.isExpand
                // Passing a payload lets an adapter that handles payloads rebind only this row.
                adapter.notifyItemChanged(position, 0)
            }
        }
    }
}
