/*
 * Turns a user's JPG or PNG into a custom watch face and returns the new dial ID. It first checks
 * its preconditions, then uses getDiyDialBinRes to pick an asset folder from the watch's firmware
 * flag, chip code, dial shape, screen size and style. It crops and scales the image into several
 * bitmaps and lays the folder's sketch.png over two of them. It saves one of these as a PNG
 * thumbnail, then writes code.bin as the folder's template followed by raw pixel data. The ID is
 * the MAC address without colons followed by the current millis, and it names both the thumbnail
 * and the dial folder.
 */
package com.obdevex.aizo.help

import android.graphics.BitmapFactory
import android.graphics.Color
import com.obdevex.aizo.base.AizoProvider
import com.obdevex.aizo.bean.ImageType
import com.obdevex.aizo.ble.ext.alog
import com.obdevex.aizo.ble.ext.alogB
import com.obdevex.aizo.ble.ext.alogI
import com.obdevex.aizo.ble.util.BleUtil
import com.obdevex.aizo.commend.AizoBtCommend
import com.obdevex.aizo.ext.addBgColor
import com.obdevex.aizo.ext.checkDelete
import com.obdevex.aizo.ext.checkMkdirs
import com.obdevex.aizo.ext.checkRecycle
import com.obdevex.aizo.ext.coverBitmap
import com.obdevex.aizo.ext.cropRound
import com.obdevex.aizo.ext.isRoundDial
import com.obdevex.aizo.ext.pixelSmall
import com.obdevex.aizo.ext.rgb565
import com.obdevex.aizo.ext.savePngFile
import com.obdevex.aizo.ext.screen
import com.obdevex.aizo.ext.watchFirm
import com.obdevex.aizo.ext.zoomTo
import com.obdevex.aizo.sdk.exce.AizoCommendException
import com.obdevex.aizo.sdk.result.WatchAbout
import com.obdevex.aizo.sdk.util.LibDialUtil
import com.obdevex.aizo.util.AizoUtil
import com.obdevex.aizo.sdk.AssetsUtil
import com.obdevex.aizo.util.ImageUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Each bitmap is recycled as soon as its last derived image has been made, so create keeps only a
 * few decoded images alive at a time.
 */
internal class DiyDialBeHelp(val aizoBtCommend: AizoBtCommend) : BaseBeHelp(aizoBtCommend) {

    /**
     * Both bounds of the box that AizoUtil.getScaleMaxPiex uses to size the thumbnail shown in the
     * app.
     */
    private val THUMBNAIL_APP_PX_SIZE = 500

    /**
     * Builds the asset path, for example firmware 1, reserved "a_b_c", shape 1, screen 240x240 and
     * style 2 give "diyDial/RTL_c_1_240x240/time_center". It returns "" when the folder is
     * missing, when style is outside 1..5 or when anything throws.
     */
    private fun getDiyDialBinRes(watchAbout: WatchAbout, style: Int): String {
        try {
            val builder = StringBuilder().apply {
                // When the firmware flag is not 1 the prefix is empty, so the name begins with
                // "_".
                append(if (watchAbout.watchFirm == 1) "RTL" else "")
                append("_")
                val chips = watchAbout.reserved?.split("_")

                // The elvis binds tighter than ">", so this needs at least three "_" parts and
                // null reserved counts as zero parts.
                if (chips?.size ?: 0 > 2) {
                    chips!![2].let {
                        append(it)
                        append("_")
                    }
                }

                append(watchAbout.dialShape)
                append("_")
                val screen = watchAbout.screen
                append("${screen[0]}x${screen[1]}")
                alogI(this, "configName")
            }
            val configName = "diyDial/${builder}"
            if (AizoUtil.hasAssetsFolder(configName)) {
                val styleDirName = when (style) {
                    1 -> "time_top"
                    2 -> "time_center"
                    3 -> "time_down"
                    4 -> "point_three"
                    5 -> "none"
                    else -> ""
                }

                if (styleDirName.isNotEmpty()) {
                    return "$configName/$styleDirName"
                }
            }
        } catch (throwable: Throwable) {
            alog(throwable)
        }
        return ""
    }

    /**
     * Must run off the main thread. Each rejected input throws AizoCommendException, except
     * missing screen or thumbnail sizes and a failed thumbnail save, which throw RuntimeException.
     * Writing errors propagate as IOException.
     */
    @Throws(AizoCommendException::class, IOException::class)
    fun create(path: String, style: Int): String {
        if (BleUtil.isMainThread()) {
            throw AizoCommendException("请勿在主线程中生成自定义表盘文件")
        }
        if (!aizoBtCommend.watchConfig.customDial) {
            throw AizoCommendException("手表不支持自定义表盘")
        }

        if (style < 1 || style > 5) {
            throw AizoCommendException("不支持的自定义表盘样式")
        }

        val sourceFile = File(path)
        if (!sourceFile.exists()) {
            throw AizoCommendException("图片文件不存在")
        }

        if (!sourceFile.isFile) {
            throw AizoCommendException("文件类型不是文件")
        }

        val imageType = ImageUtil.getImageType(sourceFile)

        if (!(imageType == ImageType.TYPE_JPG || imageType == ImageType.TYPE_PNG)) {
            throw AizoCommendException("文件类型不支持，或读取文件失败")
        }

        if (aizoBtCommend.watchAbout == null) {
            throw AizoCommendException("暂不支持的自定义表盘样式")
        }

        val watchAbout = aizoBtCommend.watchAbout!!
        val res = getDiyDialBinRes(watchAbout, style)
        if (res.isEmpty()) {
            throw AizoCommendException("暂不支持的自定义表盘样式")
        }
        val appScreenWidth = aizoBtCommend.screenWidth
        // A round dial is treated as square, so its width is also used as its height.
        val appScreenHeight = if (watchAbout.isRoundDial()) appScreenWidth else aizoBtCommend.screenHeight
        val dialThumbWidth = watchAbout.dialThumbWidth
        val dialThumbHeight = watchAbout.dialThumbHeight

        if (appScreenWidth <= 0 || appScreenHeight <= 0 || dialThumbWidth <= 0 || dialThumbHeight <= 0) {
            throw RuntimeException("获取表盘信息失败")
        }

        val thumbWH = AizoUtil.getScaleMaxPiex(THUMBNAIL_APP_PX_SIZE, THUMBNAIL_APP_PX_SIZE, appScreenWidth, appScreenHeight)
        val thumbWidth = thumbWH[0]//生成的圆形缩略图大小
        val thumbHeight = thumbWH[1]//生成的圆形缩略图大小

        val configName = "$res/code.bin"
        if (configName.isEmpty()) {
            throw AizoCommendException("不支持的自定义表盘样式")
        }
        // For example MAC "AA:BB:CC:DD:EE:FF" at millis 1234 gives "AABBCCDDEEFF1234".
        val diyDailId = "${aizoBtCommend.mac.replace(":", "")}${System.currentTimeMillis()}"
        alogB(diyDailId, "diyDialId")
        val context = AizoProvider.context
        val bitmap0 = BitmapFactory.decodeFile(sourceFile.absolutePath)
        val bitmap1 = bitmap0.cropRound()
        // bitmap1 stays alive until both scaled copies, the screen-sized bitmap2 and the app-sized
        // bitmap3, have been made from it.
        bitmap0.checkRecycle()
        val bitmap2 = bitmap1.zoomTo(appScreenWidth, appScreenHeight)
        val bitmap3 = bitmap1.zoomTo(thumbWidth, thumbHeight)

        // bitmap4 is the full-screen face on black. It is kept until the end because its pixels go
        // into code.bin.
        val bitmap4 = bitmap2.addBgColor(Color.BLACK)
        val bitmap5 = bitmap4.zoomTo(dialThumbWidth, dialThumbHeight)
        bitmap2.checkRecycle()
        bitmap1.checkRecycle()
        // Without a sketch overlay in the folder the style is treated as unsupported.
        val skBitmap1 = try {
            context.assets.open("$res/sketch.png").use { BitmapFactory.decodeStream(it) }
        } catch (e: Throwable) {
            alog(e)
            null
        }

        if (skBitmap1 == null) {
            throw AizoCommendException("不支持的自定义表盘样式")
        }

        val skBitmap2 = skBitmap1.zoomTo(bitmap5.width, bitmap5.height)
        val skBitmap3 = skBitmap1.zoomTo(thumbWidth, thumbHeight)
        skBitmap1.checkRecycle()
        // mirrorBitmap1 is the preview at the watch's own thumbnail size and goes into code.bin.
        // mirrorBitmap2 below is the app thumbnail saved as PNG.
        val mirrorBitmap1 = bitmap5.coverBitmap(skBitmap2)
        bitmap5.checkRecycle()
        skBitmap2.checkRecycle()

        val mirrorBitmap2 = bitmap3.coverBitmap(skBitmap3)
        bitmap3.checkRecycle()
        skBitmap3.checkRecycle()

        val thumbnail = File(LibDialUtil.getDiyDailThumbnailPath(diyDailId))
        // Any leftover file with this ID is removed first so the save starts from an empty file.
        thumbnail.checkDelete()
        thumbnail.createNewFile()
        if (!mirrorBitmap2.savePngFile(thumbnail)) {//保存缩略图
            thumbnail.checkDelete()
            throw RuntimeException("save image file error")
        }
        mirrorBitmap2.checkRecycle()

        val diyFileRoot = File(LibDialUtil.getDailFilePath(diyDailId))
        diyFileRoot.checkMkdirs()
        val diyFile = File(diyFileRoot, "/code.bin")
        diyFile.checkDelete()
        diyFile.createNewFile()
        val out = FileOutputStream(diyFile)
        try {
            // The write order makes up the file layout: the template code.bin from assets, the
            // watch preview, the full background, and then each asset image.
            out.write(AssetsUtil.readFileFromAssets(null, configName) ?: throw IOException(configName))
            out.write(mirrorBitmap1.rgb565())
            out.write(bitmap4.rgb565())
            val imgRoot = "$res/img"
            val imgList = AizoUtil.getAssetsFolder(imgRoot)
            if (imgList.isNotEmpty()) {
                if (imgList.size > 1) {
                    // Sorting by name keeps the image order in code.bin the same on every run.
                    // Images that fail to decode are left out.
                    imgList.sortBy { it }
                }
                imgList.forEach { str ->
                    val bitmap = try {
                        context.assets.open("$res/img/$str").use { BitmapFactory.decodeStream(it) }
                    } catch (e: Throwable) {
                        alog(e)
                        null
                    }
                    when {
                        bitmap != null -> {
                            out.write(bitmap.rgb565().pixelSmall())
                            bitmap.checkRecycle()
                        }
                    }
                }
            }
            out.flush()
        } catch (e: Throwable) {
            out.close()
            diyFile.checkDelete()
            throw e
        }
        out.close()
        mirrorBitmap1.checkRecycle()
        bitmap4.checkRecycle()
        alogB(thumbnail.absolutePath, "缩略图路径")
        alogB(diyFileRoot.absolutePath, "自定义表盘路径")
        alogB("生成自定义表盘完成")
        return diyDailId
    }
}
