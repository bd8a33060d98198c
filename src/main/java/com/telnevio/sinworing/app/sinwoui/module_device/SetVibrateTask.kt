/*
 * Sends the ring's call-reminder vibrate switch through BeVibrateHelper. Only on success does it
 * save the setting, call CallManager.listenForCalls and sync the vibrate tile. On failure the tile
 * is unchecked and the saved setting is left as it was.
 */
package com.telnevio.sinworing.app.sinwoui.module_device

import com.android.template.app.lib_base.ext.logDebug
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BeVibrateHelper
import com.telnevio.sinworing.app.bean.warn.VibrateSwitchStatusBean
import com.telnevio.sinworing.app.util.call.CallManager

suspend fun setVibrateTask(checkedId: Int, fm: DeviceFm) {
    val value = checkedId
    val lowStatusList = mutableListOf(
        VibrateSwitchStatusBean(BeVibrateHelper.lowSwitchType, value)
    )
    val setLowStatusResult = BeVibrateHelper.setStatus(lowStatusList)
    "--->DeviceFm 与戒指发送震动结果:$setLowStatusResult".logDebug()
    if (setLowStatusResult) {
        // Only a value of 1 enables the reminder; 0 or any other id stores false.
        LocalSave.enableCallReminder = value == 1
        CallManager.listenForCalls(App.appContext)

        "用户已经允许权限了,开关设置为:${LocalSave.enableCallReminder}".logDebug()
        fm.binding.vibrateTile.setChecked(LocalSave.enableCallReminder)
    } else {
        "--->DeviceFm 设置戒指来电提醒震动失败".logDebug()
        fm.binding.vibrateTile.setChecked(false)
    }
}
