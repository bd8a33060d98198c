package com.telnevio.sinworing.app.sinwoui.ecg

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.databinding.EcgMeasureFullBinding
import com.telnevio.sinworing.app.room.bean.EcgDetail
import kotlinx.coroutines.launch

/**
 * Full-screen live ECG: starts the ring's ECG, draws the samples posted on measureTypes and
 * stores them when the user leaves.
 */
class ECGMeasureFullScreemAc : BaseActivity<ECGMeasureFullScreemVM, EcgMeasureFullBinding>() {
    private var details: List<EcgDetail>? = null

    override fun hasTitleBar() = false

    override fun onInit(savedInstanceState: Bundle?) {
        binding.back.setOnClickListener {
            lifecycleScope.launch {
                saveEcgDetails()
                finish()
            }
        }
        LiveDataConstants.measureTypes.observe(this) { list ->
            val received = list.filterIsInstance<EcgDetail>()
            details = received
            binding.ecgChart.setNoDataComing(false)
            binding.ecgChart.setData(received.map { it.ecgValue })
            binding.ecgChart.setNoDataComing(true)
        }
        viewModel.startMeasure()
    }

    /** The samples shown so far. */
    fun ecgDetails() = details
}
