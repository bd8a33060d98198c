/*
 * Looks up the care user whose id is the activity's careUserId.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.room.util.CareUserUtil

suspend fun queryCareUserById(ac: CareRelativesEditAc) = CareUserUtil.queryById(ac.careUserId)
