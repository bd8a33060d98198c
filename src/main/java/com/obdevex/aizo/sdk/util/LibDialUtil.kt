package com.obdevex.aizo.sdk.util

import com.obdevex.aizo.base.AizoConfig
import java.io.File

/** Local places of dial files; a DIY dial id is the ring MAC (12 hex digits) and the creation time. */
object LibDialUtil {
    private val diyId = Regex("^[0-9A-Fa-f]{12}(\\d+)$")

    fun getDailFilePath(dialId: String): String = "${AizoConfig.sdFilePath}${File.separator}dial${File.separator}$dialId"

    fun getDiyDailThumbnailPath(dialId: String): String {
        val dir = File(AizoConfig.sdFilePath, "dialThumb")
        if (!dir.exists()) dir.mkdirs()
        return File(dir, "$dialId.png").absolutePath
    }

    fun isDiyDailId(dialId: String?): Boolean = dialId != null && diyId.matches(dialId)

    /** The ring knows a DIY dial by its creation time only. */
    fun getWatchDiyDailId(dialId: String): String = diyId.find(dialId)?.groupValues?.get(1) ?: dialId
}
