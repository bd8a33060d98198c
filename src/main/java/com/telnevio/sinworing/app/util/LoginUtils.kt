/*
 * Signs a user in through Google, QQ, WeChat or a user name and password, and then opens a target
 * screen. Each third-party flow shows a loading dialog, clears the platform's stored account and
 * sets a result listener before calling showUser. On success, the listener launches a coroutine on
 * the activity's lifecycleScope, builds a SinwoLoginRequestsin from the platform data and passes
 * it to login. The password flows call login directly. login fetches a token and then the profile,
 * reconciles the profile with LoginManager.localInfo, marks the user as logged in, starts the
 * activity named by intentAcStr and finishes the login screens.
 */
package com.telnevio.sinworing.app.util

import androidx.lifecycle.lifecycleScope
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.PlatformDb
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.google.GooglePlus
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qq.utils.QQClientNotExistException
import cn.sharesdk.wechat.utils.WechatClientNotExistException
import com.android.template.app.lib_base.ext.isActivityAlive
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.launchAndroidScope
import com.android.template.app.lib_base.ext.logError
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.logMessage
import com.android.template.app.lib_base.ext.logVerbose
import com.android.template.app.lib_base.ext.logWarn
import com.android.template.app.lib_base.ext.moshi
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.bean.request.SinwoLoginRequestsin
import com.telnevio.sinworing.app.bean.request.SinwoUploadUserInfoRequestsin
import com.telnevio.sinworing.app.bean.result.SinwoLocalInfosin
import com.telnevio.sinworing.app.bean.result.SinwoLoginResultsin
import com.telnevio.sinworing.app.bean.result.SinwoUserInfoResultsin
import com.telnevio.sinworing.app.bean.result.SinwoUserInfosin
import com.telnevio.sinworing.app.sinwoext.finishActivity
import com.telnevio.sinworing.app.sinwoext.isInfoEmpty
import com.telnevio.sinworing.app.sinwoext.mergeUserInfo
import com.telnevio.sinworing.app.sinwoext.showToastResId
import com.telnevio.sinworing.app.sinwonet.HttpRequest
import com.telnevio.sinworing.app.sinwoui.login.LoginTypeAc
import com.telnevio.sinworing.app.sinwoui.login.PswLoginAc
import com.telnevio.sinworing.app.sinwoui.login.RegisterAc
import com.template.lib_rxhttp.toBase
import rxhttp.toOkResponse
import rxhttp.tryAwait
import kotlinx.coroutines.launch
import android.content.ComponentName
import android.content.Intent
import java.util.HashMap

/**
 *
 * <p>
 *     1、第三方请求数据
 *     2、请求登录接口，得到token
 *     3、保存用户信息到本地
 *
 * 故全部封装到此类
 */
object LoginUtils {


    /**
     * Google登录
     */
    @JvmStatic
    fun googleLogin(activity: BaseActivity<*, *>, intentAcStr : String) {
        //异步完成，无法返回结果，只能跳转回调
        //显示Loading
        if (activity.isActivityAlive) activity.showLoadDialog()

        // getPlatform can return null, so the setup below is guarded and showUser is called with a
        // safe call. A null platform skips both.
        var googlePlus: Platform? = ShareSDK.getPlatform(GooglePlus.NAME)


        // removeAccount(true) drops the stored authorization so that each attempt authorizes
        // again. The listener must be set before showUser, because results come back only through
        // these callbacks.
        if (googlePlus != null ) {
            googlePlus.removeAccount(true)
            googlePlus.SSOSetting(false)
            //设置监听
            googlePlus.platformActionListener = object : PlatformActionListener {
                // Nothing runs when platform is null. The request is built inside a coroutine
                // because login must be called from the activity's scope.
                override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                    if (platform != null ) {
                        activity.lifecycleScope.launch {
                            //用户信息
                            val db: PlatformDb = platform.db
                            // The response map is only logged here. The request takes its
                            // identity, icon and nickname from PlatformDb instead.
                            hashMap?.let {
                                it.forEach {
                                    "${it.key}： ${it.value}".logMessage()
                                }
                            }
                            val platformId = AppConstants.getGoogleLoginType()
                            val userId = db.userId
                            val platformIcon = db.userIcon
                            val platformNick = db.userName

                            // The third positional argument carries the password in
                            // loginByUsername, so it is null for third-party logins.
                            val params = SinwoLoginRequestsin(platformId, userId, null, null, platformIcon, platformNick)
                            // login shows its own loading dialog and hides it in its finally
                            // block, so the dialog shown at the start of this method is dismissed
                            // there on success.
                            LoginUtils.login(activity, params,intentAcStr)
                        }
                    }
                }

                // The account is removed after a failure so that the next attempt does not reuse a
                // broken authorization.
                override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                    if (activity.isActivityAlive) activity.hideLoadDialog()
                    platform?.removeAccount(true)
                }

                override fun onCancel(platform: Platform, i: Int) {
                    if (activity.isActivityAlive) activity.hideLoadDialog()
                }
            }
        }
        // showUser starts authorization and the profile fetch. The result arrives asynchronously
        // through the listener, which is why this method returns nothing.
        googlePlus?.showUser(null)
    }


    /**
     * QQ登录
     */
    @JvmStatic
    fun qqLogin(activity: BaseActivity<*, *>, intentAcStr : String) {
        //异步完成，无法返回结果，只能跳转回调
        //显示Loading
        if (activity.isActivityAlive) activity.showLoadDialog()

        // Same flow as googleLogin, but QQ adds client-missing handling in onError.
        var qq: Platform? = ShareSDK.getPlatform(QQ.NAME)


        if (qq != null ) {
            qq.removeAccount(true)
            qq.SSOSetting(false)
            //设置监听
            qq.platformActionListener = object : PlatformActionListener {
                override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                    if (platform != null ) {
                        activity.lifecycleScope.launch {
                            hashMap?.let {
                                it.forEach {
                                    val key = it.key
                                    val value = it.value
                                    // The gender value is read and cast but not used. Every entry,
                                    // gender included, is still logged.
                                    if (key == "gender") {
                                        val sex = value as String
                                    }
                                    "${key}： ${value}".logMessage()
                                }
                            }
                            //用户信息
                            val db: PlatformDb = platform.db
                            // As with Google, the identity sent to the server is PlatformDb's
                            // userId, not a value from the response map.
                            val platformId = AppConstants.getQqLoginType()
                            val userId = db.userId
                            val platformIcon = db.userIcon
                            val platformNick = db.userName

                            val params = SinwoLoginRequestsin(platformId, userId, null, null, platformIcon, platformNick)
                            LoginUtils.login(activity, params,intentAcStr)
                        }
                    }
                }

                // Unlike the WeChat listener, this one hides the dialog only when platform is
                // non-null. A missing QQ client produces a toast; other errors are only logged.
                override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                    if (platform != null ) {
                        if (activity.isActivityAlive) activity.hideLoadDialog()
                        throwable?.logError()
                        platform.removeAccount(true)
                        if (throwable is QQClientNotExistException) {
                            showToastResId(R.string.login_qq_client_inavailable)
                        } else {
                            throwable?.logError()
                        }
                    }
                }

                override fun onCancel(platform: Platform?, i: Int) {
                    if (activity.isActivityAlive) activity.hideLoadDialog()
                }
            }
        }
        qq?.showUser(null)
    }

    /**
     * 用户名密码
     */
    @JvmStatic
    fun loginByUsername(activity: BaseActivity<*, *>, userName : String, psd : String, intentAcStr : String) {
        // Only type, user name and password are passed; every other request field keeps its
        // default.
        val loginType = AppConstants.getDefaultLoginType()
        val params = SinwoLoginRequestsin(loginType,userName, psd)
        login(activity, params,intentAcStr)
    }

    /**
     * 用户名密码（区号+座机号码）
     */
    @JvmStatic
    fun loginByUsernameWithRegion(activity: BaseActivity<*, *>, userName : String, psd : String, intentAcStr : String) {
        val loginType = AppConstants.getRegionLoginType()
        // Region logins send areacode "86". All third-party fields keep their defaults.
        val params = SinwoLoginRequestsin(loginType,userName, psd, areacode = "86")
        login(activity, params,intentAcStr)
    }

    /**
     * 微信登录
     */
    @JvmStatic
    fun weChatLogin(activity: BaseActivity<*, *>, intentAcStr : String) {
        //异步完成，无法返回结果，只能跳转回调
        //显示Loading
        if (activity.isActivityAlive) activity.showLoadDialog()

        // No platform null check here. Each following call is a safe call, so a null platform
        // makes the whole method a no-op after the loading dialog is shown.
        var wechat: Platform? = ShareSDK.getPlatform(cn.sharesdk.wechat.friends.Wechat.NAME)

        wechat?.removeAccount(true);
        wechat?.SSOSetting(false);

        //设置监听
        wechat?.platformActionListener = object : PlatformActionListener {
            override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                if (platform != null ) {
                    activity.lifecycleScope.launch {
                        // For WeChat the server identity is the unionid from the response map, not
                        // PlatformDb's userId. It stays "" if the map is null or has no unionid
                        // key.
                        var unionid = ""
                        hashMap?.let {
                            it.forEach {
                                val key = it.key
                                val value = it.value
                                if (key == "unionid") {
                                    unionid = value as String
                                }
                                // sex is read but not used; it is only logged along with the other
                                // entries.
                                if (key == "sex") {
                                    val sex = value.toString()
                                }
                                "${key}： ${value}".logMessage()

                            }
                        }
                        //用户信息
                        val db: PlatformDb = platform.db
                        val platformId = AppConstants.getWechatLoginType()
                        val userId = unionid

                        val platformIcon = db.userIcon
                        val platformNick = db.userName

                        // Same argument layout as the Google and QQ requests, with the unionid in
                        // the userId slot.
                        val params = SinwoLoginRequestsin(platformId, userId, null, null, platformIcon, platformNick)
                        LoginUtils.login(activity, params, intentAcStr)

                    }
                }
            }

            // The dialog is hidden before the null check, so it is dismissed even when platform is
            // null. The toast appears only for a missing WeChat client.
            override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                if (activity.isActivityAlive) activity.hideLoadDialog()
                if (platform != null ) {
                    throwable?.logError()
                    platform.removeAccount(true)

                    if (throwable is WechatClientNotExistException) {
                        showToastResId(R.string.login_wechat_client_inavailable)
                    }
                }
            }

            override fun onCancel(platform: Platform?, i: Int) {
                if (activity.isActivityAlive) activity.hideLoadDialog()
            }
        }

        // Starts authorization; the listener above receives the outcome.
        wechat?.showUser(null);


    }




    /**
     * 登录到本应用，服务器参数
     */
    fun login(activity: BaseActivity<*, *>, loginParams: SinwoLoginRequestsin, intentAcStr : String){

        //登录-令牌重置

        LoginManager.login()

        // The steps inside run in order, each awaiting the previous one. Any exception from a
        // request skips the rest, including navigation, and goes to onCatch. finally hides the
        // loading dialog in every case.
        activity.launchAndroidScope {

            //请求登录（获取token）
            val startParams = HttpRequest.postLogin(loginParams)

            // The login response supplies the token used for the profile request and the region
            // used later for the login status.
            val loginResult = startParams.toOkResponse().toBase<SinwoLoginResultsin>().await()

            //用户信息请求
            val getMessageParams = loginResult.token

            // The profile request is authorized only by the token just returned. It cannot run
            // before the login request completes.
            val userInfoStr = HttpRequest.getUserInfo(getMessageParams)

            val userInfo = userInfoStr.toOkResponse().toBase<SinwoUserInfoResultsin>().await()

            // Serialization here is only for the log line below. A failure yields "" and does not
            // stop the login.
            val tempInfoStr = try {
                moshi.adapter(SinwoUserInfoResultsin::class.java).toJson(userInfo)!!
            } catch (e: Throwable) {
                e.logError()
                ""
            }

            tempInfoStr.logVerbose("服务器查询到的用户信息")

            //合并的用户信息
            val userInfos = userInfo.mergeUserInfo(loginResult.token, userInfo)
            // The merged server profile is saved first, so it is stored even when local info is
            // empty or matches. For example, if local info is empty, the server's gender,
            // birthday, height and weight are also copied into localInfo.
            LoginManager.saveUserInfo(userInfos)

            //保存信息到本地
                if (LoginManager.localInfo.isInfoEmpty()) {
                    //直接保存，不上传
                    LoginManager.localInfo = SinwoLocalInfosin(userInfos.gender, userInfos.birthday,userInfos.height,userInfos.weight)
                } else {

                    //info2不为空
                    if (LoginManager.localInfo!!.gender == userInfos.gender && LoginManager.localInfo!!.birthday == userInfos.birthday && LoginManager.localInfo!!.height == userInfos.height && LoginManager.localInfo!!.weight == userInfos.weight) {
                        //info2与用户信息一致，不上传
                    } else {
                        //info2与用户信息不一致,上传
                        //格式化用户信息的生日
                        LoginManager.localInfo!!.birthday = TimeUtil.normalizeDateString(LoginManager.localInfo!!.birthday) ?: ""
                        // Local values replace the server values before the upload. The birthday
                        // copied here is the normalized local birthday set just above, or empty
                        // if normalizing returned null.
                        userInfos.gender = LoginManager.localInfo!!.gender
                        userInfos.birthday = LoginManager.localInfo!!.birthday
                        userInfos.height = LoginManager.localInfo!!.height
                        userInfos.weight = LoginManager.localInfo!!.weight
                        //上传用户的出生日期，性别，身高，体重
                        val params = SinwoUploadUserInfoRequestsin(gender = userInfos.gender, birthday = userInfos.birthday, height = userInfos.height, weight = userInfos.weight)
                        // This runs only when localInfo is non-empty and differs in at least one
                        // of the four fields. For example, local height 170 against server 175
                        // uploads all four local values. tryAwait yields null on failure instead
                        // of throwing, so a failed upload does not reach onCatch.
                        val resultStr = HttpRequest.uploadUserInfo(params) .tryAwait()
                        //保存用户信息
                        if (!resultStr.isNullOrEmpty()) {
                            // Saved again only when the upload returned a non-empty body.
                            // Otherwise the stored profile keeps the server values from the
                            // earlier save, while userInfos in memory holds the local ones.
                            LoginManager.saveUserInfo(userInfos)
                        }
                    }
                }


            // Used only for logging; a serialization failure logs and continues with "".
            val locaInfoStrValu = try {
                moshi.adapter(SinwoLocalInfosin::class.java).toJson(LoginManager.localInfo)!!
            } catch (e: Throwable) {
                e.logError()
                ""
            }
            locaInfoStrValu.logVerbose("本地数据")

            val syncInfoStrValu = try {
                moshi.adapter(SinwoUserInfosin::class.java).toJson(userInfos)!!
            } catch (e: Throwable) {
                e.logError()
                ""
            }

            syncInfoStrValu.logVerbose("同步后用户数据")

            //同步完成
            LoginManager.setLoginStatus(loginResult.region)

            // Publishes the login region to observers of lastSync after the login status is set.
            LiveDataConstants.lastSync.setValue(loginResult.region)

            //跳转到目标页面（关闭当前页面，关闭登录页面，关闭注册页面）

            intentAcStr.logWarn("真实跳转的包名")
            // The component is formed from the app's package and intentAcStr, so intentAcStr must
            // be a fully qualified activity class name in this app. If startActivity throws, the
            // login screens are not finished, but the current activity still is at the end.
            try {
                val intent = Intent()
                intent.component = ComponentName(App.instance.packageName, intentAcStr)
                activity.startActivity(intent)
                finishActivity(LoginTypeAc::class.java)
                finishActivity(PswLoginAc::class.java)
                finishActivity(RegisterAc::class.java)
            } catch (e: Throwable) {
                e.logException("登陆错误")
            }
            if (activity.isActivityAlive) activity.finish()
        }
            .onCatch {
                // Reached when any awaited request throws. The user sees a generic failure toast,
                // and the current activity stays open because the finish step is skipped.
                showToastResId(R.string.login_fail)
                logVerbose("***************登录失败**************")
            }
            .start { runCatching { if (activity.isActivityAlive) activity.showLoadDialog() } }
            .finally { runCatching { if (activity.isActivityAlive) activity.hideLoadDialog() }
        }

    }




}
