/*
 * One captured log line, holding its capture time in milliseconds and its text.
 */
package com.telnevio.sinworing.app.sinwoui.log

data class LogBean(
    val time: Long, val logStr: String
)
