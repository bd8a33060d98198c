/*
 * Defines a suspending await contract, plus an overload that runs await under another scope's
 * coroutine context.
 */
package com.android.template.app.lib_base.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

interface Await<T> {
    suspend fun await(): T
}

/** Awaits this within [scope]'s context. */
suspend fun <T> Await<T>.await(scope: CoroutineScope): T = withContext(scope.coroutineContext) { await() }
