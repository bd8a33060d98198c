/*
 * Runs a suspend block on a new PLifeScope for each call, through launchWithIo or launch.
 */
package com.brinobex.product.ext

import com.brinobex.product.util.PLifeScope
import kotlinx.coroutines.CoroutineScope

fun launchInScope(block: suspend CoroutineScope.() -> Unit) =
    PLifeScope().launchWithIo(block)

fun launchInScopeDeferred(block: suspend CoroutineScope.() -> Unit) =
    PLifeScope().launch(block)
