/*
 * Handles a tap on the sport state dialog. It always dismisses the fragment's start-sport dialog
 * first, then acts by state: it opens StartSportAc for an ongoing sport, starts syncing through
 * SportSyncManager for a failed or unsynced sport while leaving this dialog open, and otherwise
 * just dismisses it.
 */
package com.telnevio.sinworing.app.sinwoui.module_active.new_

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.android.template.app.lib_base.ext.logInfo
import com.drake.serialize.intent.putExtras
import com.telnevio.sinworing.app.bean.SinwoStartSportInfosin
import com.telnevio.sinworing.app.sinwocomp.dia.SportState
import com.telnevio.sinworing.app.sinwocomp.dia.SportStatesDia
import com.telnevio.sinworing.app.sinwoui.ethsport.SportSyncManager
import com.telnevio.sinworing.app.sinwoui.ethsport.StartSportAc

internal class SportStatesDiaHandler(
    private val fm: ActiveNewFm,
    private val sportDia: SportStatesDia
) : (SportStatesDia) -> Unit{

    override operator fun invoke(dia: SportStatesDia) {
        fm.startSportDia.dismiss()

        when (sportDia.sportState) {
            SportState.Ongoing -> {
                sportDia.dismiss()

                // The info is rebuilt from the dialog's id, state code, type and start time, with
                // the last flag set to true.
                val sinwoStartSportInfosin = SinwoStartSportInfosin(
                    sportDia.sportId, sportDia.sportStateCode, sportDia.sportType, sportDia.sportStartTime, true
                )

                logInfo("运动详情 $sinwoStartSportInfosin", fm.sportTag)

                val params = arrayOf<Pair<String, Any?>>("sportInfo" to sinwoStartSportInfosin)
                val context = fm.context
                // With no attached context, an empty Intent with no target and no extras is
                // started.
                val intent = if (context != null) {
                    Intent(context, StartSportAc::class.java).apply {
                        if (params.isNotEmpty()) putExtras(*params)
                    }
                } else Intent()
                fm.startActivity(intent)
            }
            SportState.SyncFail -> {
                // The host activity must be a non-null AppCompatActivity here, or this cast
                // throws.
                val activity = fm.activity as AppCompatActivity

                SportSyncManager.startSyncing(activity, sportDia)
            }
            SportState.NotSynced -> {
                val activity = fm.activity as AppCompatActivity

                // Unlike SyncFail, this sync does not stop the sport (needStop = false).
                SportSyncManager.startSyncing(activity, sportDia, needStop = false)
            }
            else -> sportDia.dismiss()
        }
    }
}
