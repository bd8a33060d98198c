/*
 * Routes a click on the sport state dialog by the state of the constructor's dialog. A ring stop
 * starts syncing with FinishActivityAction as the callback, and a failed sync starts syncing again
 * with the default arguments. A user stop or no response closes both the dialog and the activity,
 * and other states only dismiss the dialog.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.telnevio.sinworing.app.sinwocomp.dia.SportState
import com.telnevio.sinworing.app.sinwocomp.dia.SportStatesDia

class SportStateHandler(private val dialog: SportStatesDia, private val activity: StartSportAc) {

    fun handleSportState(clickedDialog: SportStatesDia) {
        when (dialog.sportState) {
            SportState.RingStopSport -> {
                SportSyncManager.startSyncing(
                    activity,
                    dialog,
                    false,
                    FinishActivityAction(activity)
                )
            }

            SportState.SyncFail -> SportSyncManager.startSyncing(activity, dialog)
            SportState.UserStopSport, SportState.InteractionNoResponse -> {
                dialog.dismiss()
                activity.finish()
            }

            else -> {
                dialog.dismiss()
            }
        }
    }
}
