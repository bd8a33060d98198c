/*
 * Renders stored warning records. Each row shows the alarm time, the measured value with its unit
 * inside a type-specific format string, the threshold that was crossed, and a too-high or too-low
 * label with a matching icon. The unit and the format string both come from alarmType, and the
 * label from alarmLevel.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.databinding.WarningRecordItemBinding
import com.telnevio.sinworing.app.room.bean.WarningRecord
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil

class WarningRecordAdapter : BaseBindingAdapter<WarningRecord, WarningRecordItemBinding>() {

    init {
        // Level icon clicks go to the child click listener.
        addChildClickViewIds(R.id.level_icon)
    }

    override fun bindItem(mBind: WarningRecordItemBinding, item: WarningRecord, holder: BaseViewHolder) {

        // Pressure and unknown types get no unit.
        val unit: String = when (item.alarmType) {
            AppConstants.hrType() -> UnitUtil.heartRateUnit()
            AppConstants.boType() -> "%"
            AppConstants.tempType() -> UnitUtil.temperatureUnit()
            AppConstants.prType() -> {
                ""
            }
            else -> ""
        }

        // Each resource is used as a String.format pattern whose only argument is the
        // value-plus-unit text; an unknown type gives an empty pattern and so empty content.
        val format: String = when (item.alarmType) {
            AppConstants.hrType() -> context.getString(R.string.heart_rate)
            AppConstants.boType() -> context.getString(R.string.blood_oxygen)
            AppConstants.tempType() -> context.getString(R.string.temperature)
            AppConstants.prType() -> context.getString(R.string.pressure_title)
            else -> ""
        }

        mBind.date.text = TimeUtil.formatDateTimeDash(item.alarmTime)
        mBind.content.text = String
            .format(format, item.alarmValue.toString() + unit)

        // Only level 1 counts as too high; any other level is shown as too low.
        if (item.alarmLevel == 1) {
            if (item.alarmType == AppConstants.tempType()) {
                mBind.desc.text = context.getString(R.string.warning_threshold) + (UnitUtil.formatTemperature(item.alarmThresholdValue) + unit)
            } else {
                // Non-temperature thresholds are truncated by toInt, so a threshold of 100.7 shows
                // as 100 followed by the unit.
                mBind.desc.text = context.getString(R.string.warning_threshold) + (item.alarmThresholdValue.toInt().toString() + unit)
            }

            mBind.level.text = context.getString(R.string.warning_too_high)
            mBind.levelIcon.setImageResource(R.drawable.sinwo_warning_highest)
        } else {
            mBind.desc.text = context.getString(R.string.warning_threshold) + ((if (item.alarmType == AppConstants.tempType()) UnitUtil.formatTemperature(item.alarmThresholdValue) else item.alarmThresholdValue.toInt().toString()) + unit)
            mBind.level.text = context.getString(R.string.warning_too_low)
            mBind.levelIcon.setImageResource(R.drawable.sinwo_warning_lowest)
        }
    }
}
