/*
 * Shows the smart-touch controls of the connected device on a rounded card: a master switch icon,
 * a sleep-state toggle, a gesture toggle and a tips dialog. Taps and toggle changes send commands
 * through BtHelper on a background dispatcher, inside a coroutine tied to the hosting activity's
 * lifecycle, and treat the reply as successful only when its third byte is 0x01. The master switch
 * state in type is written by the deviceMode LiveData observer and by successful taps. The
 * observer is registered on attach and removed on detach. The public setters push state in from
 * outside, and they show the switches off when deviceMac is not paired.
 */
package com.telnevio.sinworing.app.sinwocomp.module_smart

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.launchOnLifecycle
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.obdevex.aizo.commend.AizoComHelp
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.deviceMac
import com.telnevio.sinworing.app.bean.BaseDiaTipsBean
import com.telnevio.sinworing.app.databinding.SmartTouchSwitchViewBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.dia.TipsDia
import com.telnevio.sinworing.app.sinwoext.isPairedAddress

class DeviceSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BlackBaseRoundView(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the dialog is only built the first time the tips button is tapped.
     */
    private val tipDia by lazy { TipsDia(context) }

    /**
     * Inflated with attachToParent true, so the layout's views become children of this card.
     */
    private val binding = SmartTouchSwitchViewBinding.inflate(context.layoutInflater, this, true)

    // Master switch state: 0 off, 1 on, -1 until the device reports it
    private var type: Int = -1

    /**
     * Stays null when the context is not an AppCompatActivity, and then every command and the
     * LiveData observer are skipped without any error.
     */
    private var activity:AppCompatActivity? = null

    /**
     * Casts the LiveData value to Int. A value other than 0 or 1 is still stored in type, but it
     * leaves the icon unchanged and makes master switch taps do nothing.
     */
    private val deviceModeObserver = Observer<Any?> { data ->
        type = data as Int
        updateSwitchIcon(data)
    }
    init {
        activity = context as? AppCompatActivity
        // The list is rebuilt with the same three title and description pairs on every tap before
        // the dialog is shown.
        binding.smtTipDia.setThrottledClick {
            tipDia.setItems(arrayListOf<BaseDiaTipsBean>().apply {
                add(
                    BaseDiaTipsBean(
                        context.getString(R.string.device_tips_title_1),
                        context.getString(
                            R.string.device_tips_desc_1
                        )
                    )
                )
                add(
                    BaseDiaTipsBean(
                        context.getString(R.string.device_tips_title_2),
                        context.getString(
                            R.string.device_tips_desc_2
                        )
                    )
                )
                add(
                    BaseDiaTipsBean(
                        context.getString(R.string.device_tips_title_3),
                        context.getString(
                            R.string.device_tips_desc_3_2
                        )
                    )
                )
            }).show()
        }

        binding.ivSmtSwitch.setOnThrottledClick {
            logInfo(type,"--->type")
            // The command asks for the opposite of the current state. While type is still -1, taps
            // are ignored.
            when (type) {
                0-> {
                    activity?.launchOnLifecycle {
                        // The Bluetooth round trip runs off the main thread, and await resumes
                        // this coroutine with the reply.
                        val res = runOnDefault {
                            BtHelper.requestWithCallback(
                                AizoComHelp.getCommod(0x81.toByte(), 0x14, 1),
                                byteArrayOf(0x81.toByte(), 0x24)
                            )
                        }.await()
                        if(res!=null){
                            // Only a reply whose third byte is 0x01 counts as success. In that
                            // case the icon and type both flip, and otherwise nothing changes.
                            if (res[2]==0x01.toByte()){
                                updateSwitchIcon(1)
                                logDebug("打开总开关")
                                type = 1
                            }
                        }
                    }

                }
                1-> {
                    // Mirror of the branch above, sending 0 to turn the master switch off.
                    activity?.launchOnLifecycle {
                        val res = runOnDefault {
                            BtHelper.requestWithCallback(
                                AizoComHelp.getCommod(0x81.toByte(), 0x14, 0),
                                byteArrayOf(0x81.toByte(), 0x24)
                            )
                        }.await()
                        if(res!=null){
                            if (res[2]==0x01.toByte()){
                                updateSwitchIcon(0)
                                logDebug("关闭总开关")
                                type = 0
                            }
                        }
                    }

                }
            }

        }
        // Both toggles forward their new checked value to a command sender.
        binding.smtSleepStateSbv.setCheckedChangeAction {
            uploadSmtSleepState(it)
        }

        binding.smtGestureSwitchSbv.setCheckedChangeAction {
            uploadGestureSwitch(it)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The observer is registered on attach and removed on detach.
        observeLiveData()
    }

    override fun onDetachedFromWindow() {
        // Removed before super so the observer stops once the view leaves the window. It is
        // re-added on the next attach.
        LiveDataConstants.deviceMode.removeObserver(deviceModeObserver)
        super.onDetachedFromWindow()
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun observeLiveData() {
        activity?.run {
            // The activity is the lifecycle owner, so the observer gets the latest deviceMode
            // value when it becomes active and stops receiving while the activity is stopped.
            LiveDataConstants.deviceMode.observe(this, deviceModeObserver)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateSwitchIcon(sw:Int){
        // Only 0 and 1 change the drawable, so -1 keeps whatever icon is currently shown.
        when(sw){
            0->{
                binding.ivSmtSwitch.setImageDrawable(context.resources.getDrawable(R.drawable.sinwo_icon_smart_device_switch_off))
            }
            1->{
                binding.ivSmtSwitch.setImageDrawable(context.resources.getDrawable(R.drawable.sinwo_icon_smart_device_switch_on))
            }
            else->{}
        }
    }

    private fun uploadGestureSwitch(isOpen: Boolean) {

        activity?.launchLifecycle {
            val success = runOnDefault {
                // Sends 1 to enable and 0 to disable. The numeric argument is passed through to
                // BtHelper unchanged.
                val respPkt = BtHelper.requestWithCmd(
                    byteArrayOf(
                        0x81.toByte(), 0x16, if (isOpen) 0x01.toByte() else 0.toByte()
                    ),
                    33062
                )
                if (!respPkt.isNullOrEmpty()) {
                    // The size check guards the index read, so a short reply counts as failure
                    // instead of throwing.
                    respPkt!!.size > 2 && respPkt[2] == 0x01.toByte()
                } else {
                    false
                }
            }.await()
            // When the command fails, the toggle is set back to its previous value through
            // setCheckedNoAction.
            if (!success) {
                binding.smtGestureSwitchSbv.setCheckedNoAction(!isOpen)
            }
        }

    }

    private fun uploadSmtSleepState(isOpen: Boolean) {

        activity?.launchLifecycle {
            // The command carries 1 when the sleep state is turned off
            val respPkt = runOnDefault {
                BtHelper.requestWithCmd(
                    byteArrayOf(
                        0x81.toByte(), 0x18, if (!isOpen) 0x01.toByte() else 0.toByte()
                    ), 33064
                )
            }.await()
            // A null, empty or short reply is only logged, and the toggle keeps its new position.
            when (true) {
                respPkt.isNullOrEmpty() -> {
                    logDebug("Set smart touch sleep state response pkt error.")
                }
                (respPkt!!.size < 3) -> {
                    logDebug("Set smart touch sleep state response pkt error.")
                }
                else -> {
                    // On success the small icon follows the requested state. A reply with any
                    // other third byte leaves it as it was.
                    when (respPkt[2] == 0x01.toByte()) {
                        true -> {
                            if (isOpen){
                                binding.smtIcon.setImageDrawable(context.resources.getDrawable(R.drawable.sinwo_icon_smt_switch_on))
                            }else{
                                binding.smtIcon.setImageDrawable(context.resources.getDrawable(R.drawable.sinwo_icon_smt_switch_off))
                            }

                        }
                        else -> {}
                    }
                }
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setSmtGestureSwitch(isOpen: Boolean) {
        // The toggle is shown checked only when isOpen is true and deviceMac is paired.
        binding.smtGestureSwitchSbv.setCheckedNoAction(isOpen && isPairedAddress(deviceMac))
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setSmtSleepState(isOpen: Boolean) {
        binding.smtSleepStateSbv.setCheckedNoAction(isOpen && isPairedAddress(deviceMac))
        // The icon follows isOpen alone, so an unpaired device with isOpen true gets an unchecked
        // toggle but the "on" icon.
        if (isOpen){
            binding.smtIcon.setImageDrawable(context.resources.getDrawable(R.drawable.sinwo_icon_smt_switch_on))
        }else{
            binding.smtIcon.setImageDrawable(context.resources.getDrawable(R.drawable.sinwo_icon_smt_switch_off))
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setState(isOpen: Boolean) {
        // Only the icon changes here. type keeps its value until the observer or a successful tap
        // sets it.
        if (isOpen && isPairedAddress(deviceMac)){
            updateSwitchIcon(1)
        }else{
            updateSwitchIcon(0)
        }

    }

}
