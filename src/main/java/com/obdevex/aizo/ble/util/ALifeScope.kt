package com.obdevex.aizo.ble.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

/** Scope of one SDK helper: its jobs end with [cancel]. */
class ALifeScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    fun cancel() = coroutineContext.cancelChildren()
}
