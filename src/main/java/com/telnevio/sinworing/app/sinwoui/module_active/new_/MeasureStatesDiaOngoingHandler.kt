/*
 * Ends an ongoing measurement by asking ContinuousMeasureManager to stop in the fragment's
 * lifecycle scope, and closes the dialog in every state.
 */
package com.telnevio.sinworing.app.sinwoui.module_active.new_

import androidx.lifecycle.lifecycleScope
import com.telnevio.sinworing.app.sinwoui.measure.ContinuousMeasureManager
import com.telnevio.sinworing.app.sinwoui.measure.MeasureState
import com.telnevio.sinworing.app.sinwoui.measure.MeasureStatesDia
import kotlinx.coroutines.launch

internal class MeasureStatesDiaOngoingHandler(
    private val measureDia: MeasureStatesDia,
    private val fm: ActiveNewFm
) : (MeasureStatesDia) -> Unit {

    override operator fun invoke(dia: MeasureStatesDia) {
        if(measureDia.getState() == MeasureState.Ongoing) {
            // Dismissal does not wait for the stop call, and lifecycleScope cancels this coroutine
            // if the fragment is destroyed first.
            fm.lifecycleScope.launch {
                ContinuousMeasureManager.stopMeasure(266)
            }

            measureDia.dismiss()
        } else measureDia.dismiss()
    }
}
