/*
 * Registers a fresh ActivityResultRegistry entry for each launch, launches it at once and lets the
 * result callback unregister that entry after passing the output on.
 */
package com.android.template.app.lib_base.util.launcher.api

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

class LauncherImpl<I, O>(
    private val registry: ActivityResultRegistry,
    private val contract: ActivityResultContract<I, O>
) : Launcher<I, O> {

    private var launcher: ActivityResultLauncher<I>? = null

    private var launchCount = 0

    private fun unregisterLauncher() {
        launcher?.unregister()
    }

    override fun launch(input: I, options: ActivityOptionsCompat?, callback: ActivityResultCallback<O>) {
        // The key combines this instance's hash with a per-launch count, so every launch from
        // one instance registers under its own key.
        val key = "com.template.app#activity-result-launcher#" + hashCode() + "#" + launchCount++
        var registered: ActivityResultLauncher<I>? = null
        // Declared before assignment so the callback can refer to its own launcher and unregister
        // it once the result arrives, since registering directly on the registry ties the entry to
        // no lifecycle.
        registered = registry.register(key, contract) {
            callback.onActivityResult(it)
            registered?.unregister()
        }
        this.launcher = registered
        launcher?.launch(input, options)
    }
}
