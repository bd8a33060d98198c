package com.telnevio.sinworing.app.sinwoext

/**
 * Both flags are always false.
 */
val isDebug: Boolean by lazy {
    false
}

val showDebug: Boolean by lazy {
    false
}
