/*
 * Shows a loading dialog, awaits a runOnDefault save of one step record stamped now with random
 * values from inclusive ranges, then hides the dialog.
 */
package com.telnevio.sinworing.app.sinwoui.log

import com.android.template.app.lib_base.ext.runOnDefault
import com.telnevio.sinworing.app.room.util.StepUtil

suspend fun TestDataFragment.saveRandomStepsNow() {
    showActivityLoadDialog()
    runOnDefault {
        StepUtil.save(
            System.currentTimeMillis(),
            (1000..6000).random(),
            (200..800).random(),
            (300..500).random()
        )
    }.await()
    hideActivityLoadDialog()
}
