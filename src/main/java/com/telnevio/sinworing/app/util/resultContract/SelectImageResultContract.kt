/*
 * Opens the system picker for images in external media storage and turns the returned content URI
 * into a path read from the MediaStore DATA column. createIntent stores the launching context in a
 * field. parseResult needs that context to query the content resolver, so it has to run after a
 * launch. The String launch input is ignored.
 */
package com.telnevio.sinworing.app.util.resultContract

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import com.android.template.app.lib_base.ext.isNullOrEmpty

class SelectImageResultContract : ActivityResultContract<String, String>() {
    private var context: Context? = null
    override fun parseResult(resultCode: Int, data: Intent?): String {
        // The result code is not checked; only the stored context, the intent and its URI are
        // tested before the query.
        return if (!context.isNullOrEmpty() && !data.isNullOrEmpty() && !data!!.data.isNullOrEmpty()
        ) {
            // runCatching turns any exception from the query or the cursor reads into null, which
            // the elvis then maps to an empty string.
            runCatching {
                val projection = arrayOf(MediaStore.Images.Media.DATA)
                val contentResolver = context!!.contentResolver
                val cursor = contentResolver.query(data.data!!, projection, null, null, null)
                try {
                    if (!cursor.isNullOrEmpty()) {
                        // Only the first row is read.
                        cursor!!.moveToFirst()
                        val columnIndex = cursor.getColumnIndex(projection[0])
                        cursor.getString(columnIndex)
                    } else {
                        ""
                    }
                } finally {
                    // The cursor is closed whether the reads succeed or throw.
                    cursor?.close()
                }
            }.getOrNull() ?: ""
        } else {
            ""
        }
    }

    override fun createIntent(context: Context, input: String): Intent {
        this.context = context
        return Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    }
}
