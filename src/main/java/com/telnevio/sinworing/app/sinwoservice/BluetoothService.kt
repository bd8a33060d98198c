/*
 * Runs as an unbound Android service that keeps a foreground notification showing the Bluetooth
 * link or the watch's low battery, and acts as its own LifecycleOwner so LiveData observers tied
 * to it stay active while it runs. onCreate sets the lifecycle to RESUMED, posts a first
 * notification, then subscribes to connection state, system Bluetooth on/off, sync progress and
 * watch status. Each subscription either reposts the notification or reconnects or disconnects the
 * device. onDestroy marks the lifecycle DESTROYED before it tears down sensors, the connection,
 * the notification and call listening.
 */
package com.telnevio.sinworing.app.sinwoservice

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.android.template.app.lib_base.ext.logNotice
import com.android.template.app.lib_base.ext.logTrace
import com.brinobex.product.ext.getString2
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.base.TranAct
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.deviceMac
import com.telnevio.sinworing.app.sinwoext.observeBluetoothDisabled
import com.telnevio.sinworing.app.sinwoext.observeBluetoothEnabled
import com.telnevio.sinworing.app.sinwoext.observeForever
import com.telnevio.sinworing.app.sinwoui.ethsport.SportStepImpl
import com.telnevio.sinworing.app.util.AppDataUtil
import com.telnevio.sinworing.app.util.SportStepHelp
import com.telnevio.sinworing.app.util.call.CallManager

class BluetoothService : Service() , LifecycleOwner{

    /**
     * Shared by notify and startForeground. cancelNotification acts only while this is positive
     * and then sets it to -1, so a second cancel does nothing.
     */
    private var notificationId = 100
    /**
     * Built on first access only. Its sensor callbacks pass each step count and distance value to
     * SportStepHelp to be saved.
     */
    private val sportStepLazy = lazy {
        SportStepImpl(this).apply {
            detectorSensorAction = {
                SportStepHelp.instance.saveStepCount(it)
            }
            counterSensorAction = {
                SportStepHelp.instance.saveStepDistance(it)
            }
        }
    }

    private val sportStepImpl by sportStepLazy
    /**
     * Set to RESUMED as soon as it is built, so the first lifecycle read, even one made by an
     * observer, already sees an active owner.
     */
    private val lifecycleRegistryLazy = lazy {
        val lifecycleRegistry = LifecycleRegistry(this)
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        lifecycleRegistry
    }

    /**
     * Reads the lazy delegate declared below, so the order of these declarations does not matter.
     */
    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    private val lifecycleRegistry by lifecycleRegistryLazy



    private fun updateConnectionNotification(isConnect: Boolean) {
        cancelNotification()
        if (isConnect) {
            showNotification(null, getString(R.string.notification_status))
        } else {
            showNotification(null, getString(R.string.notification_status))
        }
    }

    private fun showNotification(title: String?, content: String?) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder: NotificationCompat.Builder
        // Notification channels are required from Android O. Creating a channel again with an
        // existing id does not add a second channel, so this runs on every repost.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "bluetooth_notification"
            val channelName = "bluetooth_notification"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, channelName, importance)
            // A silent channel stops each repost of the status notification from making a sound.
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
            builder = NotificationCompat.Builder(this, channelId)
        } else {
            builder = NotificationCompat.Builder(this)
        }


        // Falls back to the app name when the title is null, which is always the case for
        // connection updates.
        builder.setContentTitle(title ?: getString(R.string.app_name))
            .setContentText(content)
            .setContentIntent(
                PendingIntent.getActivity(
                    this,
                    0,
                    createTranActIntent(this),
                    AppDataUtil.instance.pendingFlags()
                )
            )
            .setSmallIcon(R.mipmap.ic_launcher).setAutoCancel(false)

        val notification = builder.build()
        notificationManager.notify(notificationId, notification)
        // Every repost also calls startForeground, which keeps the service in the foreground.
        startForeground(notificationId, notification)

    }

    private fun cancelNotification() {
        // Any exception from cancel or stopForeground is swallowed.
        runCatching {
            if (notificationId > 0) {
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(notificationId)
                stopForeground(notificationId)
                notificationId = -1
            }

        }
    }

    fun createTranActIntent(context: Context): Intent {
        return Intent(context, TranAct::class.java)
    }


    private fun checkBattery() {
        val dm = DeviceManager.instance
        val watchStatus = dm.watchStatus
        // A missing watch status counts as 100. For example, electricity 15 with a threshold of 20
        // takes the low-battery branch, provided isFlagTrue is false.
        val isEle = watchStatus?.electricity ?: 100
        val thr = AppConstants.lowBatteryThreshold()
        if (isEle <= thr && !DeviceManager.instance.isFlagTrue()) {
            val mBuilder = getString2(R.string.low_battery_title)
            val mRmoteViews: String? = getString2(R.string.low_battery_tip)
            // The low-battery notice is posted under the same id, with no cancel first.
            showNotification(mBuilder, mRmoteViews)
        } else {
            updateConnectionNotification(BtHelper.instance.isConnected())
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        logTrace("BlueToothService-------------------->onCreate")
        // Setting the state here also creates the lazy registry before any observer is registered
        // against this owner.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        val bt = BtHelper.instance
        // Observers registered here are detached when this service reaches ON_DESTROY
        bt.connectingState?.observeForever(this) {
            updateConnectionNotification(it)
        }
        // Posts a notification straight away instead of waiting for a first emission, and
        // connectingState may be null.
        updateConnectionNotification(BtHelper.instance.isConnected())

        // When system Bluetooth is turned on, the service reconnects to deviceMac. When it is
        // turned off, it disconnects.
        observeBluetoothEnabled {
            logNotice("开启手机系统蓝牙")
            BtHelper.instance.connect2(deviceMac)
        }

        observeBluetoothDisabled {
            logNotice("关闭手机系统蓝牙")
            BtHelper.instance.disconnect2()
        }


        // Both sources only trigger checkBattery, and their emitted values are ignored.
        LiveDataConstants.syncProgress?.observeForever(this) {
            checkBattery()
        }

        DeviceManager.instance.watchStatusLive?.observeForever(this) {
            checkBattery()
        }


        // The setting is read once per service creation, so a change takes effect only on the next
        // onCreate.
        if (LocalSave.enableCallReminder) {
            logTrace("--->蓝牙服务里开始监听电话操作开始")
            CallManager.listenForCalls(App.appContext)
        } else {
            logTrace("---->蓝牙服务里不带监听电话操作")
        }

    }

    override fun onDestroy() {
        // Marking DESTROYED first removes the observers tied to this owner, so they cannot fire
        // during teardown.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        sportStepImpl.unregisterSensors()
        BtHelper.instance.disconnect2()
        cancelNotification()
        CallManager.release()
        super.onDestroy()
    }
}
