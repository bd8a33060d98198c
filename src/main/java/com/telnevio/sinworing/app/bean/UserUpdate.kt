/*
 * Wraps a status whose nested Result holds a message and a success flag.
 */
package com.telnevio.sinworing.app.bean

data class UserUpdate(
  val status: Result
) {
  data class Result(
    val message: String,
    val success: Boolean
  )
}
