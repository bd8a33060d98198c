/*
 * Wraps a lambda as a LiveData Observer: onChanged passes each value to the lambda, and equality
 * and hash come from the wrapped function, so two adapters around the same lambda match each
 * other.
 */
package com.telnevio.sinworing.app.sinwoui.module_active.new_

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        return function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
