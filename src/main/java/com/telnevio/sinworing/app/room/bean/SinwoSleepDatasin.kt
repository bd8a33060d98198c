/*
 * Immutable Room row summarising one sleep session for an address, with its times, stage values
 * and optional detail list.
 */
package com.telnevio.sinworing.app.room.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room can persist the nullable sleepDetails list only through a registered type converter.
 */
@Entity(tableName = "ppn_sleep_data")
data class SinwoSleepDatasin (
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val address: String = "",
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val sleepAllTime: Long = 0L,
    val deep: Int = 0,
    val light: Int = 0,
    val rem: Int = 0,
    val awake: Int = 0,
    val awakeTimes: Int = 0,
    val sleepId: Long = 0L,
    val sleepData: Long = 0L,
    val type: Int = 0,
    val dateTime: Long = 0L,
    val sleepDetails: List<SleepDetail>? = null,
)
