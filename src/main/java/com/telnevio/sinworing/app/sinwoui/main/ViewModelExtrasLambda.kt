/*
 * Produces the CreationExtras for a view model lookup.
 */
package com.telnevio.sinworing.app.sinwoui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelExtrasLambda(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
): Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer's result is used when both the producer and its result are non-null;
        // otherwise the activity's default extras are used.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
