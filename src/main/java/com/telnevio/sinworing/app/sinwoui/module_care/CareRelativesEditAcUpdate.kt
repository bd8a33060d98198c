/*
 * Runs CareUserUtil.update inside runOnDefault and awaits it, so callers suspend until the
 * update's result comes back.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.android.template.app.lib_base.ext.runOnDefault
import com.telnevio.sinworing.app.room.bean.CareUser
import com.telnevio.sinworing.app.room.util.CareUserUtil

internal suspend fun updateCareUser(user: CareUser) = runOnDefault { CareUserUtil.update(user) }.await()
