package com.telnevio.sinworing.app.sinwoui.ethota

/**
 * startOtaTask 中不做任何事的挂起步骤
 */
private suspend fun RtlOtaAc.startOtaTaskDone() {
}
