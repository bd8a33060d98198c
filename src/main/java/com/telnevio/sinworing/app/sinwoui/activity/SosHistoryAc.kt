/*
 * Shows the SOS history held in the shared LocalSave.sosInfoList, with a placeholder layout when
 * it is empty, and lets the user delete one entry or clear them all. Both edits change the shared
 * list and then set LiveDataConstants.historyData to true. The observer registered in onInit
 * answers by calling refreshEmptyState, which hands the list to the adapter and switches which
 * view is visible.
 */
package com.telnevio.sinworing.app.sinwoui.activity

import android.os.Bundle
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.isValidIndex
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.databinding.SosHistoryAcBinding
import com.telnevio.sinworing.app.sinwocomp.adapter.SosInfoAdapter

class SosHistoryAc : BaseActivity<BaseViewModel, SosHistoryAcBinding>() {

    /**
     * Built on the first read of sosAdapter. Clicks on the delete icon remove an entry only when
     * the position is a valid index, so a stale position removes nothing.
     */
    private val adapterLazy: Lazy<SosInfoAdapter> = lazy {
        SosInfoAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.delete_icon) {
                    if (LocalSave.sosInfoList.isValidIndex(position)) {
                        LocalSave.sosInfoList.removeAt(position)
                        LiveDataConstants.historyData.value = true

                    }
                }


            }
        }
    }

    // Shows the placeholder when there is no SOS history, otherwise the list
    private fun refreshEmptyState() {
        if (LocalSave.sosInfoList.isEmpty()) {
            binding.nullDataLay.setVisible()
            binding.historyRv.setGone()
        } else {
            sosAdapter.setList(LocalSave.sosInfoList)
            binding.nullDataLay.setGone()
            binding.historyRv.setVisible()
        }

    }

    private val sosAdapter get() = adapterLazy.value

    override fun onInit(savedInstanceState: Bundle?) {
        binding.historyRv.adapter = sosAdapter
        // The observer handles later changes, while the direct call below fills the screen
        // straight away.
        LiveDataConstants.historyData.observe(this) { refreshEmptyState() }
        refreshEmptyState()

    }

    override fun hasTitleBar(): Boolean = false

    override fun onReady() {
        binding.cleanAll.setThrottledClick {
            // An already empty list is left alone, so historyData is not set.
            if (!LocalSave.sosInfoList.isNullOrEmpty()) {
                LocalSave.sosInfoList.clear()
                LiveDataConstants.historyData.value = true
                refreshEmptyState()
            }
        }
    }

    override fun enableDefaultFeature(): Boolean {
        return false
    }
}
