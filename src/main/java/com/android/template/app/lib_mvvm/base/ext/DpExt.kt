/*
 * Converts dp to pixel Floats by multiplying by the application's display density and adding 0.5;
 * for example, 10.dp at density 2.0 gives 20.5f.
 */
package com.android.template.app.lib_mvvm.base.ext

import com.android.template.app.lib_mvvm.base.MvvmLib

val Int.dp: Float
    get() = this.toFloat().dp

val Float.dp: Float
    get() = this.dp2px()


fun Float.dp2px() =
    this * MvvmLib.app.resources.displayMetrics.density + 0.5f
