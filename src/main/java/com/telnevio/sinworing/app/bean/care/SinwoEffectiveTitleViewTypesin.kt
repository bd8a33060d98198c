package com.telnevio.sinworing.app.bean.care

import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper

/**
 * 服药日程标题
 */
class SinwoEffectiveTitleViewTypesin(
    override val itemType: Int = CareHelper.medicineType
): SinwoMultipleItemsin()
