/*
 * Callback for the install failure dialog that finishes the held RtlOtaAc and never uses the
 * dialog argument.
 */
package com.telnevio.sinworing.app.sinwoui.ethota

import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog

internal class InstallFailDiaFinish(private val ac: RtlOtaAc) : (CommonDialog) -> Unit {
    override fun invoke(p1: CommonDialog) {
        ac.finish()
    }
}
