/*
 * Shows and changes three device settings: the touch sleep delay, the page-flip reading mode and
 * the video touch mode. onInit fills the delay list from the view model's queryDelays flow, shows
 * each section according to DeviceManager's watch config, and asks the device over Bluetooth for
 * its current video touch mode. Each mode tap goes through runIfBeConnected, which shows the
 * disconnect dialog instead when Bluetooth is down. The video mode is kept in LocalDevInfoUtil and
 * LiveDataConstants.deviceStatus, and the observer on deviceStatus redraws its icons. The
 * page-flip mode lives in LocalDevInfoUtil.readingMode and is mirrored into
 * LiveDataConstants.signalStrength.
 */
package com.telnevio.sinworing.app.sinwoui.device

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.android.template.app.lib_base.ext.awaitOrNull
import com.android.template.app.lib_base.ext.logMessage
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.setupLayout
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.brinobex.product.ext.collectMain
import com.brinobex.product.ext.dpToPx
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.view.RVDecoration
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.databinding.AcDeviceSettingBinding
import com.telnevio.sinworing.app.sinwocomp.adapter.TouchSleepDelayAdapter
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.util.LocalDevInfoUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 *@Description: the class of device setting activity
 */

class DeviceSettingAc : BaseActivity<TouchSleepDelayVM, AcDeviceSettingBinding>() {
    /**
     * The dialog is built only on the first disconnected tap and then reused for later ones.
     */
    private val beDisDia by lazy {
        this.buildBeDisconnectDialog()
    }
    private val ada by lazy {
        TouchSleepDelayAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val delay = getItem(position).delay
                // This compares the tapped item's delay value with the adapter's selected
                // position, and calls setDelay only when they differ.
                if(delay != getSelectedPosition())
                    setDelay(delay)
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        binding.selectDelay.setupLayout().setAdapter(ada)
        binding.selectDelay.addItemDecoration(RVDecoration(1.dpToPx(), Color.parseColor("#4D888888")))
        // A null emission only hides the loading dialog. Otherwise the pair's first element
        // becomes the list and its second, as a Number, becomes the selected position.
        viewModel.queryDelays().collectMain(this, object: FlowCollector<Pair<*, *>?> {
            override suspend fun emit(it: Pair<*, *>?) {
                hideLoadDialog()
                if(it != null) {
                    @Suppress("UNCHECKED_CAST")
                    ada.setList(it.first as Collection<Nothing>)
                    ada.setSelectedPosition((it.second as Number).toInt())
                }
            }
        })
        val deviceManager = DeviceManager.instance
        // With no DeviceManager instance or no watch config the comparison is false, so the delay
        // section is hidden.
        setDelayVisible(deviceManager?.watchConfig?.configTouchSleepDelay == 2)
        refreshPageFlipIcons()
        // The video section is shown, and the device queried, only when configTouchVideoMode is 1.
        if (deviceManager?.watchConfig?.configTouchVideoMode == 1) {
            setVideoSettingVisible(deviceManager?.watchConfig?.configTouchVideoMode == 1)
            queryTouchVideoOpMode()
        }
    }
    private fun setDelayVisible(visible:Boolean){
        binding.txMusDelayTitle.setVisibleOrGone(visible)
        binding.txMusDelayDesc.setVisibleOrGone(visible)
        binding.selectDelay.setVisibleOrGone(visible)
        binding.divider.setVisibleOrGone(visible)
    }
    private fun setVideoSettingVisible(visible: Boolean) {
        binding.divider2.setVisibleOrGone(visible)
        binding.txVideoSettingTitle.setVisibleOrGone(visible)
        binding.txVideoSettingDesc.setVisibleOrGone(visible)
        binding.llVideoSet.setVisibleOrGone(visible)
    }
    /**
     * 查看设备当前视频触控模式。
     */
    private fun queryTouchVideoOpMode() {
        "获取设备当前视频触控模式".logMessage()
        launchLifecycle {
            // The device's reply is used only when it has more than two bytes, and its third byte
            // is the mode. A null or short reply gives -1.
            val videoOpMode = runOnDefault<Int> {
                val rsp = BtHelper.instance.requestWithCmd(
                    byteArrayOf(0x81.toByte(), 0x1B.toByte()),
                    0x812B
                )
                if (rsp != null && rsp.size > 2) {
                    return@runOnDefault rsp[2].toInt()
                } else {
                    return@runOnDefault -1
                }
            }
            // A null from awaitOrNull also becomes -1, so a failed query ends the same way as a
            // short reply.
            val touchVideoOpMode = videoOpMode.awaitOrNull() ?: -1
            "设备当前视频触控模式: touchVideoOpMode=${touchVideoOpMode}".logMessage()
            // Only positive modes are stored and shown. On -1 the icons keep whatever they showed
            // before.
            if(touchVideoOpMode > 0){
                LocalDevInfoUtil.touchVideoOpMode = touchVideoOpMode
                LiveDataConstants.deviceStatus.value = touchVideoOpMode
                // 更新 UI
                refreshTouchModeIcons()
            }
        }
    }
    // 设置触摸视频操作模式
    private fun setTouchVideoOpMode(mode: Int) {
        // The lines after this block do not use the request's result. The tapped mode is stored
        // and shown as if the device had accepted it.
        launchLifecycle {
            val result = runOnDefault {
                BtHelper.instance.requestWithCallback(
                    byteArrayOf(0x81.toByte(), 0x1C.toByte(), mode.toByte()),
                    byteArrayOf(0x81.toByte(), 0x2C.toByte())
                )
            }
            result.await()
        }
        LocalDevInfoUtil.touchVideoOpMode = mode
        // Setting deviceStatus also fires the observer from initObserver, so refreshTouchModeIcons
        // runs twice for one tap.
        LiveDataConstants.deviceStatus.value = mode
        "设置视频触控模式为：touchVideoOpMode=${mode}".logMessage()
        // 改变图标
        refreshTouchModeIcons()
    }
    private fun refreshTouchModeIcons() {
        // The icons follow deviceStatus, not LocalDevInfoUtil. For example, deviceStatus 2 selects
        // mode2Icon and clears mode1Icon. Any value other than 1 or 2 leaves both icons unchanged
        // and only logs.
        when (LiveDataConstants.deviceStatus.value) {
            1 -> {
                binding.mode1Icon.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.sinwo_single_select_icon))
                binding.mode2Icon.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.sinwo_single_unselect_icon))
                "当前视频触控模式为：${LocalDevInfoUtil.touchVideoOpMode}-模式1".logMessage()
            }
            2 -> {
                binding.mode1Icon.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.sinwo_single_unselect_icon))
                binding.mode2Icon.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.sinwo_single_select_icon))
                "当前视频触控模式为：${LocalDevInfoUtil.touchVideoOpMode}-模式2".logMessage()
            }
            else-> {
                "当前视频触控模式为：${LocalDevInfoUtil.touchVideoOpMode}-未设置".logMessage()
            }
        }
    }
    /**
     * The new selection is drawn before the view model's request finishes, and it stays even if
     * that request reports false.
     */
    private fun setDelay(it: Int) {
        ada.setSelectedPosition(it)
        viewModel.setDelay(it).collectMain(this, object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // the result of setting the delay is not used
            }
        })
    }
    /**
     * No Bluetooth command is sent here. The mode is only stored locally, mirrored into
     * signalStrength, and the icons are redrawn.
     */
    private fun setPageFlipMode(mode:Int){
        LocalDevInfoUtil.readingMode = mode
        LiveDataConstants.signalStrength.value = mode
        refreshPageFlipIcons()
    }
    private fun refreshPageFlipIcons() {
        // Mode 4 selects the left-right icon and mode 5 the up-down icon. Any other value, for
        // example an unset mode on first open, leaves both icons as the layout set them.
        when (LocalDevInfoUtil.readingMode) {
            4 -> {
                binding.leftRightIcon.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.sinwo_single_select_icon))
                binding.upDownIcon.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.sinwo_single_unselect_icon))
                "当前翻页模式为：${LocalDevInfoUtil.readingMode}-左右翻页".logMessage()
            }
            5 -> {
                binding.leftRightIcon.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.sinwo_single_unselect_icon))
                binding.upDownIcon.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.sinwo_single_select_icon))
                "当前翻页模式为：${LocalDevInfoUtil.readingMode}-上下翻页".logMessage()
            }
            else -> {
                "当前翻页模式为：${LocalDevInfoUtil.readingMode}-未设置".logMessage()
            }
        }
    }

    /**
     * Runs [action] when the device is connected, otherwise shows the disconnect dialog.
     */
    private inline fun runIfBeConnected(action: () -> Unit) {
        // action runs only inside the connected branch. Success wraps Unit, so the later when has
        // nothing to return from that branch.
        val ext = if (BtHelper.instance.isConnected()) {
            action()
            Success(Unit)
        } else {
            OtherWise
        }
        when (ext) {
            is Success -> ext.data
            // This is the only place the disconnect dialog is shown.
            OtherWise -> beDisDia.show()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Because the observer is tied to this activity's lifecycle, changes to deviceStatus made
        // elsewhere while the screen is active also redraw the video mode icons.
        LiveDataConstants.deviceStatus.observe(this){
            "视频触控模式：${LocalDevInfoUtil.touchVideoOpMode}".logMessage()
            refreshTouchModeIcons()
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // Every mode button goes through runIfBeConnected, so a tap while disconnected changes no
        // state and opens the dialog instead. The throttled click handler limits rapid repeat
        // taps.
        binding.leftRight.setThrottledClick {
            runIfBeConnected {
                setPageFlipMode(4)
            }
        }
        binding.upDown.setThrottledClick {
            runIfBeConnected {
                setPageFlipMode(5)
            }
        }
        binding.mode1.setThrottledClick {
            runIfBeConnected {
                setTouchVideoOpMode(1)
            }
        }
        binding.mode2.setThrottledClick {
            runIfBeConnected {
                setTouchVideoOpMode(2)
            }
        }
    }
}
