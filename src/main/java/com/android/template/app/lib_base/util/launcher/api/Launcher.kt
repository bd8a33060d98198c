/*
 * Launches an input with optional options and delivers the output to a callback.
 */
package com.android.template.app.lib_base.util.launcher.api

import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityOptionsCompat

interface Launcher<I, O> {

    fun launch(input: I, options: ActivityOptionsCompat?, callback: ActivityResultCallback<O>)
}
