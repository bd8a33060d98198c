package com.telnevio.sinworing.app.bean.care

import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper

/**
 * 未来医疗日程最边上的信息
 */
class SinwoHolidayViewTypesin(
    override val itemType: Int = CareHelper.holidayType
): SinwoMultipleItemsin()
