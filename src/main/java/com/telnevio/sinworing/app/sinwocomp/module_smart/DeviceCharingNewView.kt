/*
 * Renders a card for the user's saved device: an "add device" panel when no MAC is stored,
 * otherwise the device name plus a status icon and status text. While the view is attached and its
 * context is an AppCompatActivity, one shared observer listens to several LiveData sources and the
 * activity lifecycle. Every event routes through toChangeUI, which posts changUI onto the host via
 * launchMain. changUI rebuilds the whole display from current state each time, so the order in
 * which events arrive does not change the end result.
 */
package com.telnevio.sinworing.app.sinwocomp.module_smart

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.android.template.app.lib_base.ext.awaitWithTimeout
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.launchOnOwner
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.runOnMain
import com.android.template.app.lib_base.ext.spanner.Spanner
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.drake.serialize.intent.openActivity
import com.brinobex.product.ext.launchMain
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.ext.setVisible
import com.brinobex.product.ext.setVisibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.BtUtil
import com.telnevio.sinworing.app.be.ConnectStatus
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.be.getDeviceName
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.databinding.ViewCharingViewNewBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwoext.isConnectedAddress
import com.telnevio.sinworing.app.sinwoui.ethsearch.SearchBefAc

class DeviceCharingNewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BlackBaseRoundView(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the binding's layout becomes this view's child
     * right away.
     */
    val mBind: ViewCharingViewNewBinding =
        ViewCharingViewNewBinding.inflate(
            context.layoutInflater(),
            this,
            true
        )
    /**
     * Read from dcn_show_type and compared with nullStateType (1) and nullIntelligentType (2) to
     * pick the empty-state panel; any other value hides both panels.
     */
    private var showType = 1
    private var activity: AppCompatActivity? = null
    private val nullStateType = 1
    private val nullIntelligentType = 2

    init {
        // Null when the context is not an AppCompatActivity; then no observers are registered and
        // toChangeUI does nothing.
        activity = context as? AppCompatActivity
        attrs?.let { attrs ->
            context.obtainStyledAttributes(attrs, R.styleable.DeviceCharingNewView)?.apply {
                showType = getInt(R.styleable.DeviceCharingNewView_dcn_show_type, showType)
                recycle()
            }
        }
        //用户设备添加历史不存在的情况（未配过设备的情况）
        mBind.nullState.setOnThrottledClick {
            context.openActivity<SearchBefAc>()
        }
        mBind.toAdd.setOnThrottledClick {
            context.openActivity<SearchBefAc>()
        }
        mBind.nullIntelligent.setThrottledClick {
            context.openActivity<SearchBefAc>()
        }
    }

    /**
     * Clears the flag first so a later reattach registers again; the removals mirror addObservers
     * one for one.
     */
    private fun removeObservers() {
        observersAdded = false
        activity?.apply {
            lifecycle.removeObserver(startStopObserver)
            DeviceManager.getHaveDeviceLive().removeObserver(refreshObserver)
            BtHelper.getConnectStatus().removeObserver(refreshObserver)
            DeviceManager.getWatchStatusLive().removeObserver(refreshObserver)
            DeviceManager.getFlagLive().removeObserver(refreshObserver)
            BtHelper.getReconnectStateChange().removeObserver(refreshObserver)
        }
    }

    /**
     * A single instance is shared by all five LiveData sources so the same reference can remove
     * it; the emitted value is ignored and only triggers a full redraw.
     */
    private val refreshObserver = Observer<Any?> { toChangeUI() }
    /**
     * Redraws when the host starts or stops, so state that changed while it was in the background
     * shows on return.
     */
    private val startStopObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_STOP) toChangeUI()
    }

    // Observers and listeners live while the view is attached: added at attach, removed at detach
    private var observersAdded = false

    private fun addObservers() {
        // Guards against registering twice, because observeForever observers are not tied to a
        // lifecycle and are only dropped by removeObservers.
        if (observersAdded) return
        observersAdded = true
        activity?.apply {
            lifecycle.addObserver(startStopObserver)
            DeviceManager.getHaveDeviceLive().observeForever(refreshObserver)
            BtHelper.getConnectStatus().observeForever(refreshObserver)
            DeviceManager.getWatchStatusLive().observeForever(refreshObserver)
            DeviceManager.getFlagLive().observeForever(refreshObserver)
            BtHelper.getReconnectStateChange().observeForever(refreshObserver)

        }
    }


    /**
     * Does nothing when activity is null; otherwise changUI runs on the activity's scope via
     * launchMain.
     */
    private fun toChangeUI() {
        activity?.launchMain {
            changUI()
        }
    }


    //连接中的转圈动画
    private val rotatingAnimation: Animation by lazy {
        // Loaded on first use, so a view that never shows the spinner never loads the animation.
        AnimationUtils.loadAnimation(context, R.anim.connect_rotating)
    }

    private fun startRotatingAnimation() {
        mBind.ivStatus.startAnimation(rotatingAnimation)
    }

    private fun stopRotatingAnimation() {
        mBind.ivStatus.clearAnimation()
    }



    /**
     * 设定高亮 的名称
     */
    fun highlightName(name: String): Spanner {
        // Names of up to 15 characters return the highlight-coloured span at size 18; a
        // 16-character name goes through the append branch, which ends with size 14.
        val spanner = Spanner.create(name).build()
            .setColor(R.color.text_spanner_highlight_color)
            .size(18)
        if (name.length > 15) {
            return spanner.append(
                name.toString(),
            ).size(14)
        }
        return spanner
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Pairs with onDetachedFromWindow, so observers live only while the view is in a window.
        addObservers()
    }

    override fun onDetachedFromWindow() {
        // Observers are removed before super so no refresh is posted during or after teardown.
        removeObservers()
        super.onDetachedFromWindow()
    }


    fun changUI() {
        // Stops any running spinner first; only the connecting and waiting branches below start it
        // again.
        stopRotatingAnimation()
        //有添加mac 设备
        val haveDevice = hasDeviceMac()
        //连接状态
        val macConnected = getDeviceMac().isConnectedAddress()
        logDebug("[DeviceFm]:DeviceCharingNewView changUI:->haveDevice:${haveDevice} ，macConnected:${macConnected},BtHelper.isConnect():${BtHelper.isConnected()}")
        mBind.tvName.setText(highlightName(getDeviceName()))

        // Calls hasDeviceMac again instead of reusing haveDevice, so the branch uses a fresh
        // value.
        if (hasDeviceMac()) {
            mBind.clNull.setGone()
            mBind.clHave.setVisible()
            val elecPattern = context.getString(R.string.device_electricity)
            // Bluetooth being off is checked first, so it takes priority over any connection
            // state.
            if (BtUtil.isBluetoothEnabled().not()) {
                //无蓝牙
                mBind.ivStatus.setImageResource(R.drawable.sinwo_ic_status_blue)
                mBind.tvStatus.setText(R.string.bluetooth_disabled_tip)

            } else if (BtHelper.isConnected()) {
                val watchStatus = DeviceManager.getWatchStatus()
                //电量等级
                val electricity = watchStatus?.electricity ?: -1
                //电量状态（百分比）
                val electricityText = if (electricity != -1) {
                    String.format(
                        elecPattern,
                        electricity.toString(),
                    ) + "%"
                } else {
                    String.format(
                        elecPattern,
                        "--",
                    )
                }
                //蓝牙连接状态
                val spannableString = Spanner.create(
                    context.getString(
                        if (DeviceManager.isFlagTrue()) R.string.device_info_charing else R.string.device_connected
                    ) + " | " + electricityText
                )
                // The warning colour applies only when electricity is between 0 and
                // lowBatteryThreshold() inclusive; the -1 used for an unknown level falls outside
                // that range and keeps the default colour.
                spannableString.append(electricityText)
                    .setTextColor(
                        getColor(if (electricity in 0..AppConstants.lowBatteryThreshold()) R.color.battery_level_color_warning_1 else R.color.battery_level_color_default)
                    )
                // The flag picks both the charging text above and the charging icon here; when it
                // is false, the connected text and icon are shown.
                if (DeviceManager.isFlagTrue()) {
                    mBind.ivStatus.setVisible()
                    mBind.ivStatus.setImageResource(R.drawable.sinwo_ic_status_charing)
                } else {
                    mBind.ivStatus.setImageResource(R.drawable.sinwo_ic_status_connected)
                }
                mBind.tvStatus.setText(spannableString)
            } else {
                // Used by the connecting and disconnected branches; it has no "%", unlike the
                // shadowing value in the next branch.
                val emptyElecText = String.format(
                    elecPattern,
                    "--")
                // Reached when the system reports the saved MAC as connected but BtHelper does
                // not, so the card shows connected with an unknown battery level.
                if (getDeviceMac().isConnectedAddress()) {
                    logDebug("系统蓝牙已经连接。先显示已连接")
                    //已经连接
                    val connectedText = context.getString(R.string.device_connected)
                    val emptyElecText = String.format(
                        elecPattern,
                        "--") + "%"
                    val spannableString =
                        Spanner.create(
                            "$connectedText | ${emptyElecText}"
                        )
                    spannableString.append(emptyElecText)
                        .setTextColor(getColor(R.color.battery_level_color_default))
                    mBind.ivStatus.setImageResource(R.drawable.sinwo_ic_status_connected)
                    mBind.tvStatus.setText(spannableString)

                } else if (BtHelper.getReconnectState() != 2 && BtHelper.getConnectStatus().value !is ConnectStatus.Fail) {
                    startRotatingAnimation()
                    mBind.ivStatus.setImageResource(R.drawable.sinwo_ic_status_connecting)
                    mBind.tvStatus.setText(context.getString(R.string.device_connecting) + " | " + emptyElecText)
                } else {
                    // Spins first, then runs a block that checks BtHelper.isConnected() again
                    // before showing disconnected; 20000 ms is the value passed to
                    // awaitWithTimeout.
                    startRotatingAnimation()
                    logDebug("设备页顶部转圈")
                    // 仍未连接时结束转圈，显示未连接
                    activity?.launchOnOwner {
                        runOnMain {
                            if (!BtHelper.isConnected()) {
                                stopRotatingAnimation()
                                mBind.ivStatus.setImageResource(R.drawable.sinwo_ic_status_disconnect)
                                mBind.tvStatus.setText(
                                    context.getString(R.string.device_satusa_disconnect) + " | " + emptyElecText
                                )
                                logDebug("设备页顶部结束转圈")
                            }
                        }.awaitWithTimeout(20000L).await()
                    }
                }
            }
        } else {
            //未添加mac 设备
            mBind.clNull.setVisible()
            // Only one empty-state panel is shown at a time, chosen by showType.
            mBind.nullState.setVisibleOrGone(showType == nullStateType)
            mBind.nullIntelligent.setVisibleOrGone(showType == nullIntelligentType)
            mBind.clHave.setGone()
        }

    }
}
