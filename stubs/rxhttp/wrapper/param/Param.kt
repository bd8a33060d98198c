// Stand-in for RxHttp's Param family (RxHttp is not served): url, query, headers and body of one
// request, built into an okhttp Request.
package rxhttp.wrapper.param

import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.callback.IConverter

abstract class Param(url: String, val method: Method) {
    var simpleUrl: String = url
    private val queries = mutableListOf<Pair<String, Any?>>()
    private val headers = Headers.Builder()
    var converter: IConverter? = null

    /** Body params for requests with a body, query params otherwise. */
    abstract fun add(key: String, value: Any?): Param

    fun addQuery(key: String, value: Any?) = apply { queries.add(key to value) }

    fun addHeader(key: String, value: String) = apply { headers.add(key, value) }

    protected abstract fun requestBody(converter: IConverter): RequestBody?

    fun buildRequest(): Request {
        val url = simpleUrl.toHttpUrl().newBuilder().apply {
            queries.forEach { (k, v) -> addQueryParameter(k, v?.toString()) }
        }.build()
        val converter = converter ?: RxHttpPlugins.converter
        return Request.Builder().url(url).headers(headers.build())
            .method(method.name, requestBody(converter))
            .tag(IConverter::class.java, converter)
            .build()
    }
}

open class NoBodyParam(url: String, method: Method) : Param(url, method) {
    override fun add(key: String, value: Any?) = addQuery(key, value)
    override fun requestBody(converter: IConverter): RequestBody? = null
}

open class BodyParam(url: String, method: Method) : Param(url, method) {
    private var body: Any? = null

    fun setBody(value: Any) = apply { body = value }

    override fun add(key: String, value: Any?) = addQuery(key, value)

    override fun requestBody(converter: IConverter): RequestBody =
        when (val b = body) {
            null -> ByteArray(0).toRequestBody()
            is RequestBody -> b
            else -> converter.convert(b)
        }
}

open class FormParam(url: String, method: Method) : Param(url, method) {
    private val fields = mutableListOf<Pair<String, Any?>>()

    override fun add(key: String, value: Any?) = apply { fields.add(key to value) }

    override fun requestBody(converter: IConverter): RequestBody =
        FormBody.Builder().apply { fields.forEach { (k, v) -> add(k, v?.toString() ?: "") } }.build()
}

open class JsonParam(url: String, method: Method) : Param(url, method) {
    private val params = LinkedHashMap<String, Any?>()

    override fun add(key: String, value: Any?) = apply { params[key] = value }

    fun addAll(map: Map<String, *>) = apply { params.putAll(map) }

    override fun requestBody(converter: IConverter): RequestBody = converter.convert(params)
}

open class JsonArrayParam(url: String, method: Method) : Param(url, method) {
    private val list = mutableListOf<Any?>()

    override fun add(key: String, value: Any?) = apply { list.add(mapOf(key to value)) }

    override fun requestBody(converter: IConverter): RequestBody = converter.convert(list)
}
