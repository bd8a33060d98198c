package com.telnevio.sinworing.app

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.telnevio.sinworing.app.base.LocalData
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.sinwoui.login.LoginTypeAc
import com.telnevio.sinworing.app.sinwoui.main.MainActivity
import com.telnevio.sinworing.app.sinwoui.splash.LoginSplashAc
import com.telnevio.sinworing.app.sinwoui.splash.SplashAc
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The start path, through App as the manifest starts it. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    /**
     * setup drives create, start and resume, so any dialog or view shown at start exists when this
     * returns.
     */
    private fun <T : Activity> launch(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    /**
     * idleFor moves the looper clock forward by millis and runs the delayed tasks that fall due; 0
     * runs only what is due now.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Null when the activity has started nothing. Reading the intent removes it, so consecutive
     * calls see consecutive starts.
     */
    private fun nextOf(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    /** LocalSave keeps the consent in memory for the whole run: each test starts from a first start. */
    @After
    fun forgetConsent() {
        LocalSave.agree = false
    }

    @Test
    fun firstStartShowsThePrivacyDialogAndAgreeingOpensTheLoginSplash() {
        val splash = launch(SplashAc::class.java)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog cannot be dismissed by back or an outside touch, so the user has to choose.
        assertFalse(shadowOf(dialog).isCancelable)
        // Agreeing must store consent and, once pending work runs, open LoginSplashAc.
        dialog.findViewById<View>(R.id.btAgree)!!.performClick()
        idle()
        assertTrue(LocalSave.agree)
        assertEquals(LoginSplashAc::class.java.name, nextOf(splash))
    }

    @Test
    fun cancellingThePrivacyDialogClosesTheApp() {
        val splash = launch(SplashAc::class.java)
        // Quitting leaves consent false and finishes the splash.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvQuit)!!.performClick()
        idle()
        assertFalse(LocalSave.agree)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun loginSplashTryNowOpensMainAndLoginOpensTheLoginTypes() {
        val splash = launch(LoginSplashAc::class.java)
        // Try now must open MainActivity and clear toLoginSplash before the login button is
        // checked.
        splash.findViewById<View>(R.id.try_now)!!.performClick()
        assertEquals(MainActivity::class.java.name, nextOf(splash))
        assertFalse(LocalData.toLoginSplash)
        splash.findViewById<View>(R.id.jump_login)!!.performClick()
        assertEquals(LoginTypeAc::class.java.name, nextOf(splash))
    }

    @Test
    fun mainShowsHomeAndEachTabSwitchesItsFragment() {
        val main = launch(MainActivity::class.java)
        val fragments = (main as FragmentActivity).supportFragmentManager
        // Home is the fragment visible at start, found by its tag.
        assertTrue(fragments.findFragmentByTag("HomeNewFm")!!.isVisible)
        // without care support the bar shows its four tabs and hides only the care tab
        assertTrue(main.findViewById<View>(R.id.navigation_bar)!!.isShown)
        assertFalse(main.findViewById<View>(R.id.rl_care_container)!!.isShown)
        // A positive height shows the content area was laid out beside the bar.
        assertTrue(main.findViewById<View>(R.id.container)!!.height > 0)
        // The sleep tab must show SleepFmX and hide HomeNewFm.
        main.findViewById<View>(R.id.ll_sleep_container)!!.performClick()
        idle()
        assertTrue(fragments.findFragmentByTag("SleepFmX")!!.isVisible)
        assertFalse(fragments.findFragmentByTag("HomeNewFm")!!.isVisible)
    }

    @Test
    fun aDrawerRowAndTheBackKeyCloseTheDrawer() {
        val main = launch(MainActivity::class.java)
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)!!
        // the drawer slides in draw passes, which nothing runs here: its scroll is driven by hand
        fun settle() = repeat(60) { idle(20); drawer.computeScroll() }
        main.findViewById<View>(R.id.ivMenu)!!.performClick()
        settle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // tvUnit is a row inside the drawer; clicking it must close the drawer.
        main.findViewById<View>(R.id.tvUnit)!!.performClick()
        settle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        // The drawer is reopened through openDrawer, and back must then close it rather than leave
        // the screen.
        main.openDrawer()
        settle()
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun aLaterStartGoesFromTheSplashToMainAfterItsDelay() {
        // Consent already given and toLoginSplash false make this a later start, so no dialog
        // appears.
        LocalSave.agree = true
        LocalData.toLoginSplash = false
        val splash = launch(SplashAc::class.java)
        assertNull(ShadowDialog.getLatestDialog())
        // After 1000 ms nothing has started, and MainActivity has started by 2500 ms, so the delay
        // lies between those two times.
        idle(1000)
        assertNull(nextOf(splash))
        idle(1500)
        assertEquals(MainActivity::class.java.name, nextOf(splash))
    }
}
