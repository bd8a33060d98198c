/*
 * Runs a caller-supplied action after three checks made in order: Bluetooth is on, location and
 * Bluetooth permissions are granted, and device location is enabled. checkBluetoothEnabled starts
 * the chain. Each failed check shows its own lazily built dialog. That dialog's button, or the
 * permission result, re-enters the chain at the next step. refreshState lets the owner re-check
 * whichever dialog is showing and continue once its condition holds.
 */
package com.telnevio.sinworing.app.sinwoui.ethsearch

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.brinobex.product.ext.hasPermission
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.be.BtUtil
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.buildBluetoothOffDialog
import com.telnevio.sinworing.app.sinwoext.buildLocationFailDialog
import com.telnevio.sinworing.app.sinwoext.buildLocationOpenDialog
import com.telnevio.sinworing.app.sinwoext.connectBluetooth
import com.telnevio.sinworing.app.util.AppUtil
import com.telnevio.sinworing.app.util.AuthorityUtils
import com.telnevio.sinworing.app.util.lis.RunListener

/**
 * Must be constructed before the activity reaches STARTED, because AndroidX requires
 * registerForActivityResult calls, like the permission launcher below, to happen by then.
 */
class BeConnectHelp(
    val activity: AppCompatActivity,
    private val action: () -> Unit
) {

    // Registered Permission Requester
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {

            // The result map is ignored and permissions are re-checked, so a partial grant is
            // treated as a failure.
            if (hasLocationPermission()) {
                ensureLocationEnabled()
            } else {
                locationFailDialog.show()
            }
        }

    /**
     * Reports the same three conditions as the chain, without showing any dialog or running the
     * action.
     */
    fun isReadyToConnect(): Boolean {
        return BtUtil.isBluetoothEnabled() &&
                hasLocationPermission() &&
                AppUtil.isLocationEnabled(activity)
    }

    private val openListener: RunListener by lazy {
        object : RunListener {
            override fun run() {
                ensureLocationPermission()
            }
        }
    }

    /**
     * Only the first showing dialog in this order is handled. Each branch advances the chain
     * before dismissing, and does nothing while its condition is still unmet.
     */
    fun refreshState() {
        when {
            bluetoothOpenDialog.isShowing -> {
                if (BtUtil.isBluetoothEnabled()) {
                    ensureLocationPermission()
                    bluetoothOpenDialog.dismiss()
                }
            }

            locationFailDialog.isShowing -> {
                if (hasLocationPermission()) {
                    ensureLocationEnabled()
                    locationFailDialog.dismiss()
                }
            }

            // Unlike the other branches, this one runs the action directly without re-checking
            // Bluetooth or permissions.
            locationOpenDialog.isShowing && AppUtil.isLocationEnabled(activity) -> {
                runAction()
                locationOpenDialog.dismiss()
            }
        }
    }

    fun retryConnect() = checkBluetoothEnabled()

    fun checkBluetoothEnabled() {
        if (BtUtil.isBluetoothEnabled()) {
            ensureLocationPermission()
        } else {
            bluetoothOpenDialog.show()
        }
    }

    private fun ensureLocationPermission() {
        if (hasLocationPermission()) ensureLocationEnabled()
        else requestPermissionDialog.show()
    }

    /**
     * Fine location alone is not enough: the Bluetooth permissions checked by AuthorityUtils must
     * also be granted, matching the set requested below.
     */
    private fun hasLocationPermission(): Boolean {
        val locationGranted = hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
        return locationGranted && AuthorityUtils.hasBluetoothPermissions(activity)
    }

    private fun ensureLocationEnabled() {
        if (AppUtil.isLocationEnabled(activity)) runAction()
        else locationOpenDialog.show()
    }

    private fun runAction() {
        action.invoke()
    }

    private val requestPermissionDialog: CommonDialog by lazy {
        CommonDialog(activity).apply {
            setTitleResId(R.string.request_location_per_title)
            setContentResId(R.string.request_location_per_context)
            setOkResId(R.string.to_authorize)
            // Tapping the authorize button launches the system permission request, whose result
            // arrives in permissionLauncher's callback.
            setOkAction { requestLocationPermissions() }
        }
    }

    private val locationFailDialog: CommonDialog by lazy {
        activity.buildLocationFailDialog()
    }

    private val locationOpenDialog: CommonDialog by lazy {
        activity.buildLocationOpenDialog()
    }

    private val bluetoothOpenDialog: CommonDialog by lazy {
        activity.buildBluetoothOffDialog().apply {
            // Hands openListener to connectBluetooth, so when it runs the chain resumes at the
            // permission step.
            setOkAction { activity.connectBluetooth(openListener) }
        }
    }

    private fun requestLocationPermissions() {
        // On Android 12 and later, the Bluetooth runtime permissions are requested together with
        // fine location. Earlier versions request only fine location.
        permissionLauncher.launch(
            if (AuthorityUtils.isAndroid12()) arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE
            ) else arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        )
    }
}
