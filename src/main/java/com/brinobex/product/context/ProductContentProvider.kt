package com.brinobex.product.context

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.brinobex.product.base.ProductConstants
import com.brinobex.product.helper.CrashHandler
import java.io.File

class ProductContentProvider : ContentProvider() {


    companion object {

        private var appContextHolder: Context? = null

        fun getAppContext(): Context {
            // Throws if called before onCreate has stored the application context.
            return appContextHolder!!
        }
    }


    private fun initPaths(context: Context) {
        ProductConstants.apply {
            // alpha files dir, beta external files dir, gamma external cache dir, delta logcat
            // dir, epsilon log dir, zeta exp dir.
            alpha = context.filesDir.absolutePath
            // Empty when external storage is unavailable; delta then falls back to the files
            // dir.
            beta = context.getExternalFilesDir(null)?.absolutePath ?: ""
            gamma = context.externalCacheDir?.absolutePath ?: ""
            // epsilon and zeta are built from delta, so it must be assigned first.
            delta = beta.ifEmpty { alpha } + File.separator + "product_logcat"
            epsilon = delta + File.separator + "log"
            zeta = delta + File.separator + "exp"
        }
        // Only an Application can register lifecycle callbacks; any other context skips
        // registration.
        if (context is Application) {
            context.registerActivityLifecycleCallbacks(ProductLifecycle())
        }

        CrashHandler.init()

    }


    override fun onCreate(): Boolean {
        // Android runs provider onCreate before Application.onCreate, so this setup needs no
        // explicit call.
        appContextHolder = context?.applicationContext

        initPaths(getAppContext())

        return false
    }

    /**
     * The data methods never serve rows, types or changes.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }
}
