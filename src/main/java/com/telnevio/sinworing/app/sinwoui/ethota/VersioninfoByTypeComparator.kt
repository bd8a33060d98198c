/*
 * Orders Versioninfo items by type, ascending. If type is null, compareValues puts it before any
 * non-null value.
 */
package com.telnevio.sinworing.app.sinwoui.ethota

import com.telnevio.sinworing.app.bean.result.Versioninfo

import java.util.Comparator

internal class VersioninfoByTypeComparator<T> : Comparator<Versioninfo> {
    override fun compare(p0: Versioninfo, p1: Versioninfo): Int {
        return compareValues(p0.type, p1.type)
    }
}
