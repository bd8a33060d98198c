/*
 * Wraps a single Person as the user payload of an update.
 */
package com.telnevio.sinworing.app.bean

data class UpdateUser(
  val user: Person
)
