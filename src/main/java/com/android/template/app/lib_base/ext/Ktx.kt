package com.android.template.app.lib_base.ext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

fun runOnIO(action: suspend () -> Any?): Await<Any?> {
    return run(Dispatchers.IO, action)
}


fun runOnDefault(action: suspend () -> Any?): Await<Any?> =
    run(Dispatchers.Default, action)

fun runOnMain(action: suspend () -> Any?): Await<Any?> =
    run(Dispatchers.Main, action)

// 返回一个在 await 时切换到 context 执行 action 的 Await
fun run(
    context: CoroutineContext,
    action: suspend () -> Any?
): Await<Any?> {
    // Nothing runs when run() is called. The action runs again on every await(), inside
    // withContext(context), and the result returns to the caller's context.
    return object : Await<Any?> {
        override suspend fun await(): Any? {
            return withContext(context) {
                action()
            }
        }
    }
}
