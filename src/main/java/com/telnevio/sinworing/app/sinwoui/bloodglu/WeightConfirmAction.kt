/*
 * Weight picker callback: it stores the weight in localInfo and the unit code on the activity,
 * then redraws the info views.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

internal class WeightConfirmAction(private val activity: BloodGluMeasureAc) :
    (Float, Int) -> Unit {
    override fun invoke(
        weight: Float,
        unit: Int
    ) {
        activity.localInfo.weight = weight
        activity.weightUnit = unit
        activity.refreshInfoViews()
    }
}
