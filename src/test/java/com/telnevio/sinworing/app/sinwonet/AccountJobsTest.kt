/*
 * Runs the app's account requests through HttpRequest, the RxHttp parsers and LoginManager against
 * StandIn.server, then checks responses, error codes and the local signed-in state. Each test uses
 * a fresh email, gets a verification code and registers where it needs an account. signIn also
 * stores the token, so that later app requests carry it. StandIn.point has to run before the
 * Application starts, hence the @BeforeClass. Before each test it runs again along with a logout,
 * so no account from an earlier test stays signed in. Work the app posts to other threads or to
 * the main looper is awaited by polling.
 */
package com.telnevio.sinworing.app.sinwonet

import android.os.Looper
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.util.The3rdAuthUtil
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import com.telnevio.sinworing.app.base.RxhttpInit
import com.telnevio.sinworing.app.bean.request.SinwoGetForgetRequestsin
import com.telnevio.sinworing.app.bean.request.SinwoGetVerificationRequestXsin
import com.telnevio.sinworing.app.bean.request.SinwoLoginRequestsin
import com.telnevio.sinworing.app.bean.request.SinwoRegisteRequestsin
import com.telnevio.sinworing.app.bean.request.SinwoUploadUserInfoRequestsin
import com.telnevio.sinworing.app.bean.request.SinwoVerifyCodeResultsin
import com.telnevio.sinworing.app.bean.result.SinwoBaseResultOrNullsin
import com.telnevio.sinworing.app.bean.result.SinwoLoginResultsin
import com.telnevio.sinworing.app.bean.result.SinwoUserInfoResultsin
import com.telnevio.sinworing.app.bean.result.SinwoUserInfosin
import com.telnevio.sinworing.app.sinwoui.ethsetting.AppSettingVm
import com.telnevio.sinworing.app.sinwoui.login.LoginTypeAc
import com.telnevio.sinworing.app.sinwoui.login.PswLoginAc
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.util.LoginUtils
import com.telnevio.sinworing.app.util.RegionUtils
import com.template.lib_rxhttp.exception.ResponseException
import com.template.lib_rxhttp.toBase
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rxhttp.toOkResponse
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.parse.SimpleParser

/** The account jobs from the app's request code down to the stand-in API server on this machine. */
@OptIn(ExperimentalStdlibApi::class)
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtStandIn() = StandIn.point()
    }

    /**
     * nanoTime gives each test instance a new email, so registering never clashes with an account
     * another test left on the same server.
     */
    private val email = "u${System.nanoTime()}@example.com"

    @Before
    fun setUp() {
        // Pointing again covers a base URL the Application has already set, and logout clears any
        // saved user so that each test starts signed out.
        StandIn.point()
        LoginManager.logout()
    }

    /**
     * Parses the raw body with a SimpleParser built from the full generic type, so error codes
     * come back as a result with code and nullable data instead of an exception; register picks
     * the register or the login verification endpoint.
     */
    private fun codeResult(request: SinwoGetVerificationRequestXsin, register: Boolean) = runBlocking {
        (if (register) HttpRequest.postRegisterVerification(request) else HttpRequest.postLoginVerification(request))
            .toParser(SimpleParser<SinwoBaseResultOrNullsin<SinwoVerifyCodeResultsin>>(typeOf<SinwoBaseResultOrNullsin<SinwoVerifyCodeResultsin>>().javaType))
            .await()
    }

    /**
     * The !! fails the test when the server answers without data, as it does for an email that is
     * already registered.
     */
    private fun code(request: SinwoGetVerificationRequestXsin, register: Boolean) = codeResult(request, register).data!!.verificationcode

    private fun register(password: String) = runBlocking {
        val code = code(SinwoGetVerificationRequestXsin(email, verificationtype = 1), true)
        // The code comes from the register endpoint, and the null field is left unset.
        HttpRequest.postRegister(SinwoRegisteRequestsin(AppConstants.EMAIL_APPID, null, email, password, code))
            .toParser(SimpleParser<SinwoBaseResultOrNullsin<String>>(typeOf<SinwoBaseResultOrNullsin<String>>().javaType)).await()
    }

    private fun login(password: String, user: String = email) = runBlocking {
        // toBase unwraps the data when the code is 200 and throws ResponseException otherwise, so
        // a refused login surfaces as an exception.
        HttpRequest.postLogin(SinwoLoginRequestsin(AppConstants.getDefaultLoginType(), user, password))
            .toOkResponse().toBase<SinwoLoginResultsin>().await()
    }

    /**
     * Returns the server's error code, carried as the ResponseException message, or an empty
     * string when the login succeeds.
     */
    private fun failedCode(password: String, user: String = email) = runBlocking {
        try {
            login(password, user)
            ""
        } catch (e: ResponseException) {
            e.message
        }
    }

    /**
     * Registers with a fixed password, logs in and saves the token in LoginManager, so the app's
     * own requests go out signed in.
     */
    private fun signIn(): String {
        register("secret1")
        val token = login("secret1").token
        LoginManager.saveUserInfo(SinwoUserInfosin(token, 2))
        return token
    }

    /** Waits for work that the app hands to other threads and to the main looper. */
    private fun idleUntil(condition: () -> Boolean) {
        // Polls for up to 30 s, idling the main looper every 10 ms, and returns without failing on
        // timeout; callers assert afterwards.
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun registerWithCodeThenLogInAndWrongPasswordOrUnknownAccountGiveTheServerError() {
        assertTrue(register("secret1").success)
        assertTrue(login("secret1").token.isNotBlank())
        // 40984 is the wrong-password code, which the next line maps to the wrongpassword string.
        assertEquals("40984", failedCode("wrong1"))
        assertEquals(com.telnevio.sinworing.app.R.string.wrongpassword, RxhttpInit.getLoginErrorResId("40984"))
        // Asking for a register code for an email that is already registered gives 40981 in the
        // parsed result rather than an exception.
        assertEquals(40981, codeResult(SinwoGetVerificationRequestXsin(email, verificationtype = 1), true).code)
        // Prefixing "x" gives an account that was never registered, which the server answers with
        // 40982.
        assertEquals("40982", failedCode("secret1", "x$email"))
    }

    @Test
    fun forgottenPasswordIsResetWithACode() {
        register("secret1")
        // verificationtype 2, asked through the login endpoint, gives the code the reset needs.
        val code = code(SinwoGetVerificationRequestXsin(email, verificationtype = 2), false)
        val reset = runBlocking {
            // tryAwait returns null instead of throwing, so a failed reset shows up at the !!
            // below.
            HttpRequest.postForgetPassword(SinwoGetForgetRequestsin(email = email, userpsd = "newpass1", verificationcode = code))
                .toParser(SimpleParser<SinwoBaseResultOrNullsin<String>>(typeOf<SinwoBaseResultOrNullsin<String>>().javaType)).tryAwait()
        }
        assertTrue(reset!!.success)
        assertTrue(login("newpass1").token.isNotBlank())
        // After the reset, the old password is refused like any wrong one.
        assertEquals("40984", failedCode("secret1"))
    }

    @Test
    fun theLicenceFetchAfterASignInHandsOutNoKeyAndShowsNoSignInFailure() {
        signIn()
        // What the home screen runs at its start once signed in.
        runBlocking { The3rdAuthUtil.refreshAuthInfo("", System.currentTimeMillis()) }
        // Idles the main looper so that any toast the fetch posted is shown before the check.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(ShadowToast.getLatestToast())
        // All three licence lists must stay empty after the fetch.
        assertEquals(listOf(0, 0, 0), listOf(LocalSave.ecgAuthInfo.size, LocalSave.gluAuthInfo.size, LocalSave.moodAuthInfo.size))
    }

    @Test
    fun thirdPartyLoginRunsToTheAppLogin() {
        val activity = Robolectric.buildActivity(LoginTypeAc::class.java).setup().get()
        // Starts the third-party login from the login type screen; its result arrives through
        // other threads, hence the wait.
        LoginUtils.weChatLogin(activity, PswLoginAc::class.java.name)
        idleUntil { LoginManager.isLoggedIn() }
        assertTrue(LoginManager.isLoggedIn())
        // The account made by the third-party login must report the WeChat login type when read
        // back with its token.
        assertEquals(AppConstants.getWechatLoginType(), runBlocking {
            HttpRequest.getUserInfo(LoginManager.getToken()).toOkResponse().toBase<SinwoUserInfoResultsin>().await()
        }.logintype)
    }

    @Test
    fun profileEditReachesTheServerAndComesBack() {
        val token = signIn()
        val sent = runBlocking {
            // The upload goes out with the token signIn saved, and the reply holds the stored
            // profile.
            HttpRequest.uploadUserInfo(SinwoUploadUserInfoRequestsin(nickname = "Ann", gender = 2, birthday = "1990-05-01", height = 165, weight = 55.5f)).await()
        }
        assertEquals("Ann", sent.nickname)
        val back = runBlocking { HttpRequest.getUserInfo(token).toOkResponse().toBase<SinwoUserInfoResultsin>().await() }
        // Compared as strings, so the float weight 55.5 and the height must come back in the same
        // shown form.
        assertEquals(listOf("Ann", "2", "1990-05-01", "165", "55.5"),
            listOf(back.nickname, back.gender.toString(), back.birthday, back.height, back.weight.toString()))
        // setHeight updates the cached local profile, which localInfo exposes.
        LoginManager.setHeight(180)
        assertEquals(180, LoginManager.localInfo!!.height)
    }

    @Test
    fun deleteAccountThenTheUnknownToken402LogsOut() {
        val token = signIn()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(PswLoginAc::class.java).setup()
        // Drops what has been started so far, so the check at the end sees only the screen started
        // after the 402.
        shadowOf(app).clearNextStartedActivities()
        // first() takes the first value the view model's flow emits, which is the delete result.
        val removed = runBlocking { AppSettingVm().removeUser().first() }
        assertTrue(removed!!.success)
        val error = runBlocking {
            try {
                // The deleted account's token now gets code 402, which toBase raises as a
                // ResponseException.
                HttpRequest.getUserInfo(token).toOkResponse().toBase<SinwoUserInfoResultsin>().await()
                null
            } catch (e: ResponseException) {
                e.message
            }
        }
        assertEquals("402", error)
        // Logout after a 402 happens on other threads or the looper, so the test polls before
        // checking it.
        idleUntil { !LoginManager.isLoggedIn() }
        assertFalse(LoginManager.isLoggedIn())
        // The 402 handling starts the login type screen.
        assertEquals(LoginTypeAc::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun regionLookupAnswersFromTheServer() {
        // The lookup runs in the runBlocking scope, and the answer must be region 1 or 2.
        val region = runBlocking { RegionUtils.requestEiot(this).await() }
        assertTrue(region.region == 1 || region.region == 2)
    }
}
