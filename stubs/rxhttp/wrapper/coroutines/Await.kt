// Stand-in for RxHttp's Await (RxHttp is not served): a request result that is fetched when awaited.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
