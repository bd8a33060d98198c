/*
 * Shows the bound ring's name, MAC address, versions and firmware update state, and offers reset,
 * reboot, unbind, OTA and settings actions. Connection-status, device-info and OTA LiveData are
 * observed in initObserver and drive row text and section visibility through updateConnectStatus.
 * Reset, reboot and unbind each show the shared loading dialog, send a command through
 * BtHelper.requestWithCmdTimeout on the default dispatcher, and treat a null reply as failure. On
 * success they clear device data or reconnect and then close the screen.
 */
package com.telnevio.sinworing.app.sinwoui.device

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import com.android.template.app.lib_base.ext.await
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.launchOnLifecycle
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.obdevex.aizo.ext.toIntBig
import com.brinobex.product.ext.dpToPx
import com.brinobex.product.ext.getDrawable3
import com.brinobex.product.ext.launchOnMain
import com.brinobex.product.ext.setMarginTop
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.ConnectStatus
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.deviceMac
import com.telnevio.sinworing.app.bean.SinwoAppBeanDaoUtilsin
import com.telnevio.sinworing.app.databinding.AcDeviceInfoBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwocomp.dia.MsgLoadDialog
import com.telnevio.sinworing.app.sinwoext.addCloseListener
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoext.observeForever
import com.telnevio.sinworing.app.sinwoext.showContextToastRes
import com.telnevio.sinworing.app.sinwoext.showToastResId
import com.telnevio.sinworing.app.sinwoui.ethota.RtlOtaAc
import com.telnevio.sinworing.app.sinwoui.heartRate.HeartIntervalAc
import com.telnevio.sinworing.app.sinwoviewmodel.DeviceAboutVm
import com.telnevio.sinworing.app.sinwoviewmodel.DeviceOtaVm
import com.telnevio.sinworing.app.util.lis.RunListener
import kotlinx.coroutines.delay

class DeviceInfoAc: BaseActivity<BaseViewModel, AcDeviceInfoBinding>() {

    /**
     * Taken from the application-level ViewModelProvider rather than this activity's, so the
     * instance and its OTA LiveData are shared with other screens using the same provider. Throws
     * if App.instance is null on first access.
     */
    val deviceOtaVm by lazy {
        val app = App.instance
            ?: throw NullPointerException("Application没有继承BaseApplication类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(DeviceOtaVm::class.java)
    }

    /**
     * Same application-scoped lookup as deviceOtaVm. onInit uses it to request device info when
     * already connected.
     */
    val deviceAboutVm by lazy {
        val app = App.instance
            ?: throw NullPointerException("Application没有继承BaseApplication类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(DeviceAboutVm::class.java)
    }

    private val disconnectDialog by lazy {
        buildBeDisconnectDialog()
    }

    private val resetDialog by lazy {
        CommonDialog(this).apply {
            setTitle(getString(R.string.ring_reset_title))
            setContentResId(R.string.ring_reset_content)
            setOkAction {
                resetDevice()
            }
        }
    }

    /**
     * Resumes auto-reconnect before sending the reset command. On a non-null reply it clears
     * stored device data and shows resetSuccessDialog, whose OK closes the screen. On a null reply
     * (timeout or failure) it pauses reconnect again and shows a failure toast.
     */
    private fun resetDevice() {
        launchOnLifecycle {
            showMsg(R.string.ring_reset_loading)
            BtHelper.continueReconnect()

            val bool = runOnDefault {
                BtHelper.requestWithCmdTimeout(byteArrayOf(), byteArrayOf().toIntBig(), BtHelper.cmdTimeout)
            }.await()

            dismissMsgDialog()

            // A null reply means the command timed out or failed; any non-null value counts as
            // accepted.
            if (bool != null) {
                DeviceManager.clearDeviceData()

                resetSuccessDialog.show()
            } else {
                BtHelper.pauseReconnect()

                logDebug("发送设备恢复出厂设置指令失败: $deviceMac")
                showContextToastRes(R.string.ring_reset_fail)
            }

        }
    }


    /**
     * Has no cancel button, so the only way out is OK, which finishes the activity after a reset.
     */
    private val resetSuccessDialog by lazy {
        CommonDialog(this).apply {
            setContentResId(R.string.ring_reset_success)
            setGravity2(Gravity.CENTER)
            hideCancelButton()
            setOkResId(R.string.understood)
            setOkAction {
                finish()
            }
        }
    }

    private val rebootDialog by lazy {
        CommonDialog(this).apply {
            setTitle(getString(R.string.device_ring_reboot))
            setContentResId(R.string.reboot_ring_content)
            setOkAction {
                rebootDevice()
            }
        }
    }

    private val rebootSuccessDialog by lazy {
        CommonDialog(this).apply {
            setContentResId(R.string.ring_reboot_success)
            setGravity2(Gravity.CENTER)
            hideCancelButton()
            setOkResId(R.string.understood)
            setOkAction {
            }
        }
    }



    /**
     * Only a non-null reply proceeds. The app then drops the link itself, waits 22 s (20 000 + 2
     * 000 ms) for the ring to restart, shows the success dialog, waits 3 s more, reconnects to
     * deviceMac and finishes.
     */
    private fun rebootDevice() {
        launchOnLifecycle {
            showMsg(R.string.ring_reboot_loading)

            val data = runOnDefault {
                BtHelper.requestWithCmdTimeout(byteArrayOf(), byteArrayOf().toIntBig(), BtHelper.cmdTimeout)
            }.await()

            if (data == null) {
                dismissMsgDialog()
                showContextToastRes(R.string.ring_reboot_fail)
                logDebug("")
                return@launchOnLifecycle
            }


            // Disconnects before the wait, so the ring's restart is not seen as an unexpected link
            // loss.
            BtHelper.disconnect2()

            logDebug("")
            // 等待戒指重启
            delay(1000*20+2000)

            dismissMsgDialog() // 保证重启中的弹窗要隐藏掉


            logDebug("再次把重启成功对话框show出来")
            rebootSuccessDialog.show()

            delay(3000)
            logDebug("重启成功后开始连接..")

            BtHelper.connect2(deviceMac)
            finish()
        }
    }


    /**
     * OK goes to toBindNewRing. That sends the unbind request only while connected, so confirming
     * while disconnected clears the binding locally without any ACK.
     */
    private val unbindDialog by lazy {
        CommonDialog(this).apply {
            setTitleResId(R.string.unbind_ring)
            setContentResId(R.string.unbind_ring_content)
            setOkAction {
                // 先请求解绑ACK指令
                // app收到了ACK的应答后，再本地清除绑定数据
                toBindNewRing()
            }
        }
    }

    private val msgDialog by lazy {
        MsgLoadDialog(this)
    }

    /**
     * Each observer is registered with ON_DESTROY as its end event. distinctUntilChanged skips
     * repeated equal connection states and device-info beans.
     */
    override fun initObserver() {
        super.initObserver()

        BtHelper.connectStatus.distinctUntilChanged().observeForever(this, Lifecycle.Event.ON_DESTROY) {
            updateConnectStatus(it)
        }

        DeviceManager.watchAboutLive2.distinctUntilChanged().observeForever(this, Lifecycle.Event.ON_DESTROY) { bean ->
            binding.itemHwVersion.setRightStr(bean?.hwVersion?:"")
            binding.itemVersion.setRightStr(bean?.sfVersion?:"")
            // A null bean leaves both version rows empty. Only a real bean triggers the OTA query,
            // so the update row is checked only after firmware info has arrived.
            if (bean != null) {
                // 获取固件最新OTA数据
                deviceOtaVm.getOtaInfo()
            }
        }

        deviceOtaVm.otaInfoLiveData.observeForever(this, Lifecycle.Event.ON_DESTROY) {
            // A positive newotapacknum means a newer package exists. It shows the new-version text
            // and a red dot. Null or zero clears the text.
            if(it != null && it.newotapacknum > 0) {
                binding.itemUpload.setRightStr(getString(R.string.ring_new_version))
                binding.itemUpload.setRightIcon(getDrawable3(R.drawable.sinwo_icon_red_dot))
            } else {
                binding.itemUpload.setRightStr("")
            }
        }

        DeviceManager.currentDeviceLive.observeForever(this, Lifecycle.Event.ON_DESTROY) { device ->
            binding.itemName.setRightStr(device.name)
            binding.itemMac.setRightStr(device.mac)
        }

        // The flag's value is not used. Any change just reapplies the current BtHelper status, and
        // is skipped if no status has been set yet.
        DeviceManager.flagLive.observeForever(this, Lifecycle.Event.ON_DESTROY) {
            // 去获取BtHelper的点连接状态，再更新UI
            val curBtStatus = BtHelper.connectStatus.value
            if(curBtStatus != null) {
                updateConnectStatus(curBtStatus)
            }
        }

        // When the close listener fires, the UI is forced into the disconnected layout with a
        // Fail(-99) status.
        addCloseListener(object : RunListener {
            override fun run() {
                updateConnectStatus(ConnectStatus.Fail(-99))
            }
        })
    }

    override fun onInit(savedInstanceState: Bundle?) {
        if(BtHelper.isConnected) {
            deviceAboutVm.getDeviceInfo()
        }

        // Posting the existing Fail value again makes connectStatus emit it once more, so
        // observers redraw the disconnected layout.
        if(BtHelper.connectStatus.value is ConnectStatus.Fail) {
            // 状态为断开时，再刷新一下连接状态
            BtHelper.connectStatus.postValue(BtHelper.connectStatus.value)
        }
    }

    /**
     * Connected shows the ring-settings and tools sections and hides bindNrLay. Any other status,
     * including connecting states, hides both sections and shows bindNrLay.
     */
    private fun updateConnectStatus(status: ConnectStatus) {
        val isConnected = status is ConnectStatus.Connected
        setRingSetVisible(isConnected)
        setToolsVisible(isConnected)
        binding.bindNrLay.setVisibleOrGone(status != ConnectStatus.Connected)
    }

    override fun onReady() {
        super.onReady()

        // Reset, unbind and reboot from the list go through bluetoothConnectAction before their
        // confirmation dialogs open.
        binding.itemRecover.setOnThrottledClick {
            bluetoothConnectAction {
                resetDialog.show()
            }
        }

        // 解绑戒指
        binding.itemUnbindRing.setOnThrottledClick {
            bluetoothConnectAction {
                unbindDialog.show()
            }
        }

        binding.itemReboot.setOnThrottledClick {
            bluetoothConnectAction {
                rebootDialog.show()
            }
        }

        binding.itemUpload.setOnThrottledClick {
            RtlOtaAc.start(this)
        }

        binding.itemHardRate.setOnThrottledClick {
            startActivity(Intent(this, HeartIntervalAc::class.java))
        }

        binding.itemTouchSleepDelay.setOnThrottledClick {
            startActivity(Intent(this, TouchSleepDelayAc::class.java))
        }


        // 点击解除绑定戒指当前设备的布局
        binding.bindNrLay.setOnThrottledClick {
            unbindDialog.show()
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
    }

    /**
     * The `!= null` check turns the reply into a Boolean inside the default-dispatcher block. A
     * null from await is then treated as false, so a missing ACK never clears the binding.
     */
    private fun toBindNewRing() {
        launchOnMain {
            // bool是true就代表收到了ACK，可以清除绑定关系了
            if(BtHelper.isConnected) {
                showMsg(R.string.unbind_ring_load)
                val bool = runOnDefault {
                    BtHelper.requestWithCmdTimeout(byteArrayOf(), byteArrayOf().toIntBig(), BtHelper.cmdTimeout) != null
                }.await() ?: false

                dismissMsgDialog()

                // 未及时收到ACK，不清除
                if(!bool) {
                    showToastResId(R.string.unbind_ring_fail)
                    logDebug("没有收到解绑指令ACK: $deviceMac")
                    return@launchOnMain
                } else {
                    // 收到ACK，清除绑定关系
                    logDebug("收到解绑指令ACK: $deviceMac")
                }
            }

            // 清除绑定数据
            clearBindData()
            DeviceManager.clearDeviceData()

            logDebug("$deviceMac")
            finish()
        }// end of launchOnMain
    }

    /**
     * Resets the showCared flag and deletes the current binding records.
     * DeviceManager.clearDeviceData is called separately afterwards in toBindNewRing.
     */
    private fun clearBindData() {
        LocalSave.showCared = false
        // 清除绑定关系
        SinwoAppBeanDaoUtilsin.delAllCurrent()

    }

    private fun setRingSetVisible(isVisible: Boolean) {
        binding.tvRingSet.setVisibleOrGone(isVisible)
        binding.llRingSet.setVisibleOrGone(isVisible)
    }

    /**
     * One MsgLoadDialog is reused for every operation, so each call replaces the message text
     * before showing it.
     */
    private fun showMsg(msgRes: Int) {
        msgDialog.setMsgRes(msgRes)
        msgDialog.show()
    }

    private fun dismissMsgDialog() {
        msgDialog.dismiss()
    }


    /**
     * 本地工具栏在《连接已断开》时不显示
     *
     * @param isVisible
     */
    private fun setToolsVisible(isVisible: Boolean) {
        // The tools title gets 30 dp top margin when the list is shown and 14 dp when it is
        // hidden.
        binding.tvRingTools.setMarginTop(if(isVisible) 30.dpToPx() else 14.dpToPx())

        binding.llRingTools.setVisibleOrGone(isVisible)
    }

}
