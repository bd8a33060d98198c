/*
 * Confirm handler for the connect-timeout dialog: invoking it asks the activity's connect helper
 * to retry the connection, and the dialog argument is not used.
 */
package com.telnevio.sinworing.app.sinwoui.ethsearch

import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog

class ConnectTimeoutConfirm(private val ac: BeConnectAc) :
    (CommonDialog) -> Unit {
    override operator fun invoke(it: CommonDialog) {
        onDialogConfirm(it)
    }

    fun onDialogConfirm(dialog: CommonDialog) {
        ac.beConnectHelp.retryConnect()
    }
}
