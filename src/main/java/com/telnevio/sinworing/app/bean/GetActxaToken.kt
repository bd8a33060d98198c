/*
 * Immutable holder for an access token and its expiry and generation values, all kept as strings.
 */
package com.telnevio.sinworing.app.bean

data class GetActxaToken(
        val access_token: String,
        val expires_in: String,
        val generated_at: String
)
