/*
 * Orders chart entries by x ascending; a null entry throws.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.github.mikephil.charting.data.Entry

class PaceEntryComparator<T> : Comparator<Entry> {
    override fun compare(o1: Entry?, o2: Entry?) = compareValues(o1!!.x, o2!!.x)
}
