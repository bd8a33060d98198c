/*
 * Uses the ContentProvider onCreate hook, which Android runs during app startup before
 * Application.onCreate, to capture a Context without an explicit SDK setup call. onCreate stores
 * the context in the companion first, then init derives the AizoConfig paths and touches
 * WatchManager. The query, insert, delete and update methods return null or zero, so the provider
 * serves no data.
 */
package com.obdevex.aizo.base

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

import com.obdevex.aizo.sdk.WatchManager

import java.io.File

class AizoProvider : ContentProvider() {

    companion object {
        private var productContext: Context? = null

        //在 onCreate 之前调用会抛出空指针异常.
        val context: Context
            get() = productContext!!
    }

    private fun init() {
        context?.run {
            AizoConfig.appFilePath = filesDir.absolutePath
            // sdFilePath must be assigned before the two skin paths below, because they are built
            // from it.
            AizoConfig.sdFilePath = getExternalFilesDir(null)?.absolutePath + File.separator + "aizo"
            AizoConfig.sdCacheFilePath = externalCacheDir?.absolutePath + File.separator + "aizo"
            AizoConfig.marketSkinFilePath =
                "${AizoConfig.sdFilePath}${File.separator}marketSkin"
            AizoConfig.marketSkinDiyFilePath =
                "${AizoConfig.sdFilePath}${File.separator}marketSkinDiy"
            // runCatching discards any exception, so a failure to create the WatchManager instance
            // does not stop provider creation.
            runCatching { WatchManager.getInstance() }
        }
    }

    override fun onCreate(): Boolean {
        // Inside the instance, context resolves to the provider's own getContext(), not the
        // companion getter, so this copies the framework Context into the companion.
        productContext = context
        init()
        return false
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

}
