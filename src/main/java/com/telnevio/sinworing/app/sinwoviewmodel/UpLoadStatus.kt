/*
 * Upload state: loading, success with typed data, or failure with a throwable.
 */
package com.telnevio.sinworing.app.sinwoviewmodel

sealed class UpLoadStatus<out T> {
    object Loading : UpLoadStatus<Nothing>()

    data class Success<out T>(
        val data: T
    ) : UpLoadStatus<T>()

    data class Fail(
        private val exception: Throwable
    ) : UpLoadStatus<Nothing>()
}
