/*
 * Builds a fresh, default-constructed heart rate card on each call, as the default for defHrData.
 */
package com.telnevio.sinworing.app.sinwoui.home

import com.telnevio.sinworing.app.bean.healther.SinwoHeartRateCardsin

/**
 * 顶层 Function0 实例，HealtherFrag 中 defHrData 的默认心率卡片工厂。
 */
internal object HealtherFragDefHrDataLambda : () -> SinwoHeartRateCardsin {
    override fun invoke(): SinwoHeartRateCardsin = SinwoHeartRateCardsin()
}
