/*
 * Shows a centered dialog that lists holiday, schedule and medicine reminders in a RecyclerView,
 * with an animated icon and one confirm button. Callers push items through addDistinctItems, which
 * prepends them to dataList, drops repeated reminders and hands the result to bottomAdapter.
 * BottomAdapter then builds each row's icon, title, localized date line and message from the
 * item's runtime type. Tapping a row forwards its position to itemClickListener and dismisses the
 * dialog, while the confirm button only runs confirmCallback.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RawRes
import androidx.recyclerview.widget.DividerItemDecoration
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.android.template.app.lib_base.ext.getScreenWidth
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logException
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.ext.getDrawable3
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.linearVertical
import com.brinobex.product.ext.setThrottledClick
import com.more.languages.MultiLanguages
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.bean.SinwoCareMedicineTimeBeanjn
import com.telnevio.sinworing.app.databinding.DiaComCenterLayBinding
import com.telnevio.sinworing.app.room.bean.HolidayReminders
import com.telnevio.sinworing.app.room.bean.MedicineReminders
import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoui.menstrual.MenstrualUtil
import com.telnevio.sinworing.app.util.TimeUtil

class CommonRvDialogCenterStyle(
    context: Context
) : BaseDia<DiaComCenterLayBinding>(context) {
    private val hostContext: Context = context
    /**
     * Receives the adapter position of a tapped row; when it is null, a tap still dismisses the
     * dialog.
     */
    private var itemClickListener: ((position: Int) -> Unit)? = null
    /**
     * Runs on each throttled tap of the ok button; nothing shown here dismisses the dialog after
     * it runs.
     */
    private var confirmCallback: (() -> Unit)? = null



    /**
     * The adapter and view arguments are ignored, and the listener runs before dismiss, so it
     * still sees the dialog in its showing state.
     */
    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        itemClickListener?.invoke(position)
        dismiss()
    }


    fun setConfirmCallback(confirmCallback: (() -> Unit)?) {
        this.confirmCallback = confirmCallback
    }

    fun getConfirmCallback(): (() -> Unit)? = confirmCallback


    /**
     * Loads the whole of dataList, so it skips the duplicate filtering that addDistinctItems
     * applies.
     */
    override fun onPrepare() {
        bottomAdapter.setList(dataList)
    }

    /**
     * Sets defaults for the button text and icon animation; callers can replace both afterwards
     * through setButtonText and setIconAnimation.
     */
    override fun onInitView() {

        viewBind.rv
            .linearVertical()
            .setAdapter(bottomAdapter)

        // 添加默认rv分割线
        val itemDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        // The non-null assertion throws if the divider drawable resolves to null.
        val divider = R.drawable.sinwo_divider_line_bg.getDrawable3()!!
        itemDecoration.setDrawable(divider)
        viewBind.rv.addItemDecoration(itemDecoration)


        // 添加item点击监听器
        bottomAdapter.setDebouncedItemClick { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        viewBind.ok.setThrottledClick {
            confirmCallback?.invoke()
        }

        setButtonText(R.string.finish_schedule_event.getString2())
        setIconAnimation(R.raw.ring_bell)
        // A touch outside the dialog does not close it, so it closes only through a row tap or the
        // caller's own code.
        setCanceledOnTouchOutside(false)
        logDebug("------CommonRvDialogCenterStyle---->initView")
    }



    /**
     * Uses 85 percent of the screen width, truncated toward zero; for example, 1080 px becomes 918
     * px.
     */
    override fun getLayoutWidth(): Int {
        val screenWidth = getScreenWidth()
        return (screenWidth * 0.85).toInt()
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }



    fun setButtonText(content: String){
        viewBind.ok.text = content
    }

    fun setIconAnimation(@RawRes rawResId: Int){
        viewBind.icon.setAnimation(rawResId)
    }

    /**
     * Empties only the backing list; rows already in bottomAdapter stay on screen until the next
     * setList.
     */
    fun clearData(){
        dataList.clear()
    }

    fun stopIconAnimation(){
        viewBind.icon.cancelAnimation()
    }


    // ====================================================================================================
    //
    //                              底部 rv 部分
    //
    // ====================================================================================================
    val bottomAdapter by lazy { BottomAdapter() }
    /**
     * Newest items come first, because addDistinctItems inserts at index 0; duplicates stay here
     * even though they are filtered out of the display.
     */
    private val dataList = mutableListOf<Parcelable>()

    /**
     * New items go in front, so the filter keeps the newest copy of each reminder. For example,
     * with an existing medicine id 5, adding medicine 5 and schedule 5 gives keys (Medicine,5),
     * (Schedule,5) and (Medicine,5), so the newly added medicine 5 and schedule 5 are kept.
     */
    fun addDistinctItems(vararg str: Parcelable){
        dataList.addAll(0,str.toList())
        logDebug("---------->dataList.size:${dataList.size}")
        val seen = mutableSetOf<Any>()
        // Ids are paired with their reminder class, so equal ids from different reminder classes
        // stay distinct.
        val filter = dataList.filter { item ->
            val key: Any = when (item) {
                is MedicineReminders -> MedicineReminders::class to item.reminderid
                is ScheduleReminders -> ScheduleReminders::class to item.reminderid
                is HolidayReminders -> HolidayReminders::class to item.reminderid
                else -> Unit
            }
            // Set.add returns true only for a key's first occurrence. Every Parcelable that is not
            // one of the three reminder types maps to Unit, so only the first such item survives.
            seen.add(key)
        }
        // The total line is a fixed string and does not include the count of filtered items.
        viewBind.txTotalMsg.text = R.string.care_message_total.getString2()
        bottomAdapter.setList(filter)
        logDebug("---------->filter.size:${filter.size}")


        // Re-applies the layout manager and adapter on every call, so the list is bound even if
        // this runs before onInitView has wired it.
        viewBind.rv
            .linearVertical()
            .setAdapter(bottomAdapter)

        bottomAdapter.notifyDataSetChanged()
    }


    /**
     * Chooses the row content by the item's runtime type. A row for any other Parcelable gets no
     * bindings, so a recycled holder keeps whatever text and icon it showed before.
     */
    inner class BottomAdapter : BaseQuickAdapter<Parcelable, BaseViewHolder>(R.layout.item_center_dia_lay) {

        override fun convert(holder: BaseViewHolder, item: Parcelable) {
            val icon = holder.getView<ImageView>(R.id.icon)

            val title = holder.getView<TextView>(R.id.title)
            val content = holder.getView<TextView>(R.id.content)
            val desc = holder.getView<TextView>(R.id.desc)

            if (item is HolidayReminders) {
                try {
                    // Month and day go in unpadded, exactly as the entity stores them.
                    val dateStr = "${item.year}-${item.month}-${item.day}"

                    val millis = TimeUtil.parseDashDate(dateStr).toDayStart()

                        // Moves the event date by daysinadvance and MenstrualUtil.cycleStep, then
                        // formats it with the Chinese pattern or with day/month/year.
                        val shiftDateFormatted = TimeUtil.shiftDateFormatted(
                            millis,
                            item.daysinadvance,
                            MenstrualUtil.cycleStep,
                            if (MultiLanguages.isChinese()) "yyyy年M月d日" else "dd/MM/yyyy"
                        )
                        // The event date itself, before the days-in-advance shift.
                        val preShiftTimeMillis = TimeUtil.dateToMillis(item.year,item.month,item.day)
                        // Joins the shifted date and the stored HH:mm reminder time, then parses
                        // them back into millis. Both patterns are passed so that whichever
                        // language format was produced can be read.
                        val shiftTimeMillis = TimeUtil.parseLocalizedDate(
                            "$shiftDateFormatted ${item.remindertime}",
                            "yyyy年M月d日 HH:mm",
                            "dd/MM/yyyy HH:mm"
                        )

                        // Subtypes 1 and 2 differ only in their icon; any other subtype leaves the
                        // row's title, content and description unbound.
                        when (item.subtype) {
                            1 -> { //生日

                                title.text = item.remindername
                                icon.setImageDrawable(R.drawable.sinwo_care_event_birthday.getDrawable3())
                                // Chinese puts the date, weekday and stored time in that order,
                                // while other languages start with the AM/PM time and end with the
                                // date.
                                content.text = if (MultiLanguages.isChinese()) {
                                    "$shiftDateFormatted ${TimeUtil.getWeekdayName(App.appContext,TimeUtil.weekdayOf(shiftTimeMillis))}  ${item.remindertime}"
                                } else {
                                    "${TimeUtil.formatTimeWithAmPm(shiftTimeMillis)} ${
                                        TimeUtil.getWeekdayName(
                                            App.appContext,
                                            TimeUtil.weekdayOf(shiftTimeMillis)
                                        )
                                    }" + " $shiftDateFormatted"
                                }
                                val s = String.format(R.string.care_message_event.getString2(),item.reminderwords)
                                desc.text = s
                            }
                            2 -> { //纪念日
                                title.text = item.remindername
                                icon.setImageDrawable(R.drawable.sinwo_care_event_anniversary.getDrawable3())
                                content.text = if (MultiLanguages.isChinese()) {
                                    "$shiftDateFormatted ${TimeUtil.getWeekdayName(App.appContext,TimeUtil.weekdayOf(shiftTimeMillis))}  ${item.remindertime}"
                                } else {
                                    "${TimeUtil.formatTimeWithAmPm(shiftTimeMillis)} ${
                                        TimeUtil.getWeekdayName(App.appContext,TimeUtil.weekdayOf(shiftTimeMillis))
                                    }" + " $shiftDateFormatted"
                                }
                                val s = String.format(R.string.care_message_event.getString2(),item.reminderwords)
                                desc.text = s
                            }
                        }


                } catch (e: Exception) {
                    // A failure only logs, so a row can stay partly bound with whatever fields
                    // were set before the throw.
                    logDebug("---->Care HolidayReminders对话框产生异常：$e")
                }
            } else if (item is ScheduleReminders) {
                // 日程提醒
                try {

                    // The date, weekday and clock time shown all come from lastremindtime.
                    val date = TimeUtil.formatLocalizedDate(item.lastremindtime)
                    val time = item.stime
                    title.text = item.remindername
                    icon.setImageDrawable(R.drawable.sinwo_care_event_cycle.getDrawable3())
                    content.text = if (MultiLanguages.isChinese()) {
                        "${date} ${TimeUtil.getWeekdayName(App.appContext,TimeUtil.weekdayOf(item.lastremindtime))} ${TimeUtil.formatHourMinute(item.lastremindtime)}"
                    } else {
                        "${TimeUtil.formatTimeWithAmPm(item.lastremindtime)} ${
                            TimeUtil.getWeekdayName(App.appContext,TimeUtil.weekdayOf(item.lastremindtime))
                        }" + " $date"
                    }

                    val s = String.format(R.string.care_message_event.getString2(),item.reminderwords)
                    desc.text = s
                } catch (e: Exception) {
                    logDebug("---->Care ScheduleReminders对话框产生异常：$e")
                }

            } else if (item is MedicineReminders) {
                // 药品提醒
                try {

                    // remindertime holds a JSON array of time entries. A null or blank value, or a
                    // parse failure, yields null, and a parse failure is also logged.
                    val timeBean =
                        item.remindertime?.takeIf { it.isNotBlank() }?.let {
                            runCatching {

                                JSON.parseObject< ArrayList<SinwoCareMedicineTimeBeanjn.CareMedicineTimeBeanItem>>(it,object :
                                    TypeReference<ArrayList<SinwoCareMedicineTimeBeanjn.CareMedicineTimeBeanItem>>(){})
                            }.onFailure {
                                logException(it)
                            }.getOrNull()

                        }

                    // Looks for an entry with timeFlag 1 whose time equals processtime, so the
                    // result is either processtime itself or null.
                    val format = timeBean?.firstOrNull {
                        (it.timeFlag == 1) && (it.time == item.processtime)
                    }?.time



                    icon.setImageDrawable(R.drawable.sinwo_care_event_medicine.getDrawable3())

                    title.text = item.medicinename
                    // Unlike the other reminder types, this line shows only the date and weekday,
                    // with no time of day.
                    content.text = if (MultiLanguages.isChinese()) {
                        "${TimeUtil.formatLocalizedDate(item.lastremindtime)} ${
                            TimeUtil.getWeekdayName(
                                App.appContext,TimeUtil.weekdayOf(item.lastremindtime)
                            )
                        }"
                    } else {
                        "${TimeUtil.getWeekdayName(App.appContext,TimeUtil.weekdayOf(item.lastremindtime))} ${TimeUtil.formatDayMonthYear(item.lastremindtime)}"
                    }
                    // When no matching time entry exists, the description shows only the prefix
                    // followed by a space.
                    desc.text = "${R.string.care_notification_title_prefix.getString2()} ${format.orEmpty()}"

                } catch (e: Exception) {
                    logDebug("---->Care MedicineReminders对话框产生异常：$e")
                }
            }


        }
    }



}
