package com.telnevio.sinworing.app.bean.care

import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper

/**
 * 分割线
 */
class SinwoDividerViewTypesin(
    override val itemType: Int = CareHelper.scheduleFlag
): SinwoMultipleItemsin()
