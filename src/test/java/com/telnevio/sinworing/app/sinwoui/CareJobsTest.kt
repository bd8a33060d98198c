/*
 * Drives the care, alarm, notice and SOS screens under Robolectric. Each test seeds Room through
 * the reminder utilities, opens activities and fragments as a user would, and checks what ends up
 * in the database, on the shadow AlarmManager, in started intents and in the frames the ring
 * receives. setUp wipes every table and adds one care user, and each reminder is tied to that
 * user's careid. Tests that need Bluetooth call bindRing first. tearDown later drops that link and
 * the stored device, while waitUntil pumps the main looper as it polls for results that arrive
 * from coroutines and background threads.
 */
package com.telnevio.sinworing.app.sinwoui

import android.Manifest
import android.app.AlarmManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.app.Notification
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.view.View
import android.view.ViewGroup
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.CareCacheData
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.bean.SinwoAppBeanDaoUtilsin
import com.telnevio.sinworing.app.bean.SinwoBeDevicesin
import com.telnevio.sinworing.app.bean.SinwoSosInfosin
import com.telnevio.sinworing.app.bean.fmmAppBean
import com.telnevio.sinworing.app.bean.care.CareBaseBean
import com.telnevio.sinworing.app.bean.care.SinwoCareScheduleEventXsin
import com.telnevio.sinworing.app.bean.care.SinwoHolidayViewTypesin
import com.telnevio.sinworing.app.bean.care.SinwoMedicineViewTypesin
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.util.CareUserUtil
import com.telnevio.sinworing.app.room.util.HolidayReminderUtil
import com.telnevio.sinworing.app.room.util.MedicineReminderUtil
import com.telnevio.sinworing.app.room.util.ScheduleReminderUtil
import com.telnevio.sinworing.app.room.util.WarningRecordUtil
import com.telnevio.sinworing.app.sinwoalarm.AlarmReceiver
import com.telnevio.sinworing.app.sinwoui.MsgNotify.AppNotifyService
import com.telnevio.sinworing.app.sinwoui.activity.SetTargetAc
import com.telnevio.sinworing.app.sinwoui.activity.SosHistoryAc
import com.telnevio.sinworing.app.sinwoui.activity.SosSetAc
import com.telnevio.sinworing.app.sinwoui.activity.WarningRecordAc
import com.telnevio.sinworing.app.sinwoui.main.MainActivity
import com.telnevio.sinworing.app.sinwoui.module_care.AnniversaryReminderFm
import com.telnevio.sinworing.app.sinwoui.module_care.BeCareHelper
import com.telnevio.sinworing.app.sinwoui.module_care.CareDiaAc
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper
import com.telnevio.sinworing.app.sinwoui.module_care.CarePageFm
import com.telnevio.sinworing.app.sinwoui.module_care.CareScheduleAcX
import com.telnevio.sinworing.app.sinwoui.module_care.CareScheduleTimeSingleSelectAc
import com.telnevio.sinworing.app.sinwoui.module_care.CycleReminderFm
import com.telnevio.sinworing.app.sinwoui.module_care.MedicineReminderFm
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
import standin.ring.RingStandIn
import java.time.Duration
import java.util.Calendar

/** Jobs of the care, alarm, notice and SOS screens, walked as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class CareJobsTest {
    /**
     * A getter, so each use fetches the application Robolectric built for the running test instead
     * of one captured at construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit 4 builds a new test instance for each test method, so each test gets its own ring
     * object.
     */
    private val ring = RingStandIn()
    /**
     * Set by setUp to the id Room gave the single seeded user; reminders created in the tests use
     * it.
     */
    private var careId = 0

    @Before
    fun setUp() {
        // The clear and insert run on Dispatchers.IO, and runBlocking holds setUp until both
        // finish, so no test starts against a half-seeded database.
        runBlocking(Dispatchers.IO) {
            // Clearing first removes rows left by earlier tests, which is what lets later
            // assertions use single() on query results.
            RoomDb.db.clearAllTables()
            CareUserUtil.addUser("Mum", 0L, 0L, 1, "")
            // After the clear, the only row is the user just added, so first() is that user; the
            // !! fails setup if listAll returns null.
            careId = CareUserUtil.listAll()!!.first().careid
        }
    }

    @After
    fun tearDown() {
        // The predicate never holds, so this runs the full 300 ms, letting pending main-looper
        // work and ring traffic settle before the disconnect.
        waitUntil(300) { false }
        // Only a live link is disconnected; tests that never called bindRing skip this.
        if (BtHelper.isConnected) BtHelper.disconnect2()
        // The link is dropped too, so that it does not reconnect to this test's ring later on.
        runBlocking { BtHelper.replaceBtDevice(null) }
    }

    /**
     * Polls done for up to ms milliseconds (30 s by default) and returns quietly on timeout, so
     * callers assert afterwards. Each round moves the main looper's clock 10 ms and sleeps 10 ms
     * of real time, so both posted work and background threads progress.
     */
    private fun waitUntil(ms: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    private fun bindRing() {
        // Permissions and an enabled adapter are set on the shadows before the ring is installed
        // and connected, so BtHelper finds Bluetooth on and allowed.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        ring.install()
        // The device is registered with DeviceManager under the ring's own address and name before
        // connect2 is called.
        DeviceManager.setCurrentDevice(SinwoBeDevicesin(ring.address, ring.name))
        BtHelper.connect2(ring.address)
        // A link alone is not enough: the wait also needs DeviceManager.watchStatus set, so later
        // steps see device state as well.
        waitUntil { BtHelper.isConnected && DeviceManager.watchStatus != null }
    }

    /** The care tab of the main screen, opened from its tab bar, and the page of the first relative. */
    private fun carePage(ready: (CarePageFm) -> Boolean = { true }): CarePageFm {
        // setup() takes the activity through create, start and resume, so its views exist and can
        // be clicked.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rl_care_container)!!.performClick()
        var page: CarePageFm? = null
        waitUntil {
            // CarePageFm sits one level down, inside a child fragment manager. The search repeats
            // each round because the page may be added only after the click.
            page = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CarePageFm>().firstOrNull()
            // The loop ends once the page exists and ready accepts it; for example, carePage {
            // it.adapter.data.size > 8 } waits until the list holds more than eight entries.
            page?.let(ready) == true
        }
        // If no page appeared within 30 s, page is still null and the !! fails the test.
        return page!!
    }

    /** The screen of that class among the ones started since the last look (each is seen once). */
    private fun started(type: Class<*>): Intent? = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }

    /** The add screen opened from the care page's add button with the ring connected, on the given kind's tab. */
    private fun openAddScreen(tab: Int): CareScheduleAcX {
        bindRing()
        carePage().binding.schedule.performClick()
        // Robolectric records started activities rather than launching them, so the recorded
        // intent is replayed into a new CareScheduleAcX.
        val ac = Robolectric.buildActivity(CareScheduleAcX::class.java, started(CareScheduleAcX::class.java)!!).setup().get()
        // The tab strip gets no size in the host's window, so it is laid out here as a phone would.
        ac.mBinding.rv.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); layout(0, 0, 1080, measuredHeight) }
        // tab indexes the strip's children: 1 gives the anniversary form, 2 medicine and 3 the
        // recurring form, as the later fragment casts show.
        ac.mBinding.rv.getChildAt(tab).performClick()
        // Idling lets the fragment switch commit before callers look up fm_container.
        shadowOf(Looper.getMainLooper()).idle()
        return ac
    }

    /**
     * Read fresh on each access, so it lists the alarms pending at that moment.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    /**
     * Calendar months start at zero, so one is added; for example, a March date gives {year, 3,
     * day}.
     */
    private fun today(): IntArray = Calendar.getInstance().run { intArrayOf(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH)) }

    @Test
    fun careTabListsActiveAndExpiredRemindersOfEachKind() {
        val (y, m, d) = today()
        runBlocking(Dispatchers.IO) {
            // Two of each kind, with notify 0 and notify 1. The expected order puts the notify 0
            // rows first, and the time value (base plus notify) tells each row apart.
            for (notify in 0..1) {
                // Ids 300+, 310+ and 320+ keep reminder ids distinct across the three kinds.
                HolidayReminderUtil.addReminder(HolidayReminderUtil.create(300 + notify, careId, "Birthday$notify", "", 1, 0, 0,
                    y, m, d, "08:00", 1, 1, 1000L + notify, 1L, 1L, 0L, notify, 1, 0L))
                ScheduleReminderUtil.addReminder(ScheduleReminderUtil.create(310 + notify, careId, "Walk$notify", "", 161, 161, 0, 1,
                    y, m, d, "09:00", y, m, d, "10:00", 1, 1, 2000L + notify, 1L, 1L, 0L, notify, 0L))
                MedicineReminderUtil.addReminder(MedicineReminderUtil.create(320 + notify, careId, "Pill$notify", "", 17, 5, 1,
                    y, m, d, "[{\"id\":0,\"time\":\"08:00\",\"type\":0,\"timeFlag\":0}]", 1, 1, 3000L + notify, 1L, 1L, 0L, notify, 0L))
            }
        }
        // The adapter mixes the six reminders with other entries such as titles, so the wait asks
        // for more than eight entries rather than six.
        val page = carePage { it.adapter.data.size > 8 }
        // Entries with no mData of either view type, such as titles, are dropped. The cast to
        // CareBaseBean exposes the shared time field.
        val rows = page.adapter.data.mapNotNull { (it as? SinwoHolidayViewTypesin)?.mData ?: (it as? SinwoMedicineViewTypesin)?.mData }
        // Active ones first, newest first, then the expired ones.
        assertEquals(listOf(3000L, 2000L, 1000L, 3001L, 2001L, 1001L), rows.map { (it as CareBaseBean).time })
        // Every row is laid out, none as high as the list: a title as high as the list left the reminders out.
        waitUntil { page.binding.rv.childCount == page.adapter.data.size }
        // Each row needs a nonzero height below a quarter of the list; for example, in a
        // 2000-pixel list a row must be 1 to 499 pixels high.
        assertTrue(page.binding.rv.run { (0 until childCount).all { getChildAt(it).height in 1 until height / 4 } })
    }

    @Test
    fun aMedicineReminderGoesToTheRingIsScheduledAndFiresItsDialog() {
        val ac = openAddScreen(2)
        val fm = ac.supportFragmentManager.findFragmentById(R.id.fm_container) as MedicineReminderFm
        fm.binding.etMedicineName.setText("Aspirin")
        // Today's date, written in the same localized format the screen shows.
        fm.binding.date.text = TimeUtil.formatLocalizedDate(System.currentTimeMillis())
        // The adapter's listener is called directly; after it, data[0] is expected to exist, and
        // its time is set to 23:59 so the dose is still ahead today.
        fm.ada.listener!!.onClick()
        fm.ada.data[0].time = "23:59"
        ac.mBinding.save.performClick()
        // The screen finishes after saving, so isFinishing marks the point from which the database
        // and ring are checked.
        waitUntil { ac.isFinishing }

        val stored = runBlocking(Dispatchers.IO) { MedicineReminderUtil.query(careId) }!!.single()
        assertEquals("Aspirin", stored.medicinename)
        // Ring reminders are keyed by app type in the upper 16 bits and reminder id in the lower;
        // for example, type 2 with reminderid 5 gives 0x20005.
        assertTrue(ring.reminders.containsKey((AppConstants.medicineAppType() shl 16) or stored.reminderid))
        // single() also proves exactly one alarm was set.
        val alarm = alarms.single()
        // savedIntent is the Intent inside the alarm's PendingIntent, which is what would be
        // delivered when it fires.
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(AlarmReceiver::class.java.name, fired.component?.className)

        // Calling onReceive with that intent plays the alarm going off without advancing the
        // clock.
        AlarmReceiver().onReceive(app, fired)
        var dialog: Intent? = null
        // Other activities may have been started before, so started() skips past them until the
        // dialog's intent appears.
        waitUntil { started(CareDiaAc::class.java).also { dialog = it } != null }
        assertEquals(CareDiaAc::class.java.name, dialog?.component?.className)
    }

    @Test
    fun anHourlyScheduleReminderShowsItsDialogWhenItFires() {
        // Only the current device is set, with no connection, so this path runs without a ring
        // link.
        DeviceManager.setCurrentDevice(SinwoBeDevicesin(ring.address, ring.name))
        // start is three hours back on a whole minute, so the reminder is already running when it
        // fires.
        val start = TimeUtil.truncateToMinute(System.currentTimeMillis()) - 3 * 3_600_000L
        val (y, m, d) = today()
        val hourly = ScheduleReminderUtil.create(402, careId, "Water", "", 161, 161, 5, 1, y, m, d, "00:00", y, m, d, "23:59", 1, 1,
            1L, 1L, 1L, 0L, 0, start)
        runBlocking(Dispatchers.IO) { ScheduleReminderUtil.addReminder(hourly) }

        // The intent carries the reminder id under rid, a window from start to one day later, and
        // the reminder itself under info.
        AlarmReceiver().onReceive(app, Intent(app, AlarmReceiver::class.java).putExtra("rid", 402).putExtra("start", start)
            .putExtra("end", start + 86_400_000L).putExtra("info", hourly))
        var dialog: Intent? = null
        waitUntil { started(CareDiaAc::class.java).also { dialog = it } != null }
        assertEquals(CareDiaAc::class.java.name, dialog?.component?.className)
    }

    @Test
    fun anAnniversaryReminderGoesToTheRingAndIsScheduledForItsDay() {
        val ac = openAddScreen(1)
        val fm = ac.supportFragmentManager.findFragmentById(R.id.fm_container) as AnniversaryReminderFm
        // Midnight at the start of tomorrow.
        val day = TimeUtil.truncateToDay(System.currentTimeMillis()) + 86_400_000L
        fm.binding.reminderName.setText("Wedding")
        fm.binding.date.text = TimeUtil.formatLocalizedDate(day)
        fm.binding.reminderTime.text = "08:30"
        fm.binding.reminderWord.setText("Flowers")
        // The reminder choice reaches the fragment as an event, with resId 1 and the title On the
        // day.
        fm.onScheduleEvent(SinwoCareScheduleEventXsin(resId = 1, title = "On the day"))
        // The Save a person sees is the one control with that id.
        val shown = mutableListOf<View>()
        // A depth-first walk over the whole tree keeps only shown views with that id, so single()
        // fails if none or several are visible.
        fun collect(v: View) { if (v.id == R.id.save && v.isShown) shown += v; (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { collect(g.getChildAt(it)) } } }
        collect(ac.window.decorView)
        shown.single().performClick()
        waitUntil { ac.isFinishing }

        val stored = runBlocking(Dispatchers.IO) { HolidayReminderUtil.query(careId) }!!.single()
        assertEquals("Wedding", stored.remindername)
        assertTrue(ring.reminders.containsKey((AppConstants.holidayAppType() shl 16) or stored.reminderid))
        // 08:30 is 8 × 60 + 30 = 510 minutes after midnight, so the alarm is expected at
        // tomorrow's midnight plus 510 × 60,000 ms.
        assertEquals(day + 510 * 60_000L, alarms.single().triggerAtTime)
    }

    @Test
    fun theFrequencyRowOfARecurringReminderOffersTheRepeatChoices() {
        val fm = openAddScreen(3).supportFragmentManager.findFragmentById(R.id.fm_container) as CycleReminderFm
        // Clicking the frequency row starts CareScheduleTimeSingleSelectAc with a type extra.
        fm.binding.rlReq.performClick()
        // The choice screen lists what CareCacheData builds for the type it is opened with.
        val type = started(CareScheduleTimeSingleSelectAc::class.java)!!.getIntExtra("type", -1)
        // The first choice must carry the localized once text.
        assertEquals(app.getString(R.string.care_reminder_repeat_once), CareCacheData.buildReminderList(type).first().title)
    }

    @Test
    fun aScheduleReminderPastItsEndIsExpiredAndOneInTimeIsScheduledAtItsStart() {
        val day = 86_400_000L
        // Midnight 60 days ago; both reminders start there.
        val start = TimeUtil.truncateToDay(System.currentTimeMillis()) - 60 * day
        // Like today(), but for any instant.
        val cal = { t: Long -> Calendar.getInstance().apply { timeInMillis = t }.run { intArrayOf(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH)) } }
        val schedule = { id: Int, mode: Int, end: Long ->
            val (sy, sm, sd) = cal(start)
            val (ey, em, ed) = cal(end)
            ScheduleReminderUtil.create(id, careId, "Walk", "", 161, 161, mode, 1, sy, sm, sd, "00:00", ey, em, ed, "23:00", 1, 1,
                1L, 1L, 1L, 0L, 0, start)
        }
        // Ends 20 days after start, so 40 days ago.
        val expired = schedule(400, 4, start + 20 * day)
        // Ends 100 days after start, so 40 days from now and still inside its window.
        val once = schedule(401, 0, start + 100 * day)
        runBlocking(Dispatchers.IO) { ScheduleReminderUtil.addReminder(expired); ScheduleReminderUtil.addReminder(once) }

        CareHelper.synthesisToLocalNotification(app, expired)
        CareHelper.synthesisToLocalNotification(app, once)
        // The expired reminder is marked in the database asynchronously, so the test waits for
        // notify to become 1.
        waitUntil { runBlocking(Dispatchers.IO) { ScheduleReminderUtil.queryByRId(400)?.notify } == 1 }

        assertEquals(1, runBlocking(Dispatchers.IO) { ScheduleReminderUtil.queryByRId(400)?.notify })
        // One alarm, at start, proves the in-time reminder was scheduled at its start and the
        // expired one added none.
        assertEquals(listOf(start), alarms.map { it.triggerAtTime })
    }

    @Test
    fun aNoticeOfAChosenAppMakesTheRingVibrate() {
        bindRing()
        // The notice is posted only after DeviceManager's watch config has notifyMsg true.
        waitUntil { DeviceManager.getWatchConfig()?.notifyMsg == true }
        // Registers the package com.chat with allowNotity true, so its notices count as chosen.
        SinwoAppBeanDaoUtilsin.addOrDelAppBean(fmmAppBean().apply { appId = "com.chat"; appName = "Chat"; allowNotity = true })
        val service = Robolectric.buildService(AppNotifyService::class.java).create().get()
        val notice = Notification.Builder(app, "chat").setContentTitle("Hi").build()
        // The StatusBarNotification is built by hand for com.chat, with id 7 and the current user,
        // and handed straight to onNotificationPosted.
        service.onNotificationPosted(StatusBarNotification("com.chat", "com.chat", 7, null, 0, 0, 0, notice, Process.myUserHandle(), 0L))
        // A matching frame is recognised only by its first two bytes and a length over two.
        val vibrated = { ring.received.any { it.size > 2 && it[0] == 0x16.toByte() && it[1] == 0x10.toByte() } }
        waitUntil(done = vibrated)
        assertTrue(vibrated())
    }

    @Test
    fun theReadNoticeOfAReminderTellsTheRingItsCareId() {
        bindRing()
        // sendReadNotice runs on its own thread, so the test thread keeps pumping the main looper
        // meanwhile.
        Thread { BeCareHelper.sendReadNotice(0x0102) }.start()
        val notice = { ring.received.firstOrNull { it.size > 1 && it[0] == 0x15.toByte() && it[1] == 0x19.toByte() } }
        waitUntil { notice() != null }
        // After the two header bytes, 0x0102 appears high byte first: 1, then 2.
        assertEquals(listOf<Byte>(0x15, 0x19, 1, 2), notice()?.toList())
    }

    @Test
    fun sosSetOpensThePhonesSettingsForTheContacts() {
        val ac = Robolectric.buildActivity(SosSetAc::class.java).setup().get()
        ac.binding.toSet.performClick()
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(ac).nextStartedActivity?.action)
    }

    @Test
    fun clearingTheSosRecordsShowsTheNoDataWordsInPlaceOfTheList() {
        // One record in LocalSave, so the screen opens with the list shown.
        LocalSave.sosInfoList = mutableListOf(SinwoSosInfosin(System.currentTimeMillis(), "Mum", false))
        val ac = Robolectric.buildActivity(SosHistoryAc::class.java).setup().get()
        assertTrue(ac.binding.historyRv.isShown && !ac.binding.nullDataTv.isShown)
        ac.binding.cleanAll.performClick()
        assertTrue(ac.binding.nullDataTv.isShown && !ac.binding.historyRv.isShown)
        assertEquals(app.getString(R.string.no_data), ac.binding.nullDataTv.text.toString())
    }

    @Test
    fun aRaisedStepTargetIsSaved() {
        // Starting at 8000, one increase followed by save is expected to give 9000.
        LocalSave.step_target = 8000
        val ac = Robolectric.buildActivity(SetTargetAc::class.java).setup().get()
        ac.binding.stepIncrease.performClick()
        ac.binding.saveBut.performClick()
        assertEquals(9000, LocalSave.step_target)
        // Saving also closes the screen.
        assertTrue(ac.isFinishing)
    }

    @Test
    fun warningRecordsOfTheHeartRateAreListed() {
        // One heart-rate record, timestamped now for both times.
        runBlocking(Dispatchers.IO) { val now = System.currentTimeMillis(); WarningRecordUtil.addWaringRecord(now, now, 120f, 150f, AppConstants.hrType(), 1) }
        // The expected count is read back from the database rather than fixed at one.
        val stored = runBlocking(Dispatchers.IO) { WarningRecordUtil.listAllByType(AppConstants.hrType()) }.orEmpty().size
        val intent = Intent(app, WarningRecordAc::class.java).putExtra("alarmType", AppConstants.hrType())
        val ac = Robolectric.buildActivity(WarningRecordAc::class.java, intent).setup().get()
        waitUntil { ac.binding.rvWarningRecord.adapter?.itemCount == stored }
        // A count of zero would let the wait above pass trivially, so at least one stored record
        // is required.
        assertTrue(stored > 0)
        assertEquals(stored, ac.binding.rvWarningRecord.adapter?.itemCount)
    }
}
