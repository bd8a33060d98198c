package com.telnevio.sinworing.app.sinwocomp.tabemotion

import com.telnevio.sinworing.app.room.util.MoodUtil
import com.telnevio.sinworing.app.util.TimeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Test hook of the emotion (PPI) analysis.
 */
class EmotionHelper private constructor() {

    /** Seeds today's moods with test readings run through the mood algorithm (only when none are stored). */
    suspend fun testPPI() = withContext(Dispatchers.IO) {
        MoodUtil.insertTestPpiData(TimeUtil.truncateToDay(System.currentTimeMillis()))
    }

    companion object {
        val instance by lazy { EmotionHelper() }
    }
}
