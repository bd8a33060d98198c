package com.telnevio.sinworing.app.sinwoui

import android.Manifest
import android.app.AlarmManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.bean.SinwoBeDevicesin
import com.telnevio.sinworing.app.bean.care.SinwoCareScheduleEventXsin
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.util.CareUserUtil
import com.telnevio.sinworing.app.room.util.EventMsgReminderUtil
import com.telnevio.sinworing.app.room.util.HolidayReminderUtil
import com.telnevio.sinworing.app.room.util.MedicineReminderUtil
import com.telnevio.sinworing.app.room.util.ScheduleReminderUtil
import com.telnevio.sinworing.app.sinwoalarm.AlaManager
import com.telnevio.sinworing.app.sinwoalarm.RepAlarmReceiver
import com.telnevio.sinworing.app.sinwoui.main.MainActivity
import com.telnevio.sinworing.app.sinwocomp.adapter.CareRelativesAdapter
import com.telnevio.sinworing.app.sinwoui.module_care.CareFm
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper
import com.telnevio.sinworing.app.sinwoui.module_care.CareReminderAc
import com.telnevio.sinworing.app.sinwoui.module_care.CarePageGeneralItemAc
import com.telnevio.sinworing.app.sinwoui.module_care.CarePageFm
import com.telnevio.sinworing.app.sinwoui.module_care.CareScheduleAcX
import com.telnevio.sinworing.app.sinwoui.module_care.CycleReminderFm
import com.telnevio.sinworing.app.sinwoui.module_care.GeneralReminderFm
import com.telnevio.sinworing.app.sinwoui.module_care.NotificationCareAc
import com.telnevio.sinworing.app.sinwoui.module_care.SortCareAc
import com.telnevio.sinworing.app.util.TimeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.ring.RingStandIn
import java.time.Duration

/** More care jobs: general and cycle reminders from the care page, and the alarm times per frequency. */
@RunWith(RobolectricTestRunner::class)
class CareMoreJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val ring = RingStandIn()
    /**
     * Set in setUp to the id the store gave the single relative added there; every reminder the
     * tests create is filed under it.
     */
    private var careId = 0
    /**
     * Milliseconds in a day, used to step from a truncated midnight to tomorrow or to earlier
     * days.
     */
    private val day = 86_400_000L

    @Before
    fun setUp() {
        // Store calls run on Dispatchers.IO and block the test until they are done.
        runBlocking(Dispatchers.IO) {
            // Clearing every table first means each single() and size check counts only what that
            // test added.
            RoomDb.db.clearAllTables()
            CareUserUtil.addUser("Mum", 0L, 0L, 1, "")
            // The store holds only this user, so the first entry is Mum; the !! fails setUp if
            // listAll returns null.
            careId = CareUserUtil.listAll()!!.first().careid
        }
    }

    @After
    fun tearDown() {
        // Pumps the looper for about 300 ms with no exit condition, so work a test left posted can
        // finish before the ring link is dropped.
        waitUntil(300) { false }
        // Disconnects only when a link is up; tests that never bound the ring skip it.
        if (BtHelper.isConnected) BtHelper.disconnect2()
    }

    /**
     * Returns silently on timeout instead of failing, so a condition that never comes true shows
     * up in the assertion that follows. Each turn moves the main looper's clock 10 ms and sleeps
     * 10 ms of real time, which lets IO-dispatcher work progress between turns; the deadline is
     * wall-clock time.
     */
    private fun waitUntil(ms: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** The care tab of the main screen, opened from its tab bar, and the page of the first relative. */
    private fun carePage(): CarePageFm {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tab is clicked.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rl_care_container)!!.performClick()
        var page: CarePageFm? = null
        // The care page is a child of a top-level fragment, so the search flattens each fragment's
        // child manager; also() captures the match so the wait and the return share it.
        waitUntil { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CarePageFm>().firstOrNull().also { page = it } != null }
        // Throws if the page never appeared within the wait.
        return page!!
    }

    /**
     * Pops started intents from the application shadow in order, discarding any for other screens.
     * When the queue runs dry, nextStartedActivity returns null, which ends the sequence and makes
     * first() throw NoSuchElementException.
     */
    private fun started(type: Class<*>): Intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == type.name }

    private fun bindRing() {
        // Connecting needs both Bluetooth permissions granted and the adapter switched on in the
        // shadow.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        ring.install()
        DeviceManager.setCurrentDevice(SinwoBeDevicesin(ring.address, ring.name))
        BtHelper.connect2(ring.address)
        // Waits for watchStatus to be filled as well as for the link itself.
        waitUntil { BtHelper.isConnected && DeviceManager.watchStatus != null }
    }

    /** The add screen opened from the care tab's page with the ring connected, on the given kind's tab. */
    private fun openAddScreen(tab: Int): CareScheduleAcX {
        bindRing()
        // The page's schedule button starts CareScheduleAcX; started() then replays that intent,
        // extras included, into a built activity.
        carePage().binding.schedule.performClick()
        val ac = Robolectric.buildActivity(CareScheduleAcX::class.java, started(CareScheduleAcX::class.java)).setup().get()
        // A 0 height spec is UNSPECIFIED, so the kind row measures 1080 px wide at its natural
        // height and lays out its children; without this, getChildAt(tab) would find nothing to
        // click.
        ac.mBinding.rv.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); layout(0, 0, 1080, measuredHeight) }
        // Index 0 gives the general reminder form and 3 the cycle form, as the casts in the tests
        // below show.
        ac.mBinding.rv.getChildAt(tab).performClick()
        // Runs the posted fragment swap, so fm_container holds the new form before the caller
        // looks it up.
        shadowOf(Looper.getMainLooper()).idle()
        return ac
    }

    /**
     * Every alarm currently set in the AlarmManager shadow, read afresh on each access.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    /** The time of the alarm set under that reminder id. */
    private fun alarmOf(id: Int) = alarms.single { shadowOf(it.operation).savedIntent.getIntExtra("rid", -1) == id }.triggerAtTime

    @Test
    fun aGeneralReminderGoesToTheRingAndIsScheduled() {
        val ac = openAddScreen(0)
        val fm = ac.supportFragmentManager.findFragmentById(R.id.fm_container) as GeneralReminderFm
        // Tomorrow's midnight, so 09:15 on that day lies in the future whatever time the test
        // runs.
        val tomorrow = TimeUtil.truncateToDay(System.currentTimeMillis()) + day
        fm.binding.careStub.reminderName.setText("Call")
        // Fields are set directly instead of through the pickers; this form's date uses the
        // localized format.
        fm.binding.careStub.date.text = TimeUtil.formatLocalizedDate(tomorrow)
        fm.binding.careStub.reminderTime.text = "09:15"
        fm.binding.careStub.reminderWord.setText("Ring Mum")
        // Stands in for the timing pick; as the expected time shows, "On the day" puts the alarm
        // on the date itself.
        fm.onScheduleEvent(SinwoCareScheduleEventXsin(resId = 1, title = "On the day"))
        ac.mBinding.save.performClick()
        // Waits for the save to finish the activity.
        waitUntil { ac.isFinishing }

        // single() also proves the save added exactly one reminder for this relative.
        val stored = runBlocking(Dispatchers.IO) { HolidayReminderUtil.query(careId) }!!.single()
        assertEquals("Ring Mum", stored.reminderwords)
        assertTrue(ring.reminders.containsKey((AppConstants.holidayAppType() shl 16) or stored.reminderid))
        // 09:15 is 9 × 60 + 15 = 555 minutes after midnight, so the alarm is tomorrow's midnight
        // plus 555 × 60,000 ms.
        assertEquals(tomorrow + 555 * 60_000L, alarmOf(stored.reminderid))
    }

    @Test
    fun aDateReminderIsScheduledOnceAtItsDayAndTime() {
        val tomorrow = TimeUtil.truncateToDay(System.currentTimeMillis()) + day
        // Opened directly, with the relative's id as the careId extra; no care page and no ring
        // are involved.
        val ac = Robolectric.buildActivity(CareReminderAc::class.java, Intent(app, CareReminderAc::class.java).putExtra("careId", careId)).setup().get()
        // This screen's date is written in the dash format, unlike the add screen's localized one.
        ac.binding.date.text = TimeUtil.formatDashDate(tomorrow)
        ac.binding.reminderTime.text = "09:15"
        ac.daysInAdvance = 0 // "on the day", as the picker sets it
        ac.binding.save.performClick()
        waitUntil { ac.isFinishing }

        // Collects the intents of every alarm set under reminder id 1, reading the time each
        // carries in timeMills.
        val set = alarms.map { shadowOf(it.operation).savedIntent }.filter { it.getIntExtra("rid", -1) == 1 }
        // A one-element list also fails if the reminder was scheduled more than once.
        assertEquals(listOf(tomorrow + 555 * 60_000L), set.map { it.getLongExtra("timeMills", 0L) })
    }

    @Test
    fun aDailyCycleReminderGoesToTheRingAndIsScheduledForItsNextDay() {
        val ac = openAddScreen(3)
        val fm = ac.supportFragmentManager.findFragmentById(R.id.fm_container) as CycleReminderFm
        val today = TimeUtil.truncateToDay(System.currentTimeMillis())
        fm.binding.etCycName.setText("Water")
        fm.binding.reminderWord.setText("Drink")
        // 00:00 today has always passed by the time the test runs, so the first firing is the next
        // midnight.
        fm.binding.txStartTime.text = "00:00"
        // An end date a week out keeps the next day inside the reminder's range.
        fm.binding.txEndDate.text = TimeUtil.formatLocalizedDate(today + 7 * day)
        // Picks the per-day repeat mode as the frequency dialog would.
        fm.onScheduleEvent(SinwoCareScheduleEventXsin(resId = 1, title = "Daily", subType = AppConstants.repeatModePerDay()))
        ac.mBinding.save.performClick()
        waitUntil { ac.isFinishing }

        val stored = runBlocking(Dispatchers.IO) { ScheduleReminderUtil.query(careId) }!!.single()
        assertEquals("Water", stored.remindername)
        assertTrue(ring.reminders.containsKey((AppConstants.scheduleAppType() shl 16) or stored.reminderid))
        // today + day is tomorrow's 00:00.
        assertEquals(today + day, alarmOf(stored.reminderid))
    }

    @Test
    fun aRecurringReminderEditedOnItsPageIsSavedThroughTheSaveInItsBar() {
        // Splits today's slash-formatted date into numbers; the destructuring takes the parts in
        // year, month, day order.
        val (y, m, d) = TimeUtil.formatSlashDate(System.currentTimeMillis()).split("/").map { it.toInt() }
        runBlocking(Dispatchers.IO) {
            // Stored directly under id 700 for this relative, before the care page is opened.
            ScheduleReminderUtil.addReminder(ScheduleReminderUtil.create(700, careId, "Walk", "Shoes", 161, 161, AppConstants.repeatModePerDay(), 1,
                y, m, d, "00:00", y + 1, m, d, "23:00", 1, 1, 1L, 1L, 1L, 0L, 0, 0L))
        }
        bindRing()
        val rv = carePage().binding.rv
        // More than one child means the header and at least one reminder row are bound.
        waitUntil { rv.childCount > 1 }
        rv.getChildAt(1).performClick() // the reminder's row, under the "Active reminders" header
        val ac = Robolectric.buildActivity(CarePageGeneralItemAc::class.java, started(CarePageGeneralItemAc::class.java)).setup().get()
        (ac.fragment as CycleReminderFm).binding.etCycName.setText("Run")
        // The Save a user sees: a picture in the bar above the form.
        val bar = ac.binding.titleRoot
        // Checks the save button a user would tap: it is visible, drawn with an image, inside the
        // title bar, and the bar has a non-zero height and ends at or above the form's top.
        assertTrue(ac.binding.save.isShown && ac.binding.save.drawable != null && ac.binding.save.parent == bar && bar.bottom in 1..ac.binding.fmContainer.top)
        ac.binding.save.performClick()
        waitUntil { ac.isFinishing }
        // The rename reached the store under the same id, 700.
        assertEquals("Run", runBlocking(Dispatchers.IO) { ScheduleReminderUtil.queryByRId(700) }?.remindername)
    }

    @Test
    fun theNextFiringTimeFollowsTheFrequency() {
        val now = System.currentTimeMillis()
        val today = TimeUtil.truncateToDay(now)
        // Only the id, mode, interval and start time differ between the cases; every other
        // argument is the same in all of them.
        val schedule = { id: Int, mode: Int, interval: Int, stime: String ->
            ScheduleReminderUtil.create(id, careId, "R$id", "", 161, 161, mode, interval, 2020, 1, 1, stime, 2099, 1, 1, "23:00",
                1, 1, 1L, 1L, 1L, 0L, 0, 0L)
        }
        // Every 2 days from 3 days ago at 08:00: tomorrow at 08:00.
        AlaManager.schedule(app, 501, today - 3 * day + 8 * 3_600_000L, now + 30 * day, schedule(501, 4, 2, "08:00"))
        // Steps of 2 days from three days ago at 08:00 reach yesterday at 08:00, which has already
        // passed, and then today + 1 day + 8 h.
        assertEquals(today + day + 8 * 3_600_000L, alarmOf(501))
        // Every 3 hours from yesterday's midnight: the next step of that grid from now.
        AlaManager.schedule(app, 502, today - day, now + 30 * day, schedule(502, 5, 3, "00:00"))
        // The run time is not fixed, so this case checks the grid and a time window instead of an
        // exact value.
        val hourly = alarmOf(502)
        // The firing lies a whole number of 3-hour steps after yesterday's midnight.
        assertEquals(0L, (hourly - (today - day)) % (3 * 3_600_000L))
        // It is also the next such step: no more than a minute before now and at most one step
        // after it.
        assertTrue(hourly > now - 60_000L && hourly <= now + 3 * 3_600_000L)
        // On today's weekday at 23:59: today at 23:59.
        AlaManager.schedule(app, 503, today, now + 30 * day, schedule(503, 3, TimeUtil.dayOfWeekIndex(now), "23:59"))
        // 1439 minutes is 23 × 60 + 59.
        assertEquals(today + 1439 * 60_000L, alarmOf(503))
        // A medicine every 3 days, started 2 days ago at 08:00 and taken then: tomorrow at 08:00.
        val start = today - 2 * day
        // The JSON list holds one dose time, 08:00, and the last-taken time is the start day's
        // 08:00, so the next dose is three days on from that.
        val pill = MedicineReminderUtil.create(504, careId, "Pill", "", 17, 5, 3, 2020, 1, 1,
            "[{\"id\":0,\"time\":\"08:00\",\"type\":0,\"timeFlag\":0}]", 1, 1, now, now, now, start + 8 * 3_600_000L, 0, 0L)
        AlaManager.scheduleMedicineAlarm(app, 504, start, pill)
        // Medicine alarms are looked up under the reminder id plus 480, here 984; start + 3 days +
        // 8 h equals today + 1 day + 8 h.
        assertEquals(today + day + 8 * 3_600_000L, alarmOf(504 + 480))
    }

    @Test
    fun aFiredReminderIsListedOnTheNotificationScreen() {
        val (y, m, d) = TimeUtil.formatSlashDate(System.currentTimeMillis()).split("/").map { it.toInt() }
        runBlocking(Dispatchers.IO) {
            // Stored under id 600 with today's date numbers.
            HolidayReminderUtil.addReminder(HolidayReminderUtil.create(600, careId, "Birthday", "Cake", 1, 0, 0,
                y, m, d, "08:00", 1, 1, 1L, 1L, 1L, 0L, 0, 1, 0L))
        }
        // Fires the alarm by hand with the reminder's id in rid, the extra the receiver reads.
        RepAlarmReceiver().onReceive(app, Intent(app, RepAlarmReceiver::class.java).putExtra("rid", 600).putExtra("timeMills", 1L))
        // The notice is written asynchronously, so the test waits for the event-message store to
        // fill.
        waitUntil { runBlocking(Dispatchers.IO) { EventMsgReminderUtil.listAll() }.orEmpty().isNotEmpty() }

        carePage().binding.notification.performClick()
        val ac = Robolectric.buildActivity(NotificationCareAc::class.java, started(NotificationCareAc::class.java)).setup().get()
        waitUntil { ac.mBinding.rvCareNotification.adapter?.itemCount == 1 }
        assertEquals("Birthday", ac.reminders?.single()?.remindername)
        // The stored reminder's notify field reads 1 after the alarm.
        assertEquals(1, runBlocking(Dispatchers.IO) { HolidayReminderUtil.queryByRId(600) }?.notify)
    }

    @Test
    fun anAlarmOfAReminderNoLongerStoredAddsNoNoticeAndStillTellsTheCarePage() {
        // -1 is a sentinel, so the wait below ends only once the receiver has set the value to 0.
        CareHelper.unbindEvent.value = -1
        RepAlarmReceiver().onReceive(app, Intent(app, RepAlarmReceiver::class.java).putExtra("rid", 999).putExtra("timeMills", 1L))
        waitUntil { CareHelper.unbindEvent.value == 0 }

        assertEquals(0, CareHelper.unbindEvent.value)
        // No notice row was written for the missing reminder.
        assertEquals(0, runBlocking(Dispatchers.IO) { EventMsgReminderUtil.listAll() }.orEmpty().size)
    }

    @Test
    fun twoNotificationsDeletedOneAfterTheOtherAreBothGoneFromTheStore() {
        val (y, m, d) = TimeUtil.formatSlashDate(System.currentTimeMillis()).split("/").map { it.toInt() }
        // Two reminders, each stored and then fired, so that two notices exist.
        for ((id, name) in listOf(600 to "Birthday", 601 to "Wedding")) {
            runBlocking(Dispatchers.IO) {
                HolidayReminderUtil.addReminder(HolidayReminderUtil.create(id, careId, name, "", 1, 0, 0,
                    y, m, d, "08:00", 1, 1, 1L, 1L, 1L, 0L, 0, 1, 0L))
            }
            RepAlarmReceiver().onReceive(app, Intent(app, RepAlarmReceiver::class.java).putExtra("rid", id).putExtra("timeMills", 1L))
        }
        waitUntil { runBlocking(Dispatchers.IO) { EventMsgReminderUtil.listAll() }.orEmpty().size == 2 }
        bindRing() // as the other tests that open the care tab, so the link is the same for the next one
        carePage().binding.notification.performClick()
        val ac = Robolectric.buildActivity(NotificationCareAc::class.java, started(NotificationCareAc::class.java)).setup().get()
        val rv = ac.mBinding.rvCareNotification
        waitUntil { rv.adapter?.itemCount == 2 }
        // The first row's delete, twice: the second tap deletes the row that moved up into its place.
        repeat(2) {
            // Re-measured before each tap, because removing a row changes what is laid out; the
            // width is exact and the height UNSPECIFIED.
            rv.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); layout(0, 0, 1080, measuredHeight) }
            rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_item_delete)!!.performClick()
            // Lets the delete and its list update settle before the next tap looks up position 0
            // again.
            waitUntil(500) { false }
        }
        // The deletes reach the store asynchronously, so the test waits for it to empty.
        waitUntil { runBlocking(Dispatchers.IO) { EventMsgReminderUtil.listAll() }.isNullOrEmpty() }
        assertEquals(emptyList<String>(), runBlocking(Dispatchers.IO) { EventMsgReminderUtil.listAll() }.orEmpty().map { it.remindername })
    }

    /** The Care tab, and its family members page opened from it with that many tiles, in edit mode. */
    private fun familyPageInEditMode(tiles: Int): Pair<CareFm, SortCareAc> {
        // The care page sits inside CareFm, whose icon opens the family members screen.
        val care = carePage().parentFragment as CareFm
        care.binding.icon.performClick()
        val ac = Robolectric.buildActivity(SortCareAc::class.java, started(SortCareAc::class.java)).setup().get()
        // The tile count includes the add tile, one more than the number of stored relatives.
        waitUntil { ac.careUsers.size == tiles }
        // Switches to edit mode before any delete or drag.
        ac.binding.edit.performClick()
        // The grid gets no size in the host's window, so it is laid out here as a phone would.
        ac.binding.rvSortCare.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        return care to ac
    }

    @Test
    fun aMemberDeletedOnTheFamilyPageGoesFromTheRingTheCareTabAndTheStore() {
        runBlocking(Dispatchers.IO) {
            // A reminder of this relative, which must go when the relative is deleted.
            HolidayReminderUtil.addReminder(HolidayReminderUtil.create(600, careId, "Birthday", "Cake", 1, 0, 0,
                2030, 1, 1, "08:00", 1, 1, 1L, 1L, 1L, 0L, 0, 1, 0L))
        }
        bindRing()
        // Seeds the ring directly with an entry under type 1 and id 600 whose last two bytes are
        // the relative's id, high byte first, so the delete has something on the ring to clear.
        ring.reminders[(1 shl 16) or 600] = byteArrayOf(1, 2, 88, (careId shr 8).toByte(), careId.toByte())
        // Two tiles: Mum and the add tile.
        val (care, ac) = familyPageInEditMode(tiles = 2)
        ac.binding.rvSortCare.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete)!!.performClick()
        // Confirms in the dialog that the delete button opens.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk)!!.performClick()
        waitUntil { care.binding.tab.adapter?.itemCount == 0 }

        assertTrue(ring.reminders.isEmpty())
        assertEquals(1, ac.careUsers.size) // the add tile alone
        // Both the relative and the reminder stored under it are gone.
        assertTrue(runBlocking(Dispatchers.IO) { CareUserUtil.listAll().isNullOrEmpty() && HolidayReminderUtil.query(careId).isNullOrEmpty() })
        assertEquals(0, care.binding.tab.adapter?.itemCount)
    }

    @Test
    fun relativesDraggedOnTheSortScreenKeepTheirNewOrder() {
        // Two more relatives give three tiles plus the add tile.
        runBlocking(Dispatchers.IO) { CareUserUtil.addUser("Dad", 0L, 1L, 2, ""); CareUserUtil.addUser("Son", 0L, 2L, 3, "") }
        bindRing()
        val (care, ac) = familyPageInEditMode(tiles = 4)
        // ItemTouchHelper keeps its callback private, so it is read by reflection to drive a move
        // without touch events.
        val drag = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(ac.itemTouchHelper) as ItemTouchHelper.Callback
        val rv = ac.binding.rvSortCare
        // Moves the tile at position 1 onto position 2, so Mum, Dad, Son becomes Mum, Son, Dad.
        drag.onMove(rv, rv.findViewHolderForAdapterPosition(1)!!, rv.findViewHolderForAdapterPosition(2)!!)
        waitUntil(400) { false } // the edit button takes one tap per 300 ms
        ac.binding.edit.performClick()
        // The order is saved on leaving edit mode; Dad's ind of 2 shows the write has landed.
        waitUntil { runBlocking(Dispatchers.IO) { CareUserUtil.listAll() }!!.any { it.name == "Dad" && it.ind == 2L } }
        assertEquals(listOf("Mum", "Son", "Dad"), runBlocking(Dispatchers.IO) { CareUserUtil.listAll() }!!.sortedBy { it.ind }.map { it.name })
        val strip = care.binding.tab.adapter as CareRelativesAdapter
        // The care tab's relatives strip catches up to the same order asynchronously.
        waitUntil { strip.data.map { it.name } == listOf("Mum", "Son", "Dad") }
        assertEquals(listOf("Mum", "Son", "Dad"), strip.data.map { it.name })
    }
}
