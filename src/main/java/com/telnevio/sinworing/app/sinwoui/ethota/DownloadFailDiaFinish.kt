/*
 * Callback for the download failure dialog that closes the held RtlOtaAc, whichever dialog invokes
 * it.
 */
package com.telnevio.sinworing.app.sinwoui.ethota

import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog

internal class DownloadFailDiaFinish(private val ac: RtlOtaAc) : (CommonDialog) -> Unit {
    override fun invoke(p1: CommonDialog) {
        ac.finish()
    }
}
