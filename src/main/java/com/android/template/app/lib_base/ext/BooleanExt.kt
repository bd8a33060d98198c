package com.android.template.app.lib_base.ext

/**
 * Sealed, so subclasses must share this module and package. T is covariant.
 */
sealed class BooleanExt<out T>

/** Success holding the result of [block] when this is true, else OtherWise. */
@Suppress("UNCHECKED_CAST")
inline fun <T : Any> Boolean?.yes(block: () -> T?): BooleanExt<T> =
    if (this == true) Success(block()) else OtherWise as BooleanExt<T>

inline fun <T : Any> Boolean?.success(block: () -> T?) = yes(block)
inline fun <T : Any> Boolean?.Success(block: () -> T?) = yes(block)
inline fun <T : Any> Boolean?.toOk(block: () -> T?) = yes(block)
inline fun <T : Any> Boolean?.then(block: () -> T?) = yes(block)
inline fun <T : Any> Boolean?.isTrue(block: () -> T?) = yes(block)
inline fun <T : Any> Boolean?.judge(block: () -> T?) = yes(block)

/** Success of [block] when this is neither null nor empty (see isNullOrEmpty). */
inline fun <T : Any> Any?.isNotNullOrEmpty(block: () -> T?) = (!isNullOrEmpty()).yes(block)

/** The Success value, or the result of [block] for OtherWise. */
@Suppress("UNCHECKED_CAST")
inline infix fun <T> BooleanExt<T>.otherwise(block: () -> T): T = when (this) {
    is Success -> data as T
    OtherWise -> block()
}

inline infix fun <T> BooleanExt<T>.otherWise(block: () -> T): T = otherwise(block)
inline infix fun <T> BooleanExt<T>.OtherWise(block: () -> T): T = otherwise(block)
