/*
 * Lists the saved records that LovingRecordUtil holds, with a way to delete one or open its
 * report. fetchData loads every record on the default dispatcher, stores the result in list and
 * hands it to the adapter. Tapping a row's delete icon removes that record by lovingId, then
 * reloads the list. Tapping the row itself opens LovingReportAc with the record's lovingId. The
 * screen has no title bar or bottom bar, and leftView closes it.
 */
package com.telnevio.sinworing.app.sinwoui.loving

import com.drake.serialize.intent.openActivity
import android.os.Bundle
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.LovingRecordAcBinding
import com.telnevio.sinworing.app.room.bean.LovingRecord
import com.telnevio.sinworing.app.room.util.LovingRecordUtil

/**
 * 智爱记录
 */
class LovingRecordAc : BaseActivity<BaseViewModel, LovingRecordAcBinding>() {
    override fun onInit(savedInstanceState: Bundle?) {
        // The adapter is attached before the first fetch, so the loaded rows show as soon as
        // setList runs.
        mBind.rvLovingRecord.adapter = adapter
        fetchData()
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun initTitleBar() {
        super.initTitleBar()
    }

    override fun onBindViewClick() {
        mBind.leftView.setThrottledClick {
            finish()
        }
    }

    override fun hasBottomBar(): Boolean {
        return false
    }

    /**
     * Each fetchData replaces this with the loaded records and the adapter shows the same list, so
     * the click handlers can index it by adapter position.
     */
    lateinit var list: MutableList<LovingRecord>
    private val adapter: LovingRecordAdapter by lazy {
        LovingRecordAdapter().apply {
            // Only the child ids registered in LovingRecordAdapter's init, delete_icon and main,
            // reach this listener.
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.delete_icon -> {
                        logInfo(list[position].lovingId, "")
                        // The loading dialog stays up while the delete runs off the main thread;
                        // after await, fetchData reloads so the removed row disappears.
                        launchLifecycle {
                            showLoadDialog()
                            runOnDefault {
                                LovingRecordUtil.deleteLovingRecordByLovingId(list[position].lovingId)
                            }.await()
                            hideLoadDialog()
                            fetchData()
                        }
                    }
                    R.id.main -> {
                        logInfo(list[position].lovingId, "")
                        openActivity<LovingReportAc>("lovingId" to list[position].lovingId)
                    }
                }
            }
        }
    }

    private fun fetchData() {
        launchLifecycle {
            // A null result from listAll becomes an empty list, so the adapter is cleared rather
            // than keeping stale rows.
            list = runOnDefault {
                LovingRecordUtil.listAll()
            }.await() ?: mutableListOf()
            logInfo(list.size, "")
            refreshAdapter()
        }
    }

    private fun refreshAdapter() {
        adapter.setList(list)
    }
}
