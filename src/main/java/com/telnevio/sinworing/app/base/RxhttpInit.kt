/*
 * Sets up the app's HTTP stack. It builds an OkHttp client with a logging interceptor and hands it
 * to BaseHttpInit along with the API address. It also installs a hook that adds common parameters
 * to requests aimed at that address. Error codes reported by the library go to showLoginError on
 * the UI thread, which gets a string resource from getLoginErrorResId and toasts it.
 */
package com.telnevio.sinworing.app.base

import android.content.Context
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.sinwoext.getTopActivity
import com.telnevio.sinworing.app.sinwoext.showToastRes
import com.telnevio.sinworing.app.sinwonet.HttpLogInterceptor
import com.telnevio.sinworing.app.sinwoui.login.LoginTypeAc
import com.telnevio.sinworing.app.util.AppSystemUtil
import com.telnevio.sinworing.app.util.ChannelUtil
import com.telnevio.sinworing.app.util.LoginManager
import com.blankj.utilcode.util.ThreadUtils
import com.template.lib_rxhttp.BaseHttpInit
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object RxhttpInit {

    /**
     * The connect, read and write timeouts are all 10 seconds, so any stalled phase fails after
     * that.
     */
    private fun createHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(HttpLogInterceptor())
            .build()
    }

    /** The web API's address: system property "app.api.url" when set (runs and tests point it at the stand-in server), else the original. */
    val apiUrl: String get() = System.getProperty("app.api.url") ?: "https://api.example:8182/"

    fun init(context: Context) {

        // Inside this block baseUrl and errorAction are set for the library, and rxHttpPlugins
        // receives the global request hook.
        BaseHttpInit.init(createHttpClient()) { rxHttpPlugins ->

            baseUrl = apiUrl
            // appKey, userAgent, cacheDir and tag all receive the same address as baseUrl, so
            // every prefix check in the assembly hook compares against one value.
            BaseHttpInit.appKey = apiUrl
            BaseHttpInit.userAgent = apiUrl
            BaseHttpInit.cacheDir = apiUrl
            BaseHttpInit.tag = apiUrl

            // Replies are unwrapped off the main thread; the error's logout and toast run on it.
            errorAction = {
                ThreadUtils.runOnUiThread { showLoginError(it) }
            }

            // Library debug output is off; request logging here is left to HttpLogInterceptor.
            rxHttpPlugins.setDebug(false)
            // Runs for each request before it is sent; the param is changed in place and then
            // returned.
            rxHttpPlugins.setOnParamAssembly {
                val method = it.method
                val url = it.simpleUrl
                // The prefix match ignores case, and a request to any other host passes through
                // without added fields.
                if (url.startsWith(BaseHttpInit.cacheDir, true) ||
                    url.startsWith(baseUrl, true) ||
                    url.startsWith(BaseHttpInit.appKey, true) ||
                    url.startsWith(BaseHttpInit.userAgent, true) ||
                    url.startsWith(BaseHttpInit.tag, true)
                ) { //只对本应用服务地址的请求添加公共参数
                    // The condition reduces to a POST check, so GET and other methods get neither
                    // token nor type. The token goes into the query, and only while logged in.
                    if (!method.isGet() && method.isPost()) { //只有Post请求才添加token和type
                        if (LoginManager.isLoggedIn()) {
                            it.addQuery("token", LoginManager.getToken())
                        }
                        it.addQuery("type", "app")
                    }
                    // When getLoginStatus returns -1 no region field is sent; any other value is
                    // sent as region.
                    if (LoginManager.getLoginStatus() != -1) it.add("region", LoginManager.getLoginStatus())
                    // These fields and the platform header go on every matching request regardless
                    // of method.
                    it.add("appversion", "v1.0.2")
                        .add("appversionCode", "v100002")
                        .add("appname",AppConstants.getAppName())
                        .add("appchannel", AppConstants.appChannel)
                        .add("pubchannel", ChannelUtil.getChannel())
                        .add("systype", "2")//系统类型，2：android
                        .add("phone_mfr",AppSystemUtil.phoneMfr)
                        .add("osversion",AppSystemUtil.osVersion)
                        .add("country",AppSystemUtil.country)
                        .add("language",AppSystemUtil.language)
                        .addHeader("platform","Android")
                }
                // Returning the same param lets the request continue with the added fields.
                it
            }
         }
    }

    /**
     * Maps a server error code to a string resource, and unknown codes fall back to login_fail.
     * For example, "40984" yields wrongpassword, while "402" also triggers side effects.
     */
    fun getLoginErrorResId(errorCode: String) = when (errorCode) {
        "400","401","404","406" ->R.string.server_request_error
        "402" -> {
            // For "402" the login screen starts on the top activity if one exists, then the
            // session is cleared, and the token-timeout message is returned.
            getTopActivity()?.let {
                LoginTypeAc.start(it)
            }
            LoginManager.logout()
            R.string.user_token_timeout
        }
        "40986" -> R.string.verification_code_error
        "40982" -> R.string.accountnotexist
        "40983" -> R.string.wrongformat
        "40981" -> R.string.accountconflict
        "40984" -> R.string.wrongpassword
        else -> R.string.login_fail
    }


    /**
     * errorAction calls this on the UI thread because it may start an activity and always shows a
     * toast.
     */
    fun showLoginError(errorCode: String) {
        getLoginErrorResId(errorCode).takeIf { it != -1 }?.let {
            showToastRes(it)
        }
    }
}
