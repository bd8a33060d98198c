/*
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value to it. Equality and
 * hash code follow the wrapped function, so a second adapter built around the same function
 * matches the first in equality-based lookups such as observer removal.
 */
package com.telnevio.sinworing.app.sinwoui.ethota

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Accepts any Observer that also implements FunctionAdapter, not only this class, and compares
     * only their delegates.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
