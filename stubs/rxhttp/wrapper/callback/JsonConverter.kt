// Stand-in for RxHttp's JsonConverter (RxHttp is not served).
package rxhttp.wrapper.callback

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

interface JsonConverter : IConverter {
    companion object {
        @JvmField
        val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
    }
}
