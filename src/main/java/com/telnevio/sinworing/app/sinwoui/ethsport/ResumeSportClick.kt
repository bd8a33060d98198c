/*
 * Dialog click handler that calls the activity's resumeSport; the clicked dialog itself is not
 * read.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog

class ResumeSportClick(private val activity: StartSportAc) {
    fun onDialogClick(dialog: CommonDialog) {
        activity.resumeSport()
    }
}
