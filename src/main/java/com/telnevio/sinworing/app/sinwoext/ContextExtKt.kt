package com.telnevio.sinworing.app.sinwoext

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.drake.serialize.intent.newTask
import com.drake.serialize.intent.putExtras
import com.telnevio.sinworing.app.sinwoui.recovered.BodyRecoveredAc

/**
 * The "timeInMillis" extra carries the start of the day from toDayStart, not the raw milliseconds.
 */
fun Context.startRecoveredActivity(timeInMillis: Long) {
    val params = arrayOf<Pair<String, Any?>>(
        "timeInMillis" to timeInMillis.toDayStart()
    )
    val intent = Intent(this, BodyRecoveredAc::class.java)
    if (params.isNotEmpty()) {
        intent.putExtras(*params)
    }
    if (this !is Activity) {
        intent.newTask()
    }
    this.startActivity(intent)
}
