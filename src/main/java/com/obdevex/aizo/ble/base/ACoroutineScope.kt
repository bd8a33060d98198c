/*
 * Coroutine scope on the main dispatcher with a SupervisorJob, so one failing child does not
 * cancel its siblings; cancleChildren stops the children but keeps the scope usable.
 */
package com.obdevex.aizo.ble.base

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

class ACoroutineScope:CoroutineScope  {
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + Dispatchers.Main.immediate

    fun cancleChildren(){
      coroutineContext.cancelChildren()
    }
}
