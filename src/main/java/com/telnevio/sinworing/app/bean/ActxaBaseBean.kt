/*
 * Wraps a nullable payload with its status and optional measurement ID.
 */
package com.telnevio.sinworing.app.bean

data class ActxaBaseBean<T>(
    val status: ActxaStatus,
    val measurementID: String?,
    val data: T?
)
