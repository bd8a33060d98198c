/*
 * Launches CareScheduleAcX with a care id, a type and an optional parcel, and reads back a
 * CareContractEventBean stored under the "info" key. The three inputs live in fields rather than
 * in the launch input. Callers can change the id and item through the setters before the next
 * launch. The type stays as given at construction.
 */
package com.telnevio.sinworing.app.util.resultContract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.telnevio.sinworing.app.bean.CareContractEventBean
import com.telnevio.sinworing.app.sinwoui.module_care.CareScheduleAcX

class CareGenernalContract(private var caId:Int, private var typ:Int, private var item: Parcelable?):ActivityResultContract<Int, CareContractEventBean?>() {

    // Only a successful result carrying the extra is returned; every other case yields null.
    override fun parseResult(resultCode: Int, intent: Intent?): CareContractEventBean? {
        when (resultCode) {
            Activity.RESULT_OK -> {
                Success(intent?.let {
                    if (it.hasExtra("info")) {
                        // The key read here is the same "info" key that createIntent uses for the
                        // outgoing parcel, and the inline let makes this return exit parseResult
                        // directly.
                        return it.getParcelableExtra<CareContractEventBean>("info")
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

    override fun createIntent(context: Context, input: Int): Intent {
        // Extras are taken from the fields when launch runs, so a setter called beforehand changes
        // what the screen receives; the Int launch input is unused.
        return Intent(context, CareScheduleAcX::class.java).putExtra("careId", caId).putExtra("type", typ).putExtra("info", item)
    }

    fun setCaId(caId:Int){
        this.caId = caId
    }

    /**
     * A null item is still passed to putExtra under "info" on the next launch.
     */
    fun setItem(item: Parcelable?){
        this.item = item
    }
}
