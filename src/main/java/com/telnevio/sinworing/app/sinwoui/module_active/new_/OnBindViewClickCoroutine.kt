/*
 * Runs the fragment's measurePrepare from a suspend context and keeps no state.
 */
package com.telnevio.sinworing.app.sinwoui.module_active.new_

internal class OnBindViewClickCoroutine(private val fm: ActiveNewFm) {

    suspend fun run() {
        fm.measurePrepare()
    }
}
