/*
 * Shows a bottom dialog with a scrolling list of calendar months and marks the days that hold data
 * of the kind chosen by type. The months are keyed by strings like "2024_3". setDate draws the
 * calendar twice inside one coroutine scope: first with every marker cleared, then with markers
 * worked out off the main path for the current type. Tapping a day scrolls to its month, passes
 * that day's start time to selectAction and closes the dialog. A scroll listener keeps the month
 * label in line with the list, and dismissing closes the running scope.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.getScreenHeight
import com.android.template.app.lib_base.ext.getScreenWidth
import com.android.template.app.lib_base.ext.launchScope
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.scope.AndroidScope
import com.brinobex.product.ext.getColor
import com.brinobex.product.ext.isTrue
import com.brinobex.product.ext.linearVertical
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoCalendarDatasin
import com.telnevio.sinworing.app.databinding.DiaCalendarBinding
import com.telnevio.sinworing.app.room.util.BloodOxygenUtil
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.room.util.HeartRateUtil
import com.telnevio.sinworing.app.room.util.MoodUtil
import com.telnevio.sinworing.app.room.util.PressureUtil
import com.telnevio.sinworing.app.room.util.TemperatureUtil
import com.telnevio.sinworing.app.sinwocomp.adapter.CalendarAda
import com.telnevio.sinworing.app.sinwoext.hasSleepData
import com.telnevio.sinworing.app.util.AppDataUtil
import com.telnevio.sinworing.app.util.TimeUtil
import java.util.Calendar

class CalendarDia(context: Context) : BaseDia<DiaCalendarBinding>(context) {
    /**
     * Picks the title, theme colour and data source: 0 sleep, 1 activity, 2 recovery, 3 heart
     * rate, 4 blood oxygen, 5 temperature, 6 pressure, 7 emotion. The JvmName keeps the generated
     * setter from clashing with setType on the JVM.
     */
    var type: Int = 0
        @JvmName("assignType") set


    /**
     * Holds the load started by the latest setDate, so a newer call or a dismissal can close it.
     */
    private var scope: AndroidScope? = null

    private val calendarAda by lazy {
        CalendarAda().apply {
            // index is the adapter position of the tapped day's month.
            setSelectAction { year, month, day, index ->
                viewBind.rvCalendar.scrollToPosition(index)
                selectAction(TimeUtil.getDayStartMillis(year, month, day))
                dismiss()
            }
        }
    }

    override fun onInitView() {
        viewBind.ivClose.setOnThrottledClick { dismiss() }

        // A load that is still running is closed whenever the dialog goes away.
        setOnDismissListener {
            scope?.close()
        }

        // A type with no branch here keeps the title from the layout.
        when (type) {
            0 -> viewBind.tvTitle.setText(R.string.sleep_history_data)
            1 -> viewBind.tvTitle.setText(R.string.sleep_activity_data)
            2 -> viewBind.tvTitle.setText(R.string.body_recovered_history_data)
            3 -> viewBind.tvTitle.setText(R.string.hr_history)
            4 -> viewBind.tvTitle.setText(R.string.bo_history)
            5 -> viewBind.tvTitle.setText(R.string.temp_history)
            6 -> viewBind.tvTitle.setText(R.string.pressure_title)
            7 -> viewBind.tvTitle.setText(R.string.emotion_title)
        }

        // Types 0–2 and any unknown type share the fixed blue.
        calendarAda.setThemeColor(
            when (type) {
                3 -> R.color.heart_rate_info_color.getColor()
                4 -> R.color.blood_oxygen_info_color.getColor()
                5 -> R.color.temperature_info_color.getColor()
                6 -> R.color.pressure_info_color.getColor()
                7 -> R.color.emotion_info_color.getColor()
                else -> Color.parseColor("#4870F3")
            }
        )

        // The scroll listener below casts the layout manager to LinearLayoutManager, so the
        // manager set here must stay one.
        viewBind.rvCalendar.linearVertical().adapter = calendarAda

        // Keep the month label in sync with the first visible month while scrolling
        viewBind.rvCalendar.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItem =
                    (viewBind.rvCalendar.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // The bounds check skips positions of -1 and stale positions during list swaps.
                // Comparing with selectedIndex rewrites the label only when the first visible
                // month changes, not on every scrolled pixel.
                if (firstVisibleItem >= 0 && firstVisibleItem < calendarAda.data.size && selectedIndex != firstVisibleItem) {
                    selectedIndex = firstVisibleItem
                    val item = calendarAda.getItem(firstVisibleItem)
                    // A key of "2024_3" is shown as "2024/3".
                    viewBind.tvTime.text = item.first.replace("_", "/")
                }
            }
        })
    }

    /**
     * renderCalendar declares its own local of the same name, so only the scroll listener changes
     * this field.
     */
    private var selectedIndex = -1
    var selectAction: (Long) -> Unit = {}
        /**
         * The JvmName keeps this setter from clashing with the setSelectAction function.
         */
        @JvmName("assignSelectAction") set

    private fun renderCalendar(
        list: List<Pair<String, List<SinwoCalendarDatasin>>>,
        year: Int,
        month: Int,
        day: Int
    ) {
        var selectedIndex = -1
        run {
            list.forEachIndexed { index, pair ->
                if (pair.first.equals("$year" + "_" + month, true)) {
                    selectedIndex = index
                    return@run
                }
            }
        }

        calendarAda.setSelectedDate(year, month, day)
        calendarAda.setList(list)
        // The scroll is posted so it runs after the new list has been handed to the adapter.
        viewBind.rvCalendar.post { viewBind.rvCalendar.scrollToPosition(selectedIndex) }
    }

    /**
     * The dialog spans the full width and is 100 dp shorter than the screen.
     */
    override fun getLayoutHeight() = getScreenHeight() - 100.dp2px().toInt()
    override fun getLayoutWidth() = getScreenWidth()
    override fun getGravity() = Gravity.BOTTOM

    override fun dismiss() {
        scope?.close()
        super.dismiss()
    }

    fun setDate(time: Long) {
        val calendar = Calendar.getInstance().apply { timeInMillis = time }
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH counts from zero, so a March time gives 2, which becomes 3 to match the
        // month keys.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        // Closing the earlier scope stops an older load from drawing over this one.
        scope?.close()
        scope = launchScope {
            // Show the calendar right away without data markers, then fill them in below
            runOnDefault {
                AppDataUtil.getCalendarMonths().apply {
                    forEach {
                        it.second.forEach { sinwo ->
                            if (sinwo.haveData) {
                                // Markers are cleared so the first draw shows no stale data dots.
                                sinwo.haveData = false
                            }
                        }
                    }
                }
            }.await().let { renderCalendar(it, year, month, day) }

            // Filled on the background pass and read only after await has returned.
            val result = mutableListOf<Pair<String, List<SinwoCalendarDatasin>>>()
            runOnDefault {
                // Only types 3–7 use a list of stored day times. Other types query per day below.
                val dateFirstList: List<Long>? = when (type) {
                    3 -> HeartRateUtil.getDateFirstListDateTime()
                    4 -> BloodOxygenUtil.getDateFirstListDateTime()
                    5 -> TemperatureUtil.getDateFirstListDateTime()
                    6 -> PressureUtil.getDateFirstListDateTime()
                    7 -> MoodUtil.getDateFirstListDateTime()
                    else -> null
                }

                AppDataUtil.getCalendarMonthDays().forEach {
                    // first() and last() need every month to have at least one day. For example, a
                    // month starting on week 4 and ending on week 5 gets 3 blank cells before it
                    // and 2 after it, so its rows are always full weeks.
                    val first = it.second.first()
                    val last = it.second.last()

                    result.add(Pair(it.first, mutableListOf<SinwoCalendarDatasin>().apply {
                        // Blank cells before the first day so it lands on its weekday column
                        repeat(first.week - 1) { _ -> add(SinwoCalendarDatasin(0, 0, 0, 0L, 0, false, false, true)) }
                        it.second.forEach { sinwo ->
                            when (type){
                                0 -> {
                                    // The day is marked only if the stored record has sleep data.
                                    sinwo.haveData = HealtherDataUtil.queryTimeInMillis(sinwo.time).hasSleepData()
                                }

                                1, 2 -> {
                                    // Any stored record counts as data.
                                    sinwo.haveData = HealtherDataUtil.queryTimeInMillis(sinwo.time) != null
                                }

                                3, 4, 5, 6, 7 -> {
                                    // contains compares exact millisecond values, so a day is
                                    // marked only when sinwo.time equals an entry of the list.
                                    sinwo.haveData = dateFirstList?.contains(sinwo.time).isTrue()
                                }

                                else -> {
                                    sinwo.haveData = false
                                }
                            }
                            add(sinwo)
                        }
                        // Blank cells after the last day to complete the week row
                        repeat(7 - last.week) { _ -> add(SinwoCalendarDatasin(0, 0, 0, 0L, 0, false, false, true)) }
                    }))
                }
            }.await().let { renderCalendar(result, year, month, day) }
        }.onCatch {
            // Failures from either pass are logged.
            logException(it)
        }
    }

    /**
     * Same as setDate, so the given time becomes the selected day.
     */
    fun setSelectedIndex(time: Long) = setDate(time)

    fun setSelectAction(value: (Long) -> Unit) {
        selectAction = value
    }

    /**
     * type is read in onInitView and in setDate, so it must be set before those run.
     */
    fun setType(value: Int) {
        type = value
    }
}
