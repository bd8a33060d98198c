package com.telnevio.sinworing.app.sinwoui.home

/**
 * Reloads one day's blood oxygen card into slot index of healthCardList.
 */
internal fun HealtherFrag.updateBoCard(index: Int) = runCatching {
    // 更新某日血氧卡片数据
    healtherData.boData = viewModel.loadBloodOxygenCard(dayTab?.timeInMillis ?: 0L)
    // Failures, including an index outside the list, end up in the returned Result.
    healthCardList[index] = healtherData.boData ?: defBoData
}
