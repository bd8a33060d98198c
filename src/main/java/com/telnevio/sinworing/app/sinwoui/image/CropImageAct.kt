/*
 * Lets the user crop an image file, given by path, into a circle or a rounded rectangle, then
 * saves the crop as a PNG and returns its path to the caller. onInit sizes the crop box from the
 * requested width, configures the crop view and loads the file. The confirm click runs
 * saveClipBitmap, which takes the clipped bitmap off the main thread, scales it to width by height
 * and writes it under the "crop" folder of the external files directory. On success it sets
 * RESULT_OK with a "cropPath" extra. Cancel finishes without setting a result.
 */
package com.telnevio.sinworing.app.sinwoui.image

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import com.android.template.app.lib_base.ext.asyncAwait
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.serialize.delegate.bundle
import com.obdevex.aizo.ext.checkDelete
import com.obdevex.aizo.ext.savePngFile
import com.brinobex.product.ext.dpToPx
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.loadUri
import com.brinobex.product.ext.scaleBitmap
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.CropImgActBinding
import com.telnevio.sinworing.app.util.AppSystemUtil
import kotlinx.coroutines.Job
import java.io.File

class CropImageAct : BaseActivity<BaseViewModel, CropImgActBinding>() {

    /**
     * Cancelled before each new save, so repeated confirm taps never run two saves at once.
     */
    private var saveJob: Job? = null
    val filePath: String by bundle(defValue = "")
    val isRound: Boolean by bundle(defValue = false)
    val width: Int by bundle(defValue = 0)
    val height: Int by bundle(defValue = 0)
    val radius: Int by bundle(defValue = 0)
    private val maxSize = 300
    /**
     * Pixel cap for the crop box edge: dpToPx of maxSize, computed once on first use.
     */
    private val size by lazy {
        dpToPx(maxSize)
    }

    private fun saveClipBitmap() {
        saveJob?.cancel()
        saveJob = launchLifecycle {
            // While the crop view is not idle, the tap is ignored and the user must tap again.
            if (!binding.cropImg.isIdle()) {
                return@launchLifecycle
            }
            showLoadDialog()
            val bitmap = runCatching {
                asyncAwait {
                    if (isRound) {
                        binding.cropImg.getClipBitmap()
                    } else {
                        binding.cropImg.getClipBitmapFromView()
                    }
                }.await()
            }.getOrNull()
            hideLoadDialog()
            // If the bitmap can't be taken, the activity closes without setResult, so the caller
            // gets the default canceled result.
            if (bitmap == null) {
                logInfo("保存bitmap失败")
                finish()
                return@launchLifecycle
            }
            val succ = runCatching {
                asyncAwait {
                    val parent = this@CropImageAct.getExternalFilesDir(null)?.absolutePath + File.separator + "crop"
                    // A millisecond timestamp names the file; checkDelete clears any same-named
                    // file before it is created.
                    val file = File(parent, "${System.currentTimeMillis()}.png")
                    file.checkDelete()
                    file.parentFile?.mkdirs()
                    file.createNewFile()
                    if (scaleBitmap(bitmap, width, height).savePngFile(file)) {
                        file
                    } else {
                        null
                    }
                }.await()
            }.getOrNull()
            // If scaling or saving fails, nothing more happens: the dialog is already hidden and
            // the activity stays open.
            succ?.let { f ->
                if (f.exists()) {
                    val intent = Intent()
                    intent.putExtra("cropPath", f.absolutePath)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        if (isRound) {
            // Width scales linearly against maxSize. For example, a width of 150 gives 150 / 300 *
            // size, half the cap, and any width above 300 gives the full cap.
            val cropSize = if (width > maxSize) {
                size
            } else {
                (width * 1.0 / maxSize * size).toInt()
            }
            binding.cropImg.setCircleRadii(cropSize)
            binding.cropImg.setRectWidth(cropSize)
            binding.cropImg.setRectHeight(cropSize)
            binding.cropImg.setClipBoxType(1)
        } else {
            val boxWidth = if (width > maxSize) {
                size
            } else {
                (width * 1.0 / maxSize * size).toInt()
            }
            // box height follows the requested width/height ratio
            val boxHeight = AppSystemUtil.heightForRatio(boxWidth, AppSystemUtil.aspectRatio(width, height))
            binding.cropImg.setCircleRadii(boxWidth)
            binding.cropImg.setRectWidth(boxWidth)
            binding.cropImg.setRectHeight(boxHeight)
            // The corner radius is passed through dpToPx, like the box cap.
            binding.cropImg.setRectRadius(dpToPx(radius))
            binding.cropImg.setClipBoxType(3)
        }
        binding.cropImg.setMaskingColor(Color.parseColor("#33333333"))
        val uri = Uri.parse("file:///$filePath")
        binding.cropImg.loadUri(uri)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        binding.cancleCorp.setThrottledClick {
            finish()
        }
        binding.sureCorp.setThrottledClick {
            saveClipBitmap()
        }
    }
}
