/*
 * Read-only holder of a float burn value and three integer activity figures, typed as a
 * SinwoHealthCardsin.
 */
package com.telnevio.sinworing.app.bean.healther

class SinwoActivityCardsin(
    val activityBurn: Float,
    val activityGoal: Int,
    val stayActiveScore: Int,
    val walkingDistance: Int
) : SinwoHealthCardsin()
