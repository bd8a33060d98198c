/*
 * A function object whose invocation does nothing, because close has an empty body.
 */
package com.telnevio.sinworing.app.sinwoui.main

/**
 * 关闭抽屉时执行的动作（不做任何处理）
 */
object CloseDrawerAction : () -> Unit {

    override fun invoke() {
        close()
    }

    private fun close() {
    }
}
