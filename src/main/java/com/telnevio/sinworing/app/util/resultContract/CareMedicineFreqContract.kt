/*
 * Opens CareMedicineFreqAc for a result and reads back a CareFreqCompositeBeam parcel stored under
 * the "caFreqComp" key. The launch carries no extras. parseResult returns the parcel only when the
 * result code is RESULT_OK and the key is present.
 */
package com.telnevio.sinworing.app.util.resultContract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.telnevio.sinworing.app.room.bean.CareFreqCompositeBeam
import com.telnevio.sinworing.app.sinwoui.module_care.CareMedicineFreqAc

class CareMedicineFreqContract : ActivityResultContract<Int, CareFreqCompositeBeam?>() {

    // Only a successful result carrying the extra is returned; every other case yields null.
    override fun parseResult(resultCode: Int, intent: Intent?): CareFreqCompositeBeam? {
        when (resultCode) {
            Activity.RESULT_OK -> {
                Success(intent?.let {
                    if (it.hasExtra("caFreqComp")) {
                        // The inline let lets this return exit parseResult with the parcel; a
                        // RESULT_OK intent without "caFreqComp" falls through to the final null.
                        return it.getParcelableExtra<CareFreqCompositeBeam>("caFreqComp")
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
     * The Int launch input is ignored and no extras are added.
     */
    override fun createIntent(context: Context, input: Int): Intent {
        return Intent(context, CareMedicineFreqAc::class.java)
    }
}
