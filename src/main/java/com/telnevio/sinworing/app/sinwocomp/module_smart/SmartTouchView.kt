/*
 * Shows a smart-touch on/off switch and a list of touch modes, and gates almost every interaction
 * on a stored device MAC and a live Bluetooth connection through checkReady. A choice from the
 * list, the reading-mode dialog or the video-op dialog updates mode and LocalDevInfoUtil,
 * refreshes the selected row through refreshModeUi, and reports (open, mode) through
 * changeOpenMode. Toggling the switch reports the same pair. The owner pushes outside state in
 * through updateState, refreshSwitch and refreshStateText, which set the switch without firing its
 * change action. Pressing the switch while the device is unpaired starts a coroutine on the
 * hosting BaseActivity that waits up to 60 seconds for bonding before turning the switch on.
 */
package com.telnevio.sinworing.app.sinwocomp.module_smart

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.android.template.app.lib_base.ext.getColorCompat
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.onErrorReturn
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.runOnMain
import com.android.template.app.lib_base.ext.timeout
import com.android.template.app.lib_base.ext.tryAwait
import com.blankj.utilcode.util.ToastUtils
import com.drake.serialize.intent.openActivity
import com.brinobex.product.ext.cancelJob
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.isValidIndex
import com.brinobex.product.ext.launchIoLifecycle
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.CacheData
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.BtUtil
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.databinding.SmartTouchViewBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.adapter.TouchModeAdapter
import com.telnevio.sinworing.app.sinwocomp.dia.ReadModeDia
import com.telnevio.sinworing.app.sinwocomp.dia.TipsDia
import com.telnevio.sinworing.app.sinwocomp.dia.TouchVideoOpModeDia
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoext.buildNoDeviceDialog
import com.telnevio.sinworing.app.sinwoext.findBondedBluetoothDevice
import com.telnevio.sinworing.app.sinwoext.isPairedAddress
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick
import com.telnevio.sinworing.app.sinwoui.activity.SlideShowAc
import com.telnevio.sinworing.app.sinwoui.activity.TouchDiyModeAc
import com.telnevio.sinworing.app.util.LocalDevInfoUtil
import kotlinx.coroutines.Job

class SmartTouchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BlackBaseRoundView(context, attrs, defStyleAttr) {

    /**
     * Receives (open, mode) after user-driven changes from the switch, the list or either dialog;
     * updateState and refreshModeUi never invoke it.
     */
    var changeOpenMode: ((isOpen: Boolean, mode: Int) -> Unit)? = null
    /**
     * Holds the bond-wait coroutine so that a second press cancels the earlier wait before
     * starting a new one.
     */
    private var modeJob: Job? = null
    var open: Boolean = false
    private val binding =
        SmartTouchViewBinding.inflate(context.layoutInflater(), this, true)
    private val noDeviceDia by lazy { context.buildNoDeviceDialog() }
    private val beDisconnectDia by lazy { context.buildBeDisconnectDialog() }
    /**
     * Stays -1 until updateState or a selection sets it; with -1, refreshModeUi finds no matching
     * row and passes index -1 to setSelectedPosition.
     */
    var mode: Int = -1
    /**
     * A selection here writes the mode to both touchMo and readingMode and sets hasSetReadingMode,
     * so later list taps on row 4 reuse the saved mode without opening this dialog.
     */
    private val readModeDia by lazy {
        ReadModeDia(context).apply {
            setOnSelected { selected ->
                if (checkReady()) {
                    mode = selected
                    LocalDevInfoUtil.touchMo = mode
                    LocalDevInfoUtil.readingMode = mode
                    LocalDevInfoUtil.hasSetReadingMode = true
                    refreshModeUi()
                    changeOpenMode?.invoke(open, mode)
                }
            }
        }
    }

    /**
     * Unlike the reading dialog, a selection here stores only touchMo and leaves readingMode and
     * hasSetReadingMode untouched.
     */
    private val touchVideoOpModeDia by lazy {
        TouchVideoOpModeDia(context).apply {
            setCallback {
                if (checkReady()) {
                    mode = it
                    LocalDevInfoUtil.touchMo = mode
                    refreshModeUi()
                    changeOpenMode?.invoke(open, mode)
                }
            }
        }
    }

    /**
     * Child clicks on a row's tip icon open extra pages or dialogs by item id, and the arrow opens
     * the DIY mode page; row clicks go through setDebouncedItemClick and change the mode.
     */
    private val ada by lazy {
        TouchModeAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tmi_tip -> {
                        // Row 6 opens its page without checkReady, so it works with no device or
                        // connection.
                        if (getItem(position).id == 6) {
                            this@SmartTouchView.context.openActivity<SlideShowAc>()
                        }
                        if (getItem(position).id == 4) {
                            if (!checkReady()) return@setOnItemChildClickListener
                            // Rows 4 and 3 open their setting dialogs only while the switch is on;
                            // otherwise a toast explains that the feature must be turned on first.
                            if (open) {
                                readModeDia.show()
                            } else {
                                ToastUtils.showShort(this@SmartTouchView.context.getString(R.string.smart_touch_mode_set_toast_1))
                            }
                        }
                        if (getItem(position).id == 3) {
                            if (!checkReady()) return@setOnItemChildClickListener
                            if (open) {
                                touchVideoOpModeDia.show()
                            } else {
                                ToastUtils.showShort(this@SmartTouchView.context.getString(R.string.smart_touch_mode_set_toast_1))
                            }
                        }
                    }

                    R.id.tmi_arrow_right -> {
                        if (checkReady()) {
                            this@SmartTouchView.context.openActivity<TouchDiyModeAc>()
                        }
                    }
                }
            }
            setDebouncedItemClick { _, _, position ->
                if (checkReady()) {
                    if (open) {
                        val tmpMode = getItem(position).id
                        logDebug("Before: open=${open}, mode=${mode}, tmpMode=${tmpMode}, LocalSave.TouchSw=${LocalDevInfoUtil.touchSw}, LocalSave.SinwoTouchModesin=${LocalDevInfoUtil.touchMo}, LocalSave.readingMode=${LocalDevInfoUtil.readingMode}")
                        // Row 4 can stand for reading mode 5 as well, because refreshModeUi maps
                        // mode 5 to the row with id 4; for example, with readingMode 5 saved,
                        // tapping row 4 sets mode to 5 and still highlights row 4.
                        if (tmpMode == 4) { // 读屏模式
                            // 之前没有设置过读屏模式，则弹窗让用户先选
                            if (!LocalDevInfoUtil.hasSetReadingMode) {
                                // The dialog is preselected with the current mode, and mode only
                                // changes later, in the dialog's onSelected callback.
                                readModeDia.setSelectedMode(mode)
                                readModeDia.show()
                                logDebug("After: open=${open}, mode=${mode}, tmpMode=${tmpMode}, LocalSave.TouchSw=${LocalDevInfoUtil.touchSw}, LocalSave.SinwoTouchModesin=${LocalDevInfoUtil.touchMo}, LocalSave.readingMode=${LocalDevInfoUtil.readingMode}")
                                return@setDebouncedItemClick
                            }
                            // 之前设置过读屏模式，则直接使用之前设置的模式
                            if (getSelectedPosition() == position) return@setDebouncedItemClick
                            setSelectedPosition(position)
                            readModeDia.setSelectedMode(LocalDevInfoUtil.readingMode)
                            // Only the in-memory mode takes the saved reading mode here; touchMo
                            // is not written in this branch.
                            mode = LocalDevInfoUtil.readingMode
                            refreshModeUi()
                            logDebug("After: open=${open}, mode=${mode}, tmpMode=${tmpMode}, LocalSave.TouchSw=${LocalDevInfoUtil.touchSw}, LocalSave.SinwoTouchModesin=${LocalDevInfoUtil.touchMo}, LocalSave.readingMode=${LocalDevInfoUtil.readingMode}")
                            changeOpenMode?.invoke(open, mode)
                        } else {
                            if (getSelectedPosition() == position) return@setDebouncedItemClick
                            setSelectedPosition(position)
                            // Every row other than 4 uses its item id directly as the mode, and
                            // the id is saved to touchMo.
                            mode = tmpMode
                            LocalDevInfoUtil.touchMo = mode
                            logDebug("After: open=${open}, mode=${mode}, tmpMode=${tmpMode}, LocalSave.TouchSw=${LocalDevInfoUtil.touchSw}, LocalSave.SinwoTouchModesin=${LocalDevInfoUtil.touchMo}, LocalSave.readingMode=${LocalDevInfoUtil.readingMode}")
                            changeOpenMode?.invoke(open, mode)
                        }
                    } else {
                        ToastUtils.showShort(this@SmartTouchView.context.getString(R.string.smart_touch_mode_set_toast_1))
                    }
                }
            }
        }
    }
    private val tipDia by lazy { TipsDia(context) }

    /**
     * Set only when the view is hosted by a BaseActivity; without it, the bond-wait path in the
     * switch's touch listener starts nothing, but the press is still consumed.
     */
    private var activity: BaseActivity<*, *>? = null

    init {
        // 记录BaseActivity引用
        if (context is BaseActivity<*, *>) this@SmartTouchView.activity = context

        binding.initOpt()
        binding.touchRv.adapter = ada
        ada.setList(CacheData.touchModeList)
    }

    /**
     * Wires up the switch and the tip icon.
     */
    private fun SmartTouchViewBinding.initOpt() {
        // 未配对时在限时内等待设备绑定完成，成功后打开开关
        smartTouchSbv.setOnTouchListener { _, ev ->
            if (ev.action == MotionEvent.ACTION_DOWN && checkReady() && !smartTouchSbv.isChecked && !isPairedAddress(getDeviceMac())) {
                activity?.let { activity ->
                    modeJob?.let(::cancelJob)
                    modeJob = activity.launchIoLifecycle {
                        // Waits for the bonded device with a 60_000 ms limit; if the wait fails,
                        // the fallback is a fresh isPairedAddress check, and tryAwait may still
                        // yield null, hence the later == true test.
                        val isBond = runOnDefault {
                            BtUtil.awaitBonded(getDeviceMac().findBondedBluetoothDevice())
                        }.timeout(60_000L).onErrorReturn { isPairedAddress(getDeviceMac()) }.tryAwait()
                        runOnMain {
                            if (isBond == true) {
                                // Runs on the main thread; the switch is turned on only after a
                                // confirmed bond and is left off otherwise.
                                smartTouchSbv.setCheckedAnim(true)
                            }
                        }.await()
                    }
                }
                // Consuming the down event keeps the switch from toggling itself while bonding is
                // still pending.
                true
            } else {
                // When not ready, the down is consumed so the switch stays put behind the dialog
                // that checkReady showed; when ready and paired, false lets the switch handle the
                // touch normally.
                ev.action == MotionEvent.ACTION_DOWN && !checkReady()
            }
        }
        // Fires on user toggles; the setCheckedNoAction calls elsewhere skip it, so syncing from
        // the device does not echo back through changeOpenMode.
        smartTouchSbv.setCheckedChangeAction { isChecked ->
            this@SmartTouchView.open = isChecked
            logDebug("智能触控设置状态变化，TouchSwitch=${open}, SinwoTouchModesin=${mode}")
            changeOpenMode?.invoke(open, mode)
        }
        smartTouchTipDia.setThrottledClick {
            val cfg = DeviceManager.watchConfigLive2.value
            // 根据设备是否支持触控休眠显示不同说明
            val content = when {
                // A missing config or supportTouchSleep 0 shows the no-sleep text, 2 shows the
                // _4_3_3 text, and any other nonzero value shows the _4_3 text.
                cfg != null && cfg.supportTouchSleep != 0 -> {
                    when (cfg.supportTouchSleep) {
                        2 -> R.string.device_tips_desc_4_3_3
                        else -> R.string.device_tips_desc_4_3
                    }
                }
                else -> R.string.device_tips_desc_nosleep
            }
            tipDia.setContent(context.getString(R.string.device_tips_title_4), context.getString(content)).show()
        }
    }

    // 重新加载列表
    fun reloadList() {
        // Rebuilds the cached lists, then reapplies the selection because setList replaces every
        // row.
        CacheData.initLists()
        ada.setList(CacheData.touchModeList)
        refreshModeUi()
    }

    // 重新加载读屏描述
    fun refreshReadingContent() {
        // Updates only the reading row's text and notifies just that row.
        val idx = ada.data.indexOfFirst { it.id == 4 }
        if (ada.data.isValidIndex(idx)) {
            ada.data[idx].content1 = getString2(if (LocalDevInfoUtil.readingMode == 5) R.string.touch_read_content2 else R.string.touch_read_content1)
            ada.notifyItemChanged(idx)
        }
    }

    // 刷新模式UI
    fun refreshModeUi() {
        logDebug("refreshModeUi: open=${open}, mode=${mode}, LocalSave.TouchSw=${LocalDevInfoUtil.touchSw}, LocalSave.SinwoTouchModesin=${LocalDevInfoUtil.touchMo}, LocalSave.ReadingMode=${LocalDevInfoUtil.readingMode}, LocalSave.TouchVideoOpMode: ${LocalDevInfoUtil.touchVideoOpMode}")
        // Reading mode 5 has no row of its own, so it is shown on row 4.
        val tmpMode = if (mode == 5) 4 else mode
        // 刷新文案
        val idx = ada.data.indexOfFirst { it.id == 4 }
        if (ada.data.isValidIndex(idx)) {
            // The text is updated in place, but no notifyItemChanged is issued here.
            ada.data[idx].content1 = if (LocalDevInfoUtil.readingMode == 5) getString2(R.string.touch_read_content2) else getString2(R.string.touch_read_content1)
        }
        // 刷新选中位置
        ada.setSelectedPosition(ada.data.indexOfFirst { it.id == tmpMode })
    }

    /**
     * The invisible state keeps the label's layout space, so the row does not shift.
     */
    fun setStateVisible(visible: Boolean) {
        if (visible) {
            binding.smartTouchState.visibility = View.VISIBLE
        } else {
            binding.smartTouchState.visibility = View.INVISIBLE
        }
    }

    fun refreshSwitch() {
        // The switch shows as on only when open is true and a device MAC is stored, and setting it
        // this way does not fire the change action.
        binding.smartTouchSbv.setCheckedNoAction(open && hasDeviceMac())
    }

    fun setTipVisible(haveDevice: Boolean) {
        if (!haveDevice) {
            binding.smartTouchTipDia.visibility = View.INVISIBLE
        } else {
            binding.smartTouchTipDia.visibility = View.VISIBLE
        }
    }

    /**
     * Syncs state from outside without invoking changeOpenMode; the switch is off whenever no
     * device MAC is stored, even if isOpen is true.
     */
    fun updateState(isOpen: Boolean, mode: Int) {
        this.open = isOpen
        this.mode = mode
        val haveDevice = hasDeviceMac()
        logDebug("--------->haveDevice=${haveDevice}, TouchSwitch=${isOpen}, LocalSave.TouchSw=${LocalDevInfoUtil.touchSw}, LocalSave.SinwoTouchModesin=${LocalDevInfoUtil.touchMo}, LocalSave.ReadingMode=${LocalDevInfoUtil.readingMode}, LocalSave.TouchVideoOpMode: ${LocalDevInfoUtil.touchVideoOpMode}")

        binding.smartTouchSbv.setCheckedNoAction(open && hasDeviceMac())
        refreshModeUi()
    }

    /**
     * With a device connected, the label shows closed when the switch is off, working when working
     * is true, and slept otherwise; the rows are then redrawn in both branches.
     */
    fun refreshStateText(working: Boolean) {
        if (hasDeviceMac() && BtHelper.isConnected()) {
            setStateVisible(true)
            if (!open) {
                binding.smartTouchState.setTextColor(context.getColorCompat(R.color.text_closed_color))
                binding.smartTouchState.setText(R.string.smart_touch_state_closed)
            } else if (working) {
                binding.smartTouchState.setTextColor(context.getColorCompat(R.color.text_working_color))
                binding.smartTouchState.setText(R.string.smart_touch_state_working)
            } else {
                binding.smartTouchState.setTextColor(context.getColorCompat(R.color.text_warning_color))
                binding.smartTouchState.setText(R.string.smart_touch_state_slept)
            }
            ada.notifyDataSetChanged()
        } else {
            // With no device or no connection, the label is hidden and reset to the closed text
            // and color.
            setStateVisible(false)
            binding.smartTouchState.setTextColor(context.getColorCompat(R.color.text_closed_color))
            binding.smartTouchState.setText(R.string.smart_touch_state_closed)
            ada.notifyDataSetChanged()
        }
    }

    // 检查是否具备使用智能触控的环境
    private fun checkReady(): Boolean {
        // Shows the no-device dialog first and the disconnection dialog second, and returns true
        // only when a MAC is stored and the connection is up.
        val hasMac = hasDeviceMac()
        when {
            !hasMac -> noDeviceDia.show()
            !BtHelper.isConnected() -> beDisconnectDia.show()
            else -> return true
        }
        return false
    }
}
