/*
 * Singleton error handler for the token request that logs the throwable's message with logError
 * and does not rethrow it.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.android.template.app.lib_base.ext.logError

/**
 * 请求token报错
 */
internal object FetchTokenErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        logError("请求token报错 ${e.message}")
    }
}
