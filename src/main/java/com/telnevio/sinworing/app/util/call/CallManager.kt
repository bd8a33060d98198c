package com.telnevio.sinworing.app.util.call

import android.content.Context
import android.content.pm.PackageManager
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logTrace
import com.android.template.app.lib_base.ext.runOnDefault
import com.brinobex.product.util.PLifeScope
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BeVibrateHelper

/**
 * CallManager is a singleton responsible for managing call events in the application.
 * It listens for call state changes (idle, ringing, off-hook) and sends a vibration
 * command through BeVibrateHelper for each of them when call reminders are enabled.
 * It also checks the permission for reading the phone state and manages the call listener.
 */
object CallManager {

    /** PhoneStateListener instance to listen for changes in phone call state. */
    private var phoneStateListener: MyPhoneStateListener? = null
    /** TelephonyManager the listener was registered with, used to unregister it. */
    private var callTelephonyManager: TelephonyManager? = null
    /** Scope for launching the vibration coroutines. */
    private val pLifeScope: PLifeScope by lazy { PLifeScope() }
    /** Set when an incoming call rings; cleared once the call goes back to idle. */
    private var callActive = false

    /**
     * PhoneStateListener that dispatches call state changes to the matching handler.
     */
    private class MyPhoneStateListener : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            super.onCallStateChanged(state, phoneNumber)
            logInfo("state  $state  phoneNumber$phoneNumber", "CallManager")
            when (state) {
                TelephonyManager.CALL_STATE_IDLE -> CallManager.hangUp()
                TelephonyManager.CALL_STATE_RINGING -> CallManager.callComing()
                TelephonyManager.CALL_STATE_OFFHOOK -> CallManager.offHook()
            }
        }
    }

    /**
     * Registers a listener to monitor call state events using TelephonyManager.
     *
     * @param context Context used to access system services.
     */
    private fun registerCallListener(context: Context) {
        try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Reusing one instance means repeated calls to listenForCalls register the same
            // listener object again instead of adding new ones.
            if (phoneStateListener == null) {
                phoneStateListener = MyPhoneStateListener()
            }
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            callTelephonyManager = telephonyManager
            logTrace("已注册来电监听")
        } catch (e: Exception) {
            // A failed registration drops the listener, so the next attempt builds a fresh one.
            phoneStateListener = null
        }
    }

    /**
     * Triggers an action for when the phone call goes off-hook.
     * Sends a vibration command if call reminders are enabled.
     */
    private fun offHook() {
        // No callActive check here, so answering an incoming call and placing an outgoing call
        // both send the off-hook vibration.
        if (LocalSave.enableCallReminder) {
            pLifeScope.launch {
                runOnDefault {
                    BeVibrateHelper.vibratePhone(AppConstants.offHookVibrateType())
                }.await()
            }
        } else {
            logTrace("全局变量为关。不通知戒指发出震动指令")
        }
    }

    /**
     * Triggers an action for when a ringing call ends.
     * Sends a vibration command if call reminders are enabled.
     */
    private fun hangUp() {
        // Only a call that rang first gets a hang-up vibration. The idle state reported when the
        // listener is registered, and the end of an outgoing call that never rang, skip this
        // branch.
        if (callActive) {
            // The reminder setting is read again on every state change, because it can be switched
            // off after the listener is registered.
            if (LocalSave.enableCallReminder) {
                pLifeScope.launch {
                    runOnDefault {
                        BeVibrateHelper.vibratePhone(AppConstants.callHangUpVibrateType())
                    }.await()
                }
            } else {
                logTrace("全局变量为关。不通知戒指发出震动指令")
            }
            // Cleared even when reminders are off, so a later idle state does not vibrate for a
            // call that has already ended.
            callActive = false
        }
    }

    /**
     * Triggers an action for when a call is coming in.
     * Sends a vibration command if call reminders are enabled.
     */
    private fun callComing() {
        // Set before the reminder check, so the call's end is still tracked even when no vibration
        // is sent for it.
        callActive = true
        if (LocalSave.enableCallReminder) {
            pLifeScope.launch {
                runOnDefault {
                    BeVibrateHelper.vibratePhone(AppConstants.callComingVibrateType())
                }.await()
            }
        } else {
            logTrace("全局变量为关。不通知戒指发出震动指令")
        }
    }

    /**
     * Drops the phone state listener and closes the coroutine scope.
     */
    fun release() {
        if (!isNullOrEmpty(phoneStateListener)) {
            callTelephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
            phoneStateListener = null
        }
        pLifeScope.close()
    }

    /**
     * Checks if the required phone permission is granted.
     *
     * @param context Context used to check permissions.
     * @return True if the permission is granted, false otherwise.
     */
    fun hasPhonePermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Registers the call listener if the permission is granted and call reminders are enabled.
     * Logs a message otherwise.
     *
     * @param context Context used to access system services and check permissions.
     */
    fun listenForCalls(context: Context) {
        // Registration needs both the phone-state permission and the reminder setting; if either
        // is missing, only the log line runs.
        if (hasPhonePermission(context) && LocalSave.enableCallReminder) {
            registerCallListener(context)
        } else {
            logTrace("是否有来电权限 ${CallManager.hasPhonePermission(context)}，  来电提醒是否打开 ${LocalSave.enableCallReminder}")
        }
    }
}
