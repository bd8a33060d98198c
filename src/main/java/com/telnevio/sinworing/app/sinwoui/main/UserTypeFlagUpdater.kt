/*
 * Sets LocalData.showLow from the logged-in user's usertype, after logging the current login
 * state.
 */
package com.telnevio.sinworing.app.sinwoui.main

import com.android.template.app.lib_base.ext.logError
import com.telnevio.sinworing.app.base.LocalData
import com.telnevio.sinworing.app.bean.result.SinwoUserInfosin
import com.telnevio.sinworing.app.util.LoginManager

object UserTypeFlagUpdater {

    fun updateUsertypeFlag(user: SinwoUserInfosin?) {
        "用户云账户登录状态：LoginManager.userInfoLive={${LoginManager.userInfoLive}}, usertype = ${LoginManager.getUserInfo()?.usertype}".logError()
        // Only usertype 2 or 3 sets showLow to true; any other value, or missing user info, sets
        // it to false, so usertype 1 gives false.
        if (LoginManager.getUserInfo()?.usertype == 2 || LoginManager.getUserInfo()?.usertype == 3) {
            LocalData.showLow.value = true
        } else {
            LocalData.showLow.value = false
        }
    }
}
