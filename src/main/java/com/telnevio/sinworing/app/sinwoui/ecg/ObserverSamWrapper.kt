/*
 * Adapts a Kotlin function to a LiveData Observer that forwards each changed value to it.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将函数包装为Observer的SAM包装类，相等性由被包装的函数决定
 */

class ObserverSamWrapper<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers are equal when their wrapped functions are equal, so an observer can be matched
     * by its function. hashCode follows the same function to stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
