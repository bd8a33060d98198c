/*
 * Cancel handler for the connect-timeout dialog: invoking it with the dialog finishes the connect
 * activity.
 */
package com.telnevio.sinworing.app.sinwoui.ethsearch

import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog

class ConnectTimeoutCancel(private val ac: BeConnectAc) :
    (CommonDialog) -> Unit {
    override operator fun invoke(it: CommonDialog) {
        onDialogCancel(it)
    }

    fun onDialogCancel(dialog: CommonDialog) {
        ac.finish()
    }
}
