/*
 * Callback run when a sport state is chosen: it always closes the fragment's start dialog first,
 * then hands the states dialog to SportSyncManager if its state is Ongoing, or dismisses it
 * otherwise.
 */
package com.telnevio.sinworing.app.sinwoui.module_active.new_

import androidx.appcompat.app.AppCompatActivity
import com.telnevio.sinworing.app.sinwocomp.dia.SportState
import com.telnevio.sinworing.app.sinwocomp.dia.SportStatesDia
import com.telnevio.sinworing.app.sinwoui.ethsport.SportSyncManager

internal class ActiveNewFmSportStateSelected(
    private val fm: ActiveNewFm,
    private val sportStatesDia: SportStatesDia
) : (SportStatesDia) -> Unit {

    override fun invoke(p1: SportStatesDia) {
        fm.startSportDia.dismiss()
        // 进行中：交给同步管理器处理；否则直接关闭对话框
        if (sportStatesDia.sportState == SportState.Ongoing) {
            // This cast throws if the fragment has no activity or its host is not an
            // AppCompatActivity.
            val activity = fm.activity as AppCompatActivity
            SportSyncManager.startSyncing(activity, sportStatesDia)
        } else {
            sportStatesDia.dismiss()
        }
    }
}
