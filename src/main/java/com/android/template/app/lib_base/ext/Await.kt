package com.android.template.app.lib_base.ext

/**
 * A single suspending getter, so callers must be inside a coroutine.
 */
interface Await<T> {
    suspend fun await(): T
}
