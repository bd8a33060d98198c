/*
 * Robolectric tests for lib_base helpers, one behaviour per test: a lifecycle-bound launch,
 * throttled clicks, Spanner occurrence matching, deferred timeout and fallback, the yes/otherwise
 * chain, NumUtil rounding, UnPeekLiveData, the daily log file and a staggered RecyclerView layout.
 * The @Before method runs BaseLibInit.init with the Robolectric application before each test. The
 * tests share no state beyond that.
 */
package com.android.template.app

import android.app.Application
import android.graphics.Color
import android.os.Looper
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.ComponentActivity
import org.robolectric.RuntimeEnvironment
import com.android.template.app.lib_base.base.BaseLibInit
import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.awaitOf
import com.android.template.app.lib_base.ext.launchOnLifecycle
import com.android.template.app.lib_base.ext.onErrorReturn
import com.android.template.app.lib_base.ext.otherwise
import com.android.template.app.lib_base.ext.setupLayout
import com.android.template.app.lib_base.ext.spanner.Spanner
import com.android.template.app.lib_base.ext.timeout
import com.android.template.app.lib_base.ext.tryAwait
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.ext.yes
import com.android.template.app.lib_base.util.Logger
import com.brinobex.product.util.NumUtil
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HelpersTest {

    @Before
    fun init() {
        BaseLibInit.init(RuntimeEnvironment.getApplication()) {}
    }

    @Test
    fun lifecycleLaunchIsCancelledWithItsOwner() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // awaitCancellation keeps the coroutine alive, so only the activity lifecycle can end its
        // Job.
        val scope = controller.get().launchOnLifecycle { awaitCancellation() }
        // Idling first makes sure the launch has been dispatched before the Job is checked.
        shadowOf(Looper.getMainLooper()).idle()
        val job = scope.coroutineContext[Job]!!
        assertFalse(job.isCancelled)
        controller.pause().stop().destroy()
        assertTrue(job.isCancelled)
    }

    @Test
    fun throttledClickFiresOnceForQuickRepeats() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setOnThrottledClick { clicks++ }
        // Both clicks fall within the throttle window because the clock does not move between
        // them, so only the first reaches the block.
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun spannerSelectsTheNextOccurrenceSoEqualNumbersAreStyledApart() {
        // In "7 h 7 min", all() first colours the whole text gray. The first find("7") then marks
        // offset 0, and the second find moves on to offset 4.
        val text = Spanner.from("7 h 7 min").all().setTextColor(Color.GRAY).find("7").setTextColor(Color.RED)
            .find("7").setTextColor(Color.BLUE)
        val spans = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        val red = spans.single { it.foregroundColor == Color.RED }
        val blue = spans.single { it.foregroundColor == Color.BLUE }
        assertEquals(0, text.getSpanStart(red))
        assertEquals(4, text.getSpanStart(blue))
    }

    @Test
    fun awaitHelpersTimeOutAndFallBack() = runBlocking {
        // The deferred needs 1000 ms. A 10 ms timeout makes tryAwait return null, and
        // onErrorReturn turns the same timeout into -1.
        val slow = awaitOf { delay(1_000); 1 }
        assertNull(slow.timeout(10).tryAwait())
        assertEquals(-1, slow.timeout(10).onErrorReturn { -1 }.await())
    }

    @Test
    fun yesOtherwiseAndNumberRounding() {
        assertEquals("yes", true.yes { "yes" }.otherwise { "no" })
        assertEquals("no", false.yes { "yes" }.otherwise { "no" })
        assertEquals(OtherWise, null.yes { 1 })
        // For the same input 1.005f, the flag true must give "1.01" and false must give "1.00".
        assertEquals("1.01", NumUtil.formatFloat(1.005f, 2, true))
        assertEquals("1.00", NumUtil.formatFloat(1.005f, 2, false))
    }

    @Test
    fun unPeekLiveDataGivesObserversOnlyLaterValues() {
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The observer is added after "old" was set and must not receive it; only the later "new"
        // is delivered.
        val data = UnPeekLiveData("old")
        val seen = mutableListOf<String>()
        data.observe(owner) { seen += it }
        data.value = "new"
        assertEquals(listOf("new"), seen)
    }

    @Test
    fun theDayLogFileKeepsEveryLine() {
        val dir = kotlin.io.path.createTempDirectory("log").toFile()
        // The log path points at a temp directory and debug is on, so Logger.info writes its lines
        // there.
        BaseLibInit.normalLogPath = dir.path
        Logger.setDebugEnabled(true)
        Logger.info("first line")
        Logger.info("second line")

        val end = System.currentTimeMillis() + 10_000
        // Files are read as GBK and polled every 50 ms for up to 10 seconds, so the test does not
        // rely on the lines being on disk when info returns.
        fun lines() = dir.listFiles().orEmpty().flatMap { it.readLines(charset("GBK")) }
        while (lines().size < 2 && System.currentTimeMillis() < end) Thread.sleep(50)
        // Lines are matched by suffix, so any prefix Logger puts before the message does not
        // matter.
        assertEquals(listOf(true, true), listOf("first line", "second line").map { l -> lines().any { it.endsWith(l) } })
    }

    @Test
    fun aStaggeredListGivenNoSpanCountLaysOutItsRows() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // With isStaggered and no span count, setupLayout must still give a layout manager that
        // places rows.
        val list = RecyclerView(activity).setupLayout(isStaggered = true)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context).apply { text = "row" }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        activity.setContentView(list)
        // Idling runs the layout pass; three children prove that each of the three items was laid
        // out.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, list.childCount)
    }
}
