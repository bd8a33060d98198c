/*
 * Mutable data class wrapping an optional list of SportTotal items.
 */
package com.telnevio.sinworing.app.bean.healther

import com.telnevio.sinworing.app.room.bean.SportTotal

data class SinwoSportCardsin(var list: List<SportTotal>? = null) : SinwoHealthCardsin()
