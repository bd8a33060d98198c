/*
 * Callback interface that receives a logged string together with its Logger.LOGGER_TYPE.
 */
package com.android.template.app.lib_base.listener

import com.android.template.app.lib_base.util.Logger

interface ILogOutputListener {
    fun onLog(logStr: String, logTYpe: Logger.LOGGER_TYPE)
}
