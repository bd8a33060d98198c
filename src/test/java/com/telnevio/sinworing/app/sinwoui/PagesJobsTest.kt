/*
 * Drives three pages under Robolectric: the privacy page reached from the main screen's agreement
 * link, the heart-rate explanation reached from the history screen's fragment, and the crop screen
 * launched through CropImageResultContract's intent. The first two are built from the Intent the
 * previous activity recorded as started, so the click that opens each page is part of what is
 * checked. Work that finishes after setup returns, such as a fragment's view or a decoded picture,
 * is waited out by idling the main looper and sleeping 10 ms in polls bounded by a deadline.
 */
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
import android.graphics.Bitmap
import android.widget.ImageView
import com.telnevio.sinworing.app.sinwoui.image.CropImageAct
import com.telnevio.sinworing.app.util.resultContract.CropImageResultContract
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The privacy page from the drawer and the heart-rate explanation from its history screen. */
@RunWith(RobolectricTestRunner::class)
class PagesJobsTest {
    /**
     * Takes the Intent that from last started, asserts it names type's class, and builds that
     * activity through create, start and resume; nextStartedActivity also removes the Intent from
     * the shadow's queue, so a second call sees the start after it.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T =
        Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity.also { assertEquals(type.name, it.component?.className) })
            .setup().get()

    /**
     * Collects the text of every TextView under view, depth first in child order; views that are
     * neither a TextView nor a group add nothing, giving a flat list to search with contains.
     */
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
        // Runs the work posted during setup before the loaded URL and the page's texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The expected URL comes from the same buildUrl call on the same AppConstants values, so
        // the check is that the WebView loads what the app builds, not a fixed string.
        val url = AppDataUtil.buildUrl(AppConstants.privacyBaseUrl(), AppConstants.privacyLanguage())
        assertEquals(url, shadowOf(privacy.findViewById<WebView>(R.id.privacyWebView)).lastLoadedUrl)
        assertTrue(texts(privacy.window.decorView).contains(privacy.getString(R.string.privacy_policy)))

        val history = Robolectric.buildActivity(HeartRateNewAc::class.java).setup().visible().get()
        val end = System.currentTimeMillis() + 30_000
        var frag: HeartRateFrag? = null
        // Polls up to 30 seconds for a HeartRateFrag that has its view; at the deadline the loop
        // also stops, and a still-null frag then fails the test at the !! below.
        while (frag?.view == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
            frag = history.supportFragmentManager.fragments.filterIsInstance<HeartRateFrag>().firstOrNull()
        }
        frag!!.requireView().findViewById<View>(R.id.hr_des)!!.performClick()
        val explanation = next(history, ExplanationAc::class.java)
        assertFalse(explanation.isFinishing)
        assertNotNull(explanation.findViewById<View>(R.id.title))
    }

    @Test
    fun cropScreenHandsBackTheCroppedPicture() {
        val app = RuntimeEnvironment.getApplication()
        // A 400 by 400 bitmap written as PNG into the cache directory gives the crop screen a real
        // file to decode.
        val png = File(app.cacheDir, "face.png").apply {
            outputStream().use { Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The contract turns this string map into the crop screen's launch Intent: a round crop of
        // the PNG at 150 by 150.
        val intent = CropImageResultContract().createIntent(app, mapOf("filePath" to png.absolutePath, "isRound" to "true", "width" to "150", "height" to "150"))
        val crop = Robolectric.buildActivity(CropImageAct::class.java, intent).setup().visible().get()
        val view = crop.findViewById<ImageView>(R.id.crop_img)!!
        val end = System.currentTimeMillis() + 30_000
        // Waits until the ImageView holds a drawable, the sign that the picture was loaded; past
        // the deadline the loop ends anyway and later steps fail.
        while (view.drawable == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // The window is measured and laid out at exactly 1080 by 1920 so the crop view has real
        // bounds before the crop is confirmed.
        crop.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        crop.findViewById<View>(R.id.sure_corp)!!.performClick()
        // Allows eight seconds beyond the earlier deadline for the screen to finish itself after
        // the confirm click.
        while (!crop.isFinishing && System.currentTimeMillis() < end + 8000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // The result is read from the shadow: RESULT_OK, and a cropPath extra naming a file that
        // exists on disk.
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        assertTrue(File(shadowOf(crop).resultIntent.getStringExtra("cropPath")!!).exists())
    }
}
