/*
 * Keeps only details whose pace lies within 60..3600 inclusive.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.telnevio.sinworing.app.room.bean.SportDetail

fun SportInfoAc.paceDetails(details: List<SportDetail>) =
    details.filter { it.pace in 60f..3600f }
