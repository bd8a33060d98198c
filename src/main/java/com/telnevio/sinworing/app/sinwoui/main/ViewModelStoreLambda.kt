/*
 * Returns the activity's ViewModelStore, read each time it is invoked rather than when it is
 * built.
 */
package com.telnevio.sinworing.app.sinwoui.main

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(private val activity: ComponentActivity): Lambda<androidx.lifecycle.ViewModelStore>(0), () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return activity.viewModelStore
    }
}
