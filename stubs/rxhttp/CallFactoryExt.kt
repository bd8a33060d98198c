// Stand-in for RxHttp's coroutine extensions (RxHttp is not served): send a request and await its
// okhttp Response, parsed result or downloaded file.
package rxhttp

import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser

private suspend fun Call.await(): Response = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
        override fun onResponse(call: Call, response: Response) = cont.resume(response)
    })
}

private fun <T> await(block: suspend () -> T) = object : Await<T> {
    override suspend fun await(): T = block()
}

fun RxHttp<*, *>.toOkResponse(): Await<Response> = await { newCall().await() }

fun <T> RxHttp<*, *>.toParser(parser: Parser<T>): Await<T> =
    await { newCall().await().use { withContext(Dispatchers.IO) { parser.onParse(it) } } }

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> RxHttp<*, *>.toClass(): Await<T> = toParser(SimpleParser(typeOf<T>().javaType))

/** Writes the body to destPath and returns that path; progress runs in the awaiting coroutine. */
fun RxHttp<*, *>.toDownload(
    destPath: String,
    append: Boolean = false,
    progress: (suspend (Progress) -> Unit)? = null
): Await<String> = await {
    val caller = currentCoroutineContext()
    // A status outside 2xx throws a plain IOException here; RxHttp throws its
    // HttpStatusCodeException.
    newCall().await().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.request.url}")
        withContext(Dispatchers.IO) {
            val body = response.body!!
            val file = File(destPath).apply { parentFile?.mkdirs() }
            val start = if (append) file.length() else 0L
            val total = body.contentLength().let { if (it < 0) -1L else it + start }
            var done = start
            var lastPercent = -1
            java.io.FileOutputStream(file, append).use { out ->
                body.byteStream().use { input ->
                    val buf = ByteArray(8192)
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        done += n
                        val percent = if (total > 0) (done * 100 / total).toInt() else 0
                        if (progress != null && percent != lastPercent) {
                            lastPercent = percent
                            withContext(caller) { progress(Progress(percent, done, total)) }
                        }
                    }
                }
            }
            destPath
        }
    }
}

suspend fun <T> Await<T>.tryAwait(onCatch: ((Throwable) -> Unit)? = null): T? =
    try {
        await()
    } catch (e: Throwable) {
        onCatch?.invoke(e)
        null
    }

suspend fun <T> Deferred<T>.tryAwait(onCatch: ((Throwable) -> Unit)? = null): T? =
    try {
        await()
    } catch (e: Throwable) {
        onCatch?.invoke(e)
        null
    }

fun <T> Await<T>.timeout(timeMillis: Long): Await<T> = await { withTimeout(timeMillis) { this@timeout.await() } }

/** A failure stays in the Deferred and does not cancel the scope. */
fun <T> Await<T>.async(scope: CoroutineScope): Deferred<T> =
    scope.async(SupervisorJob()) { await() }
