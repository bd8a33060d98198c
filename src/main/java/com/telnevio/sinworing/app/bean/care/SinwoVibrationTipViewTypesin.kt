package com.telnevio.sinworing.app.bean.care

import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper

/**
 * Care 震动服药提示项
 */
class SinwoVibrationTipViewTypesin(override val itemType: Int = CareHelper.medicineFlag) : SinwoMultipleItemsin()
