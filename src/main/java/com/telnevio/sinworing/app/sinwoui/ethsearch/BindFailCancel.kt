/*
 * Dialog callback that finishes the connect activity, whichever dialog invoked it.
 */
package com.telnevio.sinworing.app.sinwoui.ethsearch

import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog

class BindFailCancel(private val ac: BeConnectAc) : (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
        ac.finish()
    }
}
