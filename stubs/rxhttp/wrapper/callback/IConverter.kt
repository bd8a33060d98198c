// Stand-in for RxHttp's IConverter (RxHttp is not served): turns response bodies into objects and objects into request bodies.
package rxhttp.wrapper.callback

import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody

interface IConverter {
    fun <T> convert(body: ResponseBody, type: Type, needDecodeResult: Boolean): T

    fun <T : Any> convert(value: T): RequestBody
}
