package com.telnevio.sinworing.app.util

import com.telnevio.sinworing.app.base.LiveDataConstants

/**
 * Keeps the phone's own step counts: the steps its step detector reported since the app started,
 * published on LiveDataConstants.stepCount, and the step counter's total since the phone started.
 */
class SportStepHelp private constructor() {
    var detectedSteps = 0L
        private set
    var counterSteps = 0f
        private set

    /** Adds the steps of one detector event (1.0 a step). */
    fun saveStepCount(steps: Float) {
        detectedSteps += steps.toLong()
        LiveDataConstants.stepCount.postValue(detectedSteps)
    }

    /** Keeps the counter's running total. */
    fun saveStepDistance(total: Float) {
        counterSteps = total
    }

    companion object {
        val instance: SportStepHelp by lazy { SportStepHelp() }
    }
}
