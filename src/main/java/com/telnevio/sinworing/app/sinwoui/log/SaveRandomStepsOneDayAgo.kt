/*
 * Saves one random step record stamped 86,400,000 ms, or one day, before now.
 */
package com.telnevio.sinworing.app.sinwoui.log

import com.telnevio.sinworing.app.room.util.StepUtil

suspend fun saveRandomStepsOneDayAgo() {
    StepUtil.save(
        System.currentTimeMillis() - 1000 * 60 * 60 * 24,
        (1000..6000).random(),
        (200..800).random(),
        (300..500).random()
    )
}
