/*
 * Fills one medicine-reminder row of a BaseViewHolder list. When the bound item is a
 * MedicineReminders, its notify flag picks the icon and header background, and its remindertime
 * JSON is parsed into time entries shown in a nested RecyclerView. Its name, next reminder time
 * and switch state fill the other views. The nested adapter is created once per CareMedicineBind
 * and reused, so each bind call replaces that adapter's list and attaches it to the row's
 * RecyclerView.
 */
package com.telnevio.sinworing.app.sinwocomp.bind

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.android.template.app.lib_base.ext.logException
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.ext.getDrawable3
import com.more.languages.MultiLanguages
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.bean.SinwoCareMedicineTimeBeanjn
import com.telnevio.sinworing.app.room.bean.MedicineReminders
import com.telnevio.sinworing.app.sinwocomp.adapter.CareMedcineItemAdapter
import com.telnevio.sinworing.app.util.TimeUtil

class CareMedicineBind {

    /**
     * Created on first access of adapter and then kept for the life of this object.
     */
    private val adapterLazy = lazy { CareMedcineItemAdapter() }

    val adapter: CareMedcineItemAdapter
        get() = adapterLazy.value

    /**
     * Views are looked up for any mData, but only a MedicineReminders changes them; any other
     * value, including null, leaves the row as it was.
     */
    fun bind(holder: BaseViewHolder, mData: Any?) {
        val icon = holder.getView<ImageView>(R.id.icon)
        val top =holder.getView<View>(R.id.top)
        val title = holder.getView<TextView>(R.id.title)
        val rv = holder.getView<RecyclerView>(R.id.rv)
        val content = holder.getView<TextView>(R.id.content)
        val notification = holder.getView<ImageView>(R.id.notification)
        if (mData is MedicineReminders) {
            val item = mData
            // A notify of 0 selects the normal drawables here and for the header background below;
            // any other value selects the invalid/off pair.
            icon.setImageDrawable(
                if (item.notify == 0) {
                    R.drawable.sinwo_care_event_medicine.getDrawable3()
                } else {
                    R.drawable.sinwo_care_event_medicine_invalid.getDrawable3()
                }
            )

            top.setBackground(if (item.notify == 0) R.drawable.sinwo_icon_care_med_top_on.getDrawable3()  else  R.drawable.sinwo_icon_care_med_top_off.getDrawable3())

            // A null or blank remindertime gives null without parsing; text that fastjson cannot
            // read is logged and also gives null, and that null is what setList receives.
            val all: ArrayList<SinwoCareMedicineTimeBeanjn.CareMedicineTimeBeanItem>? =
                runCatching {
                    item.remindertime?.takeIf { it.isNotBlank() }
                        ?.let {
                            JSON.parseObject(
                                it,
                                object : TypeReference<ArrayList<SinwoCareMedicineTimeBeanjn.CareMedicineTimeBeanItem>>() {})
                        }
                }.getOrElse { e ->
                    e.logException();null
                }

            val d = TimeUtil.formatLocalizedDate (TimeUtil.toMillis(item.year,item.month,item.day))
            adapter.setList(all)
            rv.setAdapter(adapter)
            title.text =  item.medicinename
            // In Chinese the date comes before the weekday name, and in other languages the
            // weekday comes first; both are taken from nexttime.
            content.text =  if(MultiLanguages.isChinese()) {
                 TimeUtil.formatLocalizedDate(item.nexttime) + " " + TimeUtil.getWeekdayName(App.appContext, TimeUtil.getIsoWeekday(item.nexttime)) }
                 else {TimeUtil.getWeekdayName(App.appContext, TimeUtil.getIsoWeekday(item.nexttime)) + " " + TimeUtil.formatLocalizedDate(item.nexttime)
            }
            // switch is three-way: 1 shows the on icon, 0 the no-reminder icon, and any other
            // value the off icon.
            notification.setImageDrawable(
                getDrawable3(
                    if (item.switch == 1) {
                        R.drawable.sinwo_icon_notification_on_med
                    } else if(item.switch == 0){
                        R.drawable.sinwo_care_icon_no_reminder
                    }  else {
                        R.drawable.sinwo_icon_notification_off
                    }
                )
            )
        }
    }
}
