/*
 * Builds a fresh, default-constructed blood oxygen card on each call, as the default factory for
 * defBoData.
 */
package com.telnevio.sinworing.app.sinwoui.home

import com.telnevio.sinworing.app.bean.healther.SinwoBloodOxygenCardsin

/**
 * 顶层 Function0 实例，HealtherFrag 中 defBoData 的默认血氧卡片工厂。
 */
internal object HealtherFragDefBoDataLambda : () -> SinwoBloodOxygenCardsin {
    override fun invoke(): SinwoBloodOxygenCardsin = SinwoBloodOxygenCardsin()
}
