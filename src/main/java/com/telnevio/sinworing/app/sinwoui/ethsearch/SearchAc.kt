/*
 * Searches for nearby Bluetooth devices, filters them, lists them and opens the connection screen
 * for the one tapped. The start button and onInit both go through connectHelper, and that helper's
 * callback is the only caller of startScan, which runs BtUtil.startSearch with beListener. When a
 * scan starts, the listener clears the list and fills it with matching paired devices. Each found
 * device then passes through addScannedDevice, which logs its advertisement and keeps it only if
 * it matches the customer UUID and the configured names. The isScanning flag, set by the listener
 * and by stopSearch, decides whether the button stops or restarts the scan, and updateStateView
 * keeps the icon and button in step.
 */
package com.telnevio.sinworing.app.sinwoui.ethsearch

import android.os.Bundle
import android.util.Log
import android.view.animation.AnimationUtils
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.obdevex.aizo.ext.toByteSmall
import com.obdevex.aizo.ext.toHex
import com.brinobex.product.ext.launchMain
import com.brinobex.product.ext.linearVertical
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.be.BtUtil
import com.telnevio.sinworing.app.bean.SinwoExBluetoothDevicesin
import com.telnevio.sinworing.app.databinding.SearchAcBinding
import com.telnevio.sinworing.app.sinwocomp.adapter.SearchDeviceAda
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.getConnectedDevices
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick
import com.telnevio.sinworing.app.util.BleBroadcastUtil
import com.telnevio.sinworing.app.util.lis.OnBluetoothSearchListener

/**
 * 蓝牙设备搜索页面。
 */
class SearchAc : BaseActivity<BaseViewModel, SearchAcBinding>() {

    /**
     * True from the listener's start() until end() or stopSearch(); the start button reads it to
     * pick between stopping and starting.
     */
    private var isScanning = false
    private val searchDeviceAdapter by lazy { SearchDeviceAda() }
    /**
     * The lambda is the only path to startScan; when BeConnectHelp calls it, it hands startScan to
     * launchMain.
     */
    private val connectHelper by lazy {
        BeConnectHelp(this) {
            launchMain { startScan() }
        }
    }

    private val beListener by lazy {
        object : OnBluetoothSearchListener {
            override fun end() {
                isScanning = false
                updateStateView(2)
            }

            override fun onDeviceFound(bluetoothDevice: SinwoExBluetoothDevicesin) {
                addScannedDevice(bluetoothDevice)
            }

            /**
             * The list is cleared before the paired devices are added, so a restart never shows
             * devices from the previous scan.
             */
            override fun start() {
                isScanning = true
                updateStateView(1)
                clearDeviceList()
                // 加载系统已配对的蓝牙设备
                loadPairedDevices()
            }
        }
    }

    private val helpDialog by lazy {
        CommonDialog(this).apply {
            setTitleResId(R.string.search_help_title)
            setContentResId(R.string.search_help_content)
            hideCancelButton()
            setOkResId(R.string.ok)
        }
    }

    private val rotatingAnimation by lazy { AnimationUtils.loadAnimation(this, R.anim.bluetoot_rotating) }

    private fun startRotation() {
        binding.ivSearch.startAnimation(rotatingAnimation)
    }

    private fun stopRotation() {
        binding.ivSearch.clearAnimation()
    }

    /**
     * An empty customerUuid turns the filter off and accepts every device. Otherwise the raw
     * advertisement bytes are parsed into records, and the result is true if any record's uuidStr
     * equals AppConstants.customerUuid, ignoring case.
     */
    private fun matchesCustomerUuid(broadcastBytes: ByteArray?, customerUuid: String): Boolean {
        if (customerUuid.isEmpty()) return true
        val adRecords = BleBroadcastUtil.parseScanData(broadcastBytes)
        return adRecords.any { it.uuidStr.equals(AppConstants.customerUuid, true) }
    }

    private fun startScan() {
        // If the helper is not ready, nothing is started and the listener is never called, so the
        // view stays in its current state.
        if (!connectHelper.isReadyToConnect()) return
        BtUtil.startSearch(this, 30, beListener)
    }

    /**
     * Wraps each device from getConnectedDevices with its name and address and sends it through
     * addScannedDevice, so paired devices face the same UUID and name filters as scanned ones.
     */
    private fun loadPairedDevices() {
        getConnectedDevices().map {
            SinwoExBluetoothDevicesin(
                it.name,
                it.address,
                it
            )
        }.toList().forEach{

            logDebug("Paired Bluetooth Device: MAC=${it.address}, Name=${it.name}")

            // 只处理MAC地址以D0:9F开头的设备
            if (it.address.startsWith("D0:9F", ignoreCase = true)) {
                addScannedDevice(it)
            }
        }
    }

    private fun addScannedDevice(bluetoothDevice: SinwoExBluetoothDevicesin) {
        // Any exception while logging or filtering drops this device and is logged; the visibility
        // update below still runs.
        try {
            logInfo(bluetoothDevice.name,"蓝牙广播中的设备名称")
            logInfo(bluetoothDevice.address,"蓝牙广播中的设备MAC")

            // 获取厂商指定数据
            val systemBt = bluetoothDevice.scanResult
            val manufacturerSpecificData = systemBt?.scanRecord?.manufacturerSpecificData
            val tt = StringBuilder()
            if(manufacturerSpecificData != null) {
                for (i in 0 until manufacturerSpecificData.size()) {
                    val key = manufacturerSpecificData.keyAt(i)
                    val value = manufacturerSpecificData.valueAt(i)
                    // Each key is written as 2 bytes via toByteSmall, then joined to the value's
                    // hex with no separator; entries are separated by a space.
                    val smallEndianKeyStr = key.toByteSmall(2).toHex(false)
                    val str = value.toHex(false)
                    tt.append("$smallEndianKeyStr$str ")
                }
            }

            logInfo("$tt","蓝牙广播中的厂商指定数据:")
            // 以十六进制显示扫描到的字节数据
            var bytesde :String = ""
            val scanData = bluetoothDevice.scanResult?.scanRecord?.bytes
            scanData?.let {
                    for (byte in it) {
                        // Each signed byte becomes two uppercase hex digits with a leading space,
                        // so the bytes 0x02 and 0x01 give " 02 01".
                        val hex = String.format("%02X", byte)
                        bytesde += " $hex"
                    }
            }
            logInfo(bytesde,"蓝牙扫描结果字节数组")

            if (matchesCustomerUuid(scanData, AppConstants.customerUuid)) {
                // A null or empty name list accepts any name. Otherwise addData runs once for each
                // entry equal to the device name, ignoring case.
                if (AppConstants.deviceNames.isNullOrEmpty()) {
                    // 添加到Adapter
                    searchDeviceAdapter.addData(bluetoothDevice)
                } else {
                    AppConstants.deviceNames?.forEach {
                        if(it.equals(bluetoothDevice.name,ignoreCase = true)){
                            searchDeviceAdapter.addData(bluetoothDevice)
                        }
                    }

                }
            }
        } catch (e: Throwable) {
            Log.e("SearchAc", "Failed to add scanned device ${bluetoothDevice.address}", e)
        }

        // Runs after every call, including filtered or failed ones, so the empty view and the list
        // always match the adapter's current count.
        if(searchDeviceAdapter.itemCount > 0){
            binding.nullData.setGone()
            binding.rvSearch.setVisible()
        }else{
            binding.nullData.setVisible()
            binding.rvSearch.setGone()
        }
        // Re-sorts after each insertion, so list positions can change while scanning and item
        // clicks must read data at click time.
        searchDeviceAdapter.sortByRssi()
    }

    /**
     * 1 means scanning (spinning icon, unselected blue Stop button), 2 means finished (Research),
     * and any other value means idle (Search with an empty status).
     */
    private fun updateStateView(state: Int) {
        when (state) {
            1 -> { // 开始扫描
                startRotation()
                binding.tvStatus.setText(R.string.searching)
                binding.tvStart.setSelected(false)
                binding.tvStart.setTextColor(getColor(this, R.color.button_blue))
                binding.tvStart.setText(R.string.stop)
            }

            2 -> { // 结束扫描
                stopRotation()
                binding.tvStatus.setText(R.string.stop_search)
                binding.tvStart.setSelected(true)
                binding.tvStart.setTextColor(getColor(this, R.color.white))
                binding.tvStart.setText(R.string.research)
            }

            else -> { // 未开始/默认状态
                stopRotation()
                binding.tvStatus.setText("")
                binding.tvStart.setSelected(true)
                binding.tvStart.setTextColor(getColor(this, R.color.white))
                binding.tvStart.setText(R.string.search)
            }
        }
    }

    /**
     * Sets the flag and the view before calling BtUtil.stopSearch, so the UI already shows the
     * stopped state when the scan ends.
     */
    private fun stopSearch() {
        isScanning = false
        updateStateView(2)
        BtUtil.stopSearch()
    }

    /**
     * notifyDataSetChanged is needed because the backing list is cleared directly, bypassing the
     * adapter's change notifications.
     */
    private fun clearDeviceList() {
        searchDeviceAdapter.data.clear()
        searchDeviceAdapter.notifyDataSetChanged()
        binding.nullData.setVisible()
        binding.rvSearch.setGone()
    }

    override fun initTitleBar() {
        super.initTitleBar()
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun onInit(savedInstanceState: Bundle?) {
        binding.rvSearch.linearVertical().adapter = searchDeviceAdapter

        // The initial 0 falls into the idle branch; scanning only starts once
        // checkBluetoothEnabled leads to the helper's callback.
        updateStateView(0)

        connectHelper.checkBluetoothEnabled()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the helper's state each time the screen returns to the foreground, so its
        // readiness is rechecked on return.
        connectHelper.refreshState()
    }

    override fun onReady() {
        super.onReady()
        searchDeviceAdapter.setDebouncedItemClick { _, _, position ->
            val bluetoothDevice = searchDeviceAdapter.data[position] as SinwoExBluetoothDevicesin
            // Stops the scan before opening the connection screen, so it does not keep running
            // underneath.
            stopSearch()
            BeConnectAc.start(this, bluetoothDevice)
        }
        binding.tvHelp.setOnThrottledClick {
            helpDialog.show()
        }
        binding.tvStart.setOnThrottledClick {
            if (isScanning) {
                stopSearch()
            } else {
                // A new scan is not started directly; it goes through the Bluetooth check, whose
                // callback reaches startScan.
                connectHelper.checkBluetoothEnabled()
            }
        }
    }
}
