/*
 * Sends a new high heart-rate alarm to the device together with the stored low alarm; a value of
 * -1 means off and becomes a switch of 0. Only when setVibrate returns true are the label, the
 * LocalSave bean and the set time updated, and a failure only shows a toast.
 */
package com.telnevio.sinworing.app.sinwoui.heartRate

import com.android.template.app.lib_base.ext.logInfo
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.showToastRes
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BeVibrateHelper
import com.telnevio.sinworing.app.bean.warn.eszVibrateTimeBean
import com.telnevio.sinworing.app.util.UnitUtil

/**
 * 保存过高预警
 */
internal suspend fun saveHighWarning(
    value: eszVibrateTimeBean,
    frag: HeartRateFrag,
) {

    (
        "---->开始设置过高预警:" +
                "过高开关:" + (if(value.value == -1) 0 else 1) + "," +
                "过高值:" + value.value + "," +
                "过低开关:" + (if(LocalSave.warningHrLowest.value == -1) 0 else 1) + "," +
                "过低值:" + (if(LocalSave.warningHrLowest.value == -1) 0 else LocalSave.warningHrLowest.value)
    ).logInfo()
    // The high value is sent as given, so -1 when off, while an off low alarm sends 0 as its
    // value.
    val mVibrateType = BeVibrateHelper.setVibrate(
        AppConstants.hrType(),
        if(value.value == -1) 0 else 1,
        value.value,
        if(LocalSave.warningHrLowest.value == -1) 0 else 1,
        if(LocalSave.warningHrLowest.value == -1) 0 else LocalSave.warningHrLowest.value,
    )
    if (mVibrateType){
        showToastRes(R.string.vib_set_type_successful)
        //抽离 自定义具体时长
        if(value.title.contains(getString2(R.string.fm_care_page_add_schedule_custom))){
            "返回设定的结果是自定义选项，去除相关自定义字眼".logInfo()
            // For example, abc(120) becomes abc: the part before the first ( is kept, and since no
            // ) is left, substringAfter returns it whole.
            value.title = value.title.substringBefore("(").substringAfter(")")
        }
        frag.binding.highestWarningHr.text = if(value.value == -1)
            frag.getString(R.string.warning_type_close)
        else
            value.value.toString() + UnitUtil.getUnit()
        LocalSave.warningHrHighest = value
        LocalSave.timeHrHighAlarmSet = System.currentTimeMillis()

    }else{
        showToastRes(R.string.vib_set_type_fail)
    }
}
