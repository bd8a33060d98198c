/*
 * Handler bound to a given Looper; its handleMessage adds nothing to the base Handler behavior.
 */
package com.android.template.app.lib_base.ext

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * 向指定Looper所在线程发送消息的Handler
 */
internal class AppThreadHandler constructor(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
    }
}
