/*
 * Tracks coroutine jobs handed in by callers so they can be cancelled together: addJob records
 * each job once, and cancelJobs calls cancelJob on every recorded job without removing it from the
 * list.
 */
package com.brinobex.product.base

import com.brinobex.product.ext.cancelJob
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class PCoroutineScope : CoroutineScope {

    /**
     * Created on first use; it keeps insertion order, and addJob rejects duplicates.
     */
    private val jobList by lazy { mutableListOf<Job>() }

    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.Main.immediate

    fun addJob(job: Job) {
        if (!jobList.contains(job)) jobList.add(job)
    }

    fun cancelJobs() {
        if (jobList.isNotEmpty()) {
            jobList.forEach {
                it.cancelJob()
            }
        }
    }

    fun cancelAll() {
        coroutineContext.cancel()
    }

}
