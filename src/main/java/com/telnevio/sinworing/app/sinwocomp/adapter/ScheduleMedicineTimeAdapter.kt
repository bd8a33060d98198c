/*
 * Lists stored medicine times, followed by an extra add row while fewer than five times exist.
 * Tapping the add row calls the listener's onClick. Tapping a time's icon asks the listener to
 * remove that position. Tapping a time's text records selectedPosition and opens the shared
 * CareTimeDia. When the dialog reports a new time, the adapter keeps it in customTime and writes
 * it into the entry at selectedPosition. The constructor list is held by reference.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.android.template.app.lib_base.ext.logMessage
import com.brinobex.product.ext.getDrawable3
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.bean.SinwoCareMedicineTimeBeanjn
import com.telnevio.sinworing.app.sinwocomp.dia.CareTimeDia

class ScheduleMedicineTimeAdapter(c: Context, l: MutableList<SinwoCareMedicineTimeBeanjn.CareMedicineTimeBeanItem>) : RecyclerView.Adapter<ScheduleMedicineTimeAdapter.ViewHolder>() {

    /**
     * Set in init from the constructor list. The items and data properties and getData() all
     * return this same list instance.
     */
    lateinit var list: MutableList<SinwoCareMedicineTimeBeanjn.CareMedicineTimeBeanItem>

    val items: List<SinwoCareMedicineTimeBeanjn.CareMedicineTimeBeanItem>
        get() = list

    val data: MutableList<SinwoCareMedicineTimeBeanjn.CareMedicineTimeBeanItem>
        get() = list

    /**
     * The dialog is created on first use and reused after that. Its callback indexes list with
     * selectedPosition, so a title click must have set that position before the dialog reports a
     * time.
     */
    val careTimeDia by lazy {
         CareTimeDia(c).apply {
            setOnTimeChanged{
                customTime = it
                notifyItemChanged(selectedPosition)
                list[selectedPosition].time = customTime!!
            }
        }
    }

    private val context: Context = c

    init {
        list = l
    }

    var listener : OnItemClick? = null
        private set
    var customTime: String? = null
    
    /**
     * The add row sits one past the last stored entry. With three times, it is position 3.
     */
    private fun isAddPosition(position: Int) = position == list.size
    val maxCount = 5

    fun setOnItemClickListener(l : OnItemClick){
        listener = l
    }

    /**
     * -1 means no time row has been picked yet. Only the title click on a time row changes it.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
        val view = LayoutInflater.from(context).inflate(R.layout.item_schedule_time,parent,false)
        return ViewHolder(view,viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if(viewType == AppConstants.viewTypeAdd()){
            holder.apply {
                iconView.setImageResource(R.drawable.sinwo_icon_schedule_time_add)
                titleView.text = R.string.care_medicine_add_time.getString2()
                container.setThrottledClick{
                    listener?.onClick()
                    // Resetting customTime after an add click clears the last picked time.
                    customTime = null
                }
            }
        }
        else if(viewType == AppConstants.viewTypeNormal()){
            holder.apply {
                iconView.setImageResource(R.drawable.sinwo_icon_schedule_time_remove)
                // Each row displays its own stored time; a picked time is written into the entry.
                titleView.text = list[position].time

                titleView.background = R.drawable.sinwo_button_blue_line_bg.getDrawable3()
                // Removal goes to the listener with the position captured at bind time. The
                // adapter does not change list here.
                iconView.setThrottledClick {
                    logMessage("-------------->position:${position}")
                    listener?.remove(position)
                }
                // This records which entry the dialog callback will overwrite.
                holder.titleView.setThrottledClick{
                    selectedPosition = position
                    careTimeDia.show()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // One slot is added for the add row while list holds fewer than maxCount times. Three
        // entries give four rows. Five entries give five rows and no add row, because position 5
        // is never requested.
        return if(list.size < maxCount) list.size + 1 else list.size
    }

    override fun getItemViewType(position: Int): Int {
        return if(isAddPosition(position)) AppConstants.viewTypeAdd() else AppConstants.viewTypeNormal()
    }

    /**
     * A distinct JVM name is needed because the data property's getter already compiles to
     * getData().
     */
    @JvmName("dataNow")
    fun getData() = list

    inner class ViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        val titleView: AppCompatTextView = itemView.requireViewById(R.id.title)
        val iconView: AppCompatImageView = itemView.requireViewById(R.id.icon)
        val container: RelativeLayout = itemView.requireViewById(R.id.container)
    }

}
