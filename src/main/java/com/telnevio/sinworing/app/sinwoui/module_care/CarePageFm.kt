package com.telnevio.sinworing.app.sinwoui.module_care

import androidx.fragment.app.Fragment
import com.android.template.app.lib_base.ext.awaitWithDelay
import com.android.template.app.lib_base.ext.isNotNullOrEmpty
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.setGoneOrVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.bean.care.SinwoHolidayViewTypesin
import com.telnevio.sinworing.app.bean.care.SinwoMedicineViewTypesin
import com.telnevio.sinworing.app.room.bean.HolidayReminders
import com.telnevio.sinworing.app.room.bean.MedicineReminders
import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.room.util.EventMsgReminderUtil
import com.telnevio.sinworing.app.room.util.ScheduleReminderUtil
import java.util.Comparator
import java.util.stream.Collectors
import java.util.stream.Stream

class CarePageFm : Fragment() {

    /**
     * Sort key for the merged reminder list. Any item that is neither HolidayReminders nor
     * ScheduleReminders is cast to MedicineReminders, so an item of another type throws
     * ClassCastException.
     */
    private val effectListKey: (Any) -> Long = { item ->
        when (item) {
            is HolidayReminders -> item.key
            is ScheduleReminders -> item.key
            else -> (item as MedicineReminders).key
        }
    }
    private val invalidListKey: (Any) -> Long = { item ->
        when (item) {
            is HolidayReminders -> item.key
            is ScheduleReminders -> item.key
            else -> (item as MedicineReminders).key
        }
    }

    /**
     * Loads the six reminder lists, merges them into a valid section and an invalid section, and
     * rebuilds the adapter rows. With no reminders at all, it shows only the loading animation.
     */
    private suspend fun loadDataBody() {

        // Each query runs on the default dispatcher and is awaited before the next one starts, so
        // the six loads run one after another, not in parallel.
        val loadDeferred1 =
            runOnDefault(effectGeneralList).awaitWithDelay(1)
        val effectGeneralList21 = loadDeferred1.await()

        val loadDeferred2 =
            runOnDefault(effectScheduleList).awaitWithDelay(1)
        val effectScheduleList22 = loadDeferred2.await()

        val loadDeferred3 =
            runOnDefault(effectMedicineList).awaitWithDelay(1)
        val effectMedicineList23 = loadDeferred3.await()

        val loadDeferred4 =
            runOnDefault(invalidGeneralList).awaitWithDelay(1)
        val invalidGeneralList24 = loadDeferred4.await()

        // Queried inline, unlike the other five lists.
        val loadDeferred5 =
            runOnDefault { ScheduleReminderUtil.query(careId, 1) }
                .awaitWithDelay(1)
        val invalidScheduleList25 = loadDeferred5.await()

        val loadDeferred6 =
            runOnDefault(invalidMedicineList).awaitWithDelay(1)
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

        logDebug("effectList.size:${effectList.size},invalidList.size:${invalidList.size},effectGeneralList:${effectGeneralList21?.size},effectScheduleList:${effectScheduleList22?.size},effectMedicineList:${effectMedicineList23?.size}")

        //当effectList和invalidList为空时代表提醒数量为0，需要第一次进来显示页面布局
        if (effectList.isNullOrEmpty() && invalidList.isNullOrEmpty()) {
            logDebug("第一次进来:careId:${careId}")
            refreshTipVisibilityOf()
            // Clears rows left over from a previous load so the list shows nothing.
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            //加载动画
            val options: RequestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.k5kCjrSq4o9IfKGUnL1qzDxkRZA0EANKIpLRY)

            Glide.with(requireContext())
                .load(R.drawable.sinwo_ring_bell_launch)
                .apply(options)
                .into(binding.careLoad)

        } else {

            adapter.data.clear()
            setNullDataVisible(true)
            setCtlTipsVisible(true)

            binding.rv.setGoneOrVisible(false)

            val options: RequestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.k5kCjrSq4o9IfKGUnL1qzDxkRZA0EANKIpLRY)


            Glide.with(requireContext())
                .load(R.drawable.sinwo_ring_bell_launch)
                .apply(options)
                .into(binding.careLoad)

            // The section header holds the item count, followed by one row per reminder. Holiday
            // and schedule reminders share the same row type.
            effectList.isNotNullOrEmpty {
                effectTitleType.apply {
                    mData = effectList.size
                }.let {
                    adapter.addData(it)
                }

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
                // The divider only goes between two sections that both have rows. With 2 valid
                // reminders and 1 invalid one, the rows are: header, 2 items, divider, header, 1
                // item, then the vibration tip, 7 in all.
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
                    }
                }
            }

            // The tip always comes last, and only when at least one reminder row was added.
            if (adapter.data.size > 0) {
                // Null when watchConfig or its vibrate value is missing. Only an explicit zero
                // byte counts as disabled.
                val vibrate: Boolean? =
                    DeviceManager.getWatchConfig()?.vibrate?.run {
                        this != 0x00.toByte()
                    }
                // no config yet or vibration enabled: show the vibration tip
                if (vibrate != false) {
                    adapter.addData(vibrationTipType)
                }
            }
        }
    }

    private suspend fun loadNotificationList() = EventMsgReminderUtil.listAll(0)

}
