/*
 * Wraps a lambda as a LiveData Observer whose equality follows the wrapped function, so the same
 * lambda wrapped twice counts as one observer when adding or removing.
 */
package com.telnevio.sinworing.app.sinwoui.module_device

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DeviceFmSamObserver(private val function: (Any?) -> Unit) : Observer<Any>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches only objects that are both Observer and FunctionAdapter with an equal delegate, and
     * hashCode uses the same delegate to stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
