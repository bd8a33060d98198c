/*
 * Wraps a plain function so it can be registered as a LiveData Observer, forwarding each changed
 * value to it.
 */
package com.telnevio.sinworing.app.sinwoui.main

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit): Observer<T>,
        FunctionAdapter
{
        override fun onChanged(value: T) {
            function.invoke(value)
        }

        // Equality and hash come from the wrapped function, so two wrappers around the same
        // function are equal and hash alike.
        override fun equals(other: Any?): Boolean =
            other is Observer<*> &&
                    other is FunctionAdapter &&
                    getFunctionDelegate() == other.functionDelegate

        override fun hashCode(): Int = getFunctionDelegate().hashCode()

        override fun getFunctionDelegate(): Function<*> = function
}
