/*
 * Adapts a plain function to an Observer, passing each emitted value to it unchanged.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(any: Any?) {
        function(any)
    }
}
