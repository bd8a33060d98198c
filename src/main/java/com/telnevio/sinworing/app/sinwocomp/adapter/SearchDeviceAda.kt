package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoExBluetoothDevicesin

class SearchDeviceAda : BaseQuickAdapter<SinwoExBluetoothDevicesin,BaseViewHolder>(R.layout.item_add_device_search){

    override fun convert(holder: BaseViewHolder, item: SinwoExBluetoothDevicesin) {
        holder
            .setText(R.id.tvName,item.name)
            //展示蓝牙设备的ID
            .setText(R.id.tvMac,String.format(context.getString(R.string.device_address),item.address))
            .setImageResource(R.id.ivLogo,R.drawable.sinwo_ring_icon)
    }

    fun sortByRssi() {
        // Compares d2 against d1 so a stronger (higher) RSSI sorts first; the adapter's own list
        // is sorted, and devices without a scanResult go last.
        data.sortWith { d1, d2 ->
            (d2.scanResult?.rssi ?: Int.MIN_VALUE).compareTo(d1.scanResult?.rssi ?: Int.MIN_VALUE)
        }
        notifyDataSetChanged()
    }
}
