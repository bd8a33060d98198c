/*
 * Shows body-fat history as month groups. The activity first shows the empty view, attaches the
 * adapter, then collects BodyCompHistoryVm.listAll and switches between the empty view and the
 * list. Tapping a group title expands or collapses that group, and tapping a record opens
 * BodyCompInfoAc with the record's id.
 */
package com.telnevio.sinworing.app.sinwoui.bodycomp

import android.os.Bundle
import com.brinobex.product.ext.collectMain
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.AcBodyCompHistoryBinding

/**
 * @描述：体脂测量历史记录页
 */
class BodyCompHistoryAc : BaseActivity<BodyCompHistoryVm, AcBodyCompHistoryBinding>() {
    private val ada by lazy {
        BodyCompHistoryAda().also {
            it.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.ll_title_lay) {
                    // Tapping the already expanded title sets -1, which matches no row, so every
                    // group collapses. Any other title expands that group alone.
                    it.selectedPosition = if (it.selectedPosition == position) {
                        -1
                    } else {
                        position
                    }
                }
            }
            it.itemClickCallback = {
                BodyCompInfoAc.start(this, it)
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {

        binding.rvList.setGone()
        binding.llNullLay.setVisible()

        binding.rvList.adapter = ada

        viewModel.listAll().collectMain(this@BodyCompHistoryAc) {
            if (it.isNullOrEmpty()) {
                binding.rvList.setGone()
                binding.llNullLay.setVisible()
            } else {
                binding.rvList.setVisible()
                binding.llNullLay.setGone()
                ada.setList(it)
            }
        }
    }
}
