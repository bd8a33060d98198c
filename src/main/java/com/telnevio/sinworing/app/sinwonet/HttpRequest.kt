/*
 * Builds the app's network calls to the user, OTA and OMS endpoints from request beans and watch
 * info. Most functions return an unsent RxHttpJsonParam that the caller executes. The suspend
 * functions send the request themselves, pass the raw response to one of the Await converters in
 * this package, and use tryAwait so that failures come back as null. uploadUserInfo instead
 * returns its converter unawaited. fetchEmotionAlgo posts to a third-party service URL and parses
 * the reply with Gson.
 */
package com.telnevio.sinworing.app.sinwonet

import com.android.template.app.lib_base.ext.logInfo
import com.google.gson.Gson
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.bean.OOPWatchAboutBean
import com.telnevio.sinworing.app.bean.SinwoActivateInfoReqsin
import com.telnevio.sinworing.app.bean.request.SinwoBaseRequestsin
import com.telnevio.sinworing.app.bean.request.SinwoDeviceAuthRequestsin
import com.telnevio.sinworing.app.bean.request.SinwoGetAppLatestVersionRequestsin
import com.telnevio.sinworing.app.bean.request.SinwoGetForgetRequestsin
import com.telnevio.sinworing.app.bean.request.SinwoGetUserInfoRequestsin
import com.telnevio.sinworing.app.bean.request.SinwoGetWatchOtaRequestsin
import com.telnevio.sinworing.app.bean.request.SinwoLoginRequestsin
import com.telnevio.sinworing.app.bean.request.SinwoRegisteRequestsin
import com.telnevio.sinworing.app.bean.request.SinwoThe3rdAutoInfoRequestsin
import com.telnevio.sinworing.app.bean.request.SinwoUploadDeviceOtaResultRequestsin
import com.telnevio.sinworing.app.bean.request.SinwoUploadUserInfoRequestsin
import com.telnevio.sinworing.app.bean.result.EmotionBase
import com.telnevio.sinworing.app.bean.result.SinwoDeviceAuthResultsin
import com.telnevio.sinworing.app.bean.result.SinwoEmotionAlgoResultsin
import com.telnevio.sinworing.app.bean.result.SinwoThe3rdAuthInfoResultsin
import com.telnevio.sinworing.app.bean.result.SinwoUserInfoResultsin
import com.telnevio.sinworing.app.bean.result.SinwoWatchOtaResultsin
import com.telnevio.sinworing.app.sinwoext.toJson2
import com.telnevio.sinworing.app.util.The3rdAuthUtil
import com.telnevio.sinworing.app.util.UuidUtil
import com.template.lib_rxhttp.addJsonObject
import rxhttp.tryAwait
import rxhttp.toOkResponse
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxEiotOmsHttp
import rxhttp.wrapper.param.RxEiotOtaHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam

object HttpRequest {

    /**
     * The four activation names are private and exposed only through the matching read-only
     * ActivationPath properties below.
     */
    private val uploadDeviceActivation = "uploaddeviceactivation"
    private val uploadGluActivation = "uploadgluactivation"
    private val uploadEcgActivation = "uploadecgactivation"
    private val uploadMoodActivation = "uploadmoodactivation"
    /**
     * @param loginParams 是SinwoLoginRequestsin的实例
     */
    fun postLogin(loginParams: SinwoLoginRequestsin): RxHttpJsonParam {
        // postLogin, postForgetPassword and postLoginVerification all target the same "login" path
        // and differ only in the JSON object sent; nothing is sent until the caller executes the
        // returned param.
        return RxHttp.postUserUrl("login")
            .addJsonObject(loginParams)
    }

    // 规范化 ota 形式
    suspend fun getUpdateInfo(watchAboutBean: OOPWatchAboutBean): SinwoWatchOtaResultsin? {
        // The OTA query is filled field by field from the watch's about info, with devicecid taken
        // from that info's raw mac.
        val getWatchOtaRequest = SinwoGetWatchOtaRequestsin(
            modelname = watchAboutBean.hwModel,
            sysplatform = watchAboutBean.terminalPlatform,
            version = watchAboutBean.sfVersion,
            resversion = watchAboutBean.resVersion,
            bak = watchAboutBean.reserved,
            etuiversion = watchAboutBean.uiSystemVer,
            cusbrandname = watchAboutBean.customerCode,
            batterycode = watchAboutBean.batteryModel,
            productsn = watchAboutBean.serialNumber,
            devicecid = watchAboutBean.mac
        )
        // toOkResponse yields the raw response, GetUpdateInfoAwait checks the code and decodes
        // data, and tryAwait returns null instead of throwing when any step fails, including a
        // non-success code.
        return RxEiotOtaHttp.postOta()
            .addJsonObject(getWatchOtaRequest)
            .toOkResponse()
            .let { GetUpdateInfoAwait(it, "code", "message", "200", "data") }
            .tryAwait()
    }

    val moodActivationPath: String
        get() = uploadMoodActivation

    // 设备激活信息
    suspend fun activateDevice(watchAboutBean: OOPWatchAboutBean, info: SinwoActivateInfoReqsin, cmder: String) {
        // Fills the caller's info object in place, so that instance keeps these values after the
        // call; devicecid here is a UUID derived from the current device MAC, unlike the raw mac
        // used by the OTA and auth requests.
        info.devicetype = AppConstants.defaultDeviceType()
        info.modelname = watchAboutBean.hwModel
        info.sysplatform = watchAboutBean.terminalPlatform
        info.version = watchAboutBean.sfVersion
        info.resversion = watchAboutBean.resVersion
        info.bak = watchAboutBean.reserved
        info.etuiversion = watchAboutBean.uiSystemVer
        info.cusbrandname = watchAboutBean.customerCode
        info.batterycode = watchAboutBean.batteryModel
        info.productsn = watchAboutBean.batteryModel
        info.devicecid = UuidUtil.uuidFromMac(getDeviceMac())
        info.appuid = AppConstants.appUid
        info.cmd = cmder
        info.devicemac = getDeviceMac()
        // The response is neither decoded nor returned, and tryAwait keeps a failed post from
        // throwing to the caller.
        RxEiotOmsHttp.postOms()
            .addJsonObject(info)
            .toOkResponse()
            .tryAwait()
    }

    fun postRegisterVerification(getVerificationRequest: SinwoBaseRequestsin): RxHttpJsonParam {
        // Shares the "register" path with postRegister; only the request object differs.
        return RxHttp.postUserUrl("register")
            .addJsonObject(getVerificationRequest)
    }

    val gluActivationPath: String
        get() = uploadGluActivation

    /**
     * 获取 App 最新版本
     */
    fun postAppLatestVersion(
        appuoload: SinwoGetAppLatestVersionRequestsin = SinwoGetAppLatestVersionRequestsin(version = "v1.0.2")
    ): RxHttpJsonParam {

        // Uses the OTA endpoint; when no request is given, the default object carries version
        // "v1.0.2".
        return RxEiotOtaHttp.postOta()
            .addJsonObject(appuoload)
    }

    // 删除用户
    fun removeUser(): RxHttpJsonParam {
        // Sends only a cmd value of "removeuser" on the user endpoint, with no user identifier
        // added here.
        return RxHttp.postUser()
            .add("cmd", "removeuser")
    }

    fun uploadDeviceOtaResult(
        watchAboutBean: OOPWatchAboutBean,
        packid: String,
        packname: String,
        newversion: String,
        updatetime: String,
        updateresult: Int
    ): RxHttpJsonParam {
        // updateresult is sent as text, so 1 becomes "1"; oldversion is the watch's current
        // sfVersion, while newversion comes from the caller.
        val uploadDeviceOtaRequest = SinwoUploadDeviceOtaResultRequestsin(
            devicecid = watchAboutBean.mac,
            packid = packid,
            packname = packname,
            sysplatform = watchAboutBean.terminalPlatform,
            modelname = watchAboutBean.hwModel,
            cusbrandname = watchAboutBean.customerCode,
            bak = watchAboutBean.reserved,
            oldversion = watchAboutBean.sfVersion,
            newversion = newversion,
            updatetime = updatetime,
            updateresult = updateresult.toString()
        )
        return RxEiotOtaHttp.postOta()
            .addJsonObject(uploadDeviceOtaRequest)
    }

    // 忘记密码
    fun postForgetPassword(
        getForgetRequest: SinwoGetForgetRequestsin
    ): RxHttpJsonParam {
        return RxHttp.postUserUrl("login")
            .addJsonObject(getForgetRequest)
    }

    fun postRegister(
        registeRequest: SinwoRegisteRequestsin
    ): RxHttpJsonParam {
        return RxHttp.postUserUrl("register")
            .addJsonObject(registeRequest)
    }

    fun uploadUserInfo(params: SinwoUploadUserInfoRequestsin): Await<SinwoUserInfoResultsin> {
        // Returns the Await unawaited, so the caller must await it; because tryAwait is not
        // applied, HTTP, code and decode failures reach that caller as exceptions.
        return RxHttp.postUser()
            .addJsonObject(params)
            .toOkResponse()
            .let {
                UploadUserInfoAwait(it, "code", "message", "200", "data")
            }
    }

    suspend fun fetchEmotionAlgo(data: List<*>): List<SinwoEmotionAlgoResultsin>? {
        // The PPI list is sent as JSON text together with the auth key, the device MAC and fixed
        // flag values for fft, nc and stacking.
        val map = mapOf(
            "api_key" to The3rdAuthUtil.getFirstMoodAuthInfo()?.authKey,
            "type" to "jsonFile",
            "ppi" to data.toJson2(),
            "with_fft" to "0",
            "with_nc" to "0",
            "with_stacking" to "1",
            "mac_id" to getDeviceMac()
        )
        // serviceUrl is joined directly to the api path, so it needs a trailing slash; result is
        // null when the request fails or the body is absent.
        val result = RxHttp.postBody("${The3rdAuthUtil.getFirstMoodAuthInfo()?.serviceUrl}api/v6/algoppi/emotion-calculation")
            .setBody(map)
            .toOkResponse()
            .tryAwait()
            ?.body?.string()

        return try {
            val emotionBase: EmotionBase? = result?.let {
                // Gson gets the full type from EmotionBaseTypeToken; malformed JSON throws and is
                // caught below, which gives null.
                Gson().fromJson(
                    it,
                    EmotionBaseTypeToken().type
                )
            }
            logInfo("algoPPI result ${emotionBase?.data}")
            emotionBase?.data
        }catch (e: Exception) {
            logInfo("algoPPI error $e")
            null
        }
    }

    // 获取 ecg 激活 Path
    val ecgActivationPath: String
        get() = uploadEcgActivation

    // 检查设备权限
    suspend fun checkDeviceAuthority(watchAboutBean: OOPWatchAboutBean): SinwoDeviceAuthResultsin? {
        // devicemac and devicecid both take the watch's mac value.
        val request = SinwoDeviceAuthRequestsin(
            cusbrandname = watchAboutBean.customerCode,
            modelname = watchAboutBean.hwModel,
            sysplatform = watchAboutBean.terminalPlatform,
            version = watchAboutBean.sfVersion,
            resversion = watchAboutBean.resVersion,
            devicemac = watchAboutBean.mac,
            devicecid = watchAboutBean.mac
        )
        return RxEiotOmsHttp.postOms()
            .addJsonObject(request)
            .toOkResponse()
            .let { CheckDeviceAuthorityAwait(it, "code", "message", "200", "data") }
            .tryAwait()
    }

    fun postLoginVerification(getVerificationRequest: SinwoBaseRequestsin): RxHttpJsonParam {
        return RxHttp.postUserUrl("login")
            .addJsonObject(getVerificationRequest)
    }

    val deviceActivationPath: String
        get() = uploadDeviceActivation

    fun getUserInfo(token: String): RxHttpJsonParam {
        // The body is an empty request object, and the token goes in the URL query string rather
        // than the body.
        return RxHttp.postUser()
            .addJsonObject(SinwoGetUserInfoRequestsin()) // like empty object request.
            .addQuery("token", token)
    }

    // 获取第三方授权信息
    suspend fun updateThe3rdAuthInfo(function: String): List<SinwoThe3rdAuthInfoResultsin>? {
        // Sends the function name to the OMS endpoint; the list decoded from data comes back, or
        // null on any failure through tryAwait.
        return RxEiotOmsHttp.postOms()
            .addJsonObject(SinwoThe3rdAutoInfoRequestsin(function = function))
            .toOkResponse()
            .let { UpdateThe3rdAuthInfoAwait(it, "code", "message", "200", "data") }
            .tryAwait()
    }
}
