// Stand-in for RxHttp's Parser/SimpleParser (RxHttp is not served): converts a successful response
// with the request's converter (or the global one).
package rxhttp.wrapper.parse

import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.callback.IConverter

interface Parser<T> {
    fun onParse(response: Response): T
}

open class SimpleParser<T>(private val type: Type) : Parser<T> {
    override fun onParse(response: Response): T {
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.request.url}")
        val converter = response.request.tag(IConverter::class.java) ?: RxHttpPlugins.converter
        return converter.convert(response.body!!, type, true)
    }
}
