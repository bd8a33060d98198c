/*
 * Lets the user pick one of two reading modes, 5 for the upDown row and 4 for leftRight, reports
 * the pick through an optional callback and then closes. The stored LocalDevInfoUtil.readingMode
 * seeds the selection and decides which icon is drawn as checked.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import com.brinobex.product.ext.click
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.ReadModeDiaBinding
import com.telnevio.sinworing.app.util.LocalDevInfoUtil

class ReadModeDia(context: Context) : BaseDia<ReadModeDiaBinding>(context) {

    /**
     * Stays 0 until a valid stored mode is restored or a row is tapped.
     */
    private var selectedMode: Int = 0
    private var onSelected: ((Int) -> Unit)? = null

    private fun finishWithSelection() {
        val mode = selectedMode
        // Only the two known modes reach the callback; the dialog is dismissed either way.
        if (mode == 4 || mode == 5) {
            onSelected?.invoke(mode)
        }
        dismiss()
    }

    override fun onPrepare() {
        super.onPrepare()
        // 刷新横竖版图标
        updateIcons()
    }

    override fun onInitView() {
        // 初始化时恢复上一次选择
        restoreSelection()

        viewBind.upDown.click {
            setSelectedMode(5)
            updateIcons()
            finishWithSelection()
        }

        viewBind.leftRight.click {
            setSelectedMode(4)
            updateIcons()
            finishWithSelection()
        }



    }

    private fun updateIcons() {
        // Reads the stored mode, not selectedMode: 5 checks upDown, 4 checks leftRight, and any
        // other value leaves both unchecked.
        viewBind.upDownIcon.setImageResource(
            if (LocalDevInfoUtil.readingMode == 5) R.drawable.sinwo_single_select_icon else R.drawable.sinwo_single_unselect_icon
        )
        viewBind.leftRightIcon.setImageResource(
            if (LocalDevInfoUtil.readingMode == 4) R.drawable.sinwo_single_select_icon else R.drawable.sinwo_single_unselect_icon
        )
    }

    fun restoreSelection() {
        // A stored value other than 4 or 5 is ignored, keeping the previous selection and icons.
        if (LocalDevInfoUtil.readingMode == 4 || LocalDevInfoUtil.readingMode == 5) {
            selectedMode = LocalDevInfoUtil.readingMode
            updateIcons()
        }
    }

    fun setSelectedMode(mode: Int) {
        selectedMode = mode
    }

    /**
     * Passing null removes the callback, so later taps only dismiss.
     */
    fun setOnSelected(callback: ((Int) -> Unit)?) {
        this.onSelected = callback
    }
}
