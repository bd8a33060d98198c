/*
 * Bound Android service that keeps an ongoing notification posted while a client is bound and
 * provides the OTA manager that matches the connected watch's platform. Binding posts the
 * notification and returns the binder, which gives the client this service; unbinding removes the
 * notification again. selectOtaManager reads the platform string each time it is called, and the
 * managers are created lazily, so only the ones actually selected are constructed.
 */
package com.telnevio.sinworing.app.util.ota

import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Binder
import android.os.IBinder
import com.android.template.app.lib_base.ext.logError
import com.android.template.app.lib_base.ext.logVerbose
import com.blankj.utilcode.util.NotificationUtils
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.util.ota.impl.ABOtaManagerImpl
import com.telnevio.sinworing.app.util.ota.impl.ApolloOtaManagerImpl
import com.telnevio.sinworing.app.util.ota.impl.RealTelOtaManagerImpl

class OtaService : Service() {

    /**
     * Each lazy holder builds its object on first access; the delegated vals below read through
     * them.
     */
    private val binderLazy = lazy { OtaBinder() }
    private val realTelOtaManagerLazy = lazy { RealTelOtaManagerImpl() }


    private val binder by binderLazy

    private val realTelOtaManager by realTelOtaManagerLazy

    /**
     * Shared by showNotification and cancelNotification, so both act on the same notification.
     */
    private val notificationId = 18888
    private val abOtaManagerLazy = lazy { ABOtaManagerImpl(this) }

    private val abOtaManager by abOtaManagerLazy
    private val apolloOtaManagerLazy = lazy { ApolloOtaManagerImpl(this) }
    private val apolloOtaManager by apolloOtaManagerLazy


    override fun onBind(intent: Intent?): IBinder {
        showNotification()
        return binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
       // A failure to cancel is discarded so that the unbind still reaches super.
       runCatching {  cancelNotification()  }
        return super.onUnbind(intent)
    }

    inner class OtaBinder : Binder() {

        fun getService(): OtaService = this@OtaService

        /**
         * JvmName renames the getter, because its default JVM name would clash with getService()
         * above.
         */
        val service: OtaService
            @JvmName("serviceNow") get() = this@OtaService

    }

    fun cancelNotification() {
        NotificationUtils.cancel(notificationId)

    }

    /**
     * 初始化设置通知
     */
    fun showNotification() {
        // Ongoing and alert-once: the user cannot swipe it away, and reposting it does not alert
        // again.
        NotificationUtils.notify(notificationId) { builder ->

            builder.setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.ota_update_service))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        App.instance.resources,
                        R.mipmap.ic_launcher
                    )
                )

        }

    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // If the system kills the service, it is not recreated until a client starts or binds it
        // again.
        return START_NOT_STICKY
    }


    /**
     * 根据手表平台选择 OTA 实现
     */
    fun selectOtaManager(): IOtaManager {
        // A null watchAbout, or a null or empty platform, falls back to the RealTel manager; for
        // example, a null platform gives RealTel.
        return if (DeviceManager.watchAbout?.terminalPlatform.isNullOrEmpty()) {
            realTelOtaManager
        } else {
            // The matches ignore case, so "ab" selects the AB manager and "Apollo" selects the
            // Apollo manager; any unmatched value, such as "XYZ", gets RealTel.
            if (DeviceManager.watchAbout?.terminalPlatform!!.equals("RTL", true)) {
                realTelOtaManager
            } else {
                if (DeviceManager.watchAbout?.terminalPlatform!!.equals("AB", true)) {
                    abOtaManager
                } else {
                    if (DeviceManager.watchAbout?.terminalPlatform!!.equals(
                            "APOLLO",
                            true
                        )
                    ) {
                        apolloOtaManager
                    } else {
                        realTelOtaManager
                    }
                }

            }
        }
    }


    fun release() = releaseOta()

    /**
     * Releases whichever manager the platform selects at call time, and creates that manager first
     * if it was never used; any exception is logged, not thrown.
     */
    fun releaseOta() {
        runCatching {
            selectOtaManager().release()
            logVerbose("onDestroy ", "bind")
        }.onFailure {
            ("OtaService otaRelease 异常" + it.message).logError()
        }
    }


    override fun onCreate() {
        super.onCreate()

    }

    /**
     * The managers are not released here; that happens only through release or releaseOta.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
