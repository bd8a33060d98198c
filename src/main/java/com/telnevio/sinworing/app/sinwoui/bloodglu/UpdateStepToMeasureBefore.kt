/*
 * Suspending step that moves the activity's UI to the MEASURE_BEFORE step.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

private class UpdateStepToMeasureBefore(private val ac: BloodGluMeasureAc) {
    suspend fun run() {
        ac.updateStep(BloodGluMeasureAc.UiStep.MEASURE_BEFORE)
    }
}
