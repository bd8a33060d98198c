/*
 * A rounded tile view that inflates a list of alert rows, where each row opens its own screen on a
 * throttled click, plus a phone-call reminder switch. Touches on the switch are checked first: on
 * the press-down event, if no device MAC is stored or Bluetooth is not connected, the touch is
 * swallowed and a dialog explains why. Switch changes go out through the changeOpenMode callback,
 * and the host pushes state back in through refreshCallReminder, setChecked and the row-visibility
 * setters. At construction, the message row is shown only when the device config is loaded and its
 * notifyMsg is true.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.drake.serialize.intent.openActivity
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.databinding.WarningTileViewBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwocomp.dia.TipsDia
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoext.buildNoDeviceDialog
import com.telnevio.sinworing.app.sinwoui.MsgNotify.MsgNotifySetAc
import com.telnevio.sinworing.app.sinwoui.lanterns.LanternsManagerAc
import com.telnevio.sinworing.app.sinwoui.ringalarm.RingAlarmAc
import com.telnevio.sinworing.app.sinwoui.vibrate.VibrateManagerAc

class VibrateTabTile : BlackBaseRoundView {
    private val binding: WarningTileViewBinding

    /**
     * Each dialog is built lazily, so it is created on its first show and reused after that.
     */
    private val noDeviceDialog: Lazy<CommonDialog> = lazy {
        context.buildNoDeviceDialog()
    }
    private val noDeviceDia: CommonDialog
        get() = noDeviceDialog.value

    private val beDisconnectDialog: Lazy<CommonDialog> = lazy {
        context.buildBeDisconnectDialog()
    }
    private val beDisconnectDia: CommonDialog
        get() = beDisconnectDialog.value

    private val tipDialog: Lazy<TipsDia> = lazy {
        TipsDia(context).apply {
            setContent(context.getString(R.string.str_keep_active), context.getString(R.string.str_phone_call_keep_active_content))
        }
    }
    private val tipDia: TipsDia
        get() = tipDialog.value

    private var changeOpenModeListener: ((Boolean) -> Unit)? = null

    var changeOpenMode: ((Boolean) -> Unit)?
        get() = changeOpenModeListener
        /**
         * The JvmName keeps this setter from clashing with the explicit setChangeOpenMode function
         * below, since both would otherwise compile to the same JVM signature.
         */
        @JvmName("assignChangeOpenMode") set(value) {
            changeOpenModeListener = value
        }

    /**
     * The MAC check comes before the connection check, so with no device stored only the no-device
     * dialog appears, even though Bluetooth is also down.
     */
    private fun checkDeviceReady(): Boolean {
        return when {
            !hasDeviceMac() -> {
                noDeviceDia.show()
                false
            }

            !BtHelper.instance.isConnected() -> {
                beDisconnectDia.show()
                false
            }

            else -> true
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = WarningTileViewBinding.inflate(context.layoutInflater, this, true)

        binding.llWarningManager.setOnThrottledClick {
            context.openActivity<VibrateManagerAc>()
        }

        logDebug("----->全局电话开关:${LocalSave.enableCallReminder}")
        binding.warningPhoneSbv.setOnTouchListener { view, motionEvent ->
            logDebug("-->>>mBind.vibrateTile.setOnTouchListener:${motionEvent.action}")
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                // Returning true consumes the down event, so the switch never gets the gesture and
                // cannot toggle while the device is not ready. Returning false lets the switch
                // handle the touch as usual.
                return@setOnTouchListener !checkDeviceReady()
            }
            // Later events of an allowed gesture, such as move and up, pass straight through to
            // the switch.
            false
        }
        // The listener is read when each change happens, so a callback assigned after construction
        // is still used, and a null callback makes this a no-op.
        binding.warningPhoneSbv.setCheckedChangeAction { isChecked: Boolean -> changeOpenMode?.invoke(isChecked) }

        // A missing DeviceManager instance and a config that is not loaded yet are handled the
        // same way: the message row and its divider are hidden.
        val configData = DeviceManager.instance?.watchConfigLive2?.value
        if (configData != null) {
            // 对象不为空，执行自定义逻辑
            val config = DeviceManager.instance?.watchConfigLive2?.value!!
            if (config.notifyMsg) {
                binding.line2.visibility = View.VISIBLE
                binding.llWarningMessage.visibility = View.VISIBLE
            } else {
                binding.line2.visibility = View.GONE
                binding.llWarningMessage.visibility = View.GONE
            }
        } else {
            binding.line2.visibility = View.GONE
            binding.llWarningMessage.visibility = View.GONE
        }
        binding.llWarningMessage.setOnThrottledClick {
            context.openActivity<MsgNotifySetAc>()
        }

        binding.llWarningAlarm.setOnThrottledClick {
            context.openActivity<RingAlarmAc>()
        }

        binding.llLanternsManager.setOnThrottledClick { context.openActivity<LanternsManagerAc>() }

        binding.ivCallKeepActive.setOnThrottledClick {
            tipDia.show()
        }
    }

    fun setLanternsManagerVisible(switch: Boolean) {
        logDebug("刷新灯光功能项显示开关: switch = $switch")
        // line5 is the divider above the lanterns row and is shown or hidden together with it.
        binding.line5.setVisibleOrGone(switch)
        binding.llLanternsManager.setVisibleOrGone(switch)
    }

    /**
     * The host calls this later to update the message row once the config state changes after
     * construction.
     */
    fun setWarningMessageVisible(switch: Boolean) {
        logDebug("刷新信息提醒功能项显示开关: switch = $switch")
        if (switch) {
            binding.line2.visibility = View.VISIBLE
            binding.llWarningMessage.visibility = View.VISIBLE
        } else {
            binding.line2.visibility = View.GONE
            binding.llWarningMessage.visibility = View.GONE
        }
    }

    val mBind: WarningTileViewBinding
        get() = binding

    fun refreshCallReminder() {
        logDebug("------------->enableCallReminder:${LocalSave.enableCallReminder}")
        // Syncs the switch with the saved global call-reminder flag in LocalSave.
        binding.warningPhoneSbv.isChecked = LocalSave.enableCallReminder
    }

    fun setChecked(check:Boolean){
        binding.warningPhoneSbv.isChecked=check
    }

    fun refresh() = refreshCallReminder()

    /**
     * Writes through the changeOpenMode property, so it sets the same stored listener that the
     * property setter uses.
     */
    fun setChangeOpenMode(value: ((Boolean) -> Unit)?) {
        changeOpenMode = value
    }
}
