/*
 * Dialog click handler that calls the activity's abortSport when a dialog button is pressed.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog

class AbortSportClick(private val activity: StartSportAc) {
    fun onDialogClick(dialog: CommonDialog) {
        activity.abortSport()
    }
}
