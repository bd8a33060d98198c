/*
 * Groups a state flag, an optional timestamp and a mutable EcgTotal list.
 */
package com.telnevio.sinworing.app.bean

import com.telnevio.sinworing.app.room.bean.EcgTotal

data class SinwoEcgHistoryBeanIC(
    var state: Boolean,
    var timeInMills: Long?,
    var ecgDetailList: MutableList<EcgTotal>?
)
