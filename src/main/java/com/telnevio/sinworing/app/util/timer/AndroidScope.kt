package com.telnevio.sinworing.app.util.timer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * The lifecycle scope of lib_base, started with [start] and given its error handler with [catch].
 */
class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
) : com.android.template.app.lib_base.scope.AndroidScope(lifecycleOwner, lifeEvent) {

    fun start(block: suspend CoroutineScope.() -> Unit): AndroidScope = apply { launch(block) }

    fun catch(block: AndroidScope.(Throwable) -> Unit): AndroidScope = apply { onCatch { block(this@AndroidScope, it) } }
}
