package com.telnevio.sinworing.app.sinwoui.home

/**
 * 顶层 Function0 实例，HealtherFrag 中 healthCardList 的列表工厂。
 */
internal object HealtherFragHealthCardListLambda : () -> MutableList<Any> {
    /**
     * Each call returns a new empty list that the caller can fill.
     */
    override fun invoke(): MutableList<Any> = mutableListOf()
}
