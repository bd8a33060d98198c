/*
 * Immutable holder pairing a status and token string with an integer user ID.
 */
package com.telnevio.sinworing.app.bean

data class GetActxaJWTToken(
        val status: String,
        val token: String,
        val userID: Int
)
