/*
 * Creates the delete, get, head, patch, post and put requests listed here by forwarding each call
 * to the RxHttp factory of the same name. Each result then passes through wrapper, which calls
 * setDomainToOtaUrlIfAbsent on it before returning it. The caller gets back the very object RxHttp
 * created, with its specific subclass type kept, so it can go on chaining parameters and then
 * execute it. The object holds no state, so every call starts a fresh request.
 */
package rxhttp.wrapper.param

/**
 * 外部调用此类提供免Domain请求功能
 */
object RxEiotOtaHttp {
    @JvmStatic
    fun deleteBody(url: String, vararg formatArgs: Any): RxHttpBodyParam {
        return wrapper(RxHttp.deleteBody(url, *formatArgs))
    }


    @JvmStatic
    fun deleteForm(url: String, vararg formatArgs: Any): RxHttpFormParam {
        return wrapper(RxHttp.deleteForm(url, *formatArgs))
    }


    @JvmStatic
    fun deleteJson(url: String, vararg formatArgs: Any): RxHttpJsonParam {
        return wrapper(RxHttp.deleteJson(url, *formatArgs))
    }


    @JvmStatic
    fun deleteJsonArray(url: String, vararg formatArgs: Any): RxHttpJsonArrayParam {
        return wrapper(RxHttp.deleteJsonArray(url, *formatArgs))
    }


    @JvmStatic
    fun get(url: String, vararg formatArgs: Any): RxHttpNoBodyParam {
        return wrapper(RxHttp.get(url, *formatArgs))
    }


    @JvmStatic
    fun head(url: String, vararg formatArgs: Any): RxHttpNoBodyParam {
        return wrapper(RxHttp.head(url, *formatArgs))
    }


    @JvmStatic
    fun patchBody(url: String, vararg formatArgs: Any): RxHttpBodyParam {
        return wrapper(RxHttp.patchBody(url, *formatArgs))
    }


    @JvmStatic
    fun patchForm(url: String, vararg formatArgs: Any): RxHttpFormParam {
        return wrapper(RxHttp.patchForm(url, *formatArgs))
    }


    @JvmStatic
    fun patchJson(url: String, vararg formatArgs: Any): RxHttpJsonParam {
        return wrapper(RxHttp.patchJson(url, *formatArgs))
    }


    @JvmStatic
    fun patchJsonArray(url: String, vararg formatArgs: Any): RxHttpJsonArrayParam {
        return wrapper(RxHttp.patchJsonArray(url, *formatArgs))
    }


    /**
     * The no-argument post factories (postBackup, postLbs, postMarkrt, postOms, postOta, postUser)
     * return their dedicated RxHttppost...1 subclasses, and wrapper keeps those exact types.
     */
    @JvmStatic
    fun postBackup(): RxHttppostBackup1 {
        return wrapper(RxHttp.postBackup())
    }


    @JvmStatic
    fun postBody(url: String, vararg formatArgs: Any): RxHttpBodyParam {
        return wrapper(RxHttp.postBody(url, *formatArgs))
    }


    @JvmStatic
    fun postForm(url: String, vararg formatArgs: Any): RxHttpFormParam {
        return wrapper(RxHttp.postForm(url, *formatArgs))
    }


    @JvmStatic
    fun postJson(url: String, vararg formatArgs: Any): RxHttpJsonParam {
        return wrapper(RxHttp.postJson(url, *formatArgs))
    }


    @JvmStatic
    fun postJsonArray(url: String, vararg formatArgs: Any): RxHttpJsonArrayParam {
        return wrapper(RxHttp.postJsonArray(url, *formatArgs))
    }


    @JvmStatic
    fun postLbs(): RxHttppostLbs1 {
        return wrapper(RxHttp.postLbs())
    }


    @JvmStatic
    fun postMarkrt(): RxHttppostMarkrt1 {
        return wrapper(RxHttp.postMarkrt())
    }


    @JvmStatic
    fun postOms(): RxHttppostOms1 {
        return wrapper(RxHttp.postOms())
    }


    @JvmStatic
    fun postOta(): RxHttppostOta1 {
        return wrapper(RxHttp.postOta())
    }


    @JvmStatic
    fun postUser(): RxHttppostUser1 {
        return wrapper(RxHttp.postUser())
    }


    /**
     * postUserUrl is the only dedicated-subclass factory here that also takes a url and format
     * arguments.
     */
    @JvmStatic
    fun postUserUrl(url: String, vararg formatArgs: Any): RxHttppostUserUrl1 {
        return wrapper(RxHttp.postUserUrl(url, *formatArgs))
    }


    @JvmStatic
    fun putBody(url: String, vararg formatArgs: Any): RxHttpBodyParam {
        return wrapper(RxHttp.putBody(url, *formatArgs))
    }


    @JvmStatic
    fun putForm(url: String, vararg formatArgs: Any): RxHttpFormParam {
        return wrapper(RxHttp.putForm(url, *formatArgs))
    }


    @JvmStatic
    fun putJson(url: String, vararg formatArgs: Any): RxHttpJsonParam {
        return wrapper(RxHttp.putJson(url, *formatArgs))
    }


    @JvmStatic
    fun putJsonArray(url: String, vararg formatArgs: Any): RxHttpJsonArrayParam {
        return wrapper(RxHttp.putJsonArray(url, *formatArgs))
    }

    /**
     * Being generic in R lets one helper serve every factory above and still return the caller's
     * precise subclass. It changes the request it is given and returns that same instance.
     */
    private fun <R : RxHttp<*, *>> wrapper(thisWrapper: R): R {
        thisWrapper.setDomainToOtaUrlIfAbsent()
        return thisWrapper
    }
}
