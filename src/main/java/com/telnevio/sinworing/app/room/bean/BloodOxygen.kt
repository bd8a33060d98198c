package com.telnevio.sinworing.app.room.bean

import com.telnevio.sinworing.app.base.AppConstants

/**
 * 血氧数据
 */
class BloodOxygen(
    var id: Long = 0L,
    var address: String = "",
    var timeInMillis: Long = 0L,
    var bo: Int = AppConstants.defaultBo(),
    var dateTime: Long = 0L
)
