/*
 * Hosts the login-method choice screen: Google, WeChat and QQ login, plus routes to password login
 * and registration. Every route carries the `intentAcStr` class name so the later screens know
 * where to go afterwards. The login-type view is refreshed once in `onInit` and again on every
 * `measureTypeData` emission. Back press may open the activity named by `intentAcStr` instead of
 * simply closing.
 */
package com.telnevio.sinworing.app.sinwoui.login

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logWarn
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.startActivity
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.databinding.AcLoginTypeBinding
import com.telnevio.sinworing.app.sinwoext.getTopActivity
import com.telnevio.sinworing.app.sinwoui.main.MainActivity
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.util.LoginUtils
import com.telnevio.sinworing.app.util.RegionUtils

/**
 * 登录类型界面
 */

class LoginTypeAc : BaseActivity<BaseViewModel, AcLoginTypeBinding>() {

    companion object {
        /**
         * Only launches when the top activity's class name differs from LoginTypeAc, ignoring
         * case. A null top activity compares unequal, so the screen still opens.
         */
        fun start(
            context: Context, intentAcStr: String = MainActivity::class.java.name
        ) {
            //判定当前界面是否已经是登录界面，如果是就不用再启动一次了
            val nowAc = getTopActivity()?.componentName?.className
            logWarn(nowAc, "当前ac")
            if (!nowAc.equals(LoginTypeAc::class.java.name, ignoreCase = true)) {
                context.startActivity<LoginTypeAc>(
                    "intentAcStr" to intentAcStr
                )
            }
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
    }

    /**
     * 在登录方式有变化时刷新登录界面
     */
    private fun updateLoginTypeView() {
        // Status -1 only calls `RegionUtils.globalRegion()` and leaves the views as they are.
        // Status 1 shows the phone icon, and any other value shows the email icon.
        when (LoginManager.getLoginStatus()) {
            -1   -> RegionUtils.globalRegion()
            else -> {
                binding.ivOtherLogin.setImageResource(
                    if (LoginManager.getLoginStatus() == 1) {
                        R.drawable.sinwo_ic_type2_phone
                    } else R.drawable.sinwo_ic_type2_email
                )
                // The status is read again here, so `llType` is shown whenever this read is not
                // -1.
                binding.llType.setVisibleOrGone(LoginManager.getLoginStatus() != -1)
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        updateLoginTypeView()
        logInfo(intentAcStr, "收到的跳转类名")
        // The observer is tied to this activity's lifecycle, and every emission refreshes the view
        // whatever its value.
        LiveDataConstants.measureTypeData.observe(this) {
            updateLoginTypeView()
        }
    }

    /**
     * Defaults to MainActivity's name when no extra is given; it is passed on to every login and
     * register path.
     */
    val intentAcStr: String by bundle(MainActivity::class.java.name)
    var toMainAct: Boolean by bundle(false)

    override fun onReady() {
        super.onReady()

        // Each third-party login runs only if the privacy view reports agreement; otherwise the
        // tap does nothing. The password-login and register entries below skip this check.
        binding.clGoogle.setOnThrottledClick {
            if (binding.privacyView.isAgreed()) LoginUtils.googleLogin(this, intentAcStr)
        }
        binding.clWechat.setOnThrottledClick {
            if (binding.privacyView.isAgreed()) LoginUtils.weChatLogin(this, intentAcStr)

        }
        binding.clQQ.setOnThrottledClick {
            if (binding.privacyView.isAgreed()) LoginUtils.qqLogin(this, intentAcStr)
        }
        binding.ivOtherLogin.setOnThrottledClick {
            startActivity<PswLoginAc>(
                "intentAcStr" to intentAcStr
            )
        }
        binding.tvRegister.setOnThrottledClick {
            startActivity<RegisterAc>(
                "intentAcStr" to intentAcStr
            )
        }
    }

    /**
     * 返回事件
     */
    override fun onBackPressed() {
        // Builds an explicit intent from the app package and `intentAcStr`, clears the flag, then
        // finishes this screen.
        if (toMainAct) {
            Intent().apply {
                component = ComponentName(App.instance.packageName, intentAcStr)
            }.let {
                startActivity(it)
                toMainAct = false
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }
}
