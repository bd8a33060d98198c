/*
 * Builds a fresh, default-constructed temperature card on each call, as the default factory for
 * defTempData.
 */
package com.telnevio.sinworing.app.sinwoui.home

import com.telnevio.sinworing.app.bean.healther.SinwoTemperatureCardsin

/**
 * 顶层 Function0 实例，HealtherFrag 中 defTempData 的默认温度卡片工厂。
 */
internal object HealtherFragDefTempDataLambda : () -> SinwoTemperatureCardsin {
    override fun invoke(): SinwoTemperatureCardsin = SinwoTemperatureCardsin()
}
