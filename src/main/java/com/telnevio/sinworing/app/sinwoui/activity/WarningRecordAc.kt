/*
 * Shows the stored warning records of one alarm type and lets the user delete them all. The type
 * comes from the launch extras. onInit attaches the adapter and loads the records on a background
 * dispatcher, and onReady wires up the clear and back buttons. Clearing deletes that type's
 * records, stores clear times in LocalSave, then empties the shown list.
 */
package com.telnevio.sinworing.app.sinwoui.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.serialize.intent.bundle
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.databinding.AcWarningRecordBinding
import com.telnevio.sinworing.app.room.bean.WarningRecord
import com.telnevio.sinworing.app.room.util.WarningRecordUtil
import com.telnevio.sinworing.app.sinwocomp.adapter.WarningRecordAdapter
import kotlinx.coroutines.launch

class WarningRecordAc : BaseActivity<BaseViewModel, AcWarningRecordBinding>() {

  /**
   * Defaults to 0 when the extra is absent; both loading and deleting filter by this value.
   */
  var alarmType: Int by bundle(0)

  /**
   * Assigned only inside fetchData's coroutine, so reading it before loading finishes throws.
   */
  lateinit var  list: List<WarningRecord>

  private val adapter by lazy {
    WarningRecordAdapter()
  }

  override fun onInit(savedInstanceState: Bundle?) {
    binding.rvWarningRecord.adapter = adapter
    fetchData()
  }

  private fun fetchData() {
    launchLifecycle {
      list = runOnDefault {
        WarningRecordUtil.listAllByType(alarmType)
      }.await() ?: mutableListOf()
      updateList()
    }
  }

  private fun updateList() {
    adapter.setList(list)
  }

  override fun hasTitleBar(): Boolean {
    return false
  }


  override fun onReady() {
    binding.cleanAll.setThrottledClick {
      lifecycleScope.launch {
        showLoadDialog()
        runOnDefault {
            WarningRecordUtil.deleteAllByType(alarmType)
            // Heart rate stamps both the high and the low clear times; an unmatched type deletes
            // records but stores no time.
            if (alarmType == AppConstants.hrType()) {
              LocalSave.timeHrHighAlarmClear = System.currentTimeMillis()
              LocalSave.timeHrLowAlarmClear = System.currentTimeMillis()
            } else if (alarmType == AppConstants.boType()) {
              LocalSave.timeBoLowAlarmClear = System.currentTimeMillis()
            } else if (alarmType == AppConstants.tempType()) {
              LocalSave.timeTempHighAlarmClear = System.currentTimeMillis()
            } else if (alarmType == AppConstants.prType()) {
              LocalSave.timeStressHighAlarmClear = System.currentTimeMillis()
            }
        }.await()
        // Empties the adapter without reloading, so the list field still holds the old records.
        adapter.setList(emptyList())
        hideLoadDialog()
      }
    }
    binding.leftView.setThrottledClick {
      finish()
    }
  }

  override fun hasStatusBar(): Boolean {
    return false
  }

  override fun initTitleBar() {
    super.initTitleBar()

  }
}
