/*
 * Shows a list of five measurement intervals, from off to sixty minutes, and keeps the highlighted
 * row in step with what BeDataSend reports. On start, the row saved in LocalSave.emotionIndexCache
 * is highlighted before anything is queried. Each onResume then asks for the current interval and,
 * when it matches a list entry, moves the highlight and the cache to it. Tapping a row sends that
 * interval. The highlight and cache change only when the send succeeds.
 */
package com.telnevio.sinworing.app.sinwoui.tab_emotion

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.template.app.lib_base.ext.awaitOrNull
import com.android.template.app.lib_base.ext.logWarning
import com.android.template.app.lib_base.ext.runOnDefault
import com.brinobex.product.ext.dpToPx
import com.brinobex.product.view.RVDecoration
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BeDataSend
import com.telnevio.sinworing.app.databinding.AcEmotionFrequencyBinding
import com.telnevio.sinworing.app.sinwocomp.adapter.EmotionFrequencyAdapter
import com.telnevio.sinworing.app.sinwocomp.dia.StatusDia
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EmotionFrequencyAc : BaseActivity<EmotionVM, AcEmotionFrequencyBinding>() {

    private val statusDia: StatusDia by lazy {
        StatusDia(this).apply {
            setCancelable(false)
            updateTitle(getString(R.string.dialog_status_setting))
        }
    }
    private val unitSeconds = 60
    /**
     * Values are in seconds, so the list is 0, 600, 1200, 1800 and 3600. Each index lines up with
     * intervalLabels and with the adapter's rows.
     */
    private val intervals: List<Int> = listOf(0, 10 * unitSeconds, 20 * unitSeconds, 30 * unitSeconds, 60 * unitSeconds)

    /**
     * Each label divides its interval back into minutes, so 1200 / 60 gives "20" followed by the
     * unit string. The first entry uses the close string instead.
     */
    private val intervalLabels: List<String> by lazy {
        listOf(
            getString(R.string.warning_type_close),
            "${intervals[1] / unitSeconds}${getString(R.string.interval_unit)}",
            "${intervals[2] / unitSeconds}${getString(R.string.interval_unit)}",
            "${intervals[3] / unitSeconds}${getString(R.string.interval_unit)}",
            "${intervals[4] / unitSeconds}${getString(R.string.interval_unit)}",
        )
    }
    /**
     * -1 stands for no selection until the cache or a query reply supplies an index.
     */
    private var selectedIndex = -1

    private val adapter: EmotionFrequencyAdapter by lazy { EmotionFrequencyAdapter() }

    override fun onInit(savedInstanceState: Bundle?) {
        with(binding.rvFrequency) {
            adapter = this@EmotionFrequencyAc.adapter
            layoutManager = LinearLayoutManager(this@EmotionFrequencyAc)
            addItemDecoration(
                RVDecoration(
                    dpToPx(1),
                    Color.parseColor("#4D888888")
                )
            )
        }

        val cachedIndex = LocalSave.emotionIndexCache
        // A saved index takes priority. With no saved index, -1 is passed and no row is
        // highlighted.
        adapter.setSelectedPosition(cachedIndex ?: selectedIndex)

        adapter.setList(intervalLabels)
    }

    override fun hasTitleBar(): Boolean = true

    override fun onReady() {
        super.onReady()

        // The dialog is created with setCancelable(false), so it stays up through the send. After
        // showing success or failure it waits one second before it is dismissed.
        adapter.setDebouncedItemClick { _, _, position ->
            lifecycleScope.launch {
                statusDia.setLoading()
                statusDia.show()

                // The clicked position indexes intervals directly, which relies on the adapter
                // rows keeping the same order as the list.
                val interval = this@EmotionFrequencyAc.intervals[position]
                logWarning("设置频率为 $interval 分钟")
                // The send runs on the default dispatcher, so the await suspends this coroutine
                // without blocking the main thread.
                val deferred = runOnDefault { BeDataSend.verifyDeviceAck(0x0c, interval) }
                val result = deferred.await()
                if (result) {
                    statusDia.setSuccess()
                    selectedIndex = position
                    adapter.setSelectedPosition(selectedIndex)
                    LocalSave.emotionIndexCache = selectedIndex
                } else {
                    statusDia.setFailure()
                }
                delay(1000)
                statusDia.dismiss()
            }
        }
    }

    override fun onDestroy() {
        // Dismissing a still-showing dialog before the activity is destroyed avoids leaking its
        // window.
        if (statusDia.isShowing) {
            statusDia.dismiss()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        lifecycleScope.launch {
            showLoadDialog()
            val result = runOnDefault { BeDataSend.queryMonitorInterval(0x0c) }.awaitOrNull()
            hideLoadDialog()
            logWarning("情绪测量间隔 $result")
            // For example, a reported curInterval of 1200 maps to index 2, the 20-minute row.
            val index = result?.let { intervals.indexOf(it.curInterval) } ?: -1
            // A missing result, or a reported interval outside the list, leaves the current
            // selection and cache unchanged.
            if (index != -1) {
                selectedIndex = index
                adapter.setSelectedPosition(selectedIndex)
                LocalSave.emotionIndexCache = selectedIndex
            }
        }
    }

}
