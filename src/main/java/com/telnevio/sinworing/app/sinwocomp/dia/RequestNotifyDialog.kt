/*
 * A notification-permission prompt: Refuse only closes it, while Allow passes the Allow view to
 * allowAction and then closes.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.View
import com.android.template.app.lib_base.ext.view.setDebouncedClick
import com.telnevio.sinworing.app.databinding.DialogRequestNotifyPermissionBinding

class RequestNotifyDialog(context: Context) :
    com.telnevio.sinworing.app.sinwocomp.dia.BaseDia<DialogRequestNotifyPermissionBinding>(context) {
    // 申请通知权限对话框

    var allowAction: (View) -> Unit = {}
        /**
         * The JVM name prevents a clash with the explicit setAllowAction function.
         */
        @JvmName("assignAllowAction") set

    override fun onInitView() {
        viewBind.tvRefuse.setDebouncedClick {
            dismiss()
        }
        viewBind.tvAllow.setDebouncedClick {
            allowAction(viewBind.tvAllow)
            dismiss()
        }
    }


    fun setAllowAction(value: (View) -> Unit) {
        allowAction = value
    }
}
