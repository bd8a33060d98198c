// Stand-in for RxHttp's FastJsonConverter (RxHttp is not served): JSON through fastjson.
package rxhttp.wrapper.converter

import com.alibaba.fastjson.JSON
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.callback.JsonConverter

class FastJsonConverter private constructor() : JsonConverter {

    @Suppress("UNCHECKED_CAST")
    override fun <T> convert(body: ResponseBody, type: Type, needDecodeResult: Boolean): T {
        var s = body.string()
        if (needDecodeResult) s = RxHttpPlugins.onResultDecoder(s)
        // A body that parses to null returns null here; RxHttp's converter throws
        // IllegalStateException.
        return if (type == String::class.java) s as T else JSON.parseObject(s, type)
    }

    override fun <T : Any> convert(value: T): RequestBody =
        JSON.toJSONString(value).toRequestBody(JsonConverter.MEDIA_TYPE)

    companion object {
        @JvmStatic
        fun create() = FastJsonConverter()
    }
}
