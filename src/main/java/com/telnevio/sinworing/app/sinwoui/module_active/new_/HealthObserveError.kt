/*
 * Logs an error thrown while observing health data via logException.
 */
package com.telnevio.sinworing.app.sinwoui.module_active.new_

import com.android.template.app.lib_base.ext.logException
import com.telnevio.sinworing.app.util.timer.AndroidScope

internal fun AndroidScope.logHealthObserveError(error: Throwable) {
    error.logException()
}
