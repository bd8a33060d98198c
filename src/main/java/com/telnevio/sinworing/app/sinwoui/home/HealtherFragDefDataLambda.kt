package com.telnevio.sinworing.app.sinwoui.home

import com.telnevio.sinworing.app.bean.SinwoHealtherFragDatasin

/**
 * 顶层 Function0 实例，HealtherFrag 中 defData 的默认数据工厂。
 */
internal object HealtherFragDefDataLambda : () -> SinwoHealtherFragDatasin {
    /**
     * Each call builds a new object, so the default data is never shared between callers.
     */
    override fun invoke(): SinwoHealtherFragDatasin = SinwoHealtherFragDatasin()
}
