/*
 * Read-only bundle of progress, Long start and end times, sleepTotal and lowRhr.
 */
package com.telnevio.sinworing.app.bean.healther

class SinwoSleepCardsin(
    val progress: Int,
    val startTime: Long,
    val endTime: Long,
    val sleepTotal: Int,
    val lowRhr: Int
) : SinwoHealthCardsin()
