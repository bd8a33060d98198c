/*
 * Sport state dialog click handler: SyncFail dismisses the dialog and finishes the activity, and
 * any other state only dismisses it. The state comes from the constructor's dialog, not the
 * clicked argument.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.telnevio.sinworing.app.sinwocomp.dia.SportState
import com.telnevio.sinworing.app.sinwocomp.dia.SportStatesDia

class SportStateFinishHandler(private val dialog: SportStatesDia, private val activity: StartSportAc) {

    fun handleSportState(clickedDialog: SportStatesDia) {
        when (dialog.sportState) {
            SportState.SyncFail -> {
                dialog.dismiss()
                activity.finish()
            }

            else -> {
                dialog.dismiss()
            }
        }
    }
}
