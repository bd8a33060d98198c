/*
 * Listens to status-bar notifications and sends a vibration to the ring when the ring supports
 * message alerts, Bluetooth is connected and the posting app is in the configured app list. Posted
 * notifications go through checkAndNotify, which emits matches into a shared flow. That flow is
 * collected from onCreate on an IO scope and debounced, so a burst of notifications gives one
 * vibration. The scope is cancelled in onDestroy, which ends the collector and any pending
 * launches.
 */
package com.telnevio.sinworing.app.sinwoui.MsgNotify

import android.content.ComponentName
import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logVerbose
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.be.BeVibrateHelper
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.bean.SinwoAppBeanDaoUtilsin
import java.util.concurrent.ConcurrentSkipListSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 消息通知通道
 *
 */
class AppNotifyService : NotificationListenerService() {
    private  val logTag: String = "消息通知"
    /**
     * SupervisorJob stops one failed child launch from cancelling the collector and the other
     * launches.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val keySetLazy = lazy { ConcurrentSkipListSet<String>() }
    private val notificationFlow = MutableSharedFlow<StatusBarNotification>()
    /**
     * Builds packageName_id strings, which are used only to drop entries from the key set when a
     * notification is removed.
     */
    private fun getNotificationKey(noti: StatusBarNotification): String {
        return "${noti.packageName}_${noti.id}"
    }

    private fun getKeySet() = keySetLazy.value

    private fun notifyApp() {
        serviceScope.launch {
            BeVibrateHelper.sendExperience(BeVibrateHelper.getVibrateTypeFive())
        }
    }

    /**
     * Guards run in this order: ring config with notifyMsg set, then Bluetooth connection, then a
     * non-null notification. Any failure returns before the app list is consulted.
     */
    private fun checkAndNotify(sbn: StatusBarNotification?) {
        val beanp = DeviceManager.getWatchConfig()
        if (beanp == null || !beanp.notifyMsg) {
            logInfo("戒指不支持消息通知 return", logTag)
            return
        }
        if (!BtHelper.isConnected()) {
            logInfo("蓝牙未连接", logTag)
            return
        }
        if (sbn == null) {
            logInfo("sbn 为空", logTag)
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            logInfo(
                "**********zhangsan: 系统状态栏通知消息，sbn=$sbn  key = ${sbn.key}  channle id ${
                    sbn.notification.channelId
                }", logTag)
        }
        val appId = sbn.packageName
        val extras = sbn.notification.extras
        val key = sbn.key
        // Notification channels exist only from Android O (API 26). Earlier versions get null,
        // which fails the third match below.
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sbn.notification.channelId
        } else {
            null
        }

        logInfo("**********zhangsan: 系统状态栏通知消息\n" +
                    "title=${extras.getString("android.title", "")}, \n" +
                    "appId=$appId, \n" +
                    "text=${extras.getString("android.text", "")}, \n" +
                    "subText=${extras.getString("android.subText", "")}", logTag)
        // 依次按包名、key、channelId 匹配已设置通知的应用
        if (!SinwoAppBeanDaoUtilsin.appBeanList.any { it.appId == appId } &&
            !SinwoAppBeanDaoUtilsin.appBeanList.any { key!!.contains(it.appId) } &&
            !SinwoAppBeanDaoUtilsin.appBeanList.any { channelId != null && channelId.contains(it.appId) }
        ) {
            logInfo("该消息没有设置通知  package $appId", logTag)
            return
        }

        // Emitting happens in a launched coroutine because emit on a flow with no buffer suspends
        // until the collector has taken the value.
        serviceScope.launch {
            notificationFlow.emit(sbn)
        }
    }

    private fun removeKey(key: String) {
        if (key.isNotEmpty() && getKeySet().contains(key)) {
            getKeySet().remove(key)
        }
    }

    override fun onCreate() {
        super.onCreate()
        logInfo("AppNotifyService onCreate", logTag)
        // debounce(1000) waits for a one-second quiet gap. Notifications at 0, 300 and 600 ms give
        // one vibration at about 1600 ms, and only the last notification is delivered.
        notificationFlow
            .debounce(1000)
            .onEach { notifyApp() }
            .launchIn(serviceScope)
    }

    override fun onDestroy() {
        logVerbose("AppNotifyService      onDestroy", logTag)
        serviceScope.cancel()
        super.onDestroy()
    }

    /**
     * After the system disconnects the listener, requestRebind asks it to bind again so alerts can
     * resume.
     */
    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        logInfo("onListenerDisconnected", logTag)
        // 通知给系统，让其重新绑定Service
        NotificationListenerService.requestRebind(
            ComponentName(App.instance, AppNotifyService::class.java))
    }

    override fun onNotificationPosted(statusBarNotification: StatusBarNotification?) {
        logInfo("**********zhangsan: 收到系统状态栏通知消息")
        super.onNotificationPosted(statusBarNotification)
        checkAndNotify(statusBarNotification)
    }

    /**
     * Removal triggers no vibration logic; it only trims the local key set.
     */
    override fun onNotificationRemoved(statusBarNotification: StatusBarNotification?) {
        logInfo("onNotificationRemoved  $statusBarNotification", logTag)
        if (statusBarNotification != null) {
            removeKey(getNotificationKey(statusBarNotification))
        }
    }

    /**
     * Both posted overloads send the notification into checkAndNotify.
     */
    override fun onNotificationPosted(
        sbn: StatusBarNotification?,
        rankingMap: NotificationListenerService.RankingMap?,
    ) {
        logInfo("**********zhangsan: onNotificationPosted(), 收到系统状态栏通知消息", logTag)
        checkAndNotify(sbn)
    }
}
