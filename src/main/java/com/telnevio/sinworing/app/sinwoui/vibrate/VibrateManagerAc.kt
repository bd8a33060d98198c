/*
 * Shows the ring's vibration-reminder settings as a list where the user can switch reminders on or
 * off or preview a vibration effect on the ring. Each time the vibrate status LiveData emits, the
 * cached list is filtered by the watch config, synced with the device and handed to the adapter.
 * Every row action first checks for a bound device and a Bluetooth connection. The call-reminder
 * switch needs phone-state permission, and the permission launcher leads into setVibrate. After a
 * successful write, the LocalSave flag and the matching CacheData entry are updated so later list
 * rebuilds show the new state.
 */
package com.telnevio.sinworing.app.sinwoui.vibrate

import android.Manifest
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logMessage
import com.android.template.app.lib_base.ext.openAppSettings
import com.android.template.app.lib_base.ext.toJsonString
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.linearVertical
import com.brinobex.product.ext.showToastRes
import com.brinobex.product.view.SwitchButtonView
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.CacheData
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BeVibrateHelper
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.bean.warn.VibrateSwitchStatusBean
import com.telnevio.sinworing.app.databinding.AcWarningManagerBinding
import com.telnevio.sinworing.app.sinwocomp.adapter.VibrateManagerAdapter
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwocomp.dia.VibrateDialog
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoext.buildNoDeviceDialog
import com.telnevio.sinworing.app.sinwoext.toVibrateEffect
import com.telnevio.sinworing.app.util.call.CallManager
import kotlinx.coroutines.delay

class VibrateManagerAc : BaseActivity<BaseViewModel, AcWarningManagerBinding>() {
    override fun onInit(savedInstanceState: Bundle?) {
    }

    /**
     * Assigned on every switch click before either switch branch runs, and read by setVibrate, so
     * setVibrate must only run after a switch click or the lateinit access throws.
     */
    lateinit var sbvPhone: SwitchButtonView

    /**
     * Shown by the battery observer when the charge is 10 or lower; its only button closes this
     * screen.
     */
    private val lowBatteryDia by lazy {
        CommonDialog(this@VibrateManagerAc).apply {
            setTitleResId(R.string.active_notice)
            setOkResId(R.string.understood)
            setContentResId(R.string.vib_low_battery_tip)
            hideCancelButton()
            setOkAction {
                finish()
            }
        }
    }
    private val noDeivceDia by lazy { this@VibrateManagerAc.buildNoDeviceDialog() }
    private val beDisconnectDia by lazy { this@VibrateManagerAc.buildBeDisconnectDialog() }
    /**
     * Touching outside does not dismiss it, so it stays through the vibrating state and the result
     * until the one-second dismissal in the preview flow.
     */
    private val mShowDia by lazy {
        VibrateDialog(this@VibrateManagerAc).apply {
            setCanceledOnTouchOutside(false)
        }
    }
    /**
     * Shown only after a phone-permission denial where no rationale should be shown; OK sends the
     * user to the app settings page, and Cancel only closes the dialog.
     */
    private val toAppSetDia by lazy {
        CommonDialog(this@VibrateManagerAc).apply {
            setTitleResId(R.string.request_location_per_title)
            setContentResId(R.string.vibrate_permission_dialog_content)
            setOkResId(R.string.to_authorize)
            setOkAction {
                openAppSettings(this@VibrateManagerAc)
            }
            setCancelAction { }
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onPermissionResult(permissions)
        }

    private val adapter: VibrateManagerAdapter by lazy {
        VibrateManagerAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.vibrate_sbv -> {
                        sbvPhone = view as SwitchButtonView
                        sbvPhone.isChecked.logInfo("【VibrateManager】:点击初始结果")
                        if (checkDeviceAndBt()) {
                            when (CacheData.vibrateManagerList[position].type) {
                                BeVibrateHelper.lowSwitchType -> {
                                    //需要读取电话状态权限
                                    if (CallManager.hasPhonePermission(this@VibrateManagerAc)) {
                                        setVibrate()
                                    } else {
                                        permissionLauncher.launch(arrayOf(Manifest.permission.READ_PHONE_STATE))
                                    }
                                }

                                BeVibrateHelper.highSwitchType -> {
                                    showLoadDialog()
                                    // The new status is the opposite of the current check state,
                                    // so an unchecked switch sends 1 (on) and a checked one sends
                                    // 0. The switch itself is changed only after the ring
                                    // confirms.
                                    val newStatus = if (!view.isChecked) 1 else 0
                                    launchLifecycle {
                                        if (BeVibrateHelper.setStatus(
                                                mutableListOf(
                                                    VibrateSwitchStatusBean(
                                                        CacheData.vibrateManagerList[position].type,
                                                        newStatus
                                                    )
                                                )
                                            )
                                        ) {
                                            // The flip happens only after a confirmed write, and
                                            // LocalSave.enableSysEvent then mirrors the switch's
                                            // new state.
                                            view.isChecked = !view.isChecked
                                            LocalSave.enableSysEvent = view.isChecked
                                            "系统内应用开关状态:enableSysEvent:${LocalSave.enableSysEvent}".logMessage()
                                            // The cached entry is updated too, because the list is
                                            // rebuilt from CacheData on each vibrateStatusLv
                                            // emission.
                                            val item = CacheData.vibrateManagerList.firstOrNull { it.type == BeVibrateHelper.highSwitchType }
                                            item?.let {
                                                "vibrateManagerLi找到APP_EVENT 并更新值:${LocalSave.enableSysEvent}".logMessage()
                                                it.sbvCheck = LocalSave.enableSysEvent
                                            }
                                            CacheData.vibrateManagerList.toJsonString().logInfo("VIBRATE_TYPE_APP_EVENT 转成json给我看")
                                            hideLoadDialog()
                                            showToastRes(R.string.vib_set_type_successful)
                                        } else {
                                            hideLoadDialog()
                                            // On failure the switch is forced off, whatever its
                                            // state was before the tap.
                                            view.isChecked = false
                                            showToastRes(R.string.vib_set_type_fail)
                                        }
                                    }
                                }

                                else -> {}
                            }
                        }
                    }

                    R.id.ll_experience -> {
                        if (checkDeviceAndBt()) {
                            // Marks the tapped row as selected, and the full refresh redraws the
                            // highlight.
                            setSelectedPosition(position)
                            notifyDataSetChanged()
                            launchLifecycle {
                                mShowDia.showVibrating()
                                // The row position is mapped to the effect, so the row order
                                // decides which vibration the ring plays.
                                position.toVibrateEffect().logInfo(tag = "------->震动类型：")
                                if (BeVibrateHelper.sendExperience(position.toVibrateEffect())) {
                                    mShowDia.showSuccess()
                                } else {
                                    mShowDia.showFailure()
                                }
                                // The success or failure state stays visible for one second before
                                // the dialog closes.
                                delay(1000)
                                mShowDia.dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks the bound device first and then the Bluetooth link, so at most one dialog opens: a
     * missing device shows the no-device dialog even when Bluetooth is also down.
     */
    private fun checkDeviceAndBt(): Boolean {
        return if (!hasDeviceMac()) {
            noDeivceDia.show()
            false
        } else if (!BtHelper.isConnected()) {
            beDisconnectDia.show()
            false
        } else {
            true
        }
    }

    /**
     * Sends the call-reminder switch state to the ring, using the switch captured in sbvPhone by
     * the last click.
     */
    private fun setVibrate(){
        showLoadDialog()
        val phoneSwitch = sbvPhone
        // Example: if the switch is off, newStatus is 1 and the reminder is being turned on; if it
        // is on, newStatus is 0.
        val newStatus = if (!phoneSwitch.isChecked) 1 else 0
        "-------->【VibrateManager】 设置戒指来电提醒震动开关:${1 == newStatus}".logMessage()
        launchLifecycle {
            val success = BeVibrateHelper.setStatus(mutableListOf(VibrateSwitchStatusBean(BeVibrateHelper.lowSwitchType, newStatus)))
            "--->DeviceFm 与戒指发送震动结果:$success".logMessage()
            if (success) {
                // The flag is saved before listenForCalls runs, and listenForCalls is called on
                // every successful write, whether the reminder was turned on or off.
                LocalSave.enableCallReminder = newStatus == 1
                //开启监听
                CallManager.listenForCalls(App.appContext)
                // phoneSwitch and sbvPhone are the same view, so this flips the switch that was
                // tapped.
                sbvPhone.isChecked = !phoneSwitch.isChecked
                "用户已经允许权限了,开关设置为:${LocalSave.enableCallReminder}".logMessage()
                hideLoadDialog()
                val item = CacheData.vibrateManagerList.firstOrNull { it.type == BeVibrateHelper.lowSwitchType }
                item?.let {
                    "vibrateManagerLi找到CALLIN_EVENT 并更新值:${LocalSave.enableCallReminder}".logMessage()
                    it.sbvCheck = LocalSave.enableCallReminder
                }
                showToastRes(R.string.vib_set_type_successful)
            } else {
                "--->DeviceFm 设置戒指来电提醒震动失败".logMessage()
                hideLoadDialog()
                showToastRes(R.string.vib_set_type_fail)
            }
        }
    }

    /**
     * The result map is not read; permission is checked again through CallManager.
     */
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        if (CallManager.hasPhonePermission(App.appContext)) {
            "用户已经授予权限，开始监听电话状态".logMessage()
            setVibrate()
        } else {
            "用户拒绝权限。不能监听电话状态".logMessage()
            // Right after a denial, a false result here is taken to mean the system will not show
            // the request again, so the settings dialog is the only way left to grant it.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
                toAppSetDia.show()
            }
        }
    }

    override fun initObserver() {
        ///监听电量低
        DeviceManager.watchStatusLive.observe(this@VibrateManagerAc){
            ("current battery  ${DeviceManager.watchStatus?.electricity}").logMessage()
            // A missing status or battery value counts as 100, which never opens the dialog. A
            // value of 10 opens it and 11 does not.
            val curBattery = DeviceManager.watchStatus?.electricity ?: 100
            if (curBattery <= 10) {
                lowBatteryDia.show()
            }
        }
        LiveDataConstants.vibrateStatusLv.observe(this@VibrateManagerAc) {
            "------------>VibrateManagerAc observer vibrateStatusLv".logMessage()
            launchLifecycle {
                // The same lazily created adapter instance is attached again on each emission.
                binding.rv.linearVertical().adapter = adapter
                //设备不支持消息提醒时过滤掉该类型
                val showList = if (DeviceManager.getWatchConfig()?.notifyMsg == true) {
                    CacheData.vibrateManagerList
                } else {
                    CacheData.vibrateManagerList.filter { it.type != BeVibrateHelper.vibrateTypeFive }
                        .toMutableList()
                }
                // The device status is synced into the items before they reach the adapter, so the
                // switches show the synced state.
                BeVibrateHelper.syncVibrateStatus(showList)
                adapter.setList(showList)
            }
        }
    }
}
