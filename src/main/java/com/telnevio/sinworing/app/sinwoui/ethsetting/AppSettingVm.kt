/*
 * Sends the remove-user request on the IO dispatcher and exposes the parsed server result as a
 * one-shot Flow for collectors to observe.
 */
package com.telnevio.sinworing.app.sinwoui.ethsetting

import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.bean.result.SinwoBaseResultsin
import com.telnevio.sinworing.app.sinwonet.HttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.parse.SimpleParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class AppSettingVm : BaseViewModel() {
    @OptIn(ExperimentalStdlibApi::class)
    fun removeUser(): Flow<SinwoBaseResultsin<String?>?> = flow {
        // tryAwait logs any request or parsing failure through the callback and yields null
        // instead of throwing, so the emitted response may be null.
        val response =
            HttpRequest.removeUser()
                .setFastJsonConverter()
                .toParser(SimpleParser<SinwoBaseResultsin<String?>>(typeOf<SinwoBaseResultsin<String?>>().javaType))
                .tryAwait {
                    it.logException()
                }
        emit(response)
    }.flowOn(Dispatchers.IO).catch {
        // Any exception escaping upstream becomes a single null emission, so collectors see null
        // on both failure paths.
        emit(null)
    }
}
