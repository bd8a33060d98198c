/*
 * Shows a care schedule as a list that mixes title rows and content rows. Each element of items
 * must be a SinwoCareScheduleBeanVK, and its viewType picks the row kind. getItemViewType reads
 * that viewType and onCreateViewHolder inflates the matching layout. The ViewHolder looks up only
 * that layout's views, and onBindViewHolder fills them. Content rows pass taps to the listener
 * registered through setOnItemClickListener.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.view.shape.ShapeConstraintLayout
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.bean.SinwoCareScheduleBeanVK

/**
 * Any element that is not a SinwoCareScheduleBeanVK makes the casts in binding and getItemViewType
 * throw ClassCastException.
 */
class CareScheduleAdapter(private val context: Context, val items:List<Any>) : RecyclerView.Adapter<CareScheduleAdapter.ViewHolder>() {
    private var listener:OnItemClickListener?=null
    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val viewType = getItemViewType(i)
        if (viewType == AppConstants.typeTitle){
            holder.title.text = (items[i] as SinwoCareScheduleBeanVK).title
        }else if (viewType == AppConstants.typeContent){
            holder.icon.setImageResource((items[i] as SinwoCareScheduleBeanVK).resId)
            holder.desc.text = (items[i] as SinwoCareScheduleBeanVK).title
            // The listener is read when the tap happens, so a listener set after binding still
            // gets the tap; with no listener set, the tap does nothing.
            holder.container.setThrottledClick {
                onItemClickListener?.onItemClick(items[i] as SinwoCareScheduleBeanVK)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int { return (items[position] as SinwoCareScheduleBeanVK).viewType }

    val onItemClickListener: OnItemClickListener?
        get() = listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view: View? = null
        if (viewType == AppConstants.typeTitle) {
            view = LayoutInflater.from(context).inflate(R.layout.item_care_schedule_title, parent, false)
        } else if (viewType == AppConstants.typeContent) {
            view = LayoutInflater.from(context).inflate(R.layout.item_care_schedule_content, parent, false)
        }
        // A viewType other than typeTitle or typeContent leaves view null, so the !! throws
        // NullPointerException.
        return ViewHolder(view!!, viewType)
    }



    inner class ViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        /**
         * Title rows set only title, and content rows set only icon, desc and container; reading
         * an unset lateinit field on the wrong row kind throws.
         */
        lateinit var title: AppCompatTextView
        lateinit var icon : AppCompatImageView
        lateinit var desc : AppCompatTextView
        lateinit var container : ShapeConstraintLayout
        init {
            // Only the views of the inflated layout are looked up
            if (viewType == AppConstants.typeTitle) {
                title = itemView.requireViewById(R.id.title)
            } else if (viewType == AppConstants.typeContent) {
                icon = itemView.requireViewById(R.id.icon)
                desc = itemView.requireViewById(R.id.desc)
                container = itemView.requireViewById(R.id.sc)
            }
        }
    }

    fun setOnItemClickListener(l: OnItemClickListener) {
        listener = l
    }
}
