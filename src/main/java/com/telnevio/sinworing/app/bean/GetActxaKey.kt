/*
 * Immutable holder for a client key and secret, plus a scope's name and description.
 */
package com.telnevio.sinworing.app.bean

data class GetActxaKey(
        val client_key: String,
        val client_secret: String,
        val scope_description: String,
        val scope_name: String
)
