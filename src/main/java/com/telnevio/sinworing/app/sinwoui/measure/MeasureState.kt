/*
 * States a measurement flow can be in, from running and syncing through to failures.
 */
package com.telnevio.sinworing.app.sinwoui.measure

enum class MeasureState {
    Ongoing,
    Syncing,
    StartFail,
    StartNoResponse,
    //手环停止
    RingStop,
    //用户停止
    UserStop,
    InteractionNoResponse,
    DataProcessFail
}
