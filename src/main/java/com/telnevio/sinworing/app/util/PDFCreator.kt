package com.telnevio.sinworing.app.util

import android.graphics.pdf.PdfDocument
import android.view.View
import com.telnevio.sinworing.app.base.AppConstants
import java.io.File

/**
 * Saves a view as a one-page PDF named [name].pdf in AppConstants.reportPath.
 */
object PDFCreator {
    fun createPdf(view: View, name: String): File? {
        val width = view.width.coerceAtLeast(1)
        val height = view.height.coerceAtLeast(1)
        val document = PdfDocument()
        return try {
            val page = document.startPage(PdfDocument.PageInfo.Builder(width, height, 1).create())
            view.draw(page.canvas)
            document.finishPage(page)
            val file = File(AppConstants.reportPath + "$name.pdf")
            file.parentFile?.mkdirs()
            file.outputStream().use { document.writeTo(it) }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            document.close()
        }
    }
}
