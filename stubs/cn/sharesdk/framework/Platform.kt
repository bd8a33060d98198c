// Stand-in for ShareSDK's Platform (ShareSDK/MobSDK sign-in is not served): showUser signs in a
// local stand-in account for the platform and reports it to the listener on the main thread.
package cn.sharesdk.framework

import android.os.Handler
import android.os.Looper

open class Platform(val name: String) {
    var platformActionListener: PlatformActionListener? = null
    val db = PlatformDb()

    fun removeAccount(removeCookie: Boolean) = db.clear()

    /** The stand-in has no client app, so single sign-on and web sign-in are the same. */
    fun SSOSetting(disabled: Boolean) {}

    /** The account is "<name>-user" unless the system property "sharesdk.<name>.user" names another. */
    fun showUser(account: String?) {
        val userId = account ?: System.getProperty("sharesdk.$name.user") ?: "$name-user"
        db.userId = userId
        db.userName = userId
        db.userIcon = ""
        val res = hashMapOf<String, Any>("userId" to userId, "nickname" to userId, "unionid" to userId)
        Handler(Looper.getMainLooper()).post { platformActionListener?.onComplete(this, ACTION_USER_INFOR, res) }
    }

    companion object {
        const val ACTION_USER_INFOR = 8
    }
}

class PlatformDb {
    var userId: String = ""
    var userName: String = ""
    var userIcon: String = ""

    fun clear() {
        userId = ""
        userName = ""
        userIcon = ""
    }
}
