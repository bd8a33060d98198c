/*
 * Carries a PPG upload result: a measurement id, a message and a success flag.
 */
package com.telnevio.sinworing.app.bean

data class UploadPPG(
  val measurement_id: String,
  val message: String,
  val success: Boolean
)
