/*
 * Loads a whole asset file into memory through the application context held by AizoProvider. Any
 * failure is logged and rethrown, and the stream is closed in every case.
 */
package com.obdevex.aizo.sdk

import com.obdevex.aizo.base.AizoProvider
import com.obdevex.aizo.ble.ext.alog
import java.io.IOException
import java.io.InputStream

object AssetsUtil {

    @Throws(IOException::class)
    fun readFileFromAssets(groupPath: String?, filename: String): ByteArray? {
        val assetManager = AizoProvider.context.assets
        var instream: InputStream? = null
        var mByte: ByteArray? = null
        try {
            // A null group opens the file from the assets root; otherwise the path is built as
            // group/filename.
            instream = if (groupPath != null) {
                assetManager.open("$groupPath/$filename")
            } else {
                assetManager.open(filename)
            }
            mByte = ByteArray(instream.available())
            instream.read(mByte)
        } catch (e: Throwable) {
            e.alog()
            throw e
        } finally {
            instream?.close()
        }
        return mByte
    }

}
