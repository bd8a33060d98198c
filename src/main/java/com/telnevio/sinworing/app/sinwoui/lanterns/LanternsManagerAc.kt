/*
 * Lists the cached lanterns and sends lantern commands over Bluetooth. Tapping an item's
 * experience view first checks for a stored, connected device and shows a dialog if either is
 * missing. Otherwise it clears every item's sbvCheck flag, records the position, enables the stop
 * button and sends an on command. The stop button sends again for the recorded position with the
 * getStatus() operation. Only a successful send of that operation sets all flags back to true and
 * disables the stop button.
 */
package com.telnevio.sinworing.app.sinwoui.lanterns

import android.os.Bundle
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.linearVertical
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.CacheData
import com.telnevio.sinworing.app.be.BeLanternsHelper
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.databinding.AcLanternsManagerBinding
import com.telnevio.sinworing.app.sinwocomp.adapter.LanternsManagerAdapter
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoext.buildNoDeviceDialog
import com.telnevio.sinworing.app.sinwoext.toLanternId

class LanternsManagerAc : BaseActivity<BaseViewModel, AcLanternsManagerBinding>() {

    private val noDeviceDialog: CommonDialog by lazy { buildNoDeviceDialog() } //建立无设备弹窗
    private val beDisconnectDialog: CommonDialog by lazy { buildBeDisconnectDialog() }//建立蓝牙无连接弹窗

    /**
     * Stays -1 until an item is tapped; the stop button reads it, so a stop before any tap passes
     * -1 to toLanternId.
     */
    private var selectedPosition = -1

    private val adapter: LanternsManagerAdapter by lazy {
        LanternsManagerAdapter().apply {

            setOnItemChildClickListener { _, view, position ->

                if (view.id == R.id.ll_experience) {
                    if (checkBluetoothReady()) {
                        binding.lanternsButStop.isEnabled = true
                        CacheData.lanternList.forEach {
                            it.sbvCheck = false
                        }
                        // Sets both the adapter's and the activity's position; only the activity
                        // copy is read by the stop button.
                        setSelectedPosition(position);
                        this@LanternsManagerAc.selectedPosition = position;
                        notifyDataSetChanged()

                        // For example, tapping position 2 sends getTypeOn() with 2.toLanternId()
                        // as the lantern type.
                        val lanternsType = position.toLanternId()
                        logDebug("--->亮灯类型：$lanternsType")
                        //亮灯
                        sendLantern(BeLanternsHelper.getTypeOn(), lanternsType)
                    }
                }

            }

        }
    }

    private fun checkBluetoothReady(): Boolean {

        // The device check runs before the connection check, so at most one dialog appears per
        // tap.
        return if (!hasDeviceMac()) {

            noDeviceDialog.show()
            false

        } else if (!BtHelper.isConnected()) {

            beDisconnectDialog.show()
            false
        } else {

            true
        }

    }


    private fun sendLantern(opera: Int, ltp: Int) {
        launchLifecycle(this@LanternsManagerAc) {
            // The middle argument is always getTypeOff(); the result of an on command is only
            // logged.
            val result = BeLanternsHelper.sendLanterns(
                opera,
                BeLanternsHelper.getTypeOff(),
                ltp
            )
            logDebug("-------->sendLantern result=$result")
            if (result && opera == BeLanternsHelper.getStatus()) {

                CacheData.lanternList.forEach {
                    it.sbvCheck = true
                }
                adapter.notifyDataSetChanged()

                binding.lanternsButStop.isEnabled = false
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {

        adapter.setList(CacheData.lanternList)

        // Binds the adapter to the shared CacheData list, so flag changes made on that list show
        // after notifyDataSetChanged.
        binding.rv.linearVertical().adapter = adapter
    }

    override fun onReady() {
        super.onReady()

        //停止亮灯
        binding.lanternsButStop.setThrottledClick {

            val lanternsType = selectedPosition.toLanternId()
            logDebug("--->停止亮灯类型：$lanternsType")
            sendLantern(BeLanternsHelper.getStatus(), lanternsType)

        }


    }
}
