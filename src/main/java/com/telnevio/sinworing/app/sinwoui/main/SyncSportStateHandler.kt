/*
 * Callback for a sport-state dialog: an ongoing session starts syncing through SportSyncManager,
 * and any other state closes the dialog. The state is read from the dialog given to the
 * constructor.
 */
package com.telnevio.sinworing.app.sinwoui.main

import com.telnevio.sinworing.app.sinwocomp.dia.SportState
import com.telnevio.sinworing.app.sinwocomp.dia.SportStatesDia
import com.telnevio.sinworing.app.sinwoui.ethsport.SportSyncManager
import kotlin.jvm.internal.Lambda

internal class SyncSportStateHandler(
    private val sportStatesDia: SportStatesDia,
    private val activity: MainActivity
): Lambda<Unit>(1), (SportStatesDia) -> Unit{
    override fun invoke(dialog: SportStatesDia) {
        handleSportState(dialog)
    }

    fun handleSportState(v: SportStatesDia) {
        when (sportStatesDia.sportState) {
            SportState.Ongoing -> {
                SportSyncManager.startSyncing(activity, sportStatesDia)
            }

            else -> {
                sportStatesDia.dismiss()
            }
        }
    }
}
