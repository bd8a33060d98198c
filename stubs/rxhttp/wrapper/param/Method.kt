// Stand-in for RxHttp's Method (RxHttp is not served).
package rxhttp.wrapper.param

enum class Method {
    GET, HEAD, POST, PUT, PATCH, DELETE;

    fun isGet() = this == GET

    fun isPost() = this == POST
}
