// Stand-in for the RxHttp class that RxHttp's annotation processor generates (not run here): the
// request factories, domains and converters the app calls, over okhttp.
package rxhttp.wrapper.param

import com.template.lib_rxhttp.BaseHttpInit
import com.template.lib_rxhttp.ConverterImpl
import com.template.lib_rxhttp.ext.postBackup1
import com.template.lib_rxhttp.ext.postLbs1
import com.template.lib_rxhttp.ext.postMarkrt1
import com.template.lib_rxhttp.ext.postOms1
import com.template.lib_rxhttp.ext.postOta1
import com.template.lib_rxhttp.ext.postUser1
import com.template.lib_rxhttp.ext.postUserUrl1
import okhttp3.Call
import rxhttp.RxHttpPlugins

@Suppress("UNCHECKED_CAST")
abstract class RxHttp<P : Param, R : RxHttp<P, R>>(val param: P) {

    fun add(key: String, value: Any?): R = apply { param.add(key, value) } as R

    fun addQuery(key: String, value: Any?): R = apply { param.addQuery(key, value) } as R

    fun addHeader(key: String, value: String): R = apply { param.addHeader(key, value) } as R

    fun setFastJsonConverter(): R = apply { param.converter = ConverterImpl.fastJsonConverter } as R

    fun setSerializationJsonConverter(): R =
        apply { param.converter = ConverterImpl.kotlinSerializationConverter } as R

    // The tree declares no @Domain values: every domain, like the default one, is BaseHttpInit.baseUrl.
    fun setDomainToBackUrlIfAbsent(): R = setDomainIfAbsent(BaseHttpInit.baseUrl)

    fun setDomainToLbsUrlIfAbsent(): R = setDomainIfAbsent(BaseHttpInit.baseUrl)

    fun setDomainToOmsUrlIfAbsent(): R = setDomainIfAbsent(BaseHttpInit.baseUrl)

    fun setDomainToOtaUrlIfAbsent(): R = setDomainIfAbsent(BaseHttpInit.baseUrl)

    private fun setDomainIfAbsent(domain: String): R = apply {
        val url = param.simpleUrl
        if (!url.startsWith("http", true)) {
            param.simpleUrl = domain.trimEnd('/') + "/" + url.trimStart('/')
        }
    } as R

    fun newCall(): Call {
        setDomainIfAbsent(BaseHttpInit.baseUrl)
        return RxHttpPlugins.okHttpClient.newCall(RxHttpPlugins.onParamAssembly(param).buildRequest())
    }

    companion object {
        private fun format(url: String, args: Array<out Any?>) =
            if (args.isEmpty()) url else String.format(url, *args)

        @JvmStatic
        fun get(url: String, vararg formatArgs: Any?) = RxHttpNoBodyParam(NoBodyParam(format(url, formatArgs), Method.GET))

        @JvmStatic
        fun head(url: String, vararg formatArgs: Any?) = RxHttpNoBodyParam(NoBodyParam(format(url, formatArgs), Method.HEAD))

        @JvmStatic
        fun postBody(url: String, vararg formatArgs: Any?) = RxHttpBodyParam(BodyParam(format(url, formatArgs), Method.POST))

        @JvmStatic
        fun putBody(url: String, vararg formatArgs: Any?) = RxHttpBodyParam(BodyParam(format(url, formatArgs), Method.PUT))

        @JvmStatic
        fun patchBody(url: String, vararg formatArgs: Any?) = RxHttpBodyParam(BodyParam(format(url, formatArgs), Method.PATCH))

        @JvmStatic
        fun deleteBody(url: String, vararg formatArgs: Any?) = RxHttpBodyParam(BodyParam(format(url, formatArgs), Method.DELETE))

        @JvmStatic
        fun postForm(url: String, vararg formatArgs: Any?) = RxHttpFormParam(FormParam(format(url, formatArgs), Method.POST))

        @JvmStatic
        fun putForm(url: String, vararg formatArgs: Any?) = RxHttpFormParam(FormParam(format(url, formatArgs), Method.PUT))

        @JvmStatic
        fun patchForm(url: String, vararg formatArgs: Any?) = RxHttpFormParam(FormParam(format(url, formatArgs), Method.PATCH))

        @JvmStatic
        fun deleteForm(url: String, vararg formatArgs: Any?) = RxHttpFormParam(FormParam(format(url, formatArgs), Method.DELETE))

        @JvmStatic
        fun postJson(url: String, vararg formatArgs: Any?) = RxHttpJsonParam(JsonParam(format(url, formatArgs), Method.POST))

        @JvmStatic
        fun putJson(url: String, vararg formatArgs: Any?) = RxHttpJsonParam(JsonParam(format(url, formatArgs), Method.PUT))

        @JvmStatic
        fun patchJson(url: String, vararg formatArgs: Any?) = RxHttpJsonParam(JsonParam(format(url, formatArgs), Method.PATCH))

        @JvmStatic
        fun deleteJson(url: String, vararg formatArgs: Any?) = RxHttpJsonParam(JsonParam(format(url, formatArgs), Method.DELETE))

        @JvmStatic
        fun postJsonArray(url: String, vararg formatArgs: Any?) = RxHttpJsonArrayParam(JsonArrayParam(format(url, formatArgs), Method.POST))

        @JvmStatic
        fun putJsonArray(url: String, vararg formatArgs: Any?) = RxHttpJsonArrayParam(JsonArrayParam(format(url, formatArgs), Method.PUT))

        @JvmStatic
        fun patchJsonArray(url: String, vararg formatArgs: Any?) = RxHttpJsonArrayParam(JsonArrayParam(format(url, formatArgs), Method.PATCH))

        @JvmStatic
        fun deleteJsonArray(url: String, vararg formatArgs: Any?) = RxHttpJsonArrayParam(JsonArrayParam(format(url, formatArgs), Method.DELETE))

        @JvmStatic
        fun postUser() = RxHttppostUser1(postUser1())

        @JvmStatic
        fun postUserUrl(url: String, vararg formatArgs: Any?) = RxHttppostUserUrl1(postUserUrl1(format(url, formatArgs)))

        @JvmStatic
        fun postOta() = RxHttppostOta1(postOta1())

        @JvmStatic
        fun postOms() = RxHttppostOms1(postOms1())

        @JvmStatic
        fun postBackup() = RxHttppostBackup1(postBackup1())

        @JvmStatic
        fun postMarkrt() = RxHttppostMarkrt1(postMarkrt1())

        @JvmStatic
        fun postLbs() = RxHttppostLbs1(postLbs1())
    }
}

class RxHttpNoBodyParam(param: NoBodyParam) : RxHttp<NoBodyParam, RxHttpNoBodyParam>(param)

class RxHttpBodyParam(param: BodyParam) : RxHttp<BodyParam, RxHttpBodyParam>(param) {
    fun setBody(value: Any) = apply { param.setBody(value) }
}

class RxHttpFormParam(param: FormParam) : RxHttp<FormParam, RxHttpFormParam>(param)

class RxHttpJsonArrayParam(param: JsonArrayParam) : RxHttp<JsonArrayParam, RxHttpJsonArrayParam>(param)

open class RxHttpJsonParam(param: JsonParam) : RxHttp<JsonParam, RxHttpJsonParam>(param) {
    fun addAll(map: Map<String, *>) = apply { param.addAll(map) }
}
