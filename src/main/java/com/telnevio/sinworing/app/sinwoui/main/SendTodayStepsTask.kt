/*
 * The send is started through runOnDefault, and await suspends invoke until it completes, so
 * callers resume only after it finishes.
 */
package com.telnevio.sinworing.app.sinwoui.main

import com.android.template.app.lib_base.ext.runOnDefault
import com.telnevio.sinworing.app.be.BeDataSend

/**
 * 把当日步数发送到设备上
 */
class SendTodayStepsTask {

    suspend operator fun invoke() {
        runOnDefault {
            BeDataSend.sendTodaySteps()
        }.await()
    }

}
