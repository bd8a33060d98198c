/*
 * A Handler bound to the given Looper; handleMessage only calls Handler's default.
 */
package com.android.template.app.lib_base.ext

import android.os.Handler
import android.os.Looper
import android.os.Message

internal class MainHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
    }
}
