/*
 * Binds one medicine time entry by writing its time string into the freqTime view; no other part
 * of the card binding is touched here.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.bean.SinwoCareMedicineTimeBeanjn.CareMedicineTimeBeanItem
import com.telnevio.sinworing.app.databinding.CareMedicineCardItemBinding

class CareMedcineItemAdapter :
    BaseBindingAdapter<CareMedicineTimeBeanItem, CareMedicineCardItemBinding>() {

    override fun bindItem(
        mBind: CareMedicineCardItemBinding,
        item: CareMedicineTimeBeanItem,
        holder: BaseViewHolder
    ) {
        mBind.freqTime.text = item.time
    }
}
