/*
 * Mirrors the RxHttp factory methods and returns the same request objects after a backup-domain
 * step. Each method forwards its url and format args to the matching RxHttp call, then passes the
 * result through the private wrapper, which calls setDomainToBackUrlIfAbsent on it. wrapper
 * returns the same instance typed as R, so callers keep chaining on the concrete param type. Every
 * method is JvmStatic, so Java callers use it like a static RxHttp entry point.
 */
package rxhttp.wrapper.param

object RxEiotBackUpHttp {

    @JvmStatic
    fun postBody(url: String, vararg formatArgs: Any): RxHttpBodyParam {
        // The spread operator passes each element of formatArgs as its own vararg, not as a single
        // nested array.
        return RxHttp.postBody(url, *formatArgs).wrapper()
    }

    @JvmStatic
    fun postForm(url: String, vararg formatArgs: Any): RxHttpFormParam {
        return RxHttp.postForm(url, *formatArgs).wrapper()
    }

    @JvmStatic
    fun postJson(url: String, vararg formatArgs: Any): RxHttpJsonParam {
        return RxHttp.postJson(url, *formatArgs).wrapper()
    }

    @JvmStatic
    fun postJsonArray(url: String, vararg formatArgs: Any): RxHttpJsonArrayParam {
        return RxHttp.postJsonArray(url, *formatArgs).wrapper()
    }

    @JvmStatic
    fun patchBody(url: String, vararg formatArgs: Any): RxHttpBodyParam {
        return RxHttp.patchBody(url, *formatArgs).wrapper()
    }

    @JvmStatic
    fun patchForm(url: String, vararg formatArgs: Any): RxHttpFormParam {
        return RxHttp.patchForm(url, *formatArgs).wrapper()
    }

    @JvmStatic
    fun patchJson(url: String, vararg formatArgs: Any): RxHttpJsonParam {
        return RxHttp.patchJson(url, *formatArgs).wrapper()
    }

    @JvmStatic
    fun patchJsonArray(url: String, vararg formatArgs: Any): RxHttpJsonArrayParam {
        return RxHttp.patchJsonArray(url, *formatArgs).wrapper()
    }

    /**
     * The return type stays the specific RxHttppostUserUrl1 because wrapper hands back R
     * unchanged.
     */
    @JvmStatic
    fun postUserUrl(url: String, vararg formatArgs: Any): RxHttppostUserUrl1 {
        return RxHttp.postUserUrl(url, *formatArgs).wrapper()
    }

    /**
     * No url or args are forwarded here; only the backup-domain step is added on top of
     * RxHttp.postOta().
     */
    @JvmStatic
    fun postOta(): RxHttppostOta1 {
        return RxHttp.postOta().wrapper()
    }

    @JvmStatic
    fun postUser(): RxHttppostUser1 {
        return RxHttp.postUser().wrapper()
    }

    @JvmStatic
    fun postOms(): RxHttppostOms1 {
        return RxHttp.postOms().wrapper()
    }

    @JvmStatic
    fun postBackup(): RxHttppostBackup1 {
        return RxHttp.postBackup().wrapper()
    }

    @JvmStatic
    fun postMarkrt(): RxHttppostMarkrt1 {
        return RxHttp.postMarkrt().wrapper()
    }

    @JvmStatic
    fun postLbs(): RxHttppostLbs1 {
        return RxHttp.postLbs().wrapper()
    }

    /**
     * GET and HEAD both produce the no-body param type.
     */
    @JvmStatic
    fun get(url: String, vararg formatArgs: Any): RxHttpNoBodyParam {
        return RxHttp.get(url, *formatArgs).wrapper()
    }

    @JvmStatic
    fun head(url: String, vararg formatArgs: Any): RxHttpNoBodyParam {
        return RxHttp.head(url, *formatArgs).wrapper()
    }

    @JvmStatic
    fun deleteBody(url: String, vararg formatArgs: Any): RxHttpBodyParam {
        return RxHttp.deleteBody(url, *formatArgs).wrapper()
    }

    @JvmStatic
    fun deleteForm(url: String, vararg formatArgs: Any): RxHttpFormParam {
        return RxHttp.deleteForm(url, *formatArgs).wrapper()
    }

    @JvmStatic
    fun deleteJson(url: String, vararg formatArgs: Any): RxHttpJsonParam {
        return RxHttp.deleteJson(url, *formatArgs).wrapper()
    }

    @JvmStatic
    fun deleteJsonArray(url: String, vararg formatArgs: Any): RxHttpJsonArrayParam {
        return RxHttp.deleteJsonArray(url, *formatArgs).wrapper()
    }

    @JvmStatic
    fun putBody(url: String, vararg formatArgs: Any): RxHttpBodyParam {
        return RxHttp.putBody(url, *formatArgs).wrapper()
    }

    @JvmStatic
    fun putForm(url: String, vararg formatArgs: Any): RxHttpFormParam {
        return RxHttp.putForm(url, *formatArgs).wrapper()
    }

    @JvmStatic
    fun putJson(url: String, vararg formatArgs: Any): RxHttpJsonParam {
        return RxHttp.putJson(url, *formatArgs).wrapper()
    }

    @JvmStatic
    fun putJsonArray(url: String, vararg formatArgs: Any): RxHttpJsonArrayParam {
        return RxHttp.putJsonArray(url, *formatArgs).wrapper()
    }

    /**
     * 灌入 备用域名baseurl（如未设置）
     */
    private fun <R : RxHttp<*, *>> R.wrapper(): R {
       // This runs on the fresh request before it reaches the caller, so any domain the caller
       // sets afterwards is applied after this step.
       setDomainToBackUrlIfAbsent()
       // Returning this keeps the concrete subtype R for fluent chaining.
       return  this
    }


}
