/*
 * Binds nap records into rows. Each row shows a fixed icon, the start and end times joined by a
 * dash, and the duration in minutes. The minute number is styled apart from the unit text.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.android.template.app.lib_base.ext.spanner.Spanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.room.bean.SleepNaps
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil

class SleepNapsRecordAda : BaseQuickAdapter<SleepNaps, BaseViewHolder>(R.layout.item_sleep_naps_record) {
    /**
     * The unit comes straight after the number with no separator. For 45, the result is "45"
     * followed by UnitUtil.minuteUnit().
     */
    fun formatDuration(min: Int): String {
        return min.toString() + UnitUtil.minuteUnit()
    }

    override fun convert(holder: BaseViewHolder, item: SleepNaps) {
        // The duration is converted to Int, and that same number is both formatted and later
        // selected within the formatted text.
        val min = item.sleepAllTime.toInt()
        // The span chain first applies the default color and size 12 to the whole duration string.
        // It then selects the substring equal to the minute count and gives it size 20 and the
        // highlight color.
        holder.setImageResource(R.id.ivNapsIcon, R.drawable.sinwo_ic_sleep_naps_record)
            .setText(R.id.naps_time,
                TimeUtil.formatSlashMonthDayTime(item.startTime) + "-" + TimeUtil.formatSlashMonthDayTime(item.endTime))
            .setText(R.id.naps_duration, Spanner.from(formatDuration(min)).all()
                .color(R.color.text_spanner_default_color).textSize(12)
                .select(min.toString())
                .textSize(20)
                .color(R.color.text_spanner_highlight_color))
    }
}
