/*
 * Builds HTTP requests through the RxHttp factories and sets each one to use the
 * kotlinx.serialization JSON converter before handing it back. Every public method passes its
 * arguments to the RxHttp factory of the same name and sends the result through wrapper. As a
 * result, callers get the same request types RxHttp returns, already configured for serialization.
 * No state is kept between calls, and each call returns its own request.
 */
package rxhttp.wrapper.param

object RxSerializationHttp {

    @JvmStatic
    fun get(url: String, vararg formatArgs: Any?): RxHttpNoBodyParam {
        return wrapper(RxHttp.get(url, *formatArgs))
    }

    @JvmStatic
    fun head(url: String, vararg formatArgs: Any?): RxHttpNoBodyParam {
        return wrapper(RxHttp.head(url, *formatArgs))
    }

    @JvmStatic
    fun postForm(url: String, vararg formatArgs: Any?): RxHttpFormParam {
        return wrapper(RxHttp.postForm(url, *formatArgs))
    }

    @JvmStatic
    fun postJson(url: String, vararg formatArgs: Any?): RxHttpJsonParam {
        return wrapper(RxHttp.postJson(url, *formatArgs))
    }

    @JvmStatic
    fun postJsonArray(url: String, vararg formatArgs: Any?): RxHttpJsonArrayParam {
        return wrapper(RxHttp.postJsonArray(url, *formatArgs))
    }

    @JvmStatic
    fun postBody(url: String, vararg formatArgs: Any?): RxHttpBodyParam {
        return wrapper(RxHttp.postBody(url, *formatArgs))
    }

    @JvmStatic
    fun postBackup() = wrapper(RxHttp.postBackup())

    @JvmStatic
    fun postLbs() = wrapper(RxHttp.postLbs())

    @JvmStatic
    fun postOms() = wrapper(RxHttp.postOms())

    @JvmStatic
    fun postOta() = wrapper(RxHttp.postOta())

    @JvmStatic
    fun postUser() = wrapper(RxHttp.postUser())

    @JvmStatic
    fun postUserUrl(url: String, vararg formatArgs: Any?) = wrapper(RxHttp.postUserUrl(url, *formatArgs))

    @JvmStatic
    fun postMarkrt() = wrapper(RxHttp.postMarkrt())

    @JvmStatic
    fun putForm(url: String, vararg formatArgs: Any?): RxHttpFormParam {
        return wrapper(RxHttp.putForm(url, *formatArgs))
    }

    @JvmStatic
    fun putJson(url: String, vararg formatArgs: Any?): RxHttpJsonParam {
        return wrapper(RxHttp.putJson(url, *formatArgs))
    }

    @JvmStatic
    fun putJsonArray(url: String, vararg formatArgs: Any?): RxHttpJsonArrayParam {
        return wrapper(RxHttp.putJsonArray(url, *formatArgs))
    }

    @JvmStatic
    fun putBody(url: String, vararg formatArgs: Any?): RxHttpBodyParam {
        return wrapper(RxHttp.putBody(url, *formatArgs))
    }

    @JvmStatic
    fun deleteForm(url: String, vararg formatArgs: Any?): RxHttpFormParam {
        return wrapper(RxHttp.deleteForm(url, *formatArgs))
    }

    @JvmStatic
    fun deleteJson(url: String, vararg formatArgs: Any?): RxHttpJsonParam {
        return wrapper(RxHttp.deleteJson(url, *formatArgs))
    }

    @JvmStatic
    fun deleteJsonArray(url: String, vararg formatArgs: Any?): RxHttpJsonArrayParam {
        return wrapper(RxHttp.deleteJsonArray(url, *formatArgs))
    }

    @JvmStatic
    fun deleteBody(url: String, vararg formatArgs: Any?): RxHttpBodyParam {
        return wrapper(RxHttp.deleteBody(url, *formatArgs))
    }

    @JvmStatic
    fun patchForm(url: String, vararg formatArgs: Any?): RxHttpFormParam {
        return wrapper(RxHttp.patchForm(url, *formatArgs))
    }

    @JvmStatic
    fun patchJson(url: String, vararg formatArgs: Any?): RxHttpJsonParam {
        return wrapper(RxHttp.patchJson(url, *formatArgs))
    }

    @JvmStatic
    fun patchJsonArray(url: String, vararg formatArgs: Any?): RxHttpJsonArrayParam {
        return wrapper(RxHttp.patchJsonArray(url, *formatArgs))
    }

    @JvmStatic
    fun patchBody(url: String, vararg formatArgs: Any?): RxHttpBodyParam {
        return wrapper(RxHttp.patchBody(url, *formatArgs))
    }

    // Switches the request to the kotlinx.serialization JSON converter
    private fun <R : RxHttp<*, *>> wrapper(rxHttp: R): R {
        // The converter is set on the very instance that is returned. Any parameters or settings
        // the caller chains on afterwards therefore apply to a request that already uses it.
        rxHttp.setSerializationJsonConverter()
        // The value is returned as R rather than RxHttp. This keeps the concrete subtype, such as
        // RxHttpJsonParam from postJson, so its type-specific builder methods stay callable.
        return rxHttp
    }
}
