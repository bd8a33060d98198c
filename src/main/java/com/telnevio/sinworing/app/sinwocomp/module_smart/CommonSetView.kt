/*
 * Shows the common settings rows from CacheData.commonSettingList inside a rounded card and opens
 * the screen that belongs to each tapped row. The adapter is created lazily and its child-click
 * handler turns an item id into a screen. A triple tap on the debug area opens the debug page, but
 * only for user types 2 and 3. onResume reloads the language name on a background thread. It
 * writes that name into the shared cached list and then gives the list back to the adapter on the
 * main thread.
 */
package com.telnevio.sinworing.app.sinwocomp.module_smart

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.drake.serialize.intent.openActivity
import com.brinobex.product.ext.launchInScopeDeferred
import com.brinobex.product.ext.runOnMainThread
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.CacheData
import com.telnevio.sinworing.app.databinding.CommonSettingViewBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.adapter.CommonSettingAdapter
import com.telnevio.sinworing.app.sinwoext.setDebouncedChildClick
import com.telnevio.sinworing.app.sinwoui.ethsetting.AppUnitSetAc
import com.telnevio.sinworing.app.sinwoui.ethsetting.GoogleHealthConnectAc
import com.telnevio.sinworing.app.sinwoui.ethsetting.LanguageAc
import com.telnevio.sinworing.app.sinwoui.log.AppDebugConfigAc
import com.telnevio.sinworing.app.sinwoui.module_device.MoreAc
import com.telnevio.sinworing.app.util.AppDataUtil
import com.telnevio.sinworing.app.util.LoginManager

class CommonSetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BlackBaseRoundView(context, attrs, defStyleAttr) {

    /**
     * Only a tap on a row's container view reacts. Ids 0 to 3 each open one screen; for example,
     * id 2 opens GoogleHealthConnectAc. Any other id does nothing.
     */
    private val ada by lazy { CommonSettingAdapter().apply {
        setDebouncedChildClick { _, view, position ->
            if (view.id == R.id.container) {
                when(getItem(position).id){
                    0->{
                        context.openActivity<LanguageAc>()
                    }
                    1->{
                        context.openActivity<AppUnitSetAc>()
                    }
                    2->{
                        context.openActivity<GoogleHealthConnectAc>()
                    }
                    3->{
                        context.openActivity<MoreAc>()
                    }
                }
            }
        }
    } }
    /**
     * Inflated into this view and attached to it. The init block below uses it, so the block must
     * stay after this declaration, because Kotlin runs initializers in the order they are
     * declared.
     */
    private val binding = CommonSettingViewBinding.inflate(context.layoutInflater, this, true)

    init {
        binding.commonRv.adapter = ada
        // Shows the cached values as they are now. The language row is updated only when onResume
        // runs.
        ada.setList(CacheData.commonSettingList)
        // Three taps on the debug area open the debug page for test users
        binding.debug.setOnThrottledClick(doActionAfterTimes = 3){
            val userInfo: Any? = LoginManager.getUserInfo()
            // No user info, or an empty list, counts as user type 0, which never opens the debug
            // page.
            val usertype = if(userInfo ==null || userInfo is List<*> && userInfo.isEmpty()){
                0
            }else{
                // If this second lookup gives null, usertype is null and falls into the else
                // branch below.
                LoginManager.getUserInfo()?.usertype
            }

            val isShowDebug =when(usertype){
                2 ->{
                    true
                }
                3->{
                    true
                }
                else -> {
                    false
                }
            }

            if(isShowDebug == true){
                logDebug("测试用户，可以打开测试页面：usertype = $usertype")
                context.openActivity<AppDebugConfigAc>()
            }else{
                logDebug("非测试用户，不能打开测试页面：usertype = $usertype")
            }
        }

    }

    fun onResume(){
        launchInScopeDeferred {
            // The language lookup runs on the default dispatcher and is awaited, so the main
            // thread is not blocked.
            var languageName = runOnDefault { AppDataUtil.getLanguageItem(context) }.await().languageName
            var itemSet = CacheData.commonSettingList.firstOrNull { it.id ==0 }
            // Changes the shared cached item in place. If no item has id 0, nothing changes, but
            // the list is still set again.
            itemSet?.content = languageName

            logDebug("--------languageName:${languageName}")

            // The adapter update is moved back to the main thread because it changes views.
            runOnMainThread { ada.setList(CacheData.commonSettingList) }
        }

    }

}
