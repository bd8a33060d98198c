/*
 * Builds and returns a new TestAdapter on every invoke, as a Function0.
 */
package com.telnevio.sinworing.app.sinwoui.log

/**
 * 测试列表适配器
 */
private object TestAdapterInitializer : Function0<TestAdapter> {
    override fun invoke(): TestAdapter {
        return TestAdapter()
    }
}
