/*
 * Shows the installed-app list whose notifications may be forwarded to the connected device, plus
 * a night-mode switch and a link to the keep-alive screen. Toggling an app needs
 * notification-listener access. Without it, a touch on the list or on the select-all toggle
 * records the requested change in pendingSelection and pendingAllowNotify, sets
 * needRefreshOnResume and opens the permission dialog. onResume then replays the change through
 * applyPendingSelection if access was granted. Each applied change updates the adapter, saves the
 * records through SinwoAppBeanDaoUtilsin and refreshes the select-all label.
 */
package com.telnevio.sinworing.app.sinwoui.MsgNotify

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.android.template.app.lib_base.ext.logWarn
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.bean.SinwoAppBeanDaoUtilsin
import com.telnevio.sinworing.app.databinding.NotifiSetActBinding
import com.telnevio.sinworing.app.sinwocomp.dia.RequestNotifyDialog
import com.telnevio.sinworing.app.util.AppSystemUtil
import com.telnevio.sinworing.app.util.AuthorityUtils
import kotlinx.coroutines.launch

class MsgNotifySetAc : BaseActivity<MsgNotifySetVm, NotifiSetActBinding>() {

    override fun hasTitleBar(): Boolean = false

    val mAppNotifiSetAdapter: AppNotifiAdapter by lazy { AppNotifiAdapter() }

    /**
     * Built lazily and reused, so isShowing reflects the one dialog instance; its allow action
     * opens the system notification-listener settings, and the user comes back through onResume.
     */
    private val mRequestNotifyDialog: RequestNotifyDialog by lazy {
        RequestNotifyDialog(this).apply {
            setAllowAction {
                // 跳转到系统权限设置页
                AuthorityUtils.openNotificationListenerSettings(this@MsgNotifySetAc)
            }
        }
    }

    /**
     * Both initView and the first onResume can ask for the dialog when access is missing; the
     * isShowing check keeps it from being shown twice.
     */
    private fun showRequestNotifyDialog() {
        if (!mRequestNotifyDialog.isShowing) {
            mRequestNotifyDialog.show()
        }
    }

    private var  pendingAllowNotify :Boolean = false
    /**
     * -1 means enable all, -2 means disable all, -3 means refresh only the label, and a value of 0
     * or more is the adapter position of a single item.
     */
    private var pendingSelection: Int = -1 //全选 ， 第几个

    /**
     * Set only when the permission dialog was opened for a pending change, so that onResume
     * applies that change once and then clears the flag.
     */
    var needRefreshOnResume = false

    private var firstResume = true
    override fun onResume() {
        super.onResume()
        // 调用权限处理
        if (firstResume) {//第一次去检查权限
            if (!AuthorityUtils.isNotificationListenerEnabled(this)) {
                logWarn("*****zhangsan, 尚未获取通知使用权")
                showRequestNotifyDialog()
            }
            firstResume = false
        }
        if (needRefreshOnResume) {
            needRefreshOnResume = false
            // If access is still not granted, the pending values stay stored but are not applied,
            // because the flag has already been cleared.
            if (AuthorityUtils.isNotificationListenerEnabled(this)) {
                applyPendingSelection()
            }
        }
        updateNightModeCard()
    }

    /**
     * Applies the stored change and then sets pendingSelection to -100. That value takes the
     * single-item branch but fails its range check, so calling this again only refreshes the
     * label.
     */
    fun applyPendingSelection() {
        if (pendingSelection == -1) {
            // Each item's mac is set to getDeviceMac() before the whole list is saved.
            mAppNotifiSetAdapter.data.forEach {
                it.allowNotity = true
                it.mac = getDeviceMac()
            }
            mAppNotifiSetAdapter.notifyDataSetChanged()
            SinwoAppBeanDaoUtilsin.addAllCurrent(mAppNotifiSetAdapter.data)
        }else if (pendingSelection == -2){
            mAppNotifiSetAdapter.data.forEach {
                it.allowNotity = false
                it.mac = getDeviceMac()
            }
            mAppNotifiSetAdapter.notifyDataSetChanged()
            // Disabling all clears the stored records with delAllCurrent instead of saving each
            // item.
            SinwoAppBeanDaoUtilsin.delAllCurrent()
        }else if (pendingSelection == -3){

        }else{
            val list = mAppNotifiSetAdapter.data
            // A position saved before the list was reloaded may be out of range; in that case
            // nothing is changed.
            if (pendingSelection >= 0 && pendingSelection < list.size) {
                val currentItem = list[pendingSelection]
                currentItem.allowNotity = pendingAllowNotify
                currentItem.mac = getDeviceMac()
                mAppNotifiSetAdapter.notifyItemChanged(pendingSelection)
                // addOrDelAppBean receives the item after allowNotity is set, so it is given the
                // new state.
                SinwoAppBeanDaoUtilsin.addOrDelAppBean(currentItem)
            }
        }
        updateSelectAllText()
        pendingSelection = -100
        pendingAllowNotify = false
    }

    /**
     * 保活设置的可点击文字
     */
    private fun initKeepActiveText() {
        // If the link text does not occur in the full text, indexOf returns -1 and setSpan throws.
        // The catch below logs this and leaves the text view as the layout defines it.
        try {
            val fullText = getString(R.string.msg_notify_list_desc)
            val targetText = getString(R.string.str_keep_active)
            val spannableString = SpannableString(fullText)

            val start = fullText.indexOf(targetText)
            // For example, if the link text starts at index 10 and is 4 characters long, the spans
            // cover 10 up to, but not including, 14.
            val end = start + targetText.length

            spannableString.setSpan(ForegroundColorSpan(getColor(R.color.text_blue)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(this@MsgNotifySetAc, KeepActiveAc::class.java))
                }

                // Left empty so the default link styling is not applied; the color and underline
                // come from the two spans above.
                override fun updateDrawState(ds: TextPaint) {}
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.tvKeepActive.text = spannableString
            // Without LinkMovementMethod the ClickableSpan would not receive taps; the transparent
            // highlight hides the press background.
            binding.tvKeepActive.movementMethod = LinkMovementMethod.getInstance()
            binding.tvKeepActive.highlightColor = Color.TRANSPARENT
        } catch (e: Exception) {
            logWarn("保活设置无法找到下标 $e")
        }
    }

    override fun initObserver() {
        // Replacing the list can change whether every item is allowed, so the label is recomputed
        // after each update.
        viewModel.appListLiveData.observe(this) { resultList ->
            mAppNotifiSetAdapter.setList(resultList)
            updateSelectAllText()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initKeepActiveText()
        getNightModel()
        binding.notifiSetActAppInfoList.setAdapter(mAppNotifiSetAdapter)
        updateNightModeCard()
        // This is the normal toggle path, used when access is already granted: the change is saved
        // at once.
        mAppNotifiSetAdapter.switchSelect = { position, isSelected ->
            mAppNotifiSetAdapter.data[position].allowNotity  = isSelected
            SinwoAppBeanDaoUtilsin.addOrDelAppBean(mAppNotifiSetAdapter.data[position])
            updateSelectAllText()
        }
        // The adapter calls this instead of toggling when access is missing. pendingAllowNotify
        // stores the opposite of input as the requested state, to be applied after the user
        // returns from settings.
        mAppNotifiSetAdapter.interceptTounch = { pos, input->
            needRefreshOnResume = true
            pendingSelection = pos
            pendingAllowNotify = !input
            showRequestNotifyDialog()
        }

        updateSelectAllText()
        // With access granted, the forwarding service is started and a default select-all action
        // is prepared from the current list; the list may still be empty here because loadAppList
        // runs below.
        if (AuthorityUtils.isNotificationListenerEnabled(this)) {
            logWarn("*****zhangsan, 已获取通知使用权")

            AppSystemUtil.startService(applicationContext,AppNotifyService::class.java)

            val list = mAppNotifiSetAdapter.data
            if (!list.isNullOrEmpty() && list.all { it.allowNotity }) {
                pendingSelection = -2
                pendingAllowNotify = true
            }else{
                pendingSelection = -1
                pendingAllowNotify = false
            }
        }else{
            logWarn("*****zhangsan, 尚未获取通知使用权")
            showRequestNotifyDialog()
        }
        binding.tvSelectAllToggle.setOnThrottledClick {
            if (AuthorityUtils.isNotificationListenerEnabled(this)) {
                logWarn("*****zhangsan, mAppNotifiSetAdapter.data个数="+mAppNotifiSetAdapter.data.size)
                val list = mAppNotifiSetAdapter.data
                // If any item is off, the toggle enables all (-1); if every item is on, it
                // disables all (-2).
                if (!list.all { it.allowNotity }){
                    logWarn("*****zhangsan, 未被全部选择")
                    pendingSelection = -1
                    pendingAllowNotify = false
                }else{
                    logWarn("*****zhangsan, 已全部选择")
                    pendingSelection = -2
                    pendingAllowNotify = true
                }
                applyPendingSelection()
            }else{
                // -3 only refreshes the label when the user returns, because the toggle's
                // direction is decided again on the next tap.
                needRefreshOnResume = true
                pendingSelection = -3
                pendingAllowNotify = false
                showRequestNotifyDialog()
            }
        }

        viewModel.loadAppList(this)

        lifecycleScope.launch {
            updateSelectAllText()
        }
    }

    override fun onBindViewClick() {
         // The listener is attached here, while initView sets the initial state with
         // setCheckedNoAction, so loading the value does not send a write to the device.
         binding.sbvNightMode.setCheckedChangeAction {
             setNightModel(if(it) 1 else 0)
         }
    }

    private fun getNightModel(){
        // The cached value is shown first and then replaced by the device's answer. A null answer
        // stores false in LocalSave but leaves the switch as it is.
        binding.sbvNightMode.setCheckedNoAction(LocalSave.isNightModel)
        lifecycleScope.launch {
            val isNightMode = viewModel.getNightModel()
            logWarn("获取夜间模式结果 "+isNightMode)
            LocalSave.isNightModel = isNightMode == true
            if (isNightMode != null) {
                if (isNightMode) {
                    binding.sbvNightMode.setCheckedNoAction(true)
                } else {
                    binding.sbvNightMode.setCheckedNoAction(false)
                }
            }
        }
    }

    /**
     * 设置设备 夜间模式
     */
    private fun setNightModel(nightMode:Int){
        showLoadDialog()
        lifecycleScope.launch {
            val setResult = viewModel.setNightModel(nightMode)
            logWarn("设置夜间模式结果 "+setResult)
            hideLoadDialog()
            // A null result means the write failed, so the switch is flipped back to its earlier
            // state. For example, a failed attempt to turn it on leaves it off, and the line below
            // then saves false.
            if (setResult == null){
                ToastUtils.showShort(R.string.device_config_failed)
                binding.sbvNightMode.setCheckedNoAction(!binding.sbvNightMode.isChecked())
            }
            LocalSave.isNightModel = binding.sbvNightMode.isChecked()
        }
    }

    fun updateSelectAllText(){
        SinwoAppBeanDaoUtilsin.appBeanList
        binding.tvSelectAllToggle.setText(
            if (mAppNotifiSetAdapter.data.size <= 0 || !mAppNotifiSetAdapter.data.all { it.allowNotity })
                 R.string.nofity_all_open
            else
                 R.string.nofity_all_close
        )
    }

    /**
     * 是否显示 夜间模式
     */
    private fun updateNightModeCard(){
        // The card is hidden only when the watch config reports supportNoDisturbInSleepSet as 0; a
        // missing config or any other value shows it.
        binding.notifiNightModeCard.setVisibleOrGone(
            !(DeviceManager.getWatchConfig()?.supportNoDisturbInSleepSet == 0)
        )

    }

}
