/*
 * Largest pace among the details; an empty list throws NoSuchElementException.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.telnevio.sinworing.app.room.bean.SportDetail

fun SportInfoAc.maxPace(details: List<SportDetail>) = details.maxOf { it.pace }
