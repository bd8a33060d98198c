/*
 * Sorts Versioninfo items in ascending type order using compareValues, which places a null type
 * before any value.
 */
package com.telnevio.sinworing.app.sinwoui.pressuretest

import com.telnevio.sinworing.app.bean.result.Versioninfo

internal class VersioninfoTypeComparator : Comparator<Versioninfo> {
    override fun compare(first: Versioninfo, second: Versioninfo): Int {
        return compareValues(first.type, second.type)
    }

}
