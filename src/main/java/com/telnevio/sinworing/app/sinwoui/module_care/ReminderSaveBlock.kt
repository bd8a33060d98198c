/*
 * Saves a reminder in three steps. In create mode it advances the shared reminder id until a
 * lookup finds it free, then writes the record. Last, it sends the date reminder built from the
 * shared Ref holders and hands the reply to a collector. The refs are shared with the caller, so
 * the id chosen here is what the write and the send use. The time string must hold "hour:minute".
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.runOnDefault
import com.brinobex.product.ext.collectMain
import com.telnevio.sinworing.app.room.util.HolidayReminderUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ReminderSaveBlock(
    private val ac: CareReminderAc,
    private val timeRef: Ref.ObjectRef<String>,
    private val reminderIdRef: Ref.IntRef,
    private val dayRef: Ref.IntRef,
    private val monthRef: Ref.IntRef,
    private val yearRef: Ref.IntRef,
    private val timeMillisRef: Ref.LongRef,
    private val contentRef: Ref.ObjectRef<String>,
    private val nameRef: Ref.ObjectRef<String>,
    private val extraRef: Ref.ObjectRef<String>,
    private val remarkRef: Ref.ObjectRef<String>
) {
    /**
     * 启动“保存提醒”的业务流程：
     *  1. 如果是“新建模式”（ac.hrInfo 为空），循环查询直到得到一个尚未被占用的 reminderId；
     *  2. 调用 ReminderDbWrite，把数据写进 Room 数据库；
     *  3. 解析时间字符串，调用 sendDateReminder，并交给 ReminderFlowCollector 处理结果。
     *
     * 整个方法运行在 CoroutineScope 上，按顺序 await 各个耗时任务。
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // hrInfo2 只在“编辑已有提醒”时才有值；若为空说明是新建
        if (ac.hrInfo.isNullOrEmpty()) {
            logDebug("是新建模式,需要自增")

            // 已有 reminderId 的第一次校验
            var validated = runOnDefault { ReminderResQuery(reminderIdRef)() }.await()

            // 查询结果不为空时继续重试
            while (!validated.isNullOrEmpty()) {
                // Each query pre-increments the id, so the loop stops at the first free one. For
                // example, starting at 5 with ids 6 and 7 taken leaves 8 in reminderIdRef.
                validated = runOnDefault { ReminderResQuery(reminderIdRef)() }.await()
            }
        } else {
            // Edit mode reuses reminderIdRef unchanged.
            logDebug("编辑模式不需要自增")
        }

        logDebug("开始插入或编辑数据库")
        // Awaited so that the record is written before the reminder is sent.
        runOnDefault {
            updateHolidayReminder(
                ac,
                coroutineScope,
                reminderIdRef,
                timeMillisRef,
                contentRef,
                timeRef,
                nameRef,
                extraRef,
                remarkRef
            )
        }.await()

        // 按 ":" 拆出小时和分钟
        val ss = timeRef.element!!.split(":").toTypedArray()
        val vm = ac.viewModel
        // operate is 1 for a new reminder and 3 for an edit. Hour and minute come from the split
        // time, so a string without ':' or with non-digits throws here.
        vm.sendDateReminder(
            operate = if (ac.hrInfo.isNullOrEmpty()) 1 else 3,
            remType = 1,
            remId = reminderIdRef.element,
            careId = ac.careId,
            repeatType = 0,
            advance = ac.daysInAdvance,
            day = dayRef.element,
            month = monthRef.element,
            year = yearRef.element,
            hour = ss[0].toInt(),
            minute = ss[1].toInt()
        ).collectMain(
            ac, ReminderSendCollector(
                ac,
                timeMillisRef,
                nameRef,
                reminderIdRef,
                ss
            )
        )
    }
}

/** Moves to the next reminder id and looks it up; a non-empty result means the id is taken. */
class ReminderResQuery(private val reminderIdRef: Ref.IntRef) {
    /**
     * The pre-increment changes the shared ref, so each call checks the next id and leaves it
     * stored.
     */
    operator fun invoke() = HolidayReminderUtil.queryByRId(++reminderIdRef.element)
}
