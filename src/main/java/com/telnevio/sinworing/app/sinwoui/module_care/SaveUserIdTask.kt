/*
 * Adds the care user under the next id after the last stored user, then records the activity's
 * careUserId as LocalSave.carrierId.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.room.util.CareUserUtil

/**
 * 保存用户ID的异步任务
 *
 * @param userName 用户名
 * @param ac CareRelativesEditAc实例，当前Activity
 */
suspend fun saveUserIdTask(userName: String, ac: CareRelativesEditAc) {
    // New id is last id plus one, e.g. 4 gives 5. With no last user this is skipped, yet carrierId
    // is still set.
    CareUserUtil.getLast()?.id?.let {
        CareUserUtil.addUser(
            userName,
            0L,
            it + 1L,
            ac.careUserId,
            ac.avatarPath!!
        )
    }
    LocalSave.carrierId = ac.careUserId
}
