/*
 * Checks the ring's glucose authorization and then logs in. A ring without it gets the
 * no-permission dialog. A saved user id goes straight to checkInfoToUpdate. Otherwise a token is
 * fetched on the default dispatcher behind a loading dialog, saved, and the same info check
 * follows.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.android.template.app.lib_base.ext.awaitWith
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.runOnDefault
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.bean.GetActxaJWTToken
import com.telnevio.sinworing.app.util.The3rdAuthUtil

suspend fun BloodGluMeasureAc.loginFlow() {
    if (!The3rdAuthUtil
            .checkAuthorizeStateByType(getDeviceMac(), The3rdAuthUtil.AuthType.GLU)
    ) {
        logDebug("该戒指未获得血糖功能授权")
        noGlupermissonDia.show()
    } else {
        logDebug("该戒指已获得血糖功能授权")

        // A saved user id is taken as an existing login, so no token fetch happens.
        if (LocalSave.actxaUserid != null) {
            localInfo.apply {
                this@loginFlow.checkInfoToUpdate(info = this)
            }
        } else {
            showLoadDialog()
            val loginResultOri =
                runOnDefault<Any?> { FetchTokenAction(this@loginFlow).run() }.awaitWith(
                    FetchTokenErrorLogger
                )
            // The dialog is hidden before the result is checked, so it closes on success and on
            // failure.
            hideLoadDialog()
            // The fetch result is typed Any?, and a null result leads to the failure toast.
            val loginResult = loginResultOri as GetActxaJWTToken?
            if (loginResult != null) {
                LocalSave.jwtToken = loginResult.token
                LocalSave.actxaUserid = loginResult.userID
                // 更新登录结果
                LocalSave.gluRelease = true

                localInfo.apply {
                    this@loginFlow.checkInfoToUpdate(info = this)
                }
            } else {
                ToastUtils.showShort(R.string.login_fail)
            }
        }
    }
}
