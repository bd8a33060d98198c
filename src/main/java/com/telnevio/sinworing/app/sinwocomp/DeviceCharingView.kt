/*
 * Shows a connected device's state as a FrameLayout: an add-device prompt, a disconnect icon, a
 * spinning connecting icon, a charging indicator, or an animated battery level. updateStatus takes
 * no arguments and reads shared state from hasDeviceMac, BtUtil, BtHelper and DeviceManager, so
 * callers must call it again whenever that state changes. Each call first stops the spin and
 * resets the progress view, then picks exactly one branch.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.BtUtil
import com.telnevio.sinworing.app.be.ConnectStatus
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.databinding.ViewCharingViewBinding

class DeviceCharingView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    // Loaded on first use by the connecting branch, then the same Animation instance is reused on
    // later calls.
    private val rotatingAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.connect_rotating)
    }

    // Inflating with attachToRoot true adds the layout as a child of this view during
    // construction.
    private val binding = ViewCharingViewBinding.inflate(context.layoutInflater, this, true)

    fun getMBind() = binding

    private fun startRotatingAnimation() {
        binding.ivAdd.startAnimation(rotatingAnimation)
    }

    private fun clearAddAnimation() {
        binding.ivAdd.clearAnimation()
    }

    fun updateStatus() {
        // Only the connecting branch restarts the spin, so clearing it here keeps the icon from
        // spinning in every other state.
        clearAddAnimation()
        binding.progress.reset()
        if (hasDeviceMac()) {
            if (!BtUtil.isBluetoothEnabled()) {
                setVisible(binding.ivAdd)
                setGone(binding.ivStatus)
                setGone(binding.progress)
                setGone(binding.secondProgress)
                binding.ivAdd.setImageResource(R.drawable.sinwo_ic_disconnect_device)
            } else {
                if (BtHelper.isConnected()) {
                    setGone(binding.ivAdd)
                    // When isFlagTrue returns true, the charging icon shows with a green progress
                    // started by start() instead of a battery level.
                    if (DeviceManager.isFlagTrue()) {
                        setVisible(binding.ivStatus)
                        setVisible(binding.progress)
                        setGone(binding.secondProgress)
                        binding.ivStatus.setImageResource(R.drawable.sinwo_ic_charing_black)
                        binding.progress.setProgColor(R.color.progressGreen)
                        binding.progress.start()
                    } else {
                        // Without a known status, treat the battery as full
                        val electricity = DeviceManager.watchStatus?.electricity ?: 100
                        // The comparison is inclusive: with a threshold of 20, a level of 20
                        // counts as low and 21 does not.
                        val isLowPower =
                            electricity <= (AppConstants.lowBatteryThreshold())
                        setVisible(binding.progress)
                        // At low power the main progress is red and the low-battery icon shows.
                        // Otherwise the main progress is transparent and secondProgress is shown
                        // instead.
                        binding.progress.setProgColor(
                            if (isLowPower) {
                                R.color.progressRed
                            } else {
                                R.color.transparent100
                            }
                        )
                        setVisibleOrGone(binding.secondProgress, !isLowPower)
                        setVisibleOrGone(binding.ivStatus, isLowPower)
                        // This icon is set on every pass but is only visible when isLowPower is
                        // true.
                        binding.ivStatus.setImageResource(R.drawable.sinwo_ic_low_electricity)

                        // Animates from the value left by reset() to the battery level, passing
                        // 1000 as the duration.
                        binding.progress.animateTo(electricity, 1000)
                    }
                } else if (BtHelper.connectStatus.value is ConnectStatus.Fail) {
                    setVisible(binding.ivAdd)
                    setGone(binding.ivStatus)
                    setGone(binding.progress)
                    setGone(binding.secondProgress)
                    binding.ivAdd.setImageResource(R.drawable.sinwo_ic_disconnect_device)
                } else {
                    setVisible(binding.ivAdd)
                    setGone(binding.ivStatus)
                    setGone(binding.progress)
                    setGone(binding.secondProgress)
                    startRotatingAnimation()
                    binding.ivAdd.setImageResource(R.drawable.sinwo_ic_connecting_device)
                }
            }
        } else {
            // With no device MAC stored, only the add-device prompt is shown.
            setVisible(binding.ivAdd)
            setGone(binding.ivStatus)
            setGone(binding.progress)
            setGone(binding.secondProgress)
            binding.ivAdd.setImageResource(R.drawable.sinwo_ic_add_device)
        }
    }
}
