/*
 * Runs the device tab: it shows binding, user and feature tiles based on DeviceManager's watch
 * config, reads live switch states from the device when Bluetooth is connected, and sends user
 * toggles back through package-level task functions. initView and onBindViewClick attach the
 * listeners. initObserver subscribes to binding, connection, watch-config, OTA, login and several
 * LiveDataConstants streams, and each stream re-runs the matching refresh method. Device reads run
 * inside launchLifecycle with runOnDefault, and their results go both to the views and to
 * LocalDevInfoUtil; loadLocalDevInfo uses those cached values to fill the tiles before a fresh
 * read arrives. Turning on the call reminder may first need a READ_PHONE_STATE request and, after
 * a refusal, a dialog that leads to the app's system settings page.
 */
package com.telnevio.sinworing.app.sinwoui.module_device

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import com.android.template.app.lib_base.ext.awaitOrNull
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logText
import com.android.template.app.lib_base.ext.logVerbose
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.gone
import com.android.template.app.lib_base.ext.view.setVisible
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.ext.view.visibleOrGone
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.serialize.intent.openActivity
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.loadUrl
import com.brinobex.product.ext.makeGone
import com.brinobex.product.ext.makeVisible
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.bean.SinwoSmartTouchAppStatesin
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.deviceMac
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.databinding.FmDeviceBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.observeForever
import com.telnevio.sinworing.app.sinwoui.device.DeviceInfoAc
import com.telnevio.sinworing.app.sinwoui.device.DeviceSettingAc
import com.telnevio.sinworing.app.sinwoviewmodel.DeviceOtaVm
import com.telnevio.sinworing.app.util.LocalDevInfoUtil
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.util.call.CallManager
import com.telnevio.sinworing.app.sinwoui.module_device.refreshSmartTouchSleepStatus as requestSmartTouchSleepStatus
import com.telnevio.sinworing.app.sinwoui.module_device.refreshTouchSet as requestTouchSet

class DeviceFm : BaseFragment<BaseViewModel, FmDeviceBinding>() {

    /**
     * Comes from the application-level ViewModelProvider, so this fragment shares the instance
     * held at app level rather than owning one; it is created on first use, in initObserver, and
     * throws if App.instance is null.
     */
    val deviceOtaVm: DeviceOtaVm by lazy {
        val app = App.instance
            ?: throw NullPointerException("你Application没有继承BaseApplication类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider()[DeviceOtaVm::class.java]
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. The callback ignores the result map and checks the
     * permission again through CallManager. On a grant it enables vibration with status 1.
     * Whatever the outcome, refreshCallReminder then runs so the tile shows the real state.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (CallManager.hasPhonePermission(App.appContext)) {
                logText("用户已经授予权限，开始监听电话状态")
                setVibrate(1)
            } else {
                logText("用户拒绝权限。不能监听电话状态:" + shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE))
                // A false rationale flag after a refusal means the system prompt will not appear
                // again, so the only way left is the settings dialog.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
                    toAppSetDia.show()
                }
            }
            mBinding.vibrateTile.refreshCallReminder()
        }
    /**
     * Lazy because requireContext needs an attached fragment; the dialog is built on the first
     * refusal that reaches it, and its cancel action is an empty lambda.
     */
    private val toAppSetDia: CommonDialog by lazy {
        CommonDialog(requireContext()).apply {
            setTitleResId(R.string.request_location_per_title)
            setContentResId(R.string.vibrate_permission_dialog_content)
            setOkResId(R.string.to_authorize)
            setOkAction { openAppSettings() }
            setCancelAction { }
        }
    }

    /**
     * Hides stv when there is no stored MAC or no connection. Otherwise stv is visible when
     * touchSet >= 1; for example, touchSet 2 makes it visible, and a null config counts as 0,
     * which hides it. The device query uses the import alias because a plain call to
     * refreshSmartTouchSleepStatus here would resolve to this private method and recurse.
     */
    private fun refreshSmartTouchSleepStatus() {
        if (!hasDeviceMac || !BtHelper.isConnected()) {
            mBinding.stv.setVisible(false)
            return
        } else {
            mBinding.stv.visibleOrGone = (DeviceManager.getWatchConfig()?.touchSet ?: 0) >= 1
        }
        requestSmartTouchSleepStatus()
    }

    /**
     * Only supportSos == 1 shows the SOS view, so a null config or any other value hides it.
     */
    private fun refreshTouchAndSosView() {
        //设置控制
        mBinding.stv.visibleOrGone =
            (DeviceManager.getWatchConfig()?.touchSet ?: 0) >= 1

        //SOS
        mBinding.sosView.visibleOrGone = DeviceManager.getWatchConfig()?.supportSos == 1

        playGuide()
    }

    /**
     * LocalSave.devInfo only gates this step; the values shown come from LocalDevInfoUtil, which
     * refreshTouchSet, refreshSos and setTouchMode also write to.
     */
    private fun loadLocalDevInfo() {
        val localDevInfo = LocalSave.devInfo
        if (localDevInfo != null) {
            logInfo(localDevInfo.toString(), "-->DeviceFm 获取本地配置文件LocalDevInfo信息")
            logText(
                "----------LocalDevInfoUtil: touchSw: ${LocalDevInfoUtil.touchSw}" +
                        ", touchMode: ${LocalDevInfoUtil.touchMo}" +
                        ", readingMode: ${LocalDevInfoUtil.readingMode}" +
                        ", touchVideoOpMode: ${LocalDevInfoUtil.touchVideoOpMode}"
            )

            mBinding.stv.updateState(
                LocalDevInfoUtil.touchSw,
                LocalDevInfoUtil.touchMo
            )
            mBinding.sosView.setState(LocalDevInfoUtil.sosSw)
        } else {
            logText("DeviceFm 获取本地配置文件LocalDevInfo失败")
        }
    }

    /**
     * Status 1 enables and 0 disables; the fragment is passed through to setVibrateTask.
     */
    private fun setVibrate(status: Int) {
        logText("-------->DeviceFm 设置戒指来电提醒震动开关:${status == 1}")
        launchLifecycle {
            setVibrateTask(status, this@DeviceFm)
        }
    }

    private fun requestPhoneStatePermission() {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.READ_PHONE_STATE
            )
        )
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBinding.deviceStatus.setOnThrottledClick {
            //已绑定
            if (hasDeviceMac) {
                openActivity<DeviceInfoAc>()
            }
        }

        //智能触控 函数监听
        mBinding.stv.changeOpenMode = { isOpen, mode ->
            setTouchMode(isOpen, mode)
        }

        //SOS
        mBinding.sosView.changeOpenMode = { isSwitch ->
            setSosSwitch(isSwitch)
        }

        //点击用户头像
        mBinding.user.setOnThrottledClick(action = OpenUserInfoClick.instance)


        // 设置戒指来电提醒震动开关
        mBinding.vibrateTile.setChangeOpenMode { isOpen ->
            logText("--->DeviceFm 设置来电提醒震动开关:${if (isOpen) 1 else 0},开关状态:${isOpen},本地变量:${LocalSave.enableCallReminder},BtHelper.isConnected():${BtHelper.isConnected()}")
            // A toggle that matches the stored LocalSave value sends nothing, so reporting the
            // current state again never reaches the device.
            if (isOpen == LocalSave.enableCallReminder) {
                logText("---->本地变量开关与来电提醒开关开关状态一致。不需要设置")
                return@setChangeOpenMode
            }
            // While disconnected, neither branch runs and nothing is sent.
            if (BtHelper.isConnected()) {
                if (isOpen) {
                    // Enabling needs the phone-state permission; without it, the permission
                    // launcher callback finishes the job after a grant.
                    if (CallManager.hasPhonePermission(requireContext())) {
                        setVibrate(if (isOpen) 1 else 0)
                    } else {
                        requestPhoneStatePermission()
                    }
                } else {
                    // Turning the reminder off needs no permission, so it is sent straight away.
                    setVibrate(if (isOpen) 1 else 0)
                    logText("用户操作关闭来电提醒:${LocalSave.enableCallReminder}")
                }
            }
        }
    }

    /**
     * Fills the views from the watch config, the SOS record count and cached LocalDevInfoUtil
     * values. Pull-to-refresh reloads nothing here; it only ends the spinner after
     * AppConstants.refreshDelay().
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.stv.reloadList()
        mBinding.smart.setOnRefreshListener {
            mBinding.smart.finishRefresh(AppConstants.refreshDelay())
        }

        refreshDeviceText()
        refreshTouchAndSosView()
        refreshSosRecord()
        loadLocalDevInfo()

        // 跳转设备设置页面
            mBinding.deviceSetting.setThrottledClick {
                // Device settings open only when a MAC is stored; otherwise the click is only
                // logged.
                if (hasDeviceMac) {
                    openActivity<DeviceSettingAc>()
                } else {
                    logText("设备未连接，不能设置设备参数。")
                }
            }
    }

    /**
     * When logged out, every field gets its default. When logged in, an empty avatar URL or
     * nickname falls back to the default image or the care_user_mine string.
     */
    private fun refreshUserInfo() {
        if (!LoginManager.isLoggedIn()) {
            mBinding.headImage.setImageResource(R.drawable.sinwo_ic_user_default)
            mBinding.nickName.setText(R.string.login_register)
            mBinding.userManager.setText(R.string.user_info_tips_default.getString2())
        } else {
            if (LoginManager.getUserInfo()?.imageurl.isNullOrEmpty()) {
                mBinding.headImage.setImageResource(R.drawable.sinwo_ic_user_default)
            } else {
                mBinding.headImage.loadUrl(LoginManager.getUserInfo()?.imageurl ?: "")
            }
            mBinding.nickName.text =
                if (LoginManager.getUserInfo()?.nickname.isNullOrEmpty()) {
                    R.string.care_user_mine.getString2()
                } else {
                    LoginManager.getUserInfo()?.nickname
                }
            mBinding.userManager.text = R.string.manager_user_info_text.getString2()
        }
    }

    /**
     * Skipped when disconnected. A null result from awaitOrNull becomes false, so a failed read
     * shows SOS as off and caches false.
     */
    private fun refreshSos() {
        logText("---------->refreshSos")
        if (!BtHelper.isConnected()) return

        launchLifecycle {
            val state =
               runOnDefault {
                    refreshSosState()
                }.awaitOrNull() ?: false
            logText("收到SOS开关状态: SosSwitch=$state")

            mBinding.sosView.setState(state)
            LocalDevInfoUtil.sosSw = state
        }
    }

    /**
     * Runs on every return to the foreground, so switch, gesture, reminder and sleep states are
     * checked again each time the tab becomes visible.
     */
    override fun onStart() {
        super.onStart()
        //刷新开关状态
        mBinding.stv.refreshSwitch()
        //刷新自定义手势的显示与隐藏
        refreshCustomGesture()
        //刷新来电提醒开关
        mBinding.vibrateTile.refreshCallReminder()
        //刷新设备休息开关
        refreshSmartTouchSleepStatus()

    }

    override fun onResume() {
        super.onResume()
        mBinding.commonSetView.onResume()
    }

    override fun initObserver() {
        super.initObserver()

        // Each binding change updates the status text, the SOS and tip visibility, and the gesture
        // item.
        DeviceManager.getHaveDeviceLive().observeForever(this) {
            logVerbose(deviceMac, "当前mac")
            refreshDeviceText()
            refreshDeviceView()
            refreshCustomGesture()
            logText(
                "设备绑定信息变化，haveDevice=${hasDeviceMac}" +
                        ", supportSos=${DeviceManager.getWatchConfig()?.supportSos}" +
                        ", sosTriggerMode=${DeviceManager.getWatchConfig()?.sosTriggerMode}" +
                        ", supportWakeupByGesture=${DeviceManager.getWatchConfig()?.supportWakeupByGesture}"+
                        "supportVibrate=${DeviceManager.getWatchConfig()?.vibrate}"+"supportGestureControl "+DeviceManager.getWatchConfig()?.supportGestureControl
            )
        }

        //连接状态变化
        BtHelper.connectStatus.observe(this){
            // Each of these refreshers checks the connection itself: on a disconnect,
            // refreshTouchSet and refreshSos return early, while refreshSmartTouchSleepStatus
            // hides stv.
            refreshTouchSet()
            refreshSos()
            refreshSmartTouchSleepStatus()
            refreshCustomGesture()
        }

        LiveDataConstants.connectionState.observe(this) {
            refreshSosRecord()
        }

        //智能触控的模式变化
        LiveDataConstants.emotionLv.observe(this) { value ->
            val it = value as? SinwoSmartTouchAppStatesin ?: return@observe
            logText("收到智能触控应用开关状态: ${it.switch >= 1}，触控应用模式：${it.mode}")
            mBinding.stv.updateState(it.switch >= 1, it.mode)
        }

        DeviceManager.getWatchConfigLive2().observe(this) {
            refreshDeviceView()
            logText(
                "设备信息和功能参数更新，haveDevice=${hasDeviceMac}" +
                        ", supportSos=${DeviceManager.getWatchConfig()?.supportSos}" +
                        ", sosTriggerMode=${DeviceManager.getWatchConfig()?.sosTriggerMode}" +
                        ", supportWakeupByGesture=${DeviceManager.getWatchConfig()?.supportWakeupByGesture}" +
                                ",supportVibrate=${DeviceManager.getWatchConfig()?.vibrate}"+
                "supportGestureControl="+DeviceManager.getWatchConfig()?.supportGestureControl
            )

            mBinding.stv.refreshModeUi()
            refreshTouchAndSosView()
            // 是否隐藏震动选项
            if ((it?.vibrate == 0) || (it?.vibrate == null)) {
                mBinding.vibrateTile.makeGone()
            } else {
                mBinding.vibrateTile.makeVisible()
            }
            mBinding.vibrateTile.setWarningMessageVisible(it != null && it.notifyMsg)
            mBinding.vibrateTile.setLanternsManagerVisible(it != null && it.lanterns == 1)
            refreshCustomGesture()
        }

        deviceOtaVm.otaInfoLiveData.observeForever(this) {
            // The update icon shows only when a non-null OTA info reports more than zero new
            // packages.
            if (it != null && it.newotapacknum > 0) {
                mBinding.deviceStatus.mBind.ivUpdate.gone = false
            } else {
                mBinding.deviceStatus.mBind.ivUpdate.gone = true
            }
        }

        //智能触控的阅读状态
        LiveDataConstants.heartRate.observe(this) {
            val open = mBinding.stv.open
            logText("智能触控开关：${open}, 是否在阅读：${LocalDevInfoUtil.touchMo}, 阅读模式：${LocalDevInfoUtil.readingMode}")
            mBinding.stv.refreshReadingContent()
            // Modes 4 and 5 resend the touch mode using readingMode. For example, touchMo 5 with
            // readingMode 2 calls setTouchMode(open, 2), which stores touchMo = 2, so later
            // emissions stop resending until the mode is 4 or 5 again.
            if (LocalDevInfoUtil.touchMo == 5 || LocalDevInfoUtil.touchMo == 4) {
                setTouchMode(mBinding.stv.open, LocalDevInfoUtil.readingMode)
            }
        }

        //智能触控的休眠状态
        LiveDataConstants.fallDetected.observe(this) {
            logText("智能触控休眠状态：${LiveDataConstants.fallDetected.value}")
            // Only a value of exactly true counts as asleep; null or false turns the sleep state
            // and tip off and passes true to refreshStateText.
            mBinding.dv.setSmtSleepState(LiveDataConstants.fallDetected.value == true)
            mBinding.stv.setTipVisible(LiveDataConstants.fallDetected.value == true)
            mBinding.stv.refreshStateText(LiveDataConstants.fallDetected.value != true)
        }

        LoginManager.loginLive.observe(this) {
            refreshUserInfo()
        }


        LiveDataConstants.measureTypeData.observe(this) {
            initObserverVibrate()
        }
    }

    /**
     * A null record count becomes 0. This runs from initView and again on each connectionState
     * emission.
     */
    fun refreshSosRecord() {
        launchLifecycle {
            val sosRecord =
               runOnDefault {
                      refreshSosRecordSize()
                }.await() ?: 0
            mBinding.sosView.setRecrod(sosRecord)
        }
    }

    //刷新设备自定义手势的显示与隐藏
    private fun refreshCustomGesture() {
        // Shown only when supportGestureControl equals 1; a null config hides it.
        mBinding.itemCustomGesture.visibleOrGone =
            DeviceManager.getWatchConfig()?.supportGestureControl == 1
    }

    /**
     * The pair holds the switch and the mode. A mode of 4 or 5 is also stored as touchVideoOpMode;
     * for example, (true, 5) stores touchSw true, touchMo 5 and touchVideoOpMode 5, and any other
     * mode leaves touchVideoOpMode unchanged.
     */
    private fun refreshTouchSet() {
        if (!BtHelper.isConnected()) return
        launchLifecycle {
            val pair = runOnDefault {
                    requestTouchSet()
             }.await()
            logText("收到智能触控当前状态: TouchSwitch=${pair.first}，TouchMode=${pair.second}")
            LocalDevInfoUtil.touchSw = pair.first
            LocalDevInfoUtil.touchMo = pair.second
            if (pair.second == 4 || pair.second == 5) {
                LocalDevInfoUtil.touchVideoOpMode = pair.second
            }
            mBinding.stv.updateState(LocalDevInfoUtil.touchSw, LocalDevInfoUtil.touchMo)
        }
    }

    /**
     * The cache is written right after the launch call, without waiting for setTouchModeTask, so
     * LocalDevInfoUtil reflects the user's choice even if the send later fails.
     */
    private fun setTouchMode(isOpen: Boolean, mode: Int) {
        launchLifecycle {
            setTouchModeTask(isOpen, mode)
        }
        LocalDevInfoUtil.touchSw = isOpen
        LocalDevInfoUtil.touchMo = mode
    }

    private fun playGuide() {
        mBinding.guide.refreshTouchGuide()
    }

    private fun refreshDeviceView() {
        logText(
            "Refresh device view, haveDevice=${hasDeviceMac}" +
                    ", supportSos=${DeviceManager.getWatchConfig()?.supportSos}" +
                    ", sosTriggerMode=${DeviceManager.getWatchConfig()?.sosTriggerMode}" +
                    ", supportWakeupByGesture=${DeviceManager.getWatchConfig()?.supportWakeupByGesture}"
        )

        // A null config passes 0 as the support flag together with whether a MAC is stored.
        mBinding.sosView.updateSosVisibility(DeviceManager.getWatchConfig()?.supportSos ?: 0, hasDeviceMac)

        mBinding.stv.setTipVisible(hasDeviceMac)

    }

    private fun refreshDeviceText() {
        mBinding.tvTime.setText(
            if (hasDeviceMac) R.string.device_have_device_text else R.string.plase_bind_device
        )
    }

    // 打开应用详情设置页，以便用户授权
    private fun openAppSettings() {
        // The package: URI targets this app's own details page, where the user can grant the
        // permission by hand.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", requireContext().packageName, null)
        startActivity(intent)
    }
}
