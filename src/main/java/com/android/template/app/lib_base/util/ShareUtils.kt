package com.android.template.app.lib_base.util

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object ShareUtils {

    /**
     * Offers the file at [path] to other apps through the app's FileProvider
     * (authority <package>.AppFileProvider); [mimeType] defaults to any type.
     */
    fun shareFile(activity: Activity, path: String, mimeType: String?, title: String) {
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".AppFileProvider", File(path))
        val intent = Intent(Intent.ACTION_SEND)
            .setType(mimeType ?: "*/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, title))
    }
}
