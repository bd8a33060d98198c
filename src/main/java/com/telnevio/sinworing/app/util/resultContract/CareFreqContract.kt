/*
 * Opens CareFreqCustomAc for a result and reads back a SinwoCareScheduleEventXsin parcel stored
 * under the "careFreq" key. The launch sends only the target screen, with no extras. The parsed
 * parcel, or null, is what the registered callback receives.
 */
package com.telnevio.sinworing.app.util.resultContract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.telnevio.sinworing.app.bean.care.SinwoCareScheduleEventXsin
import com.telnevio.sinworing.app.sinwoui.module_care.CareFreqCustomAc

class CareFreqContract : ActivityResultContract<Int, SinwoCareScheduleEventXsin?>() {

    // Only a successful result carrying the extra is returned; every other case yields null.
    override fun parseResult(resultCode: Int, intent: Intent?): SinwoCareScheduleEventXsin? {
        when (resultCode) {
            Activity.RESULT_OK -> {
                Success(intent?.let {
                    if (it.hasExtra("careFreq")) {
                        // Because let is inline, this return leaves parseResult itself and not
                        // just the lambda, so the parcel is handed back without passing through
                        // Success.
                        return it.getParcelableExtra<SinwoCareScheduleEventXsin>("careFreq")
                    } else {
                        OtherWise
                    }
                })
            }

            else -> {
                OtherWise
            }
        }
        return null
    }

    /**
     * The Int given to launch is ignored here.
     */
    override fun createIntent(context: Context, input: Int): Intent {
        return Intent(context, CareFreqCustomAc::class.java)
    }
}
