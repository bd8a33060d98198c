/*
 * Reloads the day's temperature card into slot index, falling back to defTempData; failures are
 * returned in the Result.
 */
package com.telnevio.sinworing.app.sinwoui.home

suspend fun updateTempCard(frag: HealtherFrag,index :Int):Result<Unit> = kotlin.runCatching {
    frag.healtherData.tempData = frag.viewModel.loadTemperatureCard(frag.dayTab?.timeInMillis ?: 0)
    frag.healthCardList[index] = frag.healtherData.tempData ?: frag.defTempData
}
