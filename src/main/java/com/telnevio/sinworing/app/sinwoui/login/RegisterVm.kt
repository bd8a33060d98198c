/*
 * Sends a registration request and hands back its parsed response as a single value in a cold
 * flow.
 */
package com.telnevio.sinworing.app.sinwoui.login

import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.bean.request.SinwoRegisteRequestsin
import com.telnevio.sinworing.app.bean.result.SinwoBaseResultOrNullsin
import com.telnevio.sinworing.app.sinwonet.HttpRequest
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.parse.SimpleParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RegisterVm : BaseViewModel() {

    /**
     * 注册
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun register(registeRequest: SinwoRegisteRequestsin) = flow{
        // The request runs only when the flow is collected. typeOf keeps the String type argument
        // for the parser, and tryAwait emits null instead of throwing when the call fails.
        emit(
            HttpRequest.postRegister(registeRequest).toParser(SimpleParser<SinwoBaseResultOrNullsin<String>>(typeOf<SinwoBaseResultOrNullsin<String>>().javaType))
                .tryAwait()
        )
    }
}
