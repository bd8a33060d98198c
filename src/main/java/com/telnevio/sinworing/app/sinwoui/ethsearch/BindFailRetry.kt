package com.telnevio.sinworing.app.sinwoui.ethsearch

import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog

class BindFailRetry(private val ac: BeConnectAc) : (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
        // Retry runs the helper's checks again, which end in a new connect.
        ac.beConnectHelp.retryConnect()
    }
}
