/*
 * Callback for a picked sport type: it records the type on the fragment, then, in the fragment's
 * lifecycle scope, awaits prepare and dismisses the start dialog only when prepare returns true.
 */
package com.telnevio.sinworing.app.sinwoui.module_active.new_

import androidx.lifecycle.lifecycleScope
import com.telnevio.sinworing.app.bean.SinwoSportTypeBean
import com.telnevio.sinworing.app.sinwocomp.dia.StartSportDia
import kotlinx.coroutines.launch

internal class ActiveNewFmSportTypeSelected(
    private val fm: ActiveNewFm,
    private val startSportDia: StartSportDia
) : (SinwoSportTypeBean) -> Unit {

    override fun invoke(it: SinwoSportTypeBean) {
        // This is set before prepare runs, so it keeps the new type even when preparation fails.
        fm.selectedSportType = it
        fm.lifecycleScope.launch {
            val sportType = it.sportType
            if (!fm.prepare(sportType))
                // On false the start dialog stays open.
                return@launch
            startSportDia.dismiss()
        }
    }
}
