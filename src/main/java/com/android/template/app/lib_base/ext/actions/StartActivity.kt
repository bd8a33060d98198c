/*
 * Starts an activity for a result from a fragment, going through the host activity's result
 * registry so the callback gets the ActivityResult.
 */
package com.android.template.app.lib_base.ext.actions

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.android.template.app.lib_base.util.launcher.ActivityLauncher

fun Fragment.launchStartActivity(
    intent: Intent,
    options: ActivityOptionsCompat? = null,
    result: ActivityResultCallback<ActivityResult>
) {
    // requireActivity throws if the fragment is not attached to an activity.
    ActivityLauncher.forStartActivity(requireActivity().activityResultRegistry)
        .launch(intent, options, result)
}
