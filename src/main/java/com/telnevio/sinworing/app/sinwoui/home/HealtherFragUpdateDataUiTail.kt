/*
 * Ends a UI update by optionally pushing the card list to the adapter, then setting up observers.
 */
package com.telnevio.sinworing.app.sinwoui.home

import com.android.template.app.lib_base.ext.logDebug
import com.telnevio.sinworing.app.util.TimeUtil

internal fun HealtherFrag.updateDataUiTail(isRefresh: Boolean) {
    logDebug(isRefresh, "${TimeUtil.formatDashDate(dayTab?.timeInMillis ?: 0L)}=>isRefresh")

    // Only a refresh replaces the adapter's whole list.
    if (isRefresh) {
        // 更新健康卡片列表
        healtherAda.setList(healthCardList)
    }

    // 监听数据变化
    initLiveDataOnce()
}
