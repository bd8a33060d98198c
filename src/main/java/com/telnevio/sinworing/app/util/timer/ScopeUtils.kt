package com.telnevio.sinworing.app.util.timer

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * scope not bound to any lifeCycle
 */
fun launchGlobal(block: suspend CoroutineScope.() -> Unit): AndroidScope {
    // Built without an owner, so no lifecycle event ends this scope.
    return AndroidScope().start(block)
}

/**
 * with owner's lifeCycle to destroy
 */
fun LifecycleOwner.launchInLifecycleOwner(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope {
    return AndroidScope(this, lifeEvent).start(block)
}

/**
 * with fragment's lifeCycle to destroy
 */
fun Fragment.launchInFragment(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_STOP,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope {
    // Defaults to ON_STOP, not ON_DESTROY, and binds to the fragment itself rather than its view
    // lifecycle.
    return AndroidScope(this, lifeEvent).start(block)
}

/**
 * with owner's lifeCycle to destroy, on the main thread
 */
fun LifecycleOwner.scopeLife(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope = AndroidScope(this, lifeEvent).start(block)
