/*
 * Click handler that opens the user info screen when the user is logged in. Otherwise it opens the
 * login type screen and passes the user info activity's class name.
 */
package com.telnevio.sinworing.app.sinwoui.module_device

import android.content.Intent
import android.view.View
import com.drake.serialize.intent.newTask
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.sinwoui.login.LoginTypeAc
import com.telnevio.sinworing.app.sinwoui.userinfo.UserInfoAc
import com.telnevio.sinworing.app.util.LoginManager

internal class OpenUserInfoClick : (View) -> Unit {
    companion object {
        /**
         * One shared handler that views can reuse as their click listener.
         */
        val instance = OpenUserInfoClick()
    }

    override fun invoke(v: View) {
        navigateToUserInfo(v)
    }

    private fun navigateToUserInfo(view: View) {
        if (LoginManager.isLoggedIn()) {
            val context = App.getApp()
            val intent = Intent(context, UserInfoAc::class.java)
            // The activity starts from the application context rather than the clicked view's,
            // which Android only allows with the new-task flag.
            intent.newTask()
            context.startActivity(intent)
        } else {
            LoginTypeAc.start(App.getApp(), UserInfoAc::class.java.name)
        }
    }
}
