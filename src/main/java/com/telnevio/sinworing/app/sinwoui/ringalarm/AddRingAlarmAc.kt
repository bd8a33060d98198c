/*
 * Lets the user add or edit a ring alarm: a morning/afternoon wheel plus hour and minute wheels
 * set the time, and dialogs set the repeat value and the name. The alarm comes from the intent
 * bundle. When it is absent, a new model is built with opType 1; when present, the screen edits it
 * with opType 3. Deleting sets opType 2 instead. Save and delete both send the model through
 * setAlarm, and each first checks BtHelper.isConnected.
 */
package com.telnevio.sinworing.app.sinwoui.ringalarm

import android.os.Bundle
import android.view.View
import com.android.template.app.lib_base.ext.launchOnNetLifecycle
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.blankj.utilcode.util.ToastUtils
import com.drake.serialize.intent.bundle
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.bean.SinwoRingAlarmModelsin
import com.telnevio.sinworing.app.databinding.AcAddRingAlarmBinding
import com.telnevio.sinworing.app.sinwocomp.dia.AlarmRepeatDialog
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwocomp.dia.InputNameDialog
import com.telnevio.sinworing.app.sinwoext.showToast
import com.telnevio.sinworing.app.util.TimeUtil

/**
 * 添加编辑闹铃
 */
class AddRingAlarmAc : BaseActivity<RingAlarmViewModel, AcAddRingAlarmBinding>() {

    /**
     * Index into timeType, where 0 is morning and 1 is afternoon. It stays 1 unless the user turns
     * the wheel or the edited alarm's hour is below 12.
     */
    private var pickTypeIndex = 1

    //加载上午下午数据
    private val timeType by lazy { listOf(getString(R.string.str_morning), getString(R.string.str_afternoon)) }
    /**
     * Twelve entries from "00" to "11", so a wheel position equals the hour within the half-day.
     */
    private val hourItems = (0..11).map { String.format("%02d", it) }
    private val minuteItems = (0..59).map { String.format("%02d", it) }

    /**
     * Default repeat value, used when no alarm is passed in and when the passed alarm's repeat is
     * null.
     */
    private var repeat = 128

    //重复
    private val repeatDia: AlarmRepeatDialog by lazy {
        AlarmRepeatDialog(this).apply {
            // Keeps the screen field, the model and the label in step, so a later dialog open
            // shows the latest choice.
            onRepeatListener = {
                this@AddRingAlarmAc.repeat = it
                alarmModel?.repeat = it
                this@AddRingAlarmAc.binding.tvRepeatType.text =
                    AlarmHelper.describeRepeat(this@AddRingAlarmAc, this@AddRingAlarmAc.repeat)
            }
        }
    }

    //闹钟名称
    private val alarmNameDia: InputNameDialog by lazy {
        InputNameDialog(this).apply {
            // An empty name only shows a toast and leaves the dialog open; the model is unchanged.
            mOnInputNameCallBack = {
                if (it.isEmpty()) {
                    showToast(getString2(R.string.alarm_name_empty_hint))
                } else {
                    this@AddRingAlarmAc.binding.tvAlarmName.text = it
                    alarmModel?.name = it
                    dismiss()
                }
            }
        }
    }

    //删除闹钟
    private val deleteAlarmDia: CommonDialog by lazy {
        CommonDialog(this).apply {
            setCenteredContent(getString2(R.string.str_delete_alarm))
            setOkAction {
                // Delete reuses setAlarm: opType 2 is set on the model, and the same view-model
                // call is sent.
                if (BtHelper.isConnected) {
                    alarmModel?.opType = 2
                    setAlarm()
                } else {
                    ToastUtils.showShort(R.string.no_connect_device_toast)
                }
            }
        }
    }


    /**
     * Read from the intent extras; null means add mode, and onInit then replaces it with a new
     * model.
     */
    private var alarmModel: SinwoRingAlarmModelsin? by bundle()

    override fun onInit(savedInstanceState: Bundle?) {
        titleView?.setRightText(getColor(R.color.button_blue), getString(R.string.save)) {
            onSaveClick(it)
        }
        //上午下午
        binding.pickType.setDataList(timeType)
        binding.pickType.setCurrentPosition(pickTypeIndex)
        binding.pickType.setOnWheelChangeListener { s, i -> onPickTypeChanged(s, i) }

        //时
        binding.hour.setDataList(hourItems)
        //分
        binding.min.setDataList(minuteItems)

        if (null == alarmModel) {
            titleView?.setTitleText(getString(R.string.add_alarm))
            alarmModel = SinwoRingAlarmModelsin()
            alarmModel?.id = AlarmHelper.getAlarmId()
            alarmModel?.isOpen = true
            alarmModel?.name = getString(R.string.str_alarm)
            alarmModel?.opType = 1
            val pair = TimeUtil.getCurrentHourMinute()
            // Only the hour within the half-day is shown; for example, 14:30 puts the hour wheel
            // on 2 and the minute wheel on 30. The AM/PM wheel keeps its default index of 1.
            binding.hour.setCurrentPosition(pair.first % 12)
            binding.min.setCurrentPosition(pair.second)
        } else {
            titleView?.setTitleText(getString(R.string.add_edit_alarm))
            alarmModel?.opType = 3
            repeat = alarmModel?.repeat ?: 128
            binding.btnDeleteAlarm.setVisible()
            binding.tvAlarmName.text = alarmModel?.name
            binding.tvRepeatType.text = AlarmHelper.describeRepeat(this, alarmModel?.repeat ?: 0x0)

            // The first value is treated as a 24-hour hour. For example, 9 gives index 0 and wheel
            // 9, while 14 keeps index 1 with wheel 2.
            val pair = TimeUtil.splitHoursMinutes(alarmModel!!.time)
            if (pair.first < 12) {
                pickTypeIndex = 0 //上午
                binding.pickType.setCurrentPosition(pickTypeIndex)
            }
            binding.hour.setCurrentPosition(pair.first % 12)
            binding.min.setCurrentPosition(pair.second)
        }
    }

    override fun onBindViewClick() {
        //编辑/添加闹铃重复次数
        binding.clAlarmRepeat.setOnThrottledClick {
            repeatDia.setRepeat(repeat)
            repeatDia.show()
        }
        binding.clAlarmName.setOnThrottledClick {
            // Pre-fills the dialog with the current model name before showing it.
            alarmNameDia.setDefaultText(alarmModel!!.name).show()
            alarmNameDia.show()
        }
        binding.btnDeleteAlarm.setOnThrottledClick {
            deleteAlarmDia.show()
        }
    }

    private fun onPickTypeChanged(s: String, i: Int) {
        pickTypeIndex = i
    }

    private fun onSaveClick(view: View) {
        if (BtHelper.isConnected) {
            // Stores minutes since midnight: hour position 2, minute 30 with afternoon selected
            // gives 2*60+30+720 = 870.
            alarmModel!!.time = binding.hour.getCurrentPosition() * 60L + binding.min.getCurrentPosition() + if (pickTypeIndex == 1) 720 else 0
            setAlarm()
        } else {
            ToastUtils.showShort(R.string.no_connect_device_toast)
        }
    }

    private fun setAlarm() {
        launchOnNetLifecycle {
            showLoadDialog()
            // The view-model call runs on the default dispatcher and the coroutine waits for its
            // boolean result, with the load dialog shown meanwhile.
            val flag = runOnDefault { viewModel.setAlarm(alarmModel!!) }.await()
            hideLoadDialog()
            // The screen closes only on success; on failure a toast is shown and the user stays on
            // the screen to retry.
            if (flag) {
                finish()
            } else {
                ToastUtils.showShort(R.string.device_config_failed)
            }
        }
    }
}
