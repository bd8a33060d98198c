/*
 * Acts as a one-argument callback that decides what follows a sport-state dialog: reopen an
 * ongoing session, start a sync through SportSyncManager with the main activity, or close the
 * dialog.
 */
package com.telnevio.sinworing.app.sinwoui.main

import com.drake.serialize.intent.openActivity
import com.telnevio.sinworing.app.bean.SinwoStartSportInfosin
import com.telnevio.sinworing.app.sinwocomp.dia.SportState
import com.telnevio.sinworing.app.sinwocomp.dia.SportStatesDia
import com.telnevio.sinworing.app.sinwoui.ethsport.SportSyncManager
import com.telnevio.sinworing.app.sinwoui.ethsport.StartSportAc
import kotlin.jvm.internal.Lambda

internal class StartSportStateHandler(
    private val sportStatesDia: SportStatesDia,
    private val activity: MainActivity
): Lambda<Unit>(1), (SportStatesDia) -> Unit{
    override fun invoke(dialog: SportStatesDia) {
        handleSportState(dialog)
    }

    fun handleSportState(v: SportStatesDia) {
        // The branch reads the state of the dialog passed to the constructor, not the argument.
        when (sportStatesDia.sportState) {
            SportState.Ongoing -> {
                sportStatesDia.dismiss()
                val sportId = sportStatesDia.sportId
                val sportType = sportStatesDia.sportType
                val sportStartTime = sportStatesDia.sportStartTime
                val sportStateCode = sportStatesDia.sportStateCode
                // The session is rebuilt from the dialog's fields with isReConnect set to true,
                // then passed to StartSportAc under the key "sportInfo".
                val sportInfo = SinwoStartSportInfosin(
                    id = sportId,
                    type = sportType,
                    startTime = sportStartTime,
                    sportState = sportStateCode,
                    isReConnect = true
                )
                activity.openActivity<StartSportAc>("sportInfo" to sportInfo)
            }

            SportState.NotSynced -> {
                // NotSynced passes needStop = false, while SyncFail below uses startSyncing's
                // default for that argument; neither branch closes the dialog here.
                SportSyncManager.startSyncing(activity, sportStatesDia, needStop = false)
            }

            SportState.SyncFail -> {
                SportSyncManager.startSyncing(activity, sportStatesDia)
            }

            else -> {
                // Every other state only closes the dialog.
                sportStatesDia.dismiss()
            }
        }
    }
}
