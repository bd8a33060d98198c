/*
 * Shows the reminders of one care entry as two sections, effective and invalid, together with a
 * reminder-event badge and a scrolling marquee. loadData runs refreshTipVisibility, then
 * loadDataBody, then loadNotification. loadDataBody queries six lists one after another off the
 * main thread, merges them into two newest-first lists and rebuilds the adapter. loadNotification
 * counts stored reminder events and fills the badge and the marquee. A CareHelper schedule event
 * triggers the full reload, while an unbind event refreshes only the badge and marquee. A tap
 * opens the detail screen for the row's reminder type, a long press asks to delete it, and
 * updateAfterDel then fixes the section titles in place.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.otherwise
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.yes
import com.android.template.app.lib_base.ext.view.setGoneOrVisible
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drake.serialize.delegate.bundle
import com.drake.serialize.intent.startActivity
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.resString
import com.brinobex.product.ext.throttleClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.base.CareCacheData
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.bean.SinwoCareScheduleBeanVK
import com.telnevio.sinworing.app.bean.care.SinwoDividerViewTypesin
import com.telnevio.sinworing.app.bean.care.SinwoEffectiveTitleViewTypesin
import com.telnevio.sinworing.app.bean.care.SinwoHolidayViewTypesin
import com.telnevio.sinworing.app.bean.care.SinwoInvalidTitleViewTypesin
import com.telnevio.sinworing.app.bean.care.SinwoMedicineViewTypesin
import com.telnevio.sinworing.app.bean.care.SinwoVibrationTipViewTypesin
import com.telnevio.sinworing.app.databinding.FmCareHomePageBinding
import com.telnevio.sinworing.app.room.bean.EventMsgReminder
import com.telnevio.sinworing.app.room.bean.HolidayReminders
import com.telnevio.sinworing.app.room.bean.MedicineReminders
import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.sinwocomp.adapter.CarePageAdapter
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoext.buildNoDeviceDialog
import com.android.template.app.lib_base.ext.awaitWithDelay
import com.android.template.app.lib_base.ext.isNotNullOrEmpty
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.room.util.EventMsgReminderUtil
import com.telnevio.sinworing.app.room.util.ScheduleReminderUtil
import java.util.Comparator
import java.util.stream.Collectors
import java.util.stream.Stream
import com.android.template.app.lib_base.ext.awaitAfter
import com.android.template.app.lib_base.ext.logWarn
import com.telnevio.sinworing.app.bean.care.SinwoMultipleItemsin
import com.telnevio.sinworing.app.bean.care.CareBaseBean
import kotlin.jvm.internal.Ref

class CarePageFm : BaseFragment<CarePageVm, FmCareHomePageBinding>() {
    /**
     * Read from the fragment arguments, 0 when absent, and only this class can change it. The
     * value 1 takes its own branch for the tips, the empty layout and the badge.
     */
    var careId: Int by bundle(0)
        private set

    private val noDeviceDialog3 by lazy { requireContext().buildNoDeviceDialog() }
    private val beDisconnectDialog3 by lazy { requireContext().buildBeDisconnectDialog() }

    /**
     * One instance each, added at most once per rebuild. updateAfterDel finds the divider again
     * with indexOf so it can remove it.
     */
    private val dividerType by lazy { SinwoDividerViewTypesin() }
    private val vibrationTipType by lazy { SinwoVibrationTipViewTypesin() }

    /**
     * Each title is one object reused on every rebuild. updateAfterDel can therefore find this
     * same instance in adapter.data by equality and change its count in place.
     */
    private var invalidTitleType = SinwoInvalidTitleViewTypesin()
    private var effectiveTitleType = SinwoEffectiveTitleViewTypesin()

    /** 长按删除提醒事项时的确认弹框 */
    private val deleteDialog: CommonDialog by lazy {
        CommonDialog(requireContext()).apply { setOkResId(R.string.ac_care_deleted) }
    }

    /** 提醒事项达到20个时的提示弹框 */
    private val exceedDialog: CommonDialog by lazy {
        // Hides the cancel button, so OK is the only choice. The schedule button shows it once 20
        // reminder ids are stored.
        CommonDialog(requireContext()).apply {
            setContentResId(R.string.ac_care_schedule_event_exceed_dia_content)
            setOkResId(R.string.confirm)
            hideCancelButton()
        }
    }

    /**
     * Refreshes only the badge and marquee through loadNotification(0). It leaves the list rows
     * untouched.
     */
    private fun updateAfterDelete() {
        launchLifecycle {
            loadNotification(0)
        }
    }

    /**
     * Built on first use with the application context. Taps go through setDebouncedItemClick. Long
     * presses go to onItemLongClick, whose true result marks them as consumed.
     */
    val adapter: CarePageAdapter by lazy {
        CarePageAdapter(App.appContext).apply {
            setDebouncedItemClick { ad, _, position -> onItemClick(ad, position) }
            setOnItemLongClickListener { ad, _, position -> onItemLongClick(ad, position) }
        }
    }

    /**
     * Chooses the extra key by the reminder's type. A holiday row may hold HolidayReminders, sent
     * as hrInfo, or ScheduleReminders, sent as schedulerInfo. A medicine row sends medicineInfo.
     * Title, divider and tip rows match no branch and do nothing. The medicine cast relies on
     * loadDataBody always storing MedicineReminders in medicine rows.
     */
    private fun onItemClick(ad: BaseQuickAdapter<*, *>, position: Int) {
        val item = ad.data[position]
        if (item is SinwoHolidayViewTypesin) {
            val data = item.mData
            if (data is HolidayReminders) {
                App.appContext.startActivity<CarePageGeneralItemAc>("hrInfo" to data)
            } else if (data is ScheduleReminders) {
                App.appContext.startActivity<CarePageGeneralItemAc>("schedulerInfo" to data)
            }
        } else if (item is SinwoMedicineViewTypesin) {
            App.appContext.startActivity<CarePageGeneralItemAc>("medicineInfo" to (item.mData as MedicineReminders))
        }
    }

    /**
     * Takes the reminder and its display name from the pressed row. For rows that hold no
     * reminder, reminder stays null, the name stays an empty string, and the dialog still opens.
     * Returning true consumes the long press.
     */
    private fun onItemLongClick(ad: BaseQuickAdapter<*, *>, position: Int): Boolean {
        val item = ad.data[position]
        var reminder: Any? = null
        var name: String? = ""
        if (item is SinwoHolidayViewTypesin) {
            val data = item.mData
            if (data is HolidayReminders) {
                reminder = data
                name = data.remindername
            } else if (data is ScheduleReminders) {
                reminder = data
                name = data.remindername
            }
        } else if (item is SinwoMedicineViewTypesin) {
            val data = item.mData as MedicineReminders
            reminder = data
            name = data.medicinename
        }
        // The text is rebuilt on every press because all rows share one lazy dialog. The name
        // fills the placeholder of the format string.
        deleteDialog.setContent(String.format(R.string.care_page_del_item_dialog_desc.resString(), name))
        deleteDialog.show()
        // The listener is replaced on every long press, so confirming always deletes the row that
        // was pressed last.
        // The ring is told first; only on success is the row removed, the stored reminder
        // deleted and the counts reloaded.
        deleteDialog.setOkAction(ConfirmDeleteHandler(Ref.ObjectRef<CareBaseBean?>().apply { element = reminder as? CareBaseBean },
            this, ad, position, Ref.ObjectRef<Any?>().apply { element = item }))
        return true
    }

    /**
     * The two arguments are always opposite. With careId 1 and the cover not yet shown, ctlTips
     * gets false and llNullData gets true. Every other case swaps both.
     */
    private fun refreshTipVisibility() {
        setCtlTipsVisible(careId != 1 || LocalSave.showCareCover)
        setNullDataVisible(careId == 1 && !LocalSave.showCareCover)
    }

    /**
     * A null list leaves the flipper untouched. A non-empty list becomes one inflated TextView per
     * event. An empty list is replaced by a single text for no notifications, and flipping stops.
     */
    private fun updateMarquee(list: List<EventMsgReminder>?) {
        if (list == null) return
        (list.size > 0).yes {
            val viewList = list.map { reminder ->
                val scheduleBean: SinwoCareScheduleBeanVK = CareCacheData.scheduleList.stream()
                    .filter { bean: SinwoCareScheduleBeanVK -> reminder.remindername == bean.title }.findAny().get()
                val marqueeText =
                    LayoutInflater.from(context).inflate(R.layout.marquee_item_notification, null) as TextView
                marqueeText.text =
                    reminder.remindername + ":" + scheduleBean.title + R.string.care_notification_time_out.resString()
                marqueeText
            }.toMutableList()
            binding.vf.setViews(viewList)
        }.otherwise {
            binding.vf.removeAllViews()
            binding.vf.addView(LayoutInflater.from(context).inflate(R.layout.marquee_item_notification, null).apply {
                (this as TextView).text = R.string.care_notification_none.resString()
            })
            binding.vf.stopFlipping()
        }
    }

    /** 加载提醒事件 */
    suspend fun loadNotification(show: Int) {
        // Callers in this class pass 0 as show, except the unbindEvent observer, which forwards
        // its own value. The list is read through runOnDefault. A null result skips both the badge
        // and the marquee.
        val list = runOnDefault { loadNotificationList() }.await()

        //显示提醒事件右上角小圆点
        if (list != null) {
            logDebug("获取提醒事件数据库大小:${list.size},show:${show}")
            val totalReminderEvent: Int = list.size
            (careId == 1 && show != 1).yes {
                // This branch runs for careId 1 unless show is 1, and there the notification entry
                // always gets false.
                binding.notification.setGoneOrVisible(false)
                // The badge gets true for a count of zero or less. For example, 0 events gives
                // true and 3 events gives false. The text is set either way.
                binding.txNotificationNum.setGoneOrVisible(totalReminderEvent <= 0)
                binding.txNotificationNum.text = "${totalReminderEvent}"
            }.otherwise {
                // Starts from the stored showNotification flag. Any careId other than 1 then
                // overrides it with true, so the flag only counts when careId is 1 and show is 1.
                binding.notification.setGoneOrVisible(LocalSave.showNotification)
                if (careId != 1) {
                    binding.notification.setGoneOrVisible(true)
                }
                binding.txNotificationNum.setGoneOrVisible(totalReminderEvent <= 0)
                binding.txNotificationNum.text = "${totalReminderEvent}"
            }

            //显示跑马灯数据
            updateMarquee(list)
        }
    }

    fun setCtlTipsVisible(r: Boolean) {
        binding.ctlTips.setGoneOrVisible(r)
    }

    override fun onViewReady() {
        // Does nothing unless checkDeviceConnected returns true. With 20 or more stored reminder
        // ids the exceed dialog appears instead. With 19 ids, CareScheduleAcX still opens in add
        // mode for this careId.
        binding.schedule.setOnThrottledClick {
            checkDeviceConnected().yes {
                logDebug("-------------->reminderId.size:${LocalSave.reminderId.size}")
                LocalSave.reminderId.forEach { reminderId: Int -> reminderId.logInfo("------------------->reminderId") }

                (LocalSave.reminderId.size >= 20).yes {
                    exceedDialog.show()
                }.otherwise {
                    startActivity<CareScheduleAcX>(
                        "careId" to careId,
                        "type" to AppConstants.modeAdd
                    )
                }
            }
        }

        binding.notification.setOnThrottledClick {
            startActivity<NotificationCareAc>()
        }

        binding.ctlTips.throttleClick {
            // Storing showCareCover makes later refreshTipVisibility calls agree with the two
            // calls below: ctlTips gets true and llNullData gets false.
            LocalSave.showCareCover = true
            setCtlTipsVisible(true)
            setNullDataVisible(false)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        logDebug("---------------------------->initView")
        // Only a starting value, since refreshTipVisibility inside loadData overwrites it.
        setCtlTipsVisible(true)
        loadData()
        binding.rv.adapter = adapter
    }

    fun loadData() {
        // The order matters. The tip flags are set first, then loadDataBody rebuilds the rows and
        // may reset those flags, and the badge is refreshed last from a fresh event query.
        launchLifecycle {
            refreshTipVisibility()
            loadDataBody()
            loadNotification(0)
        }
    }

    fun setNullDataVisible(r: Boolean) {
        binding.llNullData.setGoneOrVisible(r)
    }

    override fun onInitialized() {
        // Both observers use this fragment as lifecycle owner. A scheduleEvent rebuilds
        // everything. An unbindEvent reloads only the badge and marquee and forwards its value as
        // show.
        CareHelper.scheduleEvent.observe(this) {
            logDebug("---------------------------->carePageLive")
            loadData()
        }
        CareHelper.unbindEvent.observe(this) { show ->
            logDebug("CarePageFm 收到刷新指令")
            launchLifecycle { loadNotification(show) }
        }
    }

    /**
     * Sort key for the merged rows: the time of whichever reminder type the item holds. Any item
     * that is neither holiday nor schedule is cast to MedicineReminders, so any other type throws
     * ClassCastException.
     */
    private val effectListKey: (Any) -> Long = { item ->
        when (item) {
            is HolidayReminders -> item.time
            is ScheduleReminders -> item.time
            else -> (item as MedicineReminders).time
        }
    }
    /**
     * Same key as effectListKey, kept as a separate function for the invalid section.
     */
    private val invalidListKey: (Any) -> Long = { item ->
        when (item) {
            is HolidayReminders -> item.time
            is ScheduleReminders -> item.time
            else -> (item as MedicineReminders).time
        }
    }

    /**
     * Rebuilds every row. Each of the six lists uses runOnDefault, then awaitWithDelay(1), then
     * await, so each query starts only after the previous result has arrived.
     */
    private suspend fun loadDataBody() {

        val loadDeferred1 =
            runOnDefault { effectGeneralList(this) }.awaitWithDelay(1)
        val effectGeneralList21 = loadDeferred1.await()

        val loadDeferred2 =
            runOnDefault { effectScheduleList(this) }.awaitWithDelay(1)
        val effectScheduleList22 = loadDeferred2.await()

        val loadDeferred3 =
            runOnDefault { effectMedicineList(this) }.awaitWithDelay(1)
        val effectMedicineList23 = loadDeferred3.await()

        val loadDeferred4 =
            runOnDefault { invalidGeneralList(this) }.awaitWithDelay(1)
        val invalidGeneralList24 = loadDeferred4.await()

        val loadDeferred5 =
            runOnDefault { ScheduleReminderUtil.query(careId, 1) }
                .awaitWithDelay(1)
        val invalidScheduleList25 = loadDeferred5.await()

        val loadDeferred6 =
            runOnDefault { invalidMedicineList(this) }.awaitWithDelay(1)
        val invalidMedicineList26 = loadDeferred6.await()

        //有效的会排前面
        val effectList =
            Stream.concat<Any>(
                Stream.concat<Any>(effectGeneralList21?.stream(), effectScheduleList22?.stream()),
                effectMedicineList23?.stream()
            )
                .sorted(Comparator.comparing<Any, Long>(effectListKey).reversed())
                .collect(Collectors.toList())

        //无效的会排后面
        val invalidList =
            Stream.concat<Any>(
                Stream.concat<Any>(invalidGeneralList24?.stream(), invalidScheduleList25?.stream()),
                invalidMedicineList26?.stream()
            )
                .sorted(Comparator.comparing<Any, Long>(invalidListKey).reversed())
                .collect(Collectors.toList())

        // Both merged lists are sorted by time, largest first, so times 100, 300 and 200 come out
        // as 300, 200, 100. Stream sorting is stable here, so equal times keep their merge order.
        logDebug("effectList.size:${effectList.size},invalidList.size:${invalidList.size},effectGeneralList:${effectGeneralList21?.size},effectScheduleList:${effectScheduleList22?.size},effectMedicineList:${effectMedicineList23?.size}")

        //当effectList和invalidList为空时代表提醒数量为0，需要第一次进来显示页面布局
        if (effectList.isNullOrEmpty() && invalidList.isNullOrEmpty()) {
            // Both sections are empty. The tips are reset through refreshTipVisibility, the
            // adapter is emptied and the bell animation is loaded into careLoad.
            logDebug("第一次进来:careId:${careId}")
            refreshTipVisibility()
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            //加载动画
            val options: RequestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

            // DiskCacheStrategy.RESOURCE stores the decoded resource on disk, so repeated reloads
            // can reuse it.
            Glide.with(requireContext())
                .load(R.drawable.sinwo_ring_bell_launch)
                .apply(options)
                .into(binding.careLoad)

        } else {

            // Clearing first keeps rows from doubling across reloads. Both flag helpers then get
            // true and the list gets false before the sections are added.
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            setNullDataVisible(true)
            setCtlTipsVisible(true)

            binding.rv.setGoneOrVisible(false)

            val options: RequestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)


            Glide.with(requireContext())
                .load(R.drawable.sinwo_ring_bell_launch)
                .apply(options)
                .into(binding.careLoad)

            // Row order: the effective title with its count, its rows, the divider if both
            // sections have rows, the invalid title with its count, its rows, and last the
            // vibration tip. For example, 2 effective and 1 invalid give 7 items when the tip
            // applies.
            effectList.isNotNullOrEmpty {
                effectiveTitleType.apply {
                    mData = effectList.size
                }.let {
                    adapter.addData(it)
                }

                // Schedule reminders reuse the holiday row type. Click handling tells them apart
                // by the class of mData.
                effectList.forEach { any ->
                    when (any) {
                        is HolidayReminders -> {
                            SinwoHolidayViewTypesin().apply {
                                valid = true
                                mData = any
                            }.let {
                                adapter.addData(it)
                            }
                        }
                        is ScheduleReminders -> {
                            SinwoHolidayViewTypesin().apply {
                                valid = true
                                mData = any
                            }.let {
                                adapter.addData(it)
                            }
                        }

                        is MedicineReminders -> {
                            SinwoMedicineViewTypesin().apply {
                                valid = true
                                mData = any
                            }.let {
                                adapter.addData(it)
                            }
                        }
                    }
                }
            }

            invalidList.isNotNullOrEmpty {
                // The divider is added only when the effective section was added above it.
                if (invalidList.size > 0 && effectList.size > 0) {
                    adapter.addData(dividerType)
                }

                invalidTitleType.apply {
                    mData = invalidList.size
                }.let {
                    adapter.addData(it)
                }

                invalidList.forEach { any ->
                    when (any) {
                        is HolidayReminders -> {
                            SinwoHolidayViewTypesin().apply {
                                valid = true
                                mData = any
                            }.let {
                                adapter.addData(it)
                            }
                        }
                        is ScheduleReminders -> {
                            SinwoHolidayViewTypesin().apply {
                                valid = true
                                mData = any
                            }.let {
                                adapter.addData(it)
                            }
                        }

                        is MedicineReminders -> {
                            SinwoMedicineViewTypesin().apply {
                                valid = true
                                mData = any
                            }.let {
                                adapter.addData(it)
                            }
                        }
                    }
                }
            }

            if (adapter.data.size > 0) {
                // No config gives null, a nonzero vibrate value gives true, and 0 gives false. So
                // only an explicit 0 leaves the tip out.
                val vibrate: Boolean? =
                    DeviceManager.getWatchConfig()?.vibrate?.run {
                        this != 0
                    }
                // no config yet or vibration enabled: show the vibration tip
                if (vibrate != false) {
                    adapter.addData(vibrationTipType)
                }
            }
        }
    }

    /**
     * Reads all stored reminder events with argument 0. The result may be null, which
     * loadNotification checks.
     */
    private suspend fun loadNotificationList() = EventMsgReminderUtil.listAll(0)

    /**
     * Updates the list after a delete without rebuilding it. The six lists are reloaded in the
     * same order with awaitAfter(1) only to learn the section sizes. No reminder rows are added or
     * removed here: titles get new counts or are dropped together with the divider.
     */
    fun updateAfterDel() {
        launchLifecycle {

            //加载有效数据
            val effectGeneralList = runOnDefault {
                effectGeneralList(this@CarePageFm)
            }.awaitAfter(1).await()

            val effectScheduleList = runOnDefault {
                effectScheduleList(this@CarePageFm)
            }.awaitAfter(1).await()

            val effectMedicineList = runOnDefault {
                effectMedicineList(this@CarePageFm)
            }.awaitAfter(1).await()

            //加载失效数据
            val invalidGeneralList = runOnDefault {
                invalidGeneralList(this@CarePageFm)
            }.awaitAfter(1).await()

            val invalidScheduleList = runOnDefault {
                // Goes through the invalidScheduleList helper, whereas loadDataBody queries
                // ScheduleReminderUtil directly.
                invalidScheduleList(this@CarePageFm)
            }.awaitAfter(1).await()

            val invalidMedicineList = runOnDefault {
                invalidMedicineList(this@CarePageFm)
            }.awaitAfter(1).await()


            // sortedByDescending returns a new sorted list, which becomes the result of let. Only
            // emptiness and size are used below.
            val effectList = ArrayList<Any>().let {
                it.addAll(effectGeneralList.orEmpty())
                it.addAll(effectScheduleList.orEmpty())
                it.addAll(effectMedicineList.orEmpty())

                it.sortedByDescending {
                    effectListKey(it)
                }
            }

            val invalidList = ArrayList<Any>().let {
                it.addAll(invalidGeneralList.orEmpty())
                it.addAll(invalidScheduleList.orEmpty())
                it.addAll(invalidMedicineList.orEmpty())
                it.sortedByDescending {
                    invalidListKey(it)
                }
            }

            // If effective rows remain, the shared title is found by equality and its count
            // updated. Otherwise that title and the divider are removed, and the invalid section
            // is handled the same way. With 3 effective and 0 invalid, the first title shows 3 and
            // the divider and invalid title are removed.
            if (effectList.isNotEmpty() || invalidList.isNotEmpty()) {
                if (effectList.isNotEmpty()) {
                    val first =
                        adapter.data.firstOrNull { it == effectiveTitleType }
                    first?.mData = effectList.size
                } else {
                    adapter.data.indexOf(effectiveTitleType).takeIf { it >= 0 }?.let(adapter::removeAt)
                    adapter.data.indexOf(dividerType).takeIf { it >= 0 }?.let(adapter::removeAt)
                }

                if (invalidList.isNotEmpty()) {
                    val first = adapter.data.firstOrNull { it == invalidTitleType }
                    first?.mData = invalidList.size
                } else {
                    adapter.data.indexOf(dividerType).takeIf { it >= 0 }?.let(adapter::removeAt)
                    adapter.data.indexOf(invalidTitleType).takeIf { it >= 0 }?.let(adapter::removeAt)
                }
            } else {
                // Both sections are empty, so the view goes back to the state of loadDataBody's
                // empty branch and reloads the bell animation.
                logWarn("第一次进来:careId:${careId}")
                refreshTipVisibility()
                adapter.data.clear()
                val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                Glide.with(requireContext()).load(R.drawable.sinwo_ring_bell_launch).apply(options)
                    .into(binding.careLoad)
            }
            // One full notify after all edits. The removeAt calls go through the adapter, but the
            // changed mData counts are redrawn only by this refresh.
            adapter.notifyDataSetChanged()
        }
    }
}
