/*
 * Callback that receives the care schedule entry of a clicked item.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.telnevio.sinworing.app.bean.SinwoCareScheduleBeanVK

interface OnItemClickListener {
    fun onItemClick(info: SinwoCareScheduleBeanVK)
}
