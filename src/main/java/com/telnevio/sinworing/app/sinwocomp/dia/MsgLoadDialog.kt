/*
 * A message dialog three quarters of the screen wide that the back key and outside touches cannot
 * close. The text is kept in msgText so it can be set before or after preparation; onPrepare
 * applies it again.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.telnevio.sinworing.app.databinding.MsgLoadDialogBinding

class MsgLoadDialog(
    context: Context
) : BaseDia<MsgLoadDialogBinding>(context) {

    /**
     * For example, a 1080-pixel-wide screen gives 810 pixels.
     */
    override fun getLayoutWidth(): Int =
        (ScreenUtils.getScreenWidth() * 0.75).toInt()

    private var msgText: CharSequence? = null


    override fun onPrepare() {
        super.onPrepare()

        viewBind.tvMsg.text = msgText
    }

    override fun onInitView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun setMsgText(msgStr: CharSequence?) {
        this.msgText = msgStr
        viewBind.tvMsg.text = msgStr
    }

    fun setMsgRes(msgRes: Int) {
        // Resolves the string resource first, so msgText holds the text rather than the id.
        this.msgText = context.getString(msgRes)
        viewBind.tvMsg.text = msgText
    }
}
