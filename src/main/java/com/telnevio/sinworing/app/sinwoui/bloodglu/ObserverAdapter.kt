/*
 * Wraps a plain function as a LiveData Observer and passes each changed value straight to it.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import androidx.lifecycle.Observer

private class ObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
