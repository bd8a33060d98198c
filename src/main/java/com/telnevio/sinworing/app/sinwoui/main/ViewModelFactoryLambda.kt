/*
 * Returns the activity's default view model factory, so it can be passed wherever a no-argument
 * factory producer is expected.
 */
package com.telnevio.sinworing.app.sinwoui.main

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda(
    private val activity: ComponentActivity
): Lambda<androidx.lifecycle.ViewModelProvider.Factory>(0), () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
