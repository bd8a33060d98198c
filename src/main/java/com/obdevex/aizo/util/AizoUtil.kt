package com.obdevex.aizo.util

import com.obdevex.aizo.base.AizoProvider

object AizoUtil {
    fun getAssetsFolder(path: String): MutableList<String> =
        (AizoProvider.context.assets.list(path) ?: emptyArray()).toMutableList()

    fun hasAssetsFolder(path: String): Boolean = getAssetsFolder(path).isNotEmpty()

    /** The largest size with the aspect of width x height that fits in maxWidth x maxHeight. */
    fun getScaleMaxPiex(maxWidth: Int, maxHeight: Int, width: Int, height: Int): IntArray {
        if (width <= 0 || height <= 0) return intArrayOf(0, 0)
        val scale = minOf(maxWidth.toFloat() / width, maxHeight.toFloat() / height)
        return intArrayOf((width * scale).toInt(), (height * scale).toInt())
    }
}
