package com.telnevio.sinworing.app.sinwoui.ethsport

import com.telnevio.sinworing.app.util.UnitUtil
import com.telnevio.sinworing.app.util.lis.OnDrawYFormat

/**
 * Example: with paceBase 3000, a stored 2700 formats as pace 300.
 */
class PaceYFormat(private val ac: SportInfoAc) : OnDrawYFormat {
    // Chart values are stored as (paceBase - pace); undo that before formatting
    override fun format(value: Float) =
        UnitUtil.formatPace(-(value - ac.paceBase))
}
