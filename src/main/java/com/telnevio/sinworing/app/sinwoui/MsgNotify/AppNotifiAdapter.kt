/*
 * Binds each app row with the icon looked up from the package manager by the item's appId, the app
 * name, and a switch that mirrors allowNotity. Switch changes are passed to switchSelect. While
 * notification-listener access is off, touches on the switch are swallowed and passed to
 * interceptTounch instead, so the toggle cannot flip.
 */
package com.telnevio.sinworing.app.sinwoui.MsgNotify

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.view.SwitchButtonView
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.bean.fmmAppBean
import com.telnevio.sinworing.app.util.AuthorityUtils

class AppNotifiAdapter :
    BaseQuickAdapter<fmmAppBean, BaseViewHolder>(R.layout.app_notifi_layout, null) {

    private val packageManager = App.appContext.packageManager
    var switchSelect: (Int, Boolean) -> Unit = { _, _ -> }
    var interceptTounch: (Int, Boolean) -> Unit = { _, _ -> }// pos 当前开关的值


    override fun convert(holder: BaseViewHolder, item: fmmAppBean) {

        val sw = holder.getView<SwitchButtonView>(R.id.openState)
        holder.setImageDrawable(R.id.ivLogo, packageManager.getApplicationIcon(item.appId))
            .setText(R.id.tvName, item.appName)
        sw.checked = item.allowNotity
        sw.setCheckedChangeAction { isChecked ->
            switchSelect(holder.absoluteAdapterPosition, isChecked)
        }
        // Returning true consumes the touch before the switch sees it. The callback gets the row
        // position and the checked value, which has not changed.
        sw.setOnTouchListener { _, _ ->
            if (!AuthorityUtils.isNotificationListenerEnabled(context)
            ) {
                interceptTounch(holder.absoluteAdapterPosition, sw.checked)
                return@setOnTouchListener true
            }

            return@setOnTouchListener false
        }


    }
}
