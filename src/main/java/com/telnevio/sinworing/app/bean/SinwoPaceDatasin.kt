/*
 * Pairs a time id with a pace value that defaults to 0f when not given.
 */
package com.telnevio.sinworing.app.bean

data class SinwoPaceDatasin(var timeId: Int, var pace: Float=0f)
