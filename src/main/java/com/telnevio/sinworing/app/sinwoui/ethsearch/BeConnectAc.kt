/*
 * Drives the screen that connects a chosen ring device through the Aizo Bluetooth SDK and shows
 * progress in three rows: connect, bind and sync. The device arrives in the intent extras through
 * start. onInit checks Bluetooth through BeConnectHelp. startConnect builds or reuses one
 * AizoBtCommend, registers connectCallBack and arms a 60-second watchdog. On success the callback
 * cancels the watchdog, sets bindSuccess and passes on to connectCallBackConnect; on error it
 * clears the flag and shows the connect-failed row. bindSuccess then decides whether the bottom
 * button responds, whether back opens MainActivity, whether bindDevice proceeds, and whether
 * onDestroy disconnects.
 */
package com.telnevio.sinworing.app.sinwoui.ethsearch

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logValue
import com.android.template.app.lib_base.ext.launchOnNetLifecycle
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.scope.AndroidScope
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.serialize.intent.Intent
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import com.obdevex.aizo.commend.AizoBtCommend
import com.obdevex.aizo.commend.callback.OnBtAuthListener
import com.obdevex.aizo.sdk.callback.AizoDeviceConnectCallback
import com.brinobex.product.ext.launchIoLifecycle
import com.brinobex.product.ext.loadResource
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.bean.SinwoExBluetoothDevicesin
import com.telnevio.sinworing.app.databinding.BeConnectAcBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.isInfoBasicComplete
import com.telnevio.sinworing.app.sinwoui.main.MainActivity
import com.telnevio.sinworing.app.sinwoui.userinfo.LocalInfoAc
import com.telnevio.sinworing.app.util.AppSystemUtil
import com.telnevio.sinworing.app.util.LoginManager
import kotlinx.coroutines.delay

@SuppressLint("MissingPermission")
class BeConnectAc : BaseActivity<BaseViewModel, BeConnectAcBinding>() {

    companion object {
        /**
         * The extra key "exDevice" matches the name of the exDevice property, which the bundle()
         * delegate reads back, so renaming one side breaks the lookup.
         */
        fun start(context: Context, device: SinwoExBluetoothDevicesin) {
            context.openActivity<BeConnectAc>("exDevice" to device)
        }
    }

    /**
     * Both scopes are cancelled together by cancelScopes. connectScope holds the watchdog launched
     * at the end of startConnect.
     */
    internal var bindScope: AndroidScope? = null
    internal var connectScope: AndroidScope? = null
    /**
     * Set to true only in connectCallBack.connect and to false at the start of startConnect and in
     * connectError. Everything that decides between the success path and the still-connecting path
     * reads it.
     */
    internal var bindSuccess: Boolean = false
    /**
     * Created on the first startConnect and reused on later attempts. It is only set back to null
     * in onDestroy.
     */
    internal var aizoBtCommend: AizoBtCommend? = null
    /**
     * 60 * 1000 = 60000 ms, the watchdog delay.
     */
    private val timeout: Long = 60 * 1000L
    /**
     * Read only when aizoBtCommend is constructed, so a change after the first connect attempt has
     * no effect while that instance lives.
     */
    internal var connectType: Int = 0x01

    val exDevice: SinwoExBluetoothDevicesin by bundle()
    /**
     * Built once on first access. Because it cannot be cancelled, it closes only through its two
     * actions, and both receive this activity.
     */
    internal val bindFailDialog by lazy {
        CommonDialog(this).apply {
            setCancelable(false)
            setIconResId(R.drawable.sinwo_fail_img)
            setTitleResId(R.string.bind_fail)
            setContentResId(R.string.bind_fail_content)
            setOkResId(R.string.repet)

            setOkAction(BindFailRetry(this@BeConnectAc))
            setCancelAction(BindFailCancel(this@BeConnectAc))
        }
    }

    /**
     * Same pattern as bindFailDialog, with centred content, for the connection-timeout case.
     */
    internal val connectTimeoutDialog by lazy {
        CommonDialog(this).apply {
            setCancelable(false)
            setIconResId(R.drawable.sinwo_fail_img)
            setTitleResId(R.string.connect_timeout)
            setContentResId(R.string.connect_timeout_content)
            setGravity2(Gravity.CENTER_HORIZONTAL)

            setOkResId(R.string.repet)

            setOkAction(ConnectTimeoutConfirm(this@BeConnectAc))
            setCancelAction(ConnectTimeoutCancel(this@BeConnectAc))
        }
    }

    /**
     * Created lazily on its first use in onInit and receives this activity both directly and
     * through BehelpLambda.
     */
    internal val beConnectHelp: BeConnectHelp by lazy {
        BeConnectHelp(this, BehelpLambda(this))
    }

    /**
     * Detaches both listeners and the connect callback so the SDK instance stops calling into this
     * activity. The link itself stays open; onDestroy decides whether to disconnect.
     */
    internal fun releaseBt() {
        aizoBtCommend?.apply {
            setOnBtAuthListener(null)
            setOnBtSynchListener(null)
            removeCallback(connectCallBack)
        }
    }

    /**
     * Lazy so every AizoBtCommend built here gets the same listener instance.
     */
    private val onBtAuthListener: OnBtAuthListener by lazy {
        BtAuthListener(this)
    }


    /**
     * Maps one code to the text and indicator of all three rows. Codes 1–3 are connect loading,
     * success and fail. Codes 4–6 are the same for bind with connect shown as success. Codes 7–9
     * are the same for sync with connect and bind shown as success. For example, 6 gives connect
     * success, bind fail and sync default. Any other code, such as 0, resets all rows to default.
     */
    internal fun updateState(connectState: Int) {
        when (connectState) {
            1 -> {
                binding.tvConnect.setText(R.string.connect_deivce_load)
                binding.loadConnect.showLoading()
                binding.tvBind.setText(R.string.bind_deivce_def)
                binding.loadBind.showDefault()
                binding.tvSync.setText(R.string.sync_deivce_def)
                binding.loadSync.showDefault()
            }
            2 -> {
                binding.tvConnect.setText(R.string.connect_deivce_success)
                binding.loadConnect.showSuccess()
                binding.tvBind.setText(R.string.bind_deivce_def)
                binding.loadBind.showDefault()
                binding.tvSync.setText(R.string.sync_deivce_def)
                binding.loadSync.showDefault()
            }
            3 -> {
                binding.tvConnect.setText(R.string.connect_deivce_fail)
                binding.loadConnect.showFail()
                binding.tvBind.setText(R.string.bind_deivce_def)
                binding.loadBind.showDefault()
                binding.tvSync.setText(R.string.sync_deivce_def)
                binding.loadSync.showDefault()
            }
            4 -> {
                binding.tvConnect.setText(R.string.connect_deivce_success)
                binding.loadConnect.showSuccess()
                binding.tvBind.setText(R.string.bind_deivce_load)
                binding.loadBind.showLoading()
                binding.tvSync.setText(R.string.sync_deivce_def)
                binding.loadSync.showDefault()
            }
            5 -> {
                binding.tvConnect.setText(R.string.connect_deivce_success)
                binding.loadConnect.showSuccess()
                binding.tvBind.setText(R.string.bind_deivce_success)
                binding.loadBind.showSuccess()
                binding.tvSync.setText(R.string.sync_deivce_def)
                binding.loadSync.showDefault()
            }
            6 -> {
                binding.tvConnect.setText(R.string.connect_deivce_success)
                binding.loadConnect.showSuccess()
                binding.tvBind.setText(R.string.bind_deivce_fail)
                binding.loadBind.showFail()
                binding.tvSync.setText(R.string.sync_deivce_def)
                binding.loadSync.showDefault()
            }
            7 -> {
                binding.tvConnect.setText(R.string.connect_deivce_success)
                binding.loadConnect.showSuccess()
                binding.tvBind.setText(R.string.bind_deivce_success)
                binding.loadBind.showSuccess()
                binding.tvSync.setText(R.string.sync_deivce_load)
                binding.loadSync.showLoading()
            }
            8 -> {
                binding.tvConnect.setText(R.string.connect_deivce_success)
                binding.loadConnect.showSuccess()
                binding.tvBind.setText(R.string.bind_deivce_success)
                binding.loadBind.showSuccess()
                binding.tvSync.setText(R.string.sync_deivce_success)
                binding.loadSync.showSuccess()
            }
            9 -> {
                binding.tvConnect.setText(R.string.connect_deivce_success)
                binding.loadConnect.showSuccess()
                binding.tvBind.setText(R.string.bind_deivce_success)
                binding.loadBind.showSuccess()
                binding.tvSync.setText(R.string.sync_deivce_fail)
                binding.loadSync.showFail()
            }
            else -> {
                binding.tvConnect.setText(R.string.connect_deivce_def)
                binding.loadConnect.showDefault()
                binding.tvBind.setText(R.string.bind_deivce_def)
                binding.loadBind.showDefault()
                binding.tvSync.setText(R.string.sync_deivce_def)
                binding.loadSync.showDefault()
            }
        }
    }

    private val connectCallBack = object : AizoDeviceConnectCallback {
        override fun connect() {
            // Cancelling the watchdog first stops connectTimeoutCheck from running after a
            // successful connection.
            connectScope?.cancel()
            "获取同步信息".logInfo()
            bindSuccess = true
            // The UI update and the follow-up step run inside launchOnNetLifecycle, so they are
            // tied to this activity's lifecycle.
            launchOnNetLifecycle {
                updateState(2)
                connectCallBackConnect(this@BeConnectAc)
            }
        }

        // Only stops the watchdog. bindSuccess and the displayed rows are left unchanged.
        override fun disconnect() {
            connectScope?.cancel()
        }

        override fun connectError(throwable: Throwable, state: Int) {
            // Clearing the flag keeps the bottom button inert and makes onDestroy disconnect.
            bindSuccess = false
            connectScope?.cancel()
            state.logValue("connectError.state")
            updateState(3)
        }
    }

    protected override fun onDestroy() {
        // Cancelled before super.onDestroy so the watchdog cannot call connectTimeoutCheck on a
        // destroyed activity.
        cancelScopes()
        super.onDestroy()
        releaseBt()
        // A bound device keeps its link when the screen closes; an unbound attempt is
        // disconnected.
        if (!bindSuccess) {
            aizoBtCommend?.disconnect()
        }
        aizoBtCommend = null
    }

    override fun onInit(savedInstanceState: Bundle?) {
        binding.name.text = exDevice.name
        binding.address.text = String.format(getString(R.string.device_address), exDevice.address)
        binding.image.loadResource(R.drawable.sinwo_ring_img)

        // 0 falls into updateState's else branch, so all three rows start at default.
        updateState(0)

        beConnectHelp.checkBluetoothEnabled()
    }

    override fun onReady() {
        super.onReady()
        binding.but.setOnThrottledClick {
            // Taps are ignored until a connection has succeeded.
            if (!bindSuccess) {
                return@setOnThrottledClick
            }
            onBackPressed()
        }
    }

    override fun enableDefaultFeature(): Boolean = false

    override fun afterInit() {
        super.afterInit()
    }

    override fun onBackPressed() {
        // super finishes this screen first; MainActivity is opened only when bindSuccess is set.
        super.onBackPressed()
        if (bindSuccess) {
            startActivity(Intent<MainActivity>())
        }
    }

    internal fun cancelScopes() {
        bindScope?.cancel()
        connectScope?.cancel()
    }

    protected override fun onResume() {
        super.onResume()
        beConnectHelp.refreshState()
    }

    internal fun bindDevice() {
        // Does nothing unless connectCallBack.connect has set bindSuccess.
        if (!bindSuccess) {
            return
        }

        // With an incomplete local profile, the user is sent to LocalInfoAc and this screen
        // closes. Otherwise the success overlay plays and the device attributes are uploaded on an
        // IO coroutine.
        if (!LoginManager.localInfo.isInfoBasicComplete()) {
            startActivity(Intent<LocalInfoAc>())
            finish()
        } else {
            titleView?.setGone()
            with(binding) {
                clMain.setGone()
                overLay.setVisible()
                image2.loadResource(R.drawable.sinwo_ring_img)
                sucAnim.playAnimation()
            }
            launchIoLifecycle {
                DeviceManager.upSinwoMemberDeviceAttr()
            }
        }
        // Runs in both branches, but only once bindSuccess is set.
        DeviceManager.initVideoTouchMode()
    }

    internal fun startConnect() {
        if (!beConnectHelp.isReadyToConnect()) {
            return
        }
        "开始链接".logInfo()
        // Resets the flag and rows so a retry starts from the connect-loading state.
        bindSuccess = false
        updateState(1)
        connectScope?.cancel()
        // Ends any earlier session of the reused instance before connecting again.
        aizoBtCommend?.disconnect()

        // Constructed only when no instance exists, so the constructor arguments and the auth
        // listener are fixed for the whole lifetime of this screen.
        if (aizoBtCommend == null) {
            aizoBtCommend = AizoBtCommend(
                exDevice.address,
                exDevice.bluetoothDevice,
                connectType,
                true,
                15,
                "A1013D00CN1218HE",
                false
            ).apply {
                setOnBtAuthListener(onBtAuthListener)
            }
        }

        "**********初始化AIZO SDK参数**********".logDebug()
        // Runs on every attempt, including retries that reuse the existing instance.
        aizoBtCommend?.initSdk(
            AppConstants.appKey,
            "",
            AppSystemUtil.versingName,
            AppSystemUtil.channelId,
            ""
        )

        // Each attempt assigns a new DeviceHexSender.
        aizoBtCommend?.otherHexLis = DeviceHexSender()

        aizoBtCommend?.addCallback(connectCallBack)
        // 连接
        aizoBtCommend?.connect()
        // Called right after connect on each attempt.
        aizoBtCommend?.continueReconnect()

        // Watchdog for the connection; cancelled by the connect callbacks
        connectScope = launchOnNetLifecycle {
            // If neither connect, disconnect nor connectError cancels this scope within 60000 ms,
            // connectTimeoutCheck runs.
            delay(timeout)
            connectTimeoutCheck(this@BeConnectAc)
        }
    }
}
