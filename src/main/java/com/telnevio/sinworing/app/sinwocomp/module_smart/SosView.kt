/*
 * Builds an SOS card with an on/off switch, a hint button, and links to the SOS settings and SOS
 * record screens. Touches on the switch are filtered. With no Bluetooth connection they are
 * swallowed. When turning the switch on for a watch whose MAC is not yet paired, the touch is
 * swallowed while a coroutine waits up to 60 seconds for bonding, then animates the switch on if
 * bonding succeeded. Check changes go out through changeOpenMode, while the host pushes state in
 * through setState, updateSosVisibility and setRecrod.
 */
package com.telnevio.sinworing.app.sinwocomp.module_smart

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.android.template.app.lib_base.ext.awaitResult
import com.android.template.app.lib_base.ext.awaitWithTimeout
import com.android.template.app.lib_base.ext.layoutInflaterOf
import com.android.template.app.lib_base.ext.logSosState
import com.android.template.app.lib_base.ext.onErrorReturn
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.runOnMain
import com.brinobex.product.ext.cancelJob
import com.brinobex.product.ext.launchIoLifecycle
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.BtUtil
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.databinding.SosViewBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.dia.TipsDia
import com.telnevio.sinworing.app.sinwoext.findBondedBluetoothDevice
import com.telnevio.sinworing.app.sinwoext.isPairedAddress
import com.telnevio.sinworing.app.sinwoui.activity.SosRecordAc
import com.telnevio.sinworing.app.sinwoui.activity.SosSetAc
import kotlinx.coroutines.Job

class SosView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BlackBaseRoundView(context, attrs, defStyleAttr) {

    private val binding: SosViewBinding =
        SosViewBinding.inflate(context.layoutInflaterOf(), this, true)
    /**
     * Stays null when the context is not a BaseActivity. Then the settings and record links do
     * nothing and no bonding wait starts, but an unpaired touch is still swallowed.
     */
    private var activity: BaseActivity<*, *>? = null
    val mBind: SosViewBinding get() = binding
    private var pressJob: Job? = null //按下时启动的绑定检查任务，再次按下会取消上一个

    /**
     * Invoked with the new checked value on each check change reported by the switch.
     */
    var changeOpenMode: ((Boolean) -> Unit)? = null

    init {
        if (context is BaseActivity<*, *>) {
            activity = context
        }

        "SosView init，haveDevice=${hasDeviceMac()}, supportSos=${DeviceManager.instance?.watchConfig?.supportSos}, sosTriggerMode=${DeviceManager.instance?.watchConfig?.sosTriggerMode}, supportWakeupByGesture=${DeviceManager.instance?.watchConfig?.supportWakeupByGesture}".logSosState()

        binding.sosTouchTipDia.setThrottledClick {
            // Trigger mode picks the hint text: 2 gives desc_5_2, 3 gives desc_5_3_2, and null or
            // any other value gives desc_5_1.
            val key = DeviceManager.instance?.watchConfig?.sosTriggerMode
            tipDia.setContent(
                context.getString(R.string.device_tips_title_5),
                context.getString(
                    when (key) {
                        2 -> R.string.device_tips_desc_5_2
                        3 -> R.string.device_tips_desc_5_3_2
                        else -> R.string.device_tips_desc_5_1
                    }
                )
            ).show()
        }
        binding.sosSbv.setOnTouchListener { _, ev ->
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Returning true consumes the touch so the switch cannot toggle. When
                    // disconnected it is always swallowed; when connected and already checked it
                    // falls through to false, so switching off needs no bond check.
                    if (BtHelper.instance.isConnected().not() || binding.sosSbv.isChecked) {
                        if (BtHelper.instance.isConnected().not()) return@setOnTouchListener true

                    } else if (!isPairedAddress(getDeviceMac())) {
                        activity?.apply {
                            pressJob?.cancelJob()
                            pressJob = launchIoLifecycle {
                                // The bonding wait runs off the main thread; on timeout or error
                                // the result falls back to a fresh paired check of the same MAC.
                                val res = runOnDefault { BtUtil.awaitBonded(getDeviceMac().findBondedBluetoothDevice()) }
                                val result = res.awaitWithTimeout(60_000L)
                                    .onErrorReturn { isPairedAddress(getDeviceMac()) }
                                    .awaitResult()
                                // Only a true result turns the switch on, and it does so on the
                                // main thread; false or null leaves it off.
                                runOnMain { if(result == true) this@SosView.binding.sosSbv.setCheckedAnim(true) }.await()
                            }
                        }
                        return@setOnTouchListener true
                    }
                }

                else -> {}
            }
            // All other actions, and ACTION_DOWN while connected and paired, reach here so the
            // switch handles them itself.
            false
        }
        binding.sosSbv.setCheckedChangeAction { isChecked ->
            changeOpenMode?.invoke(isChecked)
        }

        binding.sosSet.setThrottledClick {
            activity?.let { it.startActivity(Intent(it, SosSetAc::class.java)) }
        }

        binding.sosRecord.setThrottledClick {
            activity?.let { it.startActivity(Intent(it, SosRecordAc::class.java)) }
        }
    }

    /**
     * Created on the first hint click. This delegate is set up after the init block runs, so
     * reading tipDia directly inside init would fail.
     */
    private val tipDia by lazy { TipsDia(context) }

    /**
     * A supportSos of 1 shows the switch; any other value uses INVISIBLE, which keeps its layout
     * space. The hint button shows only when haveDevice is true.
     */
    fun updateSosVisibility(supportSos: Int, haveDevice: Boolean) {
        when (supportSos) {
            1 -> {
                binding.sosSbv.visibility = View.VISIBLE
            }

            else -> {
                binding.sosSbv.visibility = View.INVISIBLE
            }
        }
        if (haveDevice.not()) {
            binding.sosTouchTipDia.visibility = View.INVISIBLE
        } else {
            binding.sosTouchTipDia.visibility = View.VISIBLE
        }

    }

    fun setRecrod(num: Int){
        binding.txSosRecord.text = num.toString()
    }


    /**
     * Shows the switch checked only when isOpen is true and a device MAC is stored; for example,
     * isOpen true with no MAC leaves it unchecked.
     */
    fun setState(isOpen: Boolean) = binding.sosSbv.setCheckedNoAction(isOpen && hasDeviceMac())

}
