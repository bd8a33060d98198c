package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.room.bean.CareUser
import com.telnevio.sinworing.app.room.util.CareUserUtil

/** Queries the care user from Room by careId4. */
suspend fun queryCareUser(ac: CareReminderAc): CareUser? =
    CareUserUtil.query(ac.careId)
