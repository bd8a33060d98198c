/*
 * Converts between dial IDs and dial paths, and recognises either only when it starts with
 * "watch", ignoring case.
 */
package com.obdevex.aizo.util

import com.obdevex.aizo.base.AizoConfig

object DialUtil {
    fun pathorName2DialId(path: String?): String? {
        var dialId: String? = null
        if (isJlWatchPath(path)) {
            val pathName = path!!.replace("/", "")
            // All slashes are removed first, so "/watch1" becomes "WATCH1" followed by
            // JL_DIAL_ID_AFT.
            dialId = (pathName.toUpperCase() + AizoConfig.JL_DIAL_ID_AFT)
        }
        return dialId
    }

    fun dialId2Path(dialId: String?): String? {
        var path: String? = null
        try {
            if (isJlDialId(dialId)) {
                // Keeps only the first 8 characters; a shorter ID makes substring throw, and the
                // catch leaves the result null.
                path = "/" + dialId!!.substring(0, 8).toUpperCase()
            }
        } catch (e: Throwable) {
        }
        return path
    }

    fun isJlDialId(dialId: String?): Boolean {
        return dialId != null && dialId.startsWith("watch",true) && dialId.endsWith(AizoConfig.JL_DIAL_ID_AFT,true)
    }

    fun isJlWatchPath(path: String?): Boolean {
        return path != null && path.replace("/", "")
            .startsWith("watch",true)
    }


}
