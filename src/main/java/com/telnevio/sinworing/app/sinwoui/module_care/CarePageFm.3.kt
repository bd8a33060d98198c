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
import com.telnevio.sinworing.app.sinwoext.setOnItemThrottleClick
import com.telnevio.sinworing.app.sinwoext.showBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoext.showNoDeviceDialog

class CarePageFm : BaseFragment<CarePageVm, FmCareHomePageBinding>() {

    /**
     * Read from the fragment arguments, with 0 when the key is absent; only the bundle sets it.
     */
    var careId: Int by bundle(0)
        private set

    private val noDeviceDialog3 by lazy { requireContext().showNoDeviceDialog() }
    private val beDisconnectDialog3 by lazy { requireContext().showBeDisconnectDialog() }

    private val dividerType by lazy { SinwoDividerViewTypesin() }
    private val vibrationTipType by lazy { SinwoVibrationTipViewTypesin() }

    private var invalidTitleType = SinwoInvalidTitleViewTypesin()
    private var effectiveTitleType = SinwoEffectiveTitleViewTypesin()

    /** 长按删除提醒事项时的确认弹框 */
    private val deleteDialog: CommonDialog by lazy {
        CommonDialog(requireContext()).apply { setConfirmText(R.string.ac_care_deleted) }
    }

    /** 提醒事项达到20个时的提示弹框 */
    private val exceedDialog: CommonDialog by lazy {
        CommonDialog(requireContext()).apply {
            setContentText(R.string.ac_care_schedule_event_exceed_dia_content)
            setConfirmText(R.string.confirm)
            hideCancel()
        }
    }

    private fun updateAfterDelete() {
        launchLifecycle {
            // Show 0 means that, for careId 1, the notification icon goes through the first branch
            // of loadNotification.
            loadNotification(0)
        }
    }

    val adapter: CarePageAdapter by lazy {
        CarePageAdapter(App.context).apply {
            setOnItemThrottleClick { ad, _, position -> onItemClick(ad, position) }
            setOnItemLongClickListener { ad, _, position -> onItemLongClick(ad, position) }
        }
    }

    private fun onItemClick(ad: BaseQuickAdapter<*, *>, position: Int) {
        val item = ad.data[position]
        if (item is SinwoHolidayViewTypesin) {
            val data = item.mData
            if (data is HolidayReminders) {
                App.context.startActivity<CarePageGeneralItemAc>("hrInfo" to data)
            } else if (data is ScheduleReminders) {
                App.context.startActivity<CarePageGeneralItemAc>("schedulerInfo" to data)
            }
        } else if (item is SinwoMedicineViewTypesin) {
            // Medicine rows must wrap MedicineReminders, or the cast throws ClassCastException.
            App.context.startActivity<CarePageGeneralItemAc>("medicineInfo" to (item.mData as MedicineReminders))
        }
    }

    private fun onItemLongClick(ad: BaseQuickAdapter<*, *>, position: Int): Boolean {
        val item = ad.data[position]
        // Stays null, and the name stays empty, when the row is neither a holiday, schedule nor
        // medicine item.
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
        deleteDialog.setContent(String.format(R.string.care_page_del_item_dialog_desc.resString(), name))
        deleteDialog.show()
        // The listener is replaced on every long press, so confirming always deletes the row that
        // was pressed last.
        deleteDialog.setOnConfirmListener {
            // The stored reminder is deleted first, then the row is removed, then the count and
            // marquee are reloaded from the new data.
            CareHelper.deleteReminder(reminder)
            ad.removeAt(position)
            updateAfterDelete()
        }
        return true
    }

    private fun refreshTipVisibility() {
        // For careId 1 both flags follow the saved cover setting and are always opposite;
        // otherwise the tips get true and the empty view gets false.
        setCtlTipsVisible(careId != 1 || LocalSave.getShowCareCover2())
        setNullDataVisible(careId == 1 && !LocalSave.getShowCareCover2())
    }

    private fun updateMarquee(list: List<EventMsgReminder>?) {
        // A null list leaves the marquee as it is; an empty list shows the single "none" item and
        // stops flipping.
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
        // The list is read on the default dispatcher and awaited, so the binding is only touched
        // back on the lifecycle scope.
        val list = runOnDefault { loadNotificationList() }.await()

        //显示提醒事件右上角小圆点
        if (list != null) {
            logDebug("获取提醒事件数据库大小:${list.size},show:${show}")
            val totalReminderEvent: Int = list.size
            (careId == 1 && show != 1).yes {
                binding.notification.setGoneOrVisible(false)
                binding.txNotificationNum.setGoneOrVisible(totalReminderEvent <= 0)
                binding.txNotificationNum.text = "${totalReminderEvent}"
            }.otherwise {
                binding.notification.setGoneOrVisible(LocalSave.getShowNotification2())
                // For careId other than 1, true is passed whatever the saved notification flag
                // holds.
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
        binding.schedule.setOnThrottledClick {
            shouldShowCare().yes {
                logDebug("-------------->reminderId.size:${LocalSave.getMedicineFlag().size}")
                LocalSave.getMedicineFlag().forEach { reminderId: Int -> reminderId.logInfo("------------------->reminderId") }

                (LocalSave.getMedicineFlag().size >= 20).yes {
                    exceedDialog.show()
                }.otherwise {
                    startActivity<CareScheduleAcX>(
                        "careId" to careId,
                        "type" to AppConstants.medicineFlag
                    )
                }
            }
        }

        binding.notification.setOnThrottledClick {
            startActivity<NotificationCareAc>()
        }

        binding.ctlTips.throttleClick {
            LocalSave.setShowCareCover(true)
            setCtlTipsVisible(true)
            setNullDataVisible(false)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        logDebug("---------------------------->initView")
        setCtlTipsVisible(true)
        loadData()
        binding.rv.adapter = adapter
    }

    fun loadData() {
        launchLifecycle {
            refreshTipVisibility()
            loadNotification(0)
        }
    }

    fun setNullDataVisible(r: Boolean) {
        binding.llNullData.setGoneOrVisible(r)
    }

    override fun onInitialized() {
        // Both observers use this fragment as the lifecycle owner; a schedule change reloads tips
        // and notifications together.
        CareHelper.getScheduleEvent().observe(this) {
            logDebug("---------------------------->carePageLive")
            loadData()
        }
        CareHelper.getUnbindEvent().observe(this) { show ->
            logDebug("CarePageFm 收到刷新指令")
            // The value from the unbind event is passed on as show and chooses the branch in
            // loadNotification.
            launchLifecycle { loadNotification(show) }
        }
    }
}
