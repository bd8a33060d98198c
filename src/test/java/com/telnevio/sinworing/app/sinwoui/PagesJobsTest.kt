package com.telnevio.sinworing.app.sinwoui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.sinwoui.explanation.ExplanationAc
import com.telnevio.sinworing.app.sinwoui.heartRate.HeartRateFrag
import com.telnevio.sinworing.app.sinwoui.heartRate.HeartRateNewAc
import com.telnevio.sinworing.app.sinwoui.main.MainActivity
import com.telnevio.sinworing.app.sinwoui.privacy.PrivacyAc
import com.telnevio.sinworing.app.util.AppDataUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 14 job 8: the privacy page from the drawer and the heart-rate explanation from its history screen. */
@RunWith(RobolectricTestRunner::class)
class PagesJobsTest {
    private fun <T : Activity> next(from: Activity, type: Class<T>): T =
        Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity.also { assertEquals(type.name, it.component?.className) })
            .setup().get()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun privacyAndExplanationPagesShowTheirContent() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tvAgreement)!!.performClick()
        val privacy = next(main, PrivacyAc::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val url = AppDataUtil.buildUrl(AppConstants.privacyBaseUrl(), AppConstants.privacyLanguage())
        assertEquals(url, shadowOf(privacy.findViewById<WebView>(R.id.privacyWebView)).lastLoadedUrl)
        assertTrue(texts(privacy.window.decorView).contains(privacy.getString(R.string.privacy_policy)))

        val history = Robolectric.buildActivity(HeartRateNewAc::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val frag = history.supportFragmentManager.fragments.filterIsInstance<HeartRateFrag>().first()
        frag.requireView().findViewById<View>(R.id.hr_des)!!.performClick()
        val explanation = next(history, ExplanationAc::class.java)
        assertFalse(explanation.isFinishing)
        assertNotNull(explanation.findViewById<View>(R.id.title))
    }
}
