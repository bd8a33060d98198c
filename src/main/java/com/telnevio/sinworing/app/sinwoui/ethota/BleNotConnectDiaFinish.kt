/*
 * Dialog callback that ignores the dialog passed in and calls finish on the RtlOtaAc it was built
 * with.
 */
package com.telnevio.sinworing.app.sinwoui.ethota

import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog

internal class BleNotConnectDiaFinish(private val ac: RtlOtaAc) : (CommonDialog) -> Unit {
    override fun invoke(p1: CommonDialog) {
        ac.finish()
    }
}
