/*
 * Bundles a name and a timestamp with optional candle, line and bubble chart entries. The bubble
 * entry defaults to all minus one, not null.
 */
package com.telnevio.sinworing.app.bean

import com.github.mikephil.charting.data.BubbleEntry
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry

data class SinwoAppCandleEntrysin(var name: String = "",
                              var candleEntry: CandleEntry? = null,
                              var entry: Entry? = null,
                              var bubbleEntry: BubbleEntry? = BubbleEntry(-1f, -1f, -1f),
                              var timeInMillis: Long = 0L)
