package com.android.template.app.lib_base.ext

/**
 * Sealed, so subclasses must share this module and package. T is covariant.
 */
sealed class BooleanExt<out T>
