/*
 * Wraps one nullable token string in a data class with value equality.
 */
package com.telnevio.sinworing.app.bean

data class RefreshToken(
    val token: String?,
)
