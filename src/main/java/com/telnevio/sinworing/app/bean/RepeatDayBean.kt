/*
 * Models one selectable day option; only isSelect is mutable, and it starts false.
 */
package com.telnevio.sinworing.app.bean

data class RepeatDayBean(
  val name: String,
  val number: Int = 0,
  val type: Int = 0,
  var isSelect: Boolean = false
)
