/*
 * A centered dialog for typing a name. Prefill it with setDefaultText before showing. onInitView
 * applies the title, hint, default text and length limit, and clears title and hint once they are
 * used. Confirm passes the current text to mOnInputNameCallBack without dismissing. Cancel only
 * dismisses. After 300 ms the keyboard opens and the cursor moves to the end of the default text.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.text.InputFilter
import android.view.Gravity
import com.android.template.app.lib_base.ext.view.singleClick
import com.blankj.utilcode.util.KeyboardUtils
import com.telnevio.sinworing.app.databinding.InputNameDiaBinding

class InputNameDialog(context: Context) : BaseDia<InputNameDiaBinding>(context) {

    /**
     * Because the default is a no-op, invoke needs no null check.
     */
    var mOnInputNameCallBack: ((String) -> Unit) = {}
    private var title: String? = null// 标题
    private var defaultText: String? = null
    private var hint: String? = null// EditText输入提示
    /**
     * At -1, or any value of 0 or less, no LengthFilter is installed.
     */
    private var maxLength = -1// 输入最大字符


    fun setDefaultText(textStr: String?): InputNameDialog {
        this.defaultText = textStr
        return this
    }

    /**
     * 弹出键盘并光标选中文本
     */
    private fun showKeyboardAndSelect() {
        KeyboardUtils.showSoftInput(viewBind.inputNameDiaEditText)
        defaultText?.let {
            // This puts the cursor at the end. For example, "Tom" places it at 3. Clearing
            // defaultText afterwards stops a later onInitView from refilling the field.
            viewBind.inputNameDiaEditText.setSelection(it.length)
            defaultText = null
        }
    }

    override fun getGravity(): Int =
        Gravity.CENTER

    override fun onInitView() {

        title?.let {
            viewBind.inputNameDiaShowTitle.text = it
            title = null
        }
        hint?.let {
            viewBind.inputNameDiaEditText.hint = it
            hint = null
        }
        defaultText?.let {
            viewBind.inputNameDiaEditText.setText(it)
        }
        if (maxLength > 0) {
            viewBind.inputNameDiaEditText.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }

        viewBind.inputNameDiaCancle.singleClick {
            dismiss()
        }

        viewBind.inputNameDiaDetermine.singleClick {
            // The dialog stays open, so closing it is left to the callback.
            mOnInputNameCallBack.invoke(viewBind.inputNameDiaEditText.text.toString())
        }

        // 延迟300毫秒之后弹出软键盘
        viewBind.inputNameDiaEditText.postDelayed({
            showKeyboardAndSelect()
        }, 300)

    }

}
