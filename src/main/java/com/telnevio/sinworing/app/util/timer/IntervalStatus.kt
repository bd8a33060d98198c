/*
 * Three states of an interval timer, visible only inside this module.
 */
package com.telnevio.sinworing.app.util.timer

internal enum class IntervalStatus{
    STATE_ACTIVE,
    STATE_IDLE,
    STATE_PAUSE
}
