/*
 * Smallest pace among the details; an empty list throws NoSuchElementException.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.telnevio.sinworing.app.room.bean.SportDetail

fun SportInfoAc.minPace(details: List<SportDetail>) = details.minOf { it.pace }
