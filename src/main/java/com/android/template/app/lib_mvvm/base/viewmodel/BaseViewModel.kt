package com.android.template.app.lib_mvvm.base.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import java.util.concurrent.CancellationException

open class BaseViewModel : ViewModel() {

    // Runs the block inside a LiveData builder and emits its result; failures go to cancel
    fun <T> emit(cancel: ((Throwable) -> Unit)?, block: suspend LiveDataScope<T>.() -> T) =
        liveData<T>(block = {
            try {
                // If block throws, nothing is emitted, so observers get no value. cancel is
                // optional, and a null cancel means the error is dropped.
                emit(block())
            } catch (e: Exception) {
                if (e is CancellationException) {
                    cancel?.invoke(e)
                    throw e
                } else {
                    cancel?.invoke(e)
                }
            }
        })
}
