/*
 * Shows a privacy consent dialog whose body text turns two phrases into blue clickable links, and
 * hands each user choice to a caller-supplied callback. Every callback receives the dialog itself,
 * and none of the handlers here dismisses it, so closing is left to the callbacks.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import com.android.template.app.lib_base.ext.spanner.OnTextClickListener
import com.android.template.app.lib_base.ext.spanner.Range
import com.android.template.app.lib_base.ext.spanner.Spanner
import com.android.template.app.lib_base.ext.view.clickCen
import com.blankj.utilcode.util.ScreenUtils
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.DiaPrivacyBinding

class PrivacyDia(context: Context): BaseDia<DiaPrivacyBinding>(context) {
    var okAction: (PrivacyDia) -> Unit = {}
        /**
         * JvmName renames the generated setter so it does not clash on the JVM with the explicit
         * setOkAction below, which has the same signature; the same holds for cancelAction.
         */
        @JvmName("assignOkAction") set

    var cancelAction: (PrivacyDia) -> Unit = {}
        @JvmName("assignCancelAction") set

    var privacy1Action: (PrivacyDia) -> Unit = {}

    var privacy2Action: (PrivacyDia) -> Unit = {}

    override fun onInitView() {

        val privacy1 = context.getString(R.string.dia_privacy_1)

        val privacy2 = context.getString(R.string.dia_privacy_2)

        val content = context.getString(R.string.dia_privacy_content)

        // Both phrases are looked up inside the content string, tinted button_blue and bound to
        // tvContent for clicks; the first link calls privacy1Action, the second privacy2Action.
        viewBind.tvContent.text = Spanner.from(content).find(privacy1).color(R.color.button_blue).click(viewBind.tvContent,
            object : OnTextClickListener {
                override fun onClick(text: CharSequence, range: Range, tag: Any?) {
                    privacy1Action(this@PrivacyDia)
                }
            }).find(privacy2).color(R.color.button_blue).click(viewBind.tvContent,
            object : OnTextClickListener {
                override fun onClick(text: CharSequence, range: Range, tag: Any?) {
                    privacy2Action(this@PrivacyDia)
                }
            })

        viewBind.tvQuit.clickCen {
            cancelAction(this)
        }

        viewBind.btAgree.clickCen {
            okAction(this)
        }

    }

    override fun getLayoutWidth(): Int {
        // Width is three quarters of the screen width, e.g. a 1080 px screen gives 810.
        return (ScreenUtils.getScreenWidth()*0.75).toInt()
    }


    fun setCancelAction(value: (PrivacyDia) -> Unit) {
        cancelAction = value
    }

    fun setOkAction(value: (PrivacyDia) -> Unit) {
        okAction = value
    }
}
