/*
 * Ties a coroutine scope to an Android Lifecycle so that its jobs end when a chosen lifecycle
 * event arrives. The secondary constructor stores the lifecycle, event, recreate flag and key,
 * then registers an observer that calls close on that event. Each launch starts a job in the
 * shared PCoroutineScope, hands it to addJob, and wraps its block with optional start, error and
 * completion callbacks.
 */
package com.brinobex.product.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.brinobex.product.base.PCoroutineScope
import com.brinobex.product.config.PlogConfig
import com.brinobex.product.ext.logThrowable
import com.brinobex.product.ext.runOnMainThread
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PLifeScope(private var autoRecreate: Boolean = false) : Closeable {

    /**
     * Event that triggers close, ON_DESTROY by default; with the primary constructor no lifecycle
     * is set, so no observer ever reacts to it.
     */
    private var lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
    private var scopeKey: Int = Int.MIN_VALUE
    private var lifecycle: Lifecycle? = null
    private val scope = PCoroutineScope()

    /**
     * A key of Int.MIN_VALUE means no key, so no key is logged on close.
     */
    constructor(lifecycle: Lifecycle, lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY, autoRecreate: Boolean = false, key: Int = Int.MIN_VALUE) : this(false) {
        this.lifecycle = lifecycle
        this.lifeEvent = lifeEvent
        this.autoRecreate = autoRecreate
        this.scopeKey = key
        addObserver()
    }

    private fun addObserver() {
        if (lifecycle == null || lifecycle is List<*> && (lifecycle as List<*>).isEmpty()) return
        // Registration goes through runOnMainThread, and any exception thrown by addObserver is
        // logged inside that block instead of reaching the constructor's caller.
        runOnMainThread {
            try {
                lifecycle?.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        // Other events are ignored; on the matching one the scope is closed and
                        // the observer removes itself, so this path calls close at most once.
                        if (lifeEvent != event) return
                        if (scopeKey != Int.MIN_VALUE) {
                            ProductLog.d(PlogConfig.logTag, "close scope $scopeKey")
                        }
                        close()
                        lifecycle?.removeObserver(this)
                    }
                })
            } catch (e: Throwable) {
                e.logThrowable()
            }
        }
    }

    /**
     * 协程上下文Job
     * */
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        error: ((Throwable) -> Unit)? = null,
        start: (() -> Unit)? = null,
        function: (() -> Unit)? = null,
        coroutineContext: CoroutineContext = Dispatchers.Default,
    ): Job {
        // The block runs inside coroutineScope, so exceptions from it or from its child coroutines
        // arrive at this try and are handled below.
        val job = scope.launch(context = coroutineContext) {

            try {
                coroutineScope {
                    // These isActive checks skip start and block when the job is already cancelled
                    // before they would run.
                    if (isActive) {
                        start?.invoke()
                    }
                    if (isActive) {
                        block()
                    }
                }
            } catch (e: Throwable) {
                try {

                    // The error callback only runs while the job is still active, so a cancelled
                    // job never reports through it; a callback that throws is logged and
                    // swallowed.
                    if (error != null && isActive) {
                        try {
                            error.invoke(e)
                        } catch (e1: Throwable) {
                            e1.logThrowable()
                        }
                    } else {
                        // Without an error callback, or after cancellation, the failure is logged
                        // unless its class string names a cancellation, for example "class
                        // kotlinx.coroutines.JobCancellationException".
                        if (!e.javaClass.toString().contains("kotlinx.coroutines.JobCancellationException", ignoreCase = true)) {
                            e.logThrowable()
                        }
                    }
                } catch (e: Throwable) {
                    //异常处理出错时也执行function
                    if (isActive) {
                        // If the handling above throws, the completion callback still runs while
                        // the job is active, and the exception is rethrown so this job fails.
                        function?.invoke()
                    }
                    throw e
                }
            }
            // The completion callback runs after a normal finish or a handled error, but is
            // skipped once the job is cancelled.
            if (isActive) {
                function?.invoke()
            }

        }
        scope.addJob(job)
        return job
    }

    /**
     * The shorthand overloads differ only in dispatcher; launch and launchDefault both use
     * Dispatchers.Default.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launch(block, coroutineContext = Dispatchers.Default)

    fun launchDefault(block: suspend CoroutineScope.() -> Unit): Job = launch(block, coroutineContext = Dispatchers.Default)

    fun launchWithIo(block: suspend CoroutineScope.() -> Unit): Job = launch(block, coroutineContext = Dispatchers.IO)

    /**
     * Registered jobs are cancelled first, then scope.cancelAll runs when autoRecreate is set,
     * otherwise the kotlinx cancel of the whole scope; each step has its own try, so a failure in
     * the first still lets the second run.
     */
    override fun close() {
        try {
            scope.cancelJobs()
        } catch (e: Throwable) {
            e.logThrowable()
        }
        try {
            if (autoRecreate) {
                scope.cancelAll()
            } else {
                scope.cancel()
            }
        } catch (e: Throwable) {
            e.logThrowable()
        }
    }
}
