package com.telnevio.sinworing.app.util.file

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * File paths of picked documents.
 */
object FileUtils {
    /**
     * The file path of [uri]: a file uri's own path; a content uri is copied into the app's cache
     * (the provider may not expose a path) and the copy's path is returned. "" when it cannot be read.
     */
    fun getPath(context: Context, uri: Uri): String {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path ?: ""
        val name = (context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "").substringAfterLast('/')
            .takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "picked_file"
        val copy = File(context.cacheDir, name)
        return runCatching {
            context.contentResolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
            copy.absolutePath
        }.getOrDefault("")
    }
}
