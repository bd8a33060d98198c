/*
 * No-argument callback that closes the sport activity; its body matches FinishActivityAction.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

class FinishActivityTimerAction(val activity: StartSportAc) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
