/*
 * Each factory wraps the registry and one stock AndroidX result contract in a LauncherImpl. The
 * Launcher type parameters are that contract's input and output.
 */
package com.android.template.app.lib_base.util.launcher

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import com.android.template.app.lib_base.util.launcher.api.Launcher
import com.android.template.app.lib_base.util.launcher.api.LauncherImpl

/** Launchers for the common result contracts, registered on the given registry at launch time. */
object ActivityLauncher {

    /**
     * The input is the Intent to start. The output holds the result code and the returned data
     * Intent.
     */
    fun forStartActivity(registry: ActivityResultRegistry): Launcher<Intent, ActivityResult> =
        LauncherImpl(registry, ActivityResultContracts.StartActivityForResult())

    /**
     * The input is the permission names. The output maps each name to whether it was granted.
     */
    fun forRequestMultiplePermissions(registry: ActivityResultRegistry): Launcher<Array<String>, Map<String, Boolean>> =
        LauncherImpl(registry, ActivityResultContracts.RequestMultiplePermissions())

    fun forGetContents(registry: ActivityResultRegistry): Launcher<String, Uri?> =
        LauncherImpl(registry, ActivityResultContracts.GetContent())
}
