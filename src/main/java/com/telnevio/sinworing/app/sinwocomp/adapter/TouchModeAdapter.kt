/*
 * Binds touch-mode rows with an icon, title, up to two content lines and an optional tip, and
 * marks one row by position. The selected row gets either a select or a suspend icon from device
 * and Bluetooth state read at bind time, so state changes show only after a rebind. Tip and arrow
 * clicks go to the child click listener.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.ext.isTrue
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.BtUtil
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.bean.SinwoTouchModesin
import com.telnevio.sinworing.app.util.LocalDevInfoUtil

class TouchModeAdapter : BaseQuickAdapter<SinwoTouchModesin, BaseViewHolder>(R.layout.touch_mode_item) {
    /**
     * -1 means no row is selected.
     */
    private var selectedPosition = -1

    init {
        addChildClickViewIds(R.id.tmi_tip)
        addChildClickViewIds(R.id.tmi_arrow_right)
    }

    /**
     * Full refresh so the previously marked row is cleared too.
     */
    fun setSelectedPosition(value: Int) {
        selectedPosition = value
        notifyDataSetChanged()
    }

    fun getSelectedPosition() = selectedPosition
    override fun convert(holder: BaseViewHolder, item: SinwoTouchModesin) {
        // Hides the divider on the first row only.
        holder.setGone(R.id.line,holder.bindingAdapterPosition==0)
        holder.setImageResource(R.id.tmi_icon, item.iconRes)
        holder.setText(R.id.tmi_title, item.title)
        holder.setText(R.id.tmi_content, item.content1)
        holder.setGone(R.id.tmi_content2, item.content2.isNullOrEmpty())
        holder.setText(R.id.tmi_content2, item.content2 ?: "")
        // The tip view is shown only when tipDia is true, and tipIcon, when non-null, replaces its
        // image.
        holder.setGone(R.id.tmi_tip, !item.tipDia)
        item.tipIcon?.let {
            holder.setImageResource(R.id.tmi_tip, it)
        }
        // The selected mode is shown as suspended unless the device is bound, connected and ready
        holder.setImageResource(
            R.id.tmi_select,
            if (holder.bindingAdapterPosition == selectedPosition) {
                // Every check must pass for the select icon: with the ring connected but touchSw
                // false, the row still shows suspended.
                if (!hasDeviceMac() || !BtUtil.isBluetoothEnabled() || !BtHelper.isConnected() || !LocalDevInfoUtil.touchSw
                    || !LiveDataConstants.fallDetected.value.isTrue()) R.drawable.sinwo_single_suspend_icon else R.drawable.sinwo_single_select_icon
            } else {
                R.drawable.sinwo_single_unselect_icon
            }
        )
        // The right arrow appears only for type 2 modes.
        holder.setGone(R.id.tmi_arrow_right, item.type != 2)
    }
}
