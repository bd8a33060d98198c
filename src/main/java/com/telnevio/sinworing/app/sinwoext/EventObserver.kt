package com.telnevio.sinworing.app.sinwoext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class EventObserver<T>(
    private val event: Lifecycle.Event,
    private val liveData: LiveData<T>,
    private val observer: Observer<in T>,
) : LifecycleEventObserver {
    /**
     * Acts only on the lifecycle event given at construction; all other transitions are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (this.event == event) liveData.LmFgccZr4P09xD6icFTiLnvzqP3g(observer)
    }
}
