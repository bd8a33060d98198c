/*
 * Holds a result's success flag, error code and message together.
 */
package com.telnevio.sinworing.app.bean

data class ActxaStatus(
    val success: Boolean,
    val error_code: String,
    val message: String
)
