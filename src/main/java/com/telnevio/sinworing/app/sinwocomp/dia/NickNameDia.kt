/*
 * A bottom-anchored, full-width dialog for editing a nickname. onPrepare fills the input with
 * nickName. On confirm, empty input shows a toast and keeps the dialog open; otherwise it closes
 * and onNickNameChanged receives the new text only if it differs from nickName.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.view.setOnClick
import com.brinobex.product.ext.showToastRes
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.NickNameDiaBinding

class NickNameDia(
    context: Context
) : BaseDia<NickNameDiaBinding>(context) {

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    var onNickNameChanged: ((nickName: String) -> Unit)? = null

    /**
     * The starting text for the input, which is also the comparison base for detecting a change;
     * the callback does not update it.
     */
    var nickName = ""

    override fun onPrepare() {
        super.onPrepare()

        viewBind.editNickName.setText(nickName)
    }

    override fun onInitView() {

        viewBind.confirmBut.setOnClick {
            // When onNickNameChanged fails this isNullOrEmpty check, confirm just closes the
            // dialog.
            if (!onNickNameChanged.isNullOrEmpty()) {
                viewBind.editNickName.text.toString().let { nickName ->
                    if (nickName.isEmpty()){
                        R.string.place_input_nick_name.showToastRes()
                        return@setOnClick
                    }

                    dismiss()
                    // Entering the same name again closes the dialog without calling the listener.
                    if (nickName != this.nickName) {
                        onNickNameChanged?.invoke(nickName)
                    }

                }
            } else {
                dismiss()
            }


        }

        viewBind.cancelBut.setOnClick { dismiss() }
    }
}
