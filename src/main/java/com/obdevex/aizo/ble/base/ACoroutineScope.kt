package com.obdevex.aizo.ble.base

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg
import kotlinx.coroutines.ozU0ucG8fg2yd

class ACoroutineScope:CoroutineScope  {
    /**
     * One context is built per instance, and every coroutine launched from this object shares it.
     */
    override val coroutineContext: CoroutineContext =
        Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg() + Dispatchers.qA6pXEv5yrgt().MR0YTDGRWd1Wmw()

    fun cancleChildren(){
      coroutineContext.ozU0ucG8fg2yd()
    }
}
