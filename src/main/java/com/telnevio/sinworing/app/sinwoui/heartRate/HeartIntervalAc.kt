/*
 * Activity screen where the user picks a heart-rate interval from a list, with one item flagged
 * def as the current choice. On start it shows the list cached in LocalSave, then asks the view
 * model for the list and replaces both the adapter data and the cache with the result. Tapping an
 * item sends its interval through setInterval. Intervals of 1 or less are first parked in
 * pendingInterval behind a confirmation dialog. On success, applyInterval moves the def flag and
 * rewrites the cache.
 */
package com.telnevio.sinworing.app.sinwoui.heartRate

import android.graphics.Color
import android.os.Bundle
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logWarn
import com.android.template.app.lib_base.ext.setupLayout
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brinobex.product.ext.collectMain
import com.brinobex.product.ext.dpToPx
import com.brinobex.product.view.RVDecoration
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.bean.SinwoHeartIntervalsin
import com.telnevio.sinworing.app.databinding.HeartIntervalAcBinding
import com.telnevio.sinworing.app.sinwocomp.adapter.HeartIntervalAdapter
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.showContextToastRes
import com.telnevio.sinworing.app.sinwoext.toJson2

/**
 * 智能心率 设置时间
 *
 */
class HeartIntervalAc : BaseActivity<HeartIntervalVM, HeartIntervalAcBinding>() {

    private val items = mutableListOf<Any>()

    private val listAdapter by lazy {
        HeartIntervalAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                // Tapping the item already flagged def does nothing, so the current interval is
                // not sent again.
                if (item.def) {
                    return@setOnItemClickListener
                }
                val interval = item.interval
                // For example, an interval of 1 waits for the dialog's OK, while 5 is sent at
                // once.
                if (interval <= 1) {
                    // Small intervals need confirmation before being applied
                    pendingInterval = interval
                    // A second tap while the dialog is open only replaces pendingInterval with the
                    // newer interval.
                    if (!determineDialog.isShowing) {
                        determineDialog.show()
                    }
                } else {
                    setInterval(interval)
                }
            }
        }
    }

    /**
     * A value of -1 means nothing is awaiting confirmation. The dialog's OK action sends the value
     * only when it is at least 0, then resets it.
     */
    private var pendingInterval = -1

    private val determineDialog by determineDialog()

    override fun onInit(savedInstanceState: Bundle?) {
        binding.selectInterval.setupLayout().setAdapter(listAdapter)
        binding.selectInterval.addItemDecoration(RVDecoration(1.dpToPx(), Color.parseColor("#4D888888")))
        // The switch is forced on, so the interval list starts visible.
        setSwitchState(true)
        val hrIntervalCache2 = LocalSave.hrIntervalCache
        // The cached list is shown first, so the screen has items before the query returns.
        if (!hrIntervalCache2.isNullOrEmpty()) {
            LocalSave.hrIntervalCache.logInfo("当前初始化心率间隔")
            listAdapter.setList(
                Gson().fromJson<List<SinwoHeartIntervalsin>>(
                    hrIntervalCache2,
                    object : TypeToken<List<SinwoHeartIntervalsin>>() {}.type
                )
            )
        }

        // This observer only reports failure with a toast. A true value just hides the loading
        // dialog.
        viewModel.intervalData.observe(this) {
            hideLoadDialog()
            val b = it
            if (!b) {
                showContextToastRes(R.string.contact_send_fail)
                return@observe
            }
        }

        showLoadDialog()
        // A null result keeps whatever the cache already put in the list.
        viewModel.queryInterval().collectMain(this) {
            hideLoadDialog()
            if (it != null) {
                listAdapter.setList(it)
                LocalSave.hrIntervalCache = it.toJson2()
            }
        }
    }


    private fun setSwitchState(state: Boolean) {
        if (binding.openState.isChecked != state) binding.openState.isChecked = state
        setSelectVisible(state)
    }

    private fun setInterval(interval: Int) {
        // The list and cache change only after a true result. On false, the old item stays
        // flagged.
        viewModel.setInterval(interval).collectMain(this) {
            if (it) {
                "修改成功 当前interval $interval".logWarn()
                applyInterval(interval)
            } else {
                showContextToastRes(R.string.contact_send_fail)
            }
        }
    }


    private fun applyInterval(interval: Int) {
        // This clears the first item flagged def, then flags the first item whose interval
        // matches. For example, moving from 10 to 5 redraws both rows. If nothing matches, no item
        // stays flagged.
        val def = listAdapter.data.find { it.def }
        if (def != null) {
            val indexOf = listAdapter.data.indexOf(def)
            listAdapter.getItem(indexOf).def = false
            listAdapter.notifyItemChanged(indexOf)
        }

        val find = listAdapter.data.find { it.interval == interval }
        if (find != null) {
            val indexOf = listAdapter.data.indexOf(find)
            listAdapter.getItem(indexOf).def = true
            listAdapter.notifyItemChanged(indexOf)
        }
        // The cache is rewritten even when no item matched.
        LocalSave.hrIntervalCache = listAdapter.data.toJson2()
        LocalSave.hrIntervalCache.logInfo("当前修改完心率间隔")
    }


    private fun setSelectVisible(state: Boolean) {
        binding.selectInterval.setVisibleOrGone(state)
    }


    private fun determineDialog() = lazy {
        CommonDialog(this).apply {
            setContent(getString(R.string.heart_invterval_tip2))
            setOkText(getString(R.string.determine))
            setCancelText(getString(R.string.cancel))
            setOkAction {
                // Cancel leaves pendingInterval set, and the next tap overwrites it.
                if (pendingInterval >= 0) {
                    setInterval(pendingInterval)
                    pendingInterval = -1
                }
            }
        }
    }
}
