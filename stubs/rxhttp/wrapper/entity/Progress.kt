// Stand-in for RxHttp's download Progress (RxHttp is not served).
package rxhttp.wrapper.entity

class Progress(val progress: Int, val currentSize: Long, val totalSize: Long)
