package com.telnevio.sinworing.app.bean.care

import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper

/**
 * Care Item 服药项之外的其他类型
 */
class SinwoMedicineViewTypesin(override val itemType: Int = CareHelper.scheduleType) :SinwoMultipleItemsin()
