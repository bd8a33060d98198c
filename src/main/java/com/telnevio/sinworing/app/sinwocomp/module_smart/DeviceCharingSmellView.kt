/*
 * Shows the state of the saved device in one view: no device, Bluetooth off, connected or charging
 * with a battery reading, connecting, or disconnected once a pending check finds no connection. On
 * the first attach it registers start and close listeners on the host activity, plus five LiveData
 * observers tied to the activity's ON_DESTROY. Every callback goes through toChangeUI, which posts
 * changUI to the main thread. changUI ignores the emitted values and re-reads DeviceManager,
 * BtHelper and BtUtil each time, so any trigger redraws the whole view. Without an
 * AppCompatActivity context nothing is registered and toChangeUI does nothing, though callers can
 * still run changUI directly.
 */
package com.telnevio.sinworing.app.sinwocomp.module_smart

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.android.template.app.lib_base.ext.awaitWithTimeout
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.launchOnActivity
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.runOnMain
import com.android.template.app.lib_base.ext.spanner.Spanner
import com.blankj.utilcode.util.ServiceUtils
import com.brinobex.product.ext.launchMain
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.BtUtil
import com.telnevio.sinworing.app.be.ConnectStatus
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.databinding.ViewCharingSmellViewBinding
import com.telnevio.sinworing.app.sinwoext.addCloseListener
import com.telnevio.sinworing.app.sinwoext.addStartListener
import com.telnevio.sinworing.app.sinwoext.isConnectedAddress
import com.telnevio.sinworing.app.sinwoext.observeForever
import com.telnevio.sinworing.app.sinwoservice.BluetoothService
import com.telnevio.sinworing.app.util.lis.RunListener

class DeviceCharingSmellView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {

    // Animation for loading indicator
    private val rotatingAnimation: Animation by lazy {
        // Lazy loading defers the resource lookup until the first startRotation, and every later
        // rotation reuses the same Animation instance.
        AnimationUtils.loadAnimation(context, R.anim.connect_rotating)
    }

    // View binding
    private val binding = ViewCharingSmellViewBinding.inflate(context.layoutInflater(), this, true)

    // Associated Activity
    private var activity: AppCompatActivity? = context as? AppCompatActivity

    var timeOut = 0

    // Observers and listeners live until the activity is destroyed, so they are registered once
    private var observersRegistered = false

    init {
        // Initialize custom attributes
        attr?.let {
            val myStyle = context.obtainStyledAttributes(it, R.styleable.DeviceCharingNewView)
            myStyle?.recycle()
        }
    }

    // Exposes the view binding
    val mBind: ViewCharingSmellViewBinding
        get() = binding

    /**
     * Register observers for LiveData to respond to changes
     */
    private fun registerObservers() {
        // The flag is set before the activity null check, so a view hosted without an
        // AppCompatActivity logs once and never tries to register again on later attaches.
        if (observersRegistered) return
        observersRegistered = true
        // This is only non-null when the constructor context is itself an AppCompatActivity; a
        // wrapped context yields null here.
        activity?.let {
            logDebug("--------------->register ac not null")
            // Refresh the UI when these listeners fire
            it.addStartListener(object : RunListener {
                override fun run() {
                    toChangeUI()
                }
            })
            it.addCloseListener(object : RunListener {
                override fun run() {
                    logDebug("--------------->closeBluetooth")
                    toChangeUI()
                }
            })

            // Observe device connection status
            DeviceManager.haveDeviceLive.observeForever(it, Lifecycle.Event.ON_DESTROY) {
                logDebug("--------------->DeviceManager.haveDeviceLive.observeForever")
                toChangeUI()
            }

            // Observe Bluetooth connection status
            BtHelper.connectStatus.observeForever(it, Lifecycle.Event.ON_DESTROY) {
                logDebug("--------------->BtHelper.connectStatus.observeForever")
                toChangeUI()
            }

            // Observe watch status changes
            DeviceManager.watchStatusLive.observeForever(it, Lifecycle.Event.ON_DESTROY) {
                logDebug("--------------->DeviceManager.watchStatusLive.observeForever")
                toChangeUI()
            }

            // Observe charging flag changes
            DeviceManager.flagLive.observeForever(it, Lifecycle.Event.ON_DESTROY) {
                logDebug("--------------->DeviceManager.chargingLive.observeForever")
                toChangeUI()
            }

            // Observe reconnection state changes
            BtHelper.reconnectStateChange.observeForever(it, Lifecycle.Event.ON_DESTROY) {
                logDebug("--------------->BtHelper.reconnectStateChange.observeForever")
                toChangeUI()
            }
        } ?: kotlin.run {
            logDebug("------------------->activity is null!")
        }
    }

    /**
     * Called when the view is detached; does nothing
     */
    private fun unregister() {
        // LiveData observers are removed when the activity is destroyed.
    }


    /**
     * Refresh the UI based on current states
     */
    private fun toChangeUI() {
        logDebug("DeviceCharingSmellView toChangeUI")
        activity?.let {
            // Each trigger schedules its own changUI; calls are not merged, so bursts of LiveData
            // updates each repaint the view.
            it.launchMain {
                changUI()
            }
        }
    }

    /**
     * Stop the loading animation
     */
    private fun clearRotation() {
        binding.ivStatus.clearAnimation()
    }

    /**
     * Start the loading animation
     */
    private fun startRotation() {
        binding.ivStatus.startAnimation(rotatingAnimation)
    }

    /**
     * Handle view attached to the window
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration happens on attach rather than in init; the flag keeps repeated attach and
        // detach cycles from adding duplicate observers.
        registerObservers()
        logDebug("----------->onAttachedToWindow register()")
    }

    /**
     * Handle view detached from the window
     */
    override fun onDetachedFromWindow() {
        // Observers stay registered after detach, so a detached view keeps receiving updates until
        // the activity is destroyed.
        unregister()
        super.onDetachedFromWindow()
    }

    /**
     * Update the UI based on current device and Bluetooth states
     */
    fun changUI() {
        // These two values only feed the log; the branches below query the same functions again.
        val haveDevice = hasDeviceMac()
        val isBtOpen = BtUtil.isBluetoothEnabled()

        logDebug(
            "[HomeNewFm]:DeviceChargingSmellView changUI: haveDevice:$haveDevice,BtUtil.isBluetoothOpen:$isBtOpen,BtHelper.isConnect():${BtHelper.isConnected()}," +
                    "后台蓝牙服务是否存活:${ServiceUtils.isServiceRunning(BluetoothService::class.java)}"
        )

        // Stop any ongoing rotation animations
        clearRotation()

        // clearRotation above runs on every path, so a spinner from an earlier call is always
        // stopped before the new state is drawn.
        if (hasDeviceMac()) {
            // Show device information
            binding.clNull.setGone()
            binding.clHave.setVisible()

            // The format takes one argument, which is filled with either the battery number or
            // "--".
            val electricityFormat =
                context.getString(R.string.device_electricity)

            if (!BtUtil.isBluetoothEnabled()) {
                // Bluetooth is disabled
                binding.ivStatus.setImageResource(R.drawable.sinwo_ic_status_blue)
                binding.tvStatus.setText(R.string.bluetooth_disabled_tip)
            } else {
                if (BtHelper.isConnected()) {
                    // Device is connected
                    val electricity = DeviceManager.watchStatus?.electricity ?: -1

                    // Format electricity status
                    val electricityStatus = if (electricity != -1) {
                        // The "%" is appended after formatting, so a reading of 80 becomes the
                        // formatted "80" followed by "%". An electricity of -1, which also covers
                        // a null watchStatus, takes the "--" branch instead.
                        String.format(
                            electricityFormat,
                            electricity.toString()
                        ) + "%"
                    } else {
                        String.format(electricityFormat, "--")
                    }

                    // Build status text
                    val deviceStateStr =
                        if (DeviceManager.isFlagTrue()) R.string.device_info_charing else R.string.device_connected
                    val textBuilder = Spanner
                        .of(
                            StringBuilder()
                                .append(context.getString(deviceStateStr))
                                .append(" | ")
                                .append(electricityStatus).toString()
                        )
                    // The range is inclusive and starts at 0. With a threshold of 20, a reading of
                    // 20 gets the warning color and 21 does not. The -1 placeholder falls outside
                    // the range and keeps the normal color.
                    val colorId = if (electricity in 0..AppConstants.lowBatteryThreshold()) {
                        R.color.battery_level_color_warning_1
                    } else {
                        R.color.page_desc_color
                    }
                    // Only the electricityStatus part of the combined text gets the chosen color;
                    // the state label keeps its default color.
                    textBuilder.text(electricityStatus).colorize(
                        getColor(colorId)
                    )

                    // Update charging status image
                    if (DeviceManager.isFlagTrue()) {
                        binding.ivStatus.setVisible()
                        binding.ivStatus.setImageResource(R.drawable.sinwo_ic_status_charing)
                    } else {
                        binding.ivStatus.setImageResource(R.drawable.sinwo_ic_status_connected)
                    }

                    // The Spanner builder is assigned straight to text, so it carries the spans
                    // built above.
                    binding.tvStatus.text = textBuilder
                } else {
                    // Device is not connected
                    val electricityStatus = String.format(
                        electricityFormat,
                        "--"
                    )

                    // This covers a device that the system reports as connected while BtHelper
                    // does not. The view shows "connected", but with "--" for the battery because
                    // no watch status is read on this path.
                    if ((getDeviceMac().isConnectedAddress())) {
                        logDebug("系统蓝牙已经连接。先显示已连接")

                        // Display as connected
                        val builder = Spanner
                            .of(
                                context.getString(R.string.device_connected)
                                    .plus(" | ").plus(electricityStatus)
                            )
                        builder.text(electricityStatus).colorize(
                            getColor(R.color.page_desc_color)
                        )

                        binding.ivStatus.setImageResource(R.drawable.sinwo_ic_status_connected)
                        binding.tvStatus.text = builder
                    } else {
                        // Determine if device is connecting
                        val isConnecting =
                            BtHelper.reconnectState != 2 && BtHelper.connectStatus.value !is ConnectStatus.Fail

                        // isConnecting is false only when reconnectState equals 2 or the latest
                        // connectStatus is ConnectStatus.Fail. In every other case, including a
                        // null status, the view shows "connecting".
                        if (isConnecting) {
                            // Show connecting state
                            startRotation()

                            binding.ivStatus.setImageResource(R.drawable.sinwo_ic_status_connecting)
                            binding.tvStatus.text =
                                context.getString(R.string.device_connecting) + " | " + electricityStatus
                        } else {
                            // Show loading state, then disconnected if still not connected
                            startRotation()

                            // Both of these branches start the spinner; only this one also
                            // schedules the disconnect check below.
                            logDebug("转圈")

                            // Launch a coroutine to manage the disconnect check
                            activity?.launchOnActivity {
                                // Check on the main thread whether Bluetooth is still disconnected, with a 20 second timeout
                                val job = awaitWithTimeout(runOnMain {
                                    // The connection is checked again when the block runs. If
                                    // BtHelper connected in the meantime, this block changes
                                    // nothing, and the spinner is cleared by the next changUI that
                                    // the connection observers trigger.
                                    if (!BtHelper.isConnected()) {
                                        clearRotation()

                                        // Every changUI call that reaches this path launches
                                        // another coroutine, and earlier ones are not cancelled,
                                        // so several pending checks can end up writing the same
                                        // disconnected state.
                                        binding.ivStatus.setImageResource(R.drawable.sinwo_ic_status_disconnect)
                                        binding.tvStatus.text =
                                            context.getString(R.string.device_satusa_disconnect)
                                                .plus(" | ").plus(electricityStatus)

                                        logDebug("结束转圈")
                                    }
                                }, (10 * 1000 * 2).toLong())

                                // Wait for the result
                                job.await()
                            }
                        }
                    }
                }
            }
        } else {
            // Show no device information
            binding.clNull.setVisible()
            // Hiding clHave is enough here; the status icon lives inside it, and its animation was
            // already cleared at the top.
            binding.clHave.setGone()
        }
    }
}
