// Stands in for the Health Connect client (androidx.health.connect.client, not served): an energy value.
package androidx.health.connect.client.units

class Energy private constructor(val inCalories: Double) {

    companion object {
        fun calories(value: Double) = Energy(value)
    }
}
