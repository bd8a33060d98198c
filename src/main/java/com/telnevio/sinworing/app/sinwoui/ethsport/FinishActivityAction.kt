/*
 * No-argument callback that closes the sport activity by calling finish.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

class FinishActivityAction(val activity: StartSportAc) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
