/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each changed value to it.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ECGMeasureFullScreemAcObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
     function(value)
    }
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Adapters are equal when they wrap the same function, so a new wrapper around an existing
     * lambda matches the old one in equality-based lookups; hashCode uses the same delegate to
     * stay consistent with equals.
     */
    override fun equals(otherAdapter: Any?): Boolean {
        if (otherAdapter == null) return false

        return (otherAdapter is Observer<*> && otherAdapter is FunctionAdapter
                && getFunctionDelegate() == otherAdapter.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
