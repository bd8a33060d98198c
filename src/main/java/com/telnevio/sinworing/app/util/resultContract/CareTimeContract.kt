/*
 * Opens CareScheduleTimeSingleSelectAc with a type and a title fixed at construction, and reads
 * back a SinwoCareScheduleEventXsin parcel stored under the "caTimeEvent" key. Both values are
 * immutable, so each instance always launches the screen with the same extras. A different type or
 * title needs a new contract registration.
 */
package com.telnevio.sinworing.app.util.resultContract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.telnevio.sinworing.app.bean.care.SinwoCareScheduleEventXsin
import com.telnevio.sinworing.app.sinwoui.module_care.CareScheduleTimeSingleSelectAc

class CareTimeContract(private val typ: Int, private val tit: String) :
    ActivityResultContract<Int, SinwoCareScheduleEventXsin?>() {

    // Only a successful result carrying the extra is returned; every other case yields null.
    override fun parseResult(resultCode: Int, intent: Intent?): SinwoCareScheduleEventXsin? {
        when (resultCode) {
            Activity.RESULT_OK -> {
                Success(intent?.let {
                    if (it.hasExtra("caTimeEvent")) {
                        // Because let is inline, this return exits parseResult; without the
                        // "caTimeEvent" extra, control reaches the final null.
                        return it.getParcelableExtra<SinwoCareScheduleEventXsin>("caTimeEvent")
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
     * The Int launch input is unused; only the constructor values "type" and "title" are sent.
     */
    override fun createIntent(context: Context, input: Int): Intent {
        return Intent(context, CareScheduleTimeSingleSelectAc::class.java).putExtra("type", typ)
            .putExtra("title", tit)
    }
}
