package com.telnevio.sinworing.app.sinwoui.home

import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.runOnDefault
import com.brinobex.product.util.ProductUtil

/**
 * Reloads one day's heart rate card in the background and then updates only that adapter item.
 */
internal suspend fun HealtherFrag.updateHr(index: Int) {
    // 更新某日心率卡片数据
    runOnDefault {
        // Load errors or a bad index are swallowed here; the awaited result is ignored.
        runCatching {
            healtherData.hrData = viewModel.loadHeartRateCard(dayTab?.timeInMillis ?: 0L)
            healthCardList[index] = healtherData.hrData ?: defHrData
        }
    }.await()
    logDebug(index, "hrIndex")
    // The list slot is already replaced even when this check skips the adapter update.
    if (ProductUtil.isIndexInRange(healtherAda.itemCount, index)) {
        healtherAda.setData(index, healthCardList[index])
    }
}
