/*
 * Retry callback for a dialog: it sets processError on the activity first, then calls process with
 * that flag already set.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog

internal class RetryConfirmAction(private val activity: BloodGluMeasureAc) :
    (CommonDialog) -> Unit {
    override fun invoke(it: CommonDialog) {
        activity.processError = true
        activity.process()
    }
}
