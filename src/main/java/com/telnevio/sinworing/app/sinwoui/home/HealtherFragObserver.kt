package com.telnevio.sinworing.app.sinwoui.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * HealtherFrag 中 Observer 的 SAM 包装：
 * 透传 Observer.onChanged 到持有的 function: (Any?) -> Unit，
 * 比较/哈希委托给 function。
 */
internal class HealtherFragObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers around the same function compare equal, so an equal wrapper matches an observer
     * that is already registered.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the delegate so equal wrappers always produce the same hash.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
