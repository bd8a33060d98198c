/*
 * Shows the stored care reminders in a list, where each row can be deleted and all rows can be
 * marked read. loadData queries every reminder on the default dispatcher, caches the result in
 * reminders and hands it to the adapter. Deleting a row updates the adapter at once and removes
 * the database row in the background. Both delete and read-all post 0 to CareHelper.unbindEvent.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.AcCareRecordBinding
import com.telnevio.sinworing.app.room.bean.EventMsgReminder
import com.telnevio.sinworing.app.room.util.EventMsgReminderUtil
import com.telnevio.sinworing.app.sinwocomp.adapter.CareNotificationAdapter

class NotificationCareAc : BaseActivity<BaseViewModel, AcCareRecordBinding>() {

    /**
     * Null until the first loadData query returns; readAll marks rows from this cached list, not
     * from the adapter's current items.
     */
    var reminders: List<EventMsgReminder>? = null
    private val adapter by lazy {
        CareNotificationAdapter().apply {
            // Only the delete button reacts; clicks on other child views of a row are ignored.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tv_item_delete) {
                    val reminder = getItem(position)
                    removeAt(position)
                    notifyItemChanged(position)
                    this@NotificationCareAc.launchLifecycle {
                        runOnDefault {
                            "点击删除数据库: $position".logDebug()
                            // The row is the shown item taken before removeAt, so a later delete
                            // does not index the list as first loaded.
                            EventMsgReminderUtil.delete(reminder.reminderid)
                        }.await()
                    }
                    // Posted on the click itself, outside the launched block, so it does not wait
                    // for the delete to finish.
                    CareHelper.unbindEvent.postValue(0)
                }
            }
        }
    }
    private fun refresh() = adapter.setList(reminders)
    private  fun loadData() {
        this.launchLifecycle {
            // The query runs off the main thread, and the result is assigned here before refresh
            // binds it.
            reminders = runOnDefault { EventMsgReminderUtil.listAll() }.await()
            reminders?.size.logInfo("读取数据表")
            refresh()
        }
    }

    fun readAll() {
        this.launchLifecycle {
            // Sets the read flag to 1 for each cached reminder, and waits for this before the
            // re-read below.
            runOnDefault {
                reminders?.forEach {
                    EventMsgReminderUtil.updateRead(1,it.reminderid)
                }
            }.await()
            // Reads the table again only to log each name with its read flag.
            runOnDefault {
                EventMsgReminderUtil.listAll()?.forEach {
                    "name:${it.remindername},hasRead:${it.hasread}".logDebug()
                }
            }.await()
            // Posted only after both awaited blocks, so it follows the writes.
            CareHelper.unbindEvent.postValue(0)
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        mBinding.rvCareNotification.adapter = adapter
        mBinding.rvCareNotification.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        loadData()
    }

    override fun onBindViewClick() {
        mBinding.apply {
            readAll.setThrottledClick {
                // The list shows everything as read at once, before readAll's database writes run.
                adapter.setRead(true)
                readAll()
            }
            leftView.setThrottledClick {
                finish()
            }
        }
    }

    override fun hasTitleBar(): Boolean {
        return false  // 设置无标题栏
    }

    override fun isImmersive(): Boolean {
        return false  // 不是沉浸式模式
    }

}
