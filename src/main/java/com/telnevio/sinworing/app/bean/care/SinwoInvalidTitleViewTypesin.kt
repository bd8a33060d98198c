package com.telnevio.sinworing.app.bean.care

import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper

/**
 * 未来医疗日程中标题（包括非服药日程（体检、随访、疫苗）和非未来服药日程）
 */
class SinwoInvalidTitleViewTypesin(
    override val itemType: Int = CareHelper.holidayFlag
): SinwoMultipleItemsin()
