/*
 * Returns a new, empty mutable TestBean list on every invoke.
 */
package com.telnevio.sinworing.app.sinwoui.log

/**
 * 测试列表数据列表
 */
private object TestListInitializer : Function0<MutableList<TestBean>> {
    override fun invoke(): MutableList<TestBean> {
        return mutableListOf()
    }
}
