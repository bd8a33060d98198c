/*
 * Sends a new low heart-rate alarm to the device along with the stored high alarm; a value of -1
 * means off and becomes a switch of 0. Only when setVibrate returns true are the label, the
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
 * 保存过低预警
 */
internal suspend fun saveLowWarning(
    value: eszVibrateTimeBean,
    frag: HeartRateFrag,
) {

    (
        "---->开始设置过低预警:" +
                "过高开关:" + (if(LocalSave.warningHrHighest.value == -1) 0 else 1) + "," +
                "过高值:" + (if(LocalSave.warningHrHighest.value == -1) 0 else LocalSave.warningHrHighest.value) + "," +
                "过低开关:" + (if(value.value == -1) 0 else 1) + "," +
                "过低值:" + value.value
    ).logInfo()
    // The stored high value is sent as 0 when off, while the new low value is sent as given, -1
    // included.
    val mVibrateType = BeVibrateHelper.setVibrate(
        AppConstants.hrType(),
        if(LocalSave.warningHrHighest.value == -1) 0 else 1,
        if(LocalSave.warningHrHighest.value == -1) 0 else LocalSave.warningHrHighest.value,
        if(value.value == -1) 0 else 1,
        value.value
    )
    if (mVibrateType){
        showToastRes(R.string.vib_set_type_successful)
        //抽离 自定义具体时长
        if(value.title.contains(getString2(R.string.fm_care_page_add_schedule_custom))){
            "返回设定的结果是自定义选项，去除相关自定义字眼".logInfo()
            value.title = value.title.substringBefore("(").substringAfter(")")
        }
        // For example, a value of 55 shows 55 plus the current unit, and -1 shows the
        // warning_type_close string.
        frag.binding.lowestWarningHr.text = if(value.value == -1)
            frag.getString(R.string.warning_type_close)
        else
            value.value.toString() + UnitUtil.getUnit()
        // The bean is saved only after the device accepted it, so LocalSave matches what was sent.
        LocalSave.warningHrLowest = value
        LocalSave.timeHrLowAlarmSet = System.currentTimeMillis()

    }else{
        showToastRes(R.string.vib_set_type_fail)
    }

}
