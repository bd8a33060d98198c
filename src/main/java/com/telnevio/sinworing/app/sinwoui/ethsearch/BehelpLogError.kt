/*
 * Logs the throwable from a failed scope and does nothing else; the scope argument is ignored.
 */
package com.telnevio.sinworing.app.sinwoui.ethsearch

import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.scope.AndroidScope

internal object BehelpLogError : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        error.logException()
    }
}
