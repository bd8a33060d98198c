/*
 * Delegates to The3rdAuthUtil.updateGluAuthInfo, suspending until it returns.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.telnevio.sinworing.app.util.The3rdAuthUtil

/**
 * 重新更新血糖功能第三方访问和认证信息
 * */
internal suspend fun retryUpdateGluAuthInfo() {
    The3rdAuthUtil.updateGluAuthInfo()
}
