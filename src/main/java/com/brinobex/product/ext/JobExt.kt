/*
 * Cancels a job only when it is non-null and isCancelled reads false, with a static Java form.
 */
package com.brinobex.product.ext

import kotlinx.coroutines.Job

fun Job?.cancelJob() {
    if (this.isNullOrEmpty().not() && this?.isCancelled.isFalse()) {
        this?.cancel()
    }
}

@JvmName("cancelJobOf")
fun cancelJob(job: Job?) = job.cancelJob()
