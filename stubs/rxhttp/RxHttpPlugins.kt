// Stand-in for RxHttp's RxHttpPlugins (RxHttp is not served): the shared OkHttpClient, converter,
// debug flag and param-assembly hook (no result decoder is set here).
package rxhttp

import okhttp3.OkHttpClient
import rxhttp.wrapper.callback.IConverter
import rxhttp.wrapper.converter.FastJsonConverter
import rxhttp.wrapper.param.Param

object RxHttpPlugins {
    var okHttpClient: OkHttpClient = OkHttpClient()
        private set
    var converter: IConverter = FastJsonConverter.create()
        private set
    var isDebug = false
        private set
    private var onParamAssembly: ((Param) -> Param)? = null

    @JvmStatic
    fun init(client: OkHttpClient) = apply { okHttpClient = client }

    fun setConverter(converter: IConverter) = apply { this.converter = converter }

    fun setDebug(debug: Boolean) = apply { isDebug = debug }

    fun setOnParamAssembly(assembly: (Param) -> Param) = apply { onParamAssembly = assembly }

    @JvmStatic
    fun onParamAssembly(param: Param): Param = onParamAssembly?.invoke(param) ?: param

    @JvmStatic
    fun onResultDecoder(result: String): String = result
}
