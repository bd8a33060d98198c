package com.obdevex.aizo.commend.callback

interface OnBtAuthListener {
    fun authStart()

    /** 1 = success, 0/2/3 = refused by the ring, -1 = no answer. */
    fun authResult(result: Int)
}
