/*
 * Acts as a SensorEventListener that forwards step sensor readings to callbacks the caller can
 * reassign, both no-ops by default. A TYPE_STEP_DETECTOR event passes its first value to
 * detectorSensorAction, and a TYPE_STEP_COUNTER event passes its first value to
 * counterSensorAction. unregisterSensors detaches the listener from whichever sensor references
 * are held and then clears them.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class SportStepImpl(private val context: Context) : SensorEventListener {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private var stepDetectorSensor: Sensor? = null
    private var stepCounterSensor: Sensor? = null
    private var lastStepCount = -1
    private var registered = false

    var detectorSensorAction: (Float) -> Unit = {}
    var counterSensorAction: (Float) -> Unit = {}


    /**
     * A second call does nothing, because both references are already null.
     */
    fun unregisterSensors() {

        stepDetectorSensor?.let {
            sensorManager.unregisterListener(this, it)
        }
        stepCounterSensor?.let {
            sensorManager.unregisterListener(this, it)
        }
        stepDetectorSensor = null
        stepCounterSensor = null
        registered = false
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // Null events are ignored, and other sensor types match no branch of the when.
        event ?: return
        when (event.sensor.type) {
            Sensor.TYPE_STEP_DETECTOR -> detectorSensorAction(event.values[0])
            Sensor.TYPE_STEP_COUNTER -> counterSensorAction(event.values[0])
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
