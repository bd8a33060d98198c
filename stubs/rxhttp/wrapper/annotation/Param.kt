// Stand-in for RxHttp's @Param annotation (RxHttp is not served); the tree already holds the classes it would generate.
package rxhttp.wrapper.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class Param(val methodName: String)
