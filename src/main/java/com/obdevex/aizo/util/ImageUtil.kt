/*
 * Identifies an image file's format by reading up to its first 12 bytes and matching their hex
 * text against known signatures; any IOException is logged and, like an empty file, yields
 * ImageType.TYPE_UNKNOW.
 */
package com.obdevex.aizo.util

import com.obdevex.aizo.bean.ImageType
import com.obdevex.aizo.ble.ext.alog
import com.obdevex.aizo.ext.toHex

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale

object ImageUtil {

    fun getImageType(file: File): Int {
        var inputStream: FileInputStream? = null
        var fileType = ImageType.TYPE_UNKNOW
        try {
            // A missing file throws FileNotFoundException, which is an IOException, so it ends as
            // TYPE_UNKNOW.
            inputStream = FileInputStream(file)
            fileType = getImageType(inputStream)
        } catch (e: IOException) {
            alog(e)
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                alog(e)
            }
        }
        return fileType
    }

    private fun getImageType(inpStr: InputStream?): Int {
        if (inpStr == null) {
            return ImageType.TYPE_UNKNOW
        }
        return try {
            val b: ByteArray = ByteArray(12)
            // read may fill fewer than 12 bytes and leave the rest zero; only an empty stream
            // returns -1.
            if (inpStr.read(b) != -1 ) {
                getImageType(b)
            } else ImageType.TYPE_UNKNOW
        } catch (e: IOException) {
            alog(e)
            ImageType.TYPE_UNKNOW
        }
    }

    // Detects the format from the leading magic bytes
    private fun getImageType(bytes: ByteArray): Int {
        val type: String = bytes.toHex(false).toUpperCase(Locale.getDefault())
        return when {
            type.startsWith("FFD8FF") -> ImageType.TYPE_JPG

            type.startsWith("89504E47") -> ImageType.TYPE_PNG

            type.startsWith("47494638") -> ImageType.TYPE_GIF

            type.startsWith("49492A00") || type.startsWith("4D4D002A") -> ImageType.TYPE_TIFF

            type.startsWith("424D") -> ImageType.TYPE_BMP

            // Unlike the other checks, this one needs all 12 bytes, because the last four must
            // match; a short read whose tail stays zero fails it.
            type.contains("52494646") &&
                type.endsWith("57454250") -> ImageType.TYPE_WEBP

            type.startsWith("00000100") ||
                type.startsWith("00000200") -> ImageType.TYPE_ICO

            else ->   ImageType.TYPE_UNKNOW
        }
    }
}
