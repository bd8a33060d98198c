/*
 * Handles a tap on the measurement state dialog: for an ongoing measurement it closes the dialog
 * and opens ContinuousMeasureAc with a freshly built ContinuousMeasureBean, and for any other
 * state it only closes the dialog.
 */
package com.telnevio.sinworing.app.sinwoui.module_active.new_

import android.content.Intent
import com.android.template.app.lib_base.ext.logInfo
import com.drake.serialize.intent.putExtras
import com.telnevio.sinworing.app.bean.ContinuousMeasureBean
import com.telnevio.sinworing.app.sinwoui.measure.ContinuousMeasureAc
import com.telnevio.sinworing.app.sinwoui.measure.MeasureState
import com.telnevio.sinworing.app.sinwoui.measure.MeasureStatesDia

internal class MeasureStatesDiaHandler(
    private val measureDia: MeasureStatesDia,
    private val fm: ActiveNewFm
) : (MeasureStatesDia) -> Unit{

    override operator fun invoke(dia: MeasureStatesDia) {
        when(measureDia.getState()) {
            MeasureState.Ongoing -> {
                measureDia.dismiss()

                val timestamp = System.currentTimeMillis()
                // Both time fields get the same current timestamp, and the other arguments are
                // fixed values.
                val measureBean = ContinuousMeasureBean(timestamp, 266, timestamp, 1, false)

                logInfo("测量状态详情 $measureBean", fm.measureTag)

                val params = arrayOf<Pair<String, Any?>>("measureInfo" to measureBean)
                val context = fm.context
                // Without an attached context the fragment is handed an empty Intent with no
                // target and no extras.
                val intent = if (context != null) {
                    Intent(context, ContinuousMeasureAc::class.java).apply {
                        if (params.isNotEmpty()) putExtras(*params)
                    }
                } else Intent()
                fm.startActivity(intent)
            }
            else -> measureDia.dismiss()
        }
    }
}
