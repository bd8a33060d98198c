/*
 * Decides whether the user counts as being in China and publishes the result as 1 (China) or 2
 * (elsewhere). globalRegion launches the check, and isChina starts four checks at once: a server
 * region request, a google.com request and the locale country and language. It then reads them in
 * a fixed priority order.
 */
package com.telnevio.sinworing.app.util

import com.android.template.app.lib_base.ext.async
import com.android.template.app.lib_base.ext.launchScope
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.bean.request.SinwoGetRegionRequestsin
import com.telnevio.sinworing.app.bean.result.SinwoGetRegionResultsin
import com.template.lib_rxhttp.addJsonObject
import com.template.lib_rxhttp.toBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Response
import rxhttp.async
import rxhttp.timeout
import rxhttp.toOkResponse
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp
import java.util.Locale

object RegionUtils {

    /**
     * 判断是否境内用户条件：Locale.getDefault().country 是否为 CN
     */
    fun isCountryChina(): Boolean {
        val country: String = Locale.getDefault().country
        "地区：${country}".logDebug()
        return country.equals("cn", ignoreCase = true)
    }

    /**
     * 判断是否境内用户条件：访问 google.com（8 秒超时）
     */
    suspend fun pingGoogle(scope: CoroutineScope): Deferred<Response> {
        // isChina uses only whether this response is successful, and a request that throws counts
        // as no answer.
        return RxHttp.get("https://google.com/")
            .toOkResponse()
            .timeout(8000)
            .async(scope)
    }

    /**
     * 判断是否境内用户条件：Locale.getDefault().language 是否为zh
     */
    fun isChineseLanguage(): Boolean {
        val language: String = Locale.getDefault().language
        "语言：${language}".logDebug()
        return language.equals("zh", ignoreCase = true)
    }

    /**
     * 是否为境内用户
     */
    suspend fun isChina(scope: CoroutineScope): Boolean = withContext(Dispatchers.IO) {
        // All four jobs start before any is awaited, so the two 8-second requests overlap instead
        // of adding up.
        val region = requestEiot(scope)
        val telnet = pingGoogle(scope)
        val country = runOnDefault { isCountryChina() }.async(scope)
        val language = runOnDefault { isChineseLanguage() }.async(scope)
        // Each tryAwait gives null on failure, so the chain falls through to the next source. A
        // server answer decides outright, and any region other than 1 gives false. A reached
        // google.com means not China, while a failed ping falls through. If every source fails,
        // the result is true.
        region.tryAwait()?.run {
            this.region == 1
        } ?: telnet.tryAwait()?.run {
            !isSuccessful
        } ?: country.tryAwait() ?: language.tryAwait() ?: true

    }

    /**
     * 请求地区接口
     */
    suspend fun requestEiot(scope: CoroutineScope): Deferred<SinwoGetRegionResultsin> {
        return RxHttp.postJson("region")
            .addJsonObject(SinwoGetRegionRequestsin())
            .toOkResponse()
            .toBase<SinwoGetRegionResultsin>()
            .timeout(8000)
            .async(scope)
    }

    // 请求地区
    fun globalRegion() {
        launchScope {
            val isChina = isChina(this)
            "是否在中国$isChina".logInfo()
            // Both consumers receive the same code, 1 for China and 2 otherwise.
            LoginManager.setLoginStatus(if (isChina) 1 else 2)
            LiveDataConstants.measureTypeData.postValue(if (isChina) 1 else 2)
        }
    }

}
