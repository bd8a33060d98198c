/*
 * Shows a list of months, each row a titled seven-column grid of day cells filled by a nested
 * CalendarMonthAda. The outer adapter holds the selected year, month and day. The inner adapter,
 * being an inner class, reads these when it colors cells. A tap on a different day that is today
 * or has data changes the selection and calls selectAction. It then refreshes the tapped month and
 * the whole list, so the old highlight in another month is cleared.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.setupLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.ext.toIntOrDefault
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoCalendarDatasin
import com.telnevio.sinworing.app.sinwoext.isToday
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick
import com.telnevio.sinworing.app.sinwoview.round.RoundTextView
import com.telnevio.sinworing.app.util.UiUtil
import java.util.Calendar

/**
 * 日历
 */
class CalendarAda : BaseQuickAdapter<Pair<String, List<SinwoCalendarDatasin>>, BaseViewHolder>(
    R.layout.item_calendar_parent
) {

    /**
     * The property initializers below read this, so it is created when the adapter is built.
     * Calendar.MONTH is zero-based, hence the +1 on selectedMonth.
     */
    private val calendar by lazy { Calendar.getInstance() }

    private var themeColor = Color.parseColor("#4870F3")

    /**
     * 选中的年份月份和日期，默认为今天
     */
    var selectedYear = calendar.get(Calendar.YEAR) // 默认选中年份
        private set

    //默认选中月份
    var selectedMonth = calendar.get(Calendar.MONTH) + 1
        private set

    var selectedDay = calendar.get(Calendar.DAY_OF_MONTH)
        private set

    /**
     * A no-op default lets taps work before setSelectAction is called.
     */
    private var selectAction: (year: Int, month: Int, day: Int, position: Int) -> Unit =
        { _, _, _, _ -> }


    fun setSelectAction(action: (Int, Int, Int, Int) -> Unit) {
        this.selectAction = action
    }

    fun setThemeColor(color: Int) {
        themeColor = color
    }

    /**
     * Does not notify, so callers must refresh. The month must be 1-based to match item.month.
     */
    fun setSelectedDate(year: Int, month: Int, day: Int) {
        selectedYear = year
        selectedMonth = month
        selectedDay = day
    }

    override fun convert(holder: BaseViewHolder, item: Pair<String, List<SinwoCalendarDatasin>>) {
        // The key is split on "_" and its second part is parsed as the month, falling back to -1
        // if it is not a number. For example, a second part of "3" titles the row as month 3.
        val yearMonthArr = item.first.split("_")

        // Hides the divider on the last month only.
        holder.setGone(R.id.view, holder.bindingAdapterPosition + 1 == data.size)
            .setText(R.id.tvTitle, UiUtil.toMonthTitle(yearMonthArr[1].toIntOrDefault(-1)))

        // A new inner adapter is built on every bind, so the click handler below refers to this
        // row's adapter and holder.
        val ada = CalendarMonthAda(themeColor)
        holder.getView<RecyclerView>(R.id.rvMonth).setupLayout(7).apply {
            adapter = ada
            ada.setList(item.second)
            ada.setDebouncedItemClick { _, _, i ->
                val sinwoCalendarDatasin = ada.data[i]
                // Tapping the day that is already selected does nothing, and so does tapping a day
                // that is neither today nor has data.
                if ((sinwoCalendarDatasin.year != selectedYear
                            || sinwoCalendarDatasin.month != selectedMonth
                            || sinwoCalendarDatasin.day != selectedDay)
                    && (sinwoCalendarDatasin.time.isToday() || sinwoCalendarDatasin.haveData)
                ) {
                    selectedYear = sinwoCalendarDatasin.year
                    selectedMonth = sinwoCalendarDatasin.month
                    selectedDay = sinwoCalendarDatasin.day
                    selectAction.invoke(
                        selectedYear,
                        selectedMonth,
                        selectedDay,
                        holder.absoluteAdapterPosition
                    )
                    // Both refreshes are needed: the inner one redraws this month, and the outer
                    // one rebinds the other months so a highlight left there is removed.
                    ada.notifyDataSetChanged()
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Being inner lets convert read the outer selectedYear, selectedMonth and selectedDay
     * directly.
     */
    inner class CalendarMonthAda(private val themeColor: Int) :
        BaseQuickAdapter<SinwoCalendarDatasin, BaseViewHolder>(R.layout.item_calendar_month) {

        override fun convert(holder: BaseViewHolder, item: SinwoCalendarDatasin) {

            val tv = holder.getView<RoundTextView>(R.id.tvName)
            holder.getView<RoundTextView>(R.id.view).setRvBackgroundColor(themeColor)

            // Empty cells are padding. Both views are hidden and the background is cleared, so a
            // recycled cell shows nothing.
            if (item.empty) {
                holder
                    .setGone(R.id.view, true)
                    .setGone(R.id.tvName, true)
                tv.delegate.setBackgroundColor(getColor(context, R.color.transparent))
                return
            }

            // The indicator view shows only for days with data.
            holder.setVisible(R.id.view, item.haveData)
                .setGone(R.id.tvName, false)
                .setText(R.id.tvName, if (item.time.isToday()) context.getString(R.string.today_simple) else item.day.toString())

            var isSelected =
                item.year == selectedYear && item.month == selectedMonth && item.day == selectedDay

            if (isSelected) {
                tv.delegate.setBackgroundColor(themeColor)
            } else {
                tv.delegate.setBackgroundColor((getColor(context, R.color.transparent)))
            }

            when {
                // A day with data uses the theme color for its text, except when it is today or
                // selected, since it then sits on the theme background. A day without data uses
                // the title color when it is today or selected and the description color
                // otherwise.
                item.haveData -> {
                    if (item.time.isToday() || isSelected) {
                        tv.setTextColor(getColor(context, R.color.item_title_color))
                    } else {
                        tv.setTextColor(themeColor)
                    }
                }

                item.time.isToday() || isSelected -> {
                    tv.setTextColor(getColor(context, R.color.item_title_color))
                }

                else -> {
                    tv.setTextColor(getColor(context, R.color.item_desc_color))
                }
            }


        }

    }

}
