/*
 * Wraps a one-argument function as a LiveData Observer whose equality and hash come from the
 * wrapped function, so two wrappers around the same function object compare equal.
 */
package com.telnevio.sinworing.app.sinwoui.heartRate

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把[Function1]实现为[Observer]的实现类，目的是希望得到
 * [FunctionAdapter.equals]和[FunctionAdapter.hashCode]的实现
 */
internal class FunctionObserver<T>(
    private val function: Function1<T, Unit>,
) : Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {

        // This is equal only to another Observer that is also a FunctionAdapter delegating to an
        // equal function.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: T) {

        function.invoke(t)
    }
}
