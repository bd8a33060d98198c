/*
 * A click callback for a CommonDialog whose invoke leaves the dialog untouched.
 */
package com.telnevio.sinworing.app.sinwoui.log

import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog

private object SleepDialogClickListener : (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
    }
}
