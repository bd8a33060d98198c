package com.android.template.app.lib_base.ext.actions

import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.android.template.app.lib_base.util.launcher.ActivityLauncher

/**
 * Extension function that launches a multiple permissions request through the
 * activity's result registry.
 *
 * @see ActivityLauncher.forRequestMultiplePermissions
 */
fun Fragment.launchRequestMultiplePermissions (
    permissions: Array<String>,
    options: ActivityOptionsCompat? = null,
    result: ActivityResultCallback<Map<String, Boolean>>
) {
    // This throws IllegalStateException when the fragment is detached. The result map is keyed by
    // permission name, and the registry used is the host activity's.
    ActivityLauncher.forRequestMultiplePermissions(requireActivity().activityResultRegistry)
        .launch(permissions,options,result)
}
