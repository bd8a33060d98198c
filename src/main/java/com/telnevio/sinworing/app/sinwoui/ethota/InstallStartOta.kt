/*
 * Hands control to startOtaTask on the given RtlOtaAc.
 */
package com.telnevio.sinworing.app.sinwoui.ethota

internal suspend fun installStartOta(ac: RtlOtaAc) {
    ac.startOtaTask()
}
