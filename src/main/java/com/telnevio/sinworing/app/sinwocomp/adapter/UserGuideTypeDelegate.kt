package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

class UserGuideTypeDelegate : BaseMultiTypeDelegate<Int>() {
    // Every guide page has its own item type, equal to its position
    override fun getItemType(data: List<Int>, position: Int): Int {
        // The list contents are ignored; only the position decides the type.
        return position
    }
}
