/*
 * Links or unlinks the app with Health Connect for read access to steps and active calories. A
 * button click creates the client. If the stored flag is set and both permissions are still
 * granted, the click revokes them all and clears the flag; otherwise it shows a consent dialog
 * whose OK button checks the SDK status and launches the permission request. The request result
 * writes LocalSave.uploadHealthConnect, and updateSwitch redraws the button from that flag. The
 * Play Store listing opens when the provider needs an update or when getOrCreate throws
 * IllegalStateException.
 */
package com.telnevio.sinworing.app.sinwoui.ethsetting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.lifecycle.lifecycleScope
import com.android.template.app.lib_base.ext.launchOnScope
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.getString2
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.databinding.GoogleHealthConnectAcBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.showToast
import kotlinx.coroutines.launch

class GoogleHealthConnectAc : BaseActivity<BaseViewModel, GoogleHealthConnectAcBinding>() {
    private var rationaleReceiver: BroadcastReceiver? = null

    private var permissionController: PermissionController? = null

    private var healthConnectClient: HealthConnectClient? = null

    /**
     * These two read permissions are used both for the grant check and for the request, and the
     * link counts as complete only when the granted set contains both.
     */
    private val requiredPermissions = setOf(
        HealthPermission.getReadPermission(StepsRecord::class),
        HealthPermission.getReadPermission(ActiveCaloriesBurnedRecord::class)
    )

    private val healthConnectPackage = "com.google.android.apps.healthdata"

    private val permissionContract: ActivityResultContract<Set<String>, Set<String>> =
        PermissionController.createRequestPermissionResultContract()

    /**
     * registerForActivityResult must run before the activity is started, which is why the launcher
     * is a field initializer rather than being created in the click handler.
     */
    private val permissionLauncher = registerForActivityResult(permissionContract) {
        onPermissionResult(it)
    }

    /**
     * This assumes healthConnectClient is already assigned; in this class it is only called right
     * after getOrCreate in the click handler.
     */
    private suspend fun hasAllPermissions(): Boolean {
        return healthConnectClient!!.permissionController.getGrantedPermissions().containsAll(
            requiredPermissions
        )
    }

    /**
     * The dialog is lazy, so it is built on the first click that needs it and reused afterwards;
     * OK starts the request and then closes the dialog.
     */
    private val authorizeDialog: CommonDialog by lazy {
        CommonDialog(this).apply {
            setTitleText(getString(R.string.google_health_connect_data_sharing_statement))
            setContent(getString(R.string.google_health_connect_authorize))
            setOkAction {
                checkAndRequestPermissions()
                dismiss()
            }
        }
    }

    private fun checkAndRequestPermissions() {
        // A status of SDK_UNAVAILABLE shows a toast and closes the screen, a required provider
        // update sends the user to the store, and any other status proceeds to the permission
        // request.
        when (HealthConnectClient.getSdkStatus(this)) {
            HealthConnectClient.SDK_UNAVAILABLE -> {
                showToast(getString2(R.string.google_health_connect_device_no_support))
                finish()
            }

            HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED -> {
                openHealthConnectInPlayStore()
            }

            else -> {
                val intentFilter = IntentFilter().apply {
                    addAction("androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE")
                }
                // A receiver from an earlier request is replaced, not leaked
                rationaleReceiver?.let {
                    unregisterReceiver(it)
                }
                rationaleReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                    }
                }
                // From API 34 a runtime-registered receiver must declare whether it is exported,
                // so RECEIVER_EXPORTED lets the Health Connect app's broadcast reach it.
                if (Build.VERSION.SDK_INT >= 34) {
                    registerReceiver(rationaleReceiver, intentFilter, RECEIVER_EXPORTED)
                } else {
                    registerReceiver(rationaleReceiver, intentFilter)
                }

                permissionController = healthConnectClient?.permissionController
                // The granted set comes back through the launcher callback into
                // onPermissionResult.
                permissionLauncher.launch(requiredPermissions)
            }
        }

    }


    private fun onPermissionResult(grantedPermissions: Set<String>) {
        // On a partial grant or a cancel the flag is cleared and the button shows the unlinked state.
        if (grantedPermissions.containsAll(requiredPermissions)) {
            logInfo("同意全部health 权限","health connect")
            LocalSave.uploadHealthConnect = true
            updateSwitch()
        } else {
            LocalSave.uploadHealthConnect = false
            updateSwitch()
        }
    }

    /**
     * A linked state shows the disassociate label in black on its own background, and an unlinked
     * state shows the connect-now label in white on blue.
     */
    private fun updateSwitch() {
        launchOnScope {
            if (LocalSave.uploadHealthConnect) {
                binding.assocBut.setBackgroundResource(R.drawable.sinwo_disassociate_bg)
                binding.assocBut.setTextColor(Color.BLACK)
                binding.assocBut.text = getString(R.string.google_health_connect_disassociate)
            } else {
                binding.assocBut.setBackgroundResource(R.drawable.sinwo_button_blue_bg)
                binding.assocBut.setTextColor(Color.WHITE)
                binding.assocBut.text = getString(R.string.google_health_connect_connect_now)
            }
        }
    }

    /**
     * The first paint comes from the persisted flag, so reopening the screen shows the earlier
     * link state.
     */
    override fun onInit(savedInstanceState: Bundle?) {
        updateSwitch()
    }

    override fun onReady() {
        binding.assocBut.setOnThrottledClick(action = {

            lifecycleScope.launch {
                try {
                    // getOrCreate throws IllegalStateException when Health Connect can't be used
                    // on the device, and the catch below handles that.
                    healthConnectClient = HealthConnectClient.getOrCreate(this@GoogleHealthConnectAc)
                    // Example: the flag is true but the user removed the steps permission in
                    // system settings, so hasAllPermissions is false and the dialog re-requests
                    // access instead of revoking it. When the flag is false, short-circuiting
                    // skips the permission query entirely.
                    if (LocalSave.uploadHealthConnect && hasAllPermissions()) {
                        healthConnectClient!!.permissionController.revokeAllPermissions()
                        LocalSave.uploadHealthConnect = false
                        updateSwitch()
                    } else {
                        // This guard keeps repeated clicks from stacking a second show call on the
                        // same dialog.
                        if (!authorizeDialog.isShowing) {
                            authorizeDialog.show()
                        }
                    }

                } catch (e: IllegalStateException) {
                    showToast(e.message)
                    openHealthConnectInPlayStore()
                }
            }
        })
    }


    /**
     * The market URI targets the Play Store app for the Health Connect package and passes a
     * URL-encoded onboarding link as a parameter.
     */
    private fun openHealthConnectInPlayStore() {
        logDebug("start google play")
        val queryUri =
            "market://details?id=$healthConnectPackage&url=healthconnect%3A%2F%2Fonboarding"

        Intent(Intent.ACTION_VIEW).apply {
            setPackage("com.android.vending")
            data = Uri.parse(queryUri)
            putExtra("overlay", true)
            putExtra("callerId", packageName)
            startActivity(this)
        }
    }

    /**
     * The receiver is unregistered before super, and the field is nulled so that no later path
     * unregisters it a second time.
     */
    override fun onDestroy() {
        rationaleReceiver?.let {
            unregisterReceiver(it)
        }
        rationaleReceiver = null
        super.onDestroy()
    }

    /**
     * A rationale intent that reaches an existing instance arrives here and is only logged.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.action == "androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE") {
            logDebug("androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE get it i i ti tititi")
        }
    }
}
