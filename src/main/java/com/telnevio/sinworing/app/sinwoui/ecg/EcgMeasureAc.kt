package com.telnevio.sinworing.app.sinwoui.ecg

import android.os.Bundle
import com.brinobex.product.ext.launchLifecycle
import com.github.mikephil.charting.data.Entry
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.databinding.EcgMeasureAcBinding

/**
 * The ECG measurement of ecg_measure_ac: starts the ring's ECG, draws the samples EcgLoop reads,
 * and stops the ring when the user cancels.
 */
class EcgMeasureAc : BaseActivity<EcgMeasureVm, EcgMeasureAcBinding>() {
    /** The ring's measure type for ECG. */
    val deviceType = 4
    private val cancelDia by lazy { CancelDialogFactory(this)() }
    private val disconnectDia by lazy { BeDisconnectDia(this)() }
    private val entries = ArrayList<Entry>()

    override fun hasTitleBar() = false

    override fun onInit(savedInstanceState: Bundle?) {
        binding.back.setOnClickListener { cancelDia.show() }
        binding.measureBut.setOnClickListener { cancelDia.show() }
        if (!BtHelper.isConnected()) {
            disconnectDia.show()
            return
        }
        launchLifecycle {
            ReadResultCoroutine(this@EcgMeasureAc).run()
            EcgLaunchBlock(this@EcgMeasureAc).run()
        }
    }

    fun dismissDialog() = cancelDia.dismiss()

    fun onMeasureStopped() = entries.clear()

    fun updateProgress(progress: Int) = runOnUiThread {
        binding.txMeasureTips.text = "$progress%"
    }

    /** Appends the samples to the trace; EcgLoop calls this off the main thread. */
    fun uploadEcgData(time: Long, values: ArrayList<Float>) {
        val points = values.toList()
        runOnUiThread {
            points.forEach { entries.add(Entry(entries.size.toFloat(), it)) }
            binding.ecgMeasureView.setEcgDetailEntry(entries)
        }
    }
}
