/*
 * Creates request builders that match those from the RxHttp factory methods of the same name,
 * except that each one passes through wrapper, which calls setDomainToLbsUrlIfAbsent on it before
 * handing it back. Every public method takes the same path: it forwards url and formatArgs
 * unchanged to RxHttp, wraps the result and returns the very builder RxHttp produced, so callers
 * keep chaining on it. The object holds no state of its own, so its methods can be called in any
 * order.
 */
package rxhttp.wrapper.param

object RxEiotLbsHttp {
    /**
     * Generic over R so each caller gets back its own concrete builder type, for example
     * RxHttpJsonParam from postJson, rather than a plain RxHttp; the same instance that came in is
     * returned, not a copy.
     */
    private fun <R : RxHttp<*, *>> wrapper(rxHttp: R): R {
        // Runs right after the RxHttp factory creates the builder, so it always happens before any
        // setter the caller chains on the returned object.
        rxHttp.setDomainToLbsUrlIfAbsent()
        return rxHttp
    }
    /**
     * JvmStatic exposes each method as a static method on RxEiotLbsHttp for Java callers, who
     * would otherwise have to go through the INSTANCE field.
     */
    @JvmStatic
    fun get(url: String, vararg formatArgs: Any?): RxHttpNoBodyParam {
        // The spread operator hands the formatArgs elements to RxHttp one by one; without it the
        // whole array would arrive as a single argument.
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
    fun postBody(url: String, vararg formatArgs: Any?): RxHttpBodyParam {
        return wrapper(RxHttp.postBody(url, *formatArgs))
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
    fun putForm(url: String, vararg formatArgs: Any?): RxHttpFormParam {
        return wrapper(RxHttp.putForm(url, *formatArgs))
    }
    @JvmStatic
    fun putBody(url: String, vararg formatArgs: Any?): RxHttpBodyParam {
        return wrapper(RxHttp.putBody(url, *formatArgs))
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
    fun deleteForm(url: String, vararg formatArgs: Any?): RxHttpFormParam {
        return wrapper(RxHttp.deleteForm(url, *formatArgs))
    }
    @JvmStatic
    fun deleteBody(url: String, vararg formatArgs: Any?): RxHttpBodyParam {
        return wrapper(RxHttp.deleteBody(url, *formatArgs))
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
    fun patchForm(url: String, vararg formatArgs: Any?): RxHttpFormParam {
        return wrapper(RxHttp.patchForm(url, *formatArgs))
    }
    @JvmStatic
    fun patchBody(url: String, vararg formatArgs: Any?): RxHttpBodyParam {
        return wrapper(RxHttp.patchBody(url, *formatArgs))
    }
    @JvmStatic
    fun patchJson(url: String, vararg formatArgs: Any?): RxHttpJsonParam {
        return wrapper(RxHttp.patchJson(url, *formatArgs))
    }
    @JvmStatic
    fun patchJsonArray(url: String, vararg formatArgs: Any?): RxHttpJsonArrayParam {
        return wrapper(RxHttp.patchJsonArray(url, *formatArgs))
    }
    
    /**
     * Takes no url, so the request address is whatever RxHttp.postLbs sets up; wrapper is still
     * applied, as in the url-taking methods.
     */
    @JvmStatic
    fun postLbs(): RxHttppostLbs1 {
        return wrapper(RxHttp.postLbs())
    }
    
    @JvmStatic
    fun postOta(): RxHttppostOta1 {
        return wrapper(RxHttp.postOta())
    }
    
    @JvmStatic
    fun postBackup(): RxHttppostBackup1 {
        return wrapper(RxHttp.postBackup())
    }
    
    @JvmStatic
    fun postOms(): RxHttppostOms1 {
        return wrapper(RxHttp.postOms())
    }
    
    @JvmStatic
    fun postMarkrt(): RxHttppostMarkrt1 {
        return wrapper(RxHttp.postMarkrt())
    }
    
    @JvmStatic
    fun postUser(): RxHttppostUser1 {
        return wrapper(RxHttp.postUser())
    }
    
    /**
     * As with get and the other url-taking methods, url and formatArgs pass through untouched,
     * here to RxHttp.postUserUrl, and the result is wrapped before return.
     */
    @JvmStatic
    fun postUserUrl(url: String, vararg formatArgs: Any?): RxHttppostUserUrl1 {
        return wrapper(RxHttp.postUserUrl(url, *formatArgs))
    }
    
}
