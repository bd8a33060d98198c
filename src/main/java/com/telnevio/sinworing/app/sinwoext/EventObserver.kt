/*
 * Ties LiveData observers and deferred actions to a LifecycleOwner. observeForever registers a
 * forever observer and pairs it with an EventObserver, which detaches it when the chosen lifecycle
 * event arrives. The runWhen helpers register lifecycle observers that stay attached and fire on
 * every matching event, while runWhenReady fires only once.
 */
package com.telnevio.sinworing.app.sinwoext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.telnevio.sinworing.app.util.lis.RunListener

class EventObserver<T>(
    private val state: Lifecycle.Event,
    private val liveData: LiveData<T>,
    private val observer: Observer<in T>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (state == event) liveData.removeObserver(observer)
    }
}

/**
 * Observes forever, also while the owner is stopped, until the owner reaches [lifeEvent].
 */
fun <T> LiveData<T>.observeForever(
    owner: LifecycleOwner,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    block: (T) -> Unit
) {
    val observer = Observer<T> { block(it) }
    observeForever(observer)
    owner.lifecycle.addObserver(EventObserver(lifeEvent, this, observer))
}

/** Runs [block] on every [event] of the owner. */
private fun LifecycleOwner.onEachEvent(event: Lifecycle.Event, block: () -> Unit) {
    // addObserver replays events up to the owner's current state. So an ON_START block registered
    // on an owner that has already started runs at once, and then again on each later start.
    lifecycle.addObserver(LifecycleEventObserver { _, e -> if (e == event) block() })
}

fun runWhenStarted(owner: LifecycleOwner, listener: RunListener) =
    owner.onEachEvent(Lifecycle.Event.ON_START) { listener.run() }

fun runWhenStopped(owner: LifecycleOwner, listener: RunListener) =
    owner.onEachEvent(Lifecycle.Event.ON_STOP) { listener.run() }

fun LifecycleOwner.runWhenResumed(block: () -> Unit) = onEachEvent(Lifecycle.Event.ON_RESUME, block)

/** Runs [block] once the owner is started: now if it already is, else at its next start. */
fun LifecycleOwner.runWhenReady(block: () -> Unit) {
    // STARTED includes RESUMED, so a resumed owner runs block synchronously. Otherwise the
    // observer removes itself before calling block, so block runs at most once.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return block()
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event != Lifecycle.Event.ON_START) return
            source.lifecycle.removeObserver(this)
            block()
        }
    })
}
