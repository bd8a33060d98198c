package com.android.template.app.lib_base.ext.actions

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.android.template.app.lib_base.util.launcher.ActivityLauncher

/**
 * Extension function that launches a content request through the
 * activity's result registry.
 *
 * @see ActivityLauncher.forGetContents
 */
fun Fragment.launchGetContents(
    type: String,
    options: ActivityOptionsCompat? = null,
    result: ActivityResultCallback<Uri?>
) {
    // requireActivity throws IllegalStateException if the fragment is not attached. The request
    // goes through the host activity's registry, not the fragment's.
    ActivityLauncher.forGetContents(requireActivity().activityResultRegistry)
        .launch(type, options, result)
}
