/*
 * Creates request builders that match those from the RxHttp factory methods of the same name, but
 * routes each one through wrapper, which calls setDomainToOmsUrlIfAbsent on it. Every public
 * method forwards its arguments unchanged to RxHttp, wraps the result and returns that same
 * builder, so callers keep configuring and sending it as usual. No state is kept between calls, so
 * the methods can be called in any order. The method set mirrors RxEiotLbsHttp; only the domain
 * call in wrapper differs.
 */
package rxhttp.wrapper.param

object RxEiotOmsHttp {
    /**
     * The type parameter R carries the concrete builder type through unchanged, so postForm still
     * returns RxHttpFormParam; the argument itself is returned, not a copy.
     */
    private fun <R : RxHttp<*, *>> wrapper(rxHttp: R): R {
        // Called once per builder, immediately after creation and before the caller adds headers,
        // parameters or other settings to the returned object.
        rxHttp.setDomainToOmsUrlIfAbsent()
        return rxHttp
    }
    /**
     * JvmStatic lets Java code call RxEiotOmsHttp.get(...) directly instead of going through the
     * INSTANCE field.
     */
    @JvmStatic
    fun get(url: String, vararg formatArgs: Any?): RxHttpNoBodyParam {
        // Spreading formatArgs passes its elements individually to RxHttp.get; passing the array
        // itself would give RxHttp a single argument that is the array.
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
     * The parameterless methods from here on take no url, so the request address is whatever the
     * matching RxHttp method sets up; wrapper is applied all the same.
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
     * The one named method that takes a url: url and formatArgs reach RxHttp.postUserUrl as given,
     * and the result is wrapped before return.
     */
    @JvmStatic
    fun postUserUrl(url: String, vararg formatArgs: Any?): RxHttppostUserUrl1 {
        return wrapper(RxHttp.postUserUrl(url, *formatArgs))
    }
    
}
