/*
 * Counts stored SOS records, returning null when listAll yields null and zero when it is empty.
 */
package com.telnevio.sinworing.app.sinwoui.module_device

import com.telnevio.sinworing.app.room.util.SosRecordUtil

internal suspend fun DeviceFm.refreshSosRecordSize(): Int? {
    val list = SosRecordUtil.listAll()
    return list?.size
}
