/*
 * Runs a repeated Bluetooth reconnect stress test. The start button causes the first disconnect or
 * reboot, and from then on the connectStatus observer drives the loop. Each Connected event counts
 * a cycle, logs its elapsed seconds, and after 2 s drops the link again. Each DisConnected event
 * waits 2 s or 15 s, depending on mode, then records the start time and calls checkReconnect. The
 * loop ends when connectCount equals targetCount, which clears testing so that later events are
 * ignored.
 */
package com.telnevio.sinworing.app.sinwoui.pressuretest

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.template.app.lib_base.ext.launchOnLifecycle
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.obdevex.aizo.ext.toIntBig
import com.brinobex.product.ext.getDrawable3
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.ConnectStatus
import com.telnevio.sinworing.app.databinding.PressureReconnectAcBinding
import com.telnevio.sinworing.app.sinwoext.showContextToastRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PressureReConnectAc : BaseActivity<BaseViewModel, PressureReconnectAcBinding>() {

    /**
     * Gates the observer: while false, status changes update nothing, and clearing it is the only
     * way the loop stops.
     */
    private var testing = false
    /**
     * Set only in the disconnect handler just before checkReconnect, so every measured connect
     * follows a reconnect request.
     */
    private var connectStartTime = 0L
    private var connectCount = 0
    private var targetCount = 100
    private val adapter by lazy {
        StringAdapter(emptyList())
    }
    private val disconnectMode = 0
    private val rebootMode = 1
    /**
     * Selects what happens after each connect: disconnect2 directly, or rebootDevice, which also
     * gets a longer wait before reconnecting.
     */
    private var mode = disconnectMode


    private fun rebootDevice() {
        launchOnLifecycle {
            // Runs the timed command off the main thread; a null result is treated as failure and
            // shows a toast without disconnecting.
            val result = runOnDefault {
                BtHelper.requestWithCmdTimeout(byteArrayOf(), byteArrayOf().toIntBig(), BtHelper.getTimeout())
            }.await()
            if (result != null) {
                BtHelper.disconnect2()
            } else {
                showContextToastRes(R.string.ring_reboot_fail)
            }
        }
    }

    private fun showConnected() {
        binding.progressBar.setGone()
        binding.tvStatus.text = "已成功连接,等待断开连接"
        connectCount++
        binding.tvReport.text = "$connectCount/$targetCount"
        // Integer division truncates to whole seconds, so 3999 ms logs as 3.
        val cost = (System.currentTimeMillis() - connectStartTime) / 1000
        val modeStr = if (mode == disconnectMode) "" else ""
        adapter.addData("" + connectCount + " 次连接实际耗时" + cost + "" + modeStr)
        binding.rvPressure.scrollToPosition(adapter.data.size - 1)
        // Equality is enough because the count input is disabled during a run, so targetCount
        // cannot drop below connectCount.
        if (connectCount == targetCount) {
            testing = false
        }
    }

    private fun showDisconnected() {
        binding.progressBar.setVisible()
        binding.tvStatus.text = "蓝牙已断开，等待2秒重连..."
    }

    private fun clearStatus() {
        binding.progressBar.setVisible()
        binding.tvStatus.text = ""
    }

    override fun initObserver() {
        BtHelper.connectStatus.observe(this) {
            if (it is ConnectStatus.Connected && testing) {
                showConnected()
                // Waits 2 s after a connect before breaking the link again, so each connected
                // state is held briefly.
                lifecycleScope.launch {
                    delay(2000)
                    if (mode == disconnectMode) {
                        BtHelper.disconnect2()
                    } else {
                        rebootDevice()
                    }
                }
            } else if (it is ConnectStatus.DisConnected && testing) {
                showDisconnected()
                // Reboot mode waits 15 s instead of 2 s before requesting a reconnect.
                lifecycleScope.launch {
                    if (mode == disconnectMode) {
                        delay(2000)
                    } else {
                        delay(15000)
                    }
                    // The timestamp is taken right before checkReconnect, so the logged cost
                    // covers only the reconnect itself and not the wait.
                    connectStartTime = System.currentTimeMillis()
                    BtHelper.checkReconnect()
                    withContext(Dispatchers.Main) {
                        clearStatus()
                    }
                }
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.rvPressure.layoutManager = LinearLayoutManager(this)
        binding.rvPressure.adapter = adapter
    }

    override fun onBindViewClick() {
        binding.etPressureNum.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Empty, non-numeric or non-positive input falls back to 100. For example, "25"
                // gives 25, while "0" or "abc" gives 100.
                targetCount = if (s.isNullOrEmpty()) {
                    100
                } else {
                    s.toString().toIntOrNull()?.takeIf { it > 0 } ?: 100
                }
                // Refreshes the progress text immediately, so the new target shows before the test
                // starts.
                binding.tvReport.text = "$connectCount/$targetCount"
            }

        })

        binding.tvStart.setOnThrottledClick {
            // Once the target is reached, the same button closes the screen; connectCount is never
            // reset, so a new run needs a new screen.
            if (connectCount == targetCount) {
                finish()
            } else {
                // Locking the input keeps targetCount fixed for the whole run.
                binding.etPressureNum.isEnabled = false
                binding.tvStart.text = ""
                // testing must be set before the first disconnect or reboot, or the resulting
                // status change would be ignored and the loop would never start.
                testing = true
                if (mode == disconnectMode) {
                    BtHelper.disconnect2()
                } else {
                    rebootDevice()
                }
            }
        }

        binding.tvDisconnectMode.setOnThrottledClick {
            // Clicking the already active mode returns early and leaves the button backgrounds
            // unchanged.
            if (mode == disconnectMode) {
                return@setOnThrottledClick
            }
            mode = disconnectMode
            binding.tvDisconnectMode.background = getDrawable3(R.color.button_blue)
            binding.tvRebootMode.background = getDrawable3(R.color.text_999)
        }

        binding.tvRebootMode.setOnThrottledClick {
            if (mode == rebootMode) {
                return@setOnThrottledClick
            }
            mode = rebootMode
            binding.tvRebootMode.background = getDrawable3(R.color.button_blue)
            binding.tvDisconnectMode.background = getDrawable3(R.color.text_999)
        }
    }

}
