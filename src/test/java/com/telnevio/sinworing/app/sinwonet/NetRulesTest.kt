/*
 * Tests the rules the app's RxHttp setup applies to every reply and every request. A small
 * HttpServer on loopback answers any path with the HTTP status named in its first segment, using
 * the URL-decoded query as the body. Each test can therefore shape a raw reply and see how toBase
 * parses it, which exception it raises, and what the error action and LoginManager do. The last
 * test builds requests without sending them, to see which query and body fields the global
 * parameter hook adds.
 */
package com.telnevio.sinworing.app.sinwonet

import com.sun.net.httpserver.HttpServer
import com.telnevio.sinworing.app.base.RxhttpInit
import com.telnevio.sinworing.app.bean.result.SinwoGetRegionResultsin
import com.telnevio.sinworing.app.bean.result.SinwoUserInfosin
import com.telnevio.sinworing.app.util.LoginManager
import com.template.lib_rxhttp.BaseHttpInit
import com.template.lib_rxhttp.exception.RequestParamsException
import com.template.lib_rxhttp.exception.ResponseException
import com.template.lib_rxhttp.exception.ServerResponseException
import com.template.lib_rxhttp.toBase
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rxhttp.RxHttpPlugins
import rxhttp.toOkResponse
import rxhttp.wrapper.param.RxHttp

/** The rules the HTTP layer rests on: the {code,message,data} unwrap, code "200" vs others, 402, the common fields. */
@RunWith(RobolectricTestRunner::class)
class NetRulesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtStandIn() = StandIn.point()
    }

    /** Answers /<status>/<body> with that HTTP status and body. */
    private val fixture = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        // A path such as /503 gives status 503; a missing query gives an empty body.
        createContext("/") { ex ->
            val status = ex.requestURI.path.split('/')[1].toInt()
            // The body travels URL-encoded in the query so that JSON fits in a GET URL, and
            // region() encodes it the same way.
            val body = java.net.URLDecoder.decode(ex.requestURI.rawQuery.orEmpty(), "UTF-8").toByteArray()
            // The length is the byte count of the decoded body, so the client reads the whole
            // JSON.
            ex.sendResponseHeaders(status, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        // Bound to port 0, each test instance's server takes a free port; tearDown stops it again.
        start()
    }

    @Before
    fun setUp() {
        // Init runs before each test, so the global RxHttp hooks are set before any request;
        // StandIn.point then keeps the base URL on StandIn.server.
        RxhttpInit.init(RuntimeEnvironment.getApplication())
        StandIn.point()
        LoginManager.logout()
    }

    /**
     * Stops at once, with no grace period, since each test instance has its own server.
     */
    @After
    fun tearDown() = fixture.stop(0)

    private fun region(status: Int, body: String) = runBlocking {
        RxHttp.get("http://127.0.0.1:${fixture.address.port}/$status?" + java.net.URLEncoder.encode(body, "UTF-8"))
            .toOkResponse().toBase<SinwoGetRegionResultsin>().await()
    }

    /**
     * Returns the exception a call raises, or null if it parsed, so tests can check the
     * exception's type.
     */
    private fun error(status: Int, body: String) = try {
        region(status, body)
        null
    } catch (e: Exception) {
        e
    }

    @Test
    fun code200UnwrapsDataOrTheWholeBody() {
        // With the string code "200" and a data object, toBase returns the data; with a numeric
        // 200 and no data, the whole body is parsed as the result.
        assertEquals(1, region(200, """{"code":"200","message":"ok","data":{"region":1}}""").region)
        assertEquals(2, region(200, """{"code":200,"region":2}""").region)
    }

    @Test
    fun code200UnwrapsAStringData() {
        val text = runBlocking {
            RxHttp.get("http://127.0.0.1:${fixture.address.port}/200?" + java.net.URLEncoder.encode("""{"code":"200","data":"hello"}""", "UTF-8"))
                .toOkResponse().toBase<String>().await()
        }
        // A string in data unwraps to the plain text.
        assertEquals("hello", text)
    }

    @Test
    fun otherCodesThrowWithTheCodeAndReachTheErrorAction() {
        val seen = mutableListOf<String>()
        val action = BaseHttpInit.errorAction
        // errorAction is global state, so it is swapped for a recorder and restored in finally,
        // keeping a failure here from leaking into other tests.
        BaseHttpInit.errorAction = { seen.add(it) }
        try {
            // HTTP 200 with a code other than "200" raises ResponseException, with the code as
            // message and the server's text as msg, and the code reaches the error action exactly
            // once.
            val e = error(200, """{"code":"40986","message":"bad code"}""") as ResponseException
            assertEquals("40986" to "bad code", e.message to e.msg)
            assertEquals(listOf("40986"), seen)
            // HTTP-level failures map by status: 404 to RequestParamsException and 503 to
            // ServerResponseException.
            assertTrue(error(404, "") is RequestParamsException)
            assertTrue(error(503, "") is ServerResponseException)
        } finally {
            BaseHttpInit.errorAction = action
        }
    }

    @Test
    fun code402LogsOut() {
        LoginManager.saveUserInfo(SinwoUserInfosin("t0k3n", 2))
        // Looking up the resource for 402 also logs out, as the assert shows.
        RxhttpInit.getLoginErrorResId("402")
        assertFalse(LoginManager.isLoggedIn())
    }

    @Test
    fun commonFieldsGoOnlyToTheApiAndTheTokenOnlyWhenLoggedIn() {
        // onParamAssembly runs the app's global parameter hook on the request, and buildRequest
        // gives the OkHttp request without sending it.
        fun request(http: RxHttp<*, *>) = RxHttpPlugins.onParamAssembly(http.param).buildRequest()
        val out = request(RxHttp.postUser().apply { setDomainToOtaUrlIfAbsent() })
        val body = Buffer().also { out.body!!.writeTo(it) }.readUtf8()
        // The API request goes to StandIn.server's URL.
        assertTrue(out.url.toString().startsWith(StandIn.server.url))
        // Signed out, the query gets type=app and no token.
        assertEquals("app" to null, out.url.queryParameter("type") to out.url.queryParameter("token"))
        // The common fields go into the JSON body.
        assertTrue(body.contains("\"systype\":\"2\"") && body.contains("\"appversion\""))
        LoginManager.saveUserInfo(SinwoUserInfosin("t0k3n", 2))
        // Once a user is saved, the token is added to the query.
        assertEquals("t0k3n", request(RxHttp.postUser().apply { setDomainToOtaUrlIfAbsent() }).url.queryParameter("token"))
        // A request to another host gets no query at all, even when signed in.
        assertEquals(null, request(RxHttp.get("https://elsewhere.example/")).url.query)
    }
}
