/*
 * Opens a few settings screens under Robolectric and checks that they show and respond. These are
 * the keep-active screen, reached through the clickable link in the notice settings text; the
 * slide show; and the touch DIY modes list, where picking an event in a row's dialog writes it
 * into CacheData. Each activity is built by the test from the intent a click started, or from an
 * empty intent, and the main looper is moved on by hand after each click.
 */
package com.telnevio.sinworing.app.sinwoui

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.CacheData
import com.telnevio.sinworing.app.sinwoui.MsgNotify.KeepActiveAc
import com.telnevio.sinworing.app.sinwoui.MsgNotify.MsgNotifySetAc
import com.telnevio.sinworing.app.sinwoui.activity.SlideShowAc
import com.telnevio.sinworing.app.sinwoui.activity.TouchDiyModeAc
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The keep-active screen from the notice settings, the slide show and the touch DIY modes. */
@RunWith(RobolectricTestRunner::class)
class CareScreensMoreTest {
    /**
     * Moves the main looper's clock a second ahead, running whatever the click posted, including
     * delayed work within that second.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun RecyclerView.clickRow(i: Int) {
        // The raw ints carry no mode bits, so both specs are UNSPECIFIED with those sizes; layout
        // then binds the rows, so a view holder exists for the index.
        measure(1080, 1920); layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(i)!!.itemView.performClick(); idle()
    }

    @Test
    fun keepActiveOpensFromTheNoticeSettingsLink() {
        val set = Robolectric.buildActivity(MsgNotifySetAc::class.java).setup().get()
        val tv = set.findViewById<android.widget.TextView>(R.id.tv_keep_active)!!
        // The link is a ClickableSpan inside the label's text; single() also checks that there is
        // exactly one.
        val span = (tv.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.single()
        // Calling onClick directly triggers the span's action without a touch event.
        span.onClick(tv)
        val next = shadowOf(set).nextStartedActivity
        assertEquals(KeepActiveAc::class.java.name, next.component!!.className)
        val keep = Robolectric.buildActivity(KeepActiveAc::class.java, next).setup().get()
        // The screen stays open after setup instead of finishing straight away.
        assertFalse(keep.isFinishing)
        // The content root is visible and has exactly one child, the layout the screen set.
        assertTrue(keep.findViewById<View>(android.R.id.content)!!.let { it.isShown && (it as android.view.ViewGroup).childCount == 1 })
    }

    @Test
    fun slideShowAndTouchDiyModesOpenAndAPickSetsTheRowsEvent() {
        val slide = Robolectric.buildActivity(SlideShowAc::class.java, Intent()).setup().get()
        assertTrue(slide.findViewById<View>(R.id.posi_1)!!.isShown)

        // Fills the shared lists that the DIY screen shows and that the last assertion reads.
        CacheData.initLists()
        val diy = Robolectric.buildActivity(TouchDiyModeAc::class.java, Intent()).setup().get()
        val rv = diy.findViewById<RecyclerView>(R.id.touch_rv)!!
        assertEquals(4, rv.adapter!!.itemCount)
        // Tapping row 1 opens the event picker dialog.
        rv.clickRow(1)
        val dia = ShadowDialog.getLatestDialog()
        assertTrue(dia.isShowing)
        // Picking entry 2 closes the dialog and stores that event as row 1's type.
        dia.findViewById<RecyclerView>(R.id.tded_rv)!!.clickRow(2)
        assertFalse(dia.isShowing)
        assertEquals(CacheData.touchModeEventList[2], CacheData.touchDiyModeList[1].type)
    }
}
