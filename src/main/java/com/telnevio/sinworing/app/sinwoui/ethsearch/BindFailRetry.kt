package com.telnevio.sinworing.app.sinwoui.ethsearch

import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog

class BindFailRetry(private val ac: BeConnectAc) : (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
        // Retry only disconnects through the helper; it does not start connecting itself.
        ac.getBeConnectHelpOf().disconnect2()
    }
}
