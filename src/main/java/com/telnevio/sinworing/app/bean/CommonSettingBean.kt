/*
 * Models one settings item; only id and content can change later.
 */
package com.telnevio.sinworing.app.bean

data class CommonSettingBean(
  var id: Int,
  val iconRes: Int,
  val title: String,
  var content: String = ""
)
