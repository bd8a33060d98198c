/*
 * Shows the ring's alarm list, first from a cached JSON copy and then from the view model each
 * time the screen resumes. Each list the view model posts replaces both the adapter data and the
 * cache. It also hides the add button once five alarms exist. Adding or tapping an alarm opens
 * AddRingAlarmAc only while BtHelper reports a connection. Toggling a switch sends that alarm with
 * opType 3 off the main thread, reverts the switch on failure and then rewrites the cache from the
 * adapter data.
 */
package com.telnevio.sinworing.app.sinwoui.ringalarm

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.template.app.lib_base.ext.logWarn
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.blankj.utilcode.util.ToastUtils
import com.drake.serialize.intent.putExtras
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.ext.setVisibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.bean.SinwoRingAlarmModelsin
import com.telnevio.sinworing.app.databinding.AcRingAlarmBinding
import com.telnevio.sinworing.app.sinwoext.toJson2

class RingAlarmAc : BaseActivity<RingAlarmViewModel, AcRingAlarmBinding>() {

    private val ringAdapter: RingAlarmAdapter by lazy { RingAlarmAdapter() }

    override fun initObserver() {
        viewModel.apply {
            alarmList.observe(this@RingAlarmAc) { list ->
                logWarn("获取到闹钟 $list")
                hideLoadDialog()
                // A null or empty result clears both the adapter and the cache, so stale alarms do
                // not come back from the cache on the next open.
                if (list.isNullOrEmpty()) {
                    binding.btnAddAlarm.setVisibleOrGone(true)
                    ringAdapter.setList(emptyList())
                    LocalSave.alarmsCache = null
                } else {
                    // The add button shows only below five alarms: with four alarms it is visible,
                    // and with five it is gone.
                    binding.btnAddAlarm.setVisibleOrGone(list.size < 5)
                    ringAdapter.setList(list)
                    LocalSave.alarmsCache = list.toJson2()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.rvAlarm.run {
            adapter = ringAdapter
            layoutManager = LinearLayoutManager(this@RingAlarmAc)
        }
        ringAdapter.setEmptyView(R.layout.item_alarm_empty_view)
        // The cached JSON fills the list before the refresh in onResume returns, and an empty
        // cached string is skipped.
        LocalSave.alarmsCache?.let {
            if (it.isNotEmpty()) {
                val fromJson =
                    Gson().fromJson<List<SinwoRingAlarmModelsin>>(
                        it,
                        object : TypeToken<List<SinwoRingAlarmModelsin>>() {}.type
                    )
                ringAdapter.setList(fromJson)
            }
        }
        // The empty view also works as a retry control that reloads the alarms.
        ringAdapter.emptyLayout?.setOnThrottledClick {
            refreshAlarms()
        }
    }

    override fun onBindViewClick() {

        binding.btnAddAlarm.setThrottledClick {
            if (BtHelper.isConnected()) {
                startActivity(Intent(this@RingAlarmAc, AddRingAlarmAc::class.java))
            } else {
                ToastUtils.showShort(R.string.no_connect_device_toast)
            }
        }
        ringAdapter.setOnItemClickListener { adapter, _, position ->
            if (BtHelper.isConnected()) {
                val modelsin = (adapter.getItem(position) as SinwoRingAlarmModelsin)
                logWarn("item  $modelsin")
                val intent = Intent(this@RingAlarmAc, AddRingAlarmAc::class.java)
                // Unlike the add button, this path passes the tapped model to AddRingAlarmAc under
                // the "alarmModel" key.
                intent.putExtras("alarmModel" to modelsin)
                startActivity(intent)
            } else {
                ToastUtils.showShort(R.string.no_connect_device_toast)
            }
        }

        ringAdapter.toggleListener = { index, updateItem ->
            logWarn("index $index,  updateItem: $updateItem")
            launchLifecycle {
                showLoadDialog()
                updateItem.opType = 3
                // setAlarm runs on the default dispatcher, and awaiting its result keeps the
                // loading dialog up until it returns.
                val block = runOnDefault {
                    viewModel.setAlarm(updateItem)
                }
                val isSuccess = block.await()
                hideLoadDialog()
                if (!isSuccess) {
                    ToastUtils.showShort(R.string.device_config_failed)
                    // Revert the switch when the device rejected the change
                    val item = ringAdapter.getItem(index)
                    // Flipping isOpen back undoes the user's toggle so the switch again shows the
                    // earlier state.
                    item.isOpen = !item.isOpen
                    ringAdapter.notifyItemChanged(index)
                }

                // The cache is written on success and on failure alike, so it matches what the
                // adapter now shows.
                LocalSave.alarmsCache = ringAdapter.data.toJson2()
            }
        }
    }


    private fun refreshAlarms() {
        showLoadDialog()
        viewModel.getAllAlarmList()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume reloads the list after coming back from another screen, such
        // as AddRingAlarmAc.
        refreshAlarms()
    }
}
