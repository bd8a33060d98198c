/*
 * Coroutine scope that runs on the main dispatcher by default. Its coroutines share a
 * SupervisorJob and one exception handler, and the scope cancels itself when an optional lifecycle
 * owner reaches a chosen event. Callers chain onStart, onCatch and onFailure (or finally) to store
 * callbacks, then call launch. launch runs the start block, starts the coroutine, and on
 * completion clears running and passes the completion cause to the failure block. Uncaught errors
 * reach handleError, which logs them and then calls the catch block, or logError when no catch
 * block is set.
 */
package com.android.template.app.lib_base.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.logThrowable
import com.android.template.app.lib_base.ext.postToMainThread
import java.io.Closeable
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope, Closeable {
    init {
        // Cancel this scope once the owner's lifecycle reaches the given event
        postToMainThread {
            // Posted to the main thread because LifecycleRegistry only accepts observers there;
            // with a null owner, only cancel() or close() ends the scope.
            lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // With the default ON_DESTROY, the scope is cancelled when the owner is
                    // destroyed; the observer is never removed.
                    if (lifeEvent == event) {
                        cancel()
                    }
                }
            })
        }
    }

    override val coroutineContext: CoroutineContext get() = context
    /**
     * Set true by start() and reset to false when any launched job completes, even while other
     * jobs are still active.
     */
    var running = false
        private set

    private val context: CoroutineContext

    private val exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                handleError(exception)
            }
        }

    private val errorHandler: CoroutineExceptionHandler = exceptionHandler

    init {
        // SupervisorJob keeps one failing child from cancelling its siblings or the scope, and the
        // handler receives uncaught failures of coroutines launched directly in this scope.
        context = dispatcher + errorHandler + SupervisorJob()
    }

    open fun onStart(block: AndroidScope.() -> Unit): AndroidScope {
        startBlock = block
        return this
    }

    private var startBlock: (AndroidScope.() -> Unit)? = null
    private var failureBlock: (AndroidScope.(Throwable?) -> Unit)? = null
    protected var catchBlock: (AndroidScope.(Throwable) -> Unit)? = null
        private set

    /** Sets the start block and, when the scope is already running, runs it at once. */
    fun start(block: AndroidScope.() -> Unit): AndroidScope {
        onStart(block)
        // If start() has already run, the new block runs now, because the stored block is not
        // invoked again until the next start().
        if (running) block()
        return this
    }

    /** Runs [block] when the launched work completes, whatever the outcome. */
    fun `finally`(block: AndroidScope.(Throwable?) -> Unit) = onFailure(block)

    /**
     * Receives the completion cause: null on normal completion, a CancellationException when
     * cancelled, otherwise the failure.
     */
    open fun onFailure(block: AndroidScope.(Throwable?) -> Unit): AndroidScope {
        this.failureBlock = block
        return this
    }

    open fun onCatch(block: AndroidScope.(Throwable) -> Unit): AndroidScope {
        this.catchBlock = block
        return this
    }

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        // start() runs before the coroutine is created, so the start block already sees running as
        // true.
        start()
        launch(EmptyCoroutineContext) { block() }.invokeOnCompletion { error ->
           handleFailure(error)
        }
        return this
    }

    /**
     * Unlike launch, this does not call start() and returns the Job so the caller can join or
     * cancel it; completion still resets running.
     */
    open fun launchJob(block: suspend CoroutineScope.() -> Unit): Job {
        val job = launch(EmptyCoroutineContext) { block() }
        job.invokeOnCompletion { error ->
            handleFailure(error)
        }
        return job
    }

    protected open fun handleError(e: Throwable) {
        logException(e, "androidScope的异常")
        // A failed launch reaches both this handler and the completion callback, so the catch
        // block and the failure block both run.
        catchBlock?.invoke(this, e) ?: logError(e)
    }

    open fun logError(e: Throwable) {
        logThrowable(e)
    }

    open fun start() {
        running = true
        startBlock?.invoke(this)
    }

    open fun cancel(cause: CancellationException? = null) {
        val job = coroutineContext[Job]
            ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $this")
        try {
            // Cancelling the SupervisorJob cancels every child, and coroutines launched afterwards
            // start out cancelled.
            job.cancel(cause)
        } catch (e: Throwable) {
            // ignored
        }
    }

    override fun close() {
        cancel()
    }

    protected open fun handleFailure(e: Throwable?) {
        running = false
        failureBlock?.invoke(this, e)
    }
}
