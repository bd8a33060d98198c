/*
 * Lets the user log in with an account identifier and a password, or through Google, WeChat or QQ
 * buttons that only act once the privacy view reports agreement. LoginManager's login status picks
 * the mode: 1 means phone number, with numeric input and the regional login call, and any other
 * value means email. The login button is enabled only while both fields hold text. Every login
 * call gets the same destination string, which comes from the launching intent.
 */
package com.telnevio.sinworing.app.sinwoui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.serialize.intent.bundle
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.databinding.AcPswLoginBinding
import com.telnevio.sinworing.app.sinwoext.showContextToastRes
import com.telnevio.sinworing.app.sinwoui.main.MainActivity
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.util.LoginUtils

/**
 * 账号密码登录
 */

class PswLoginAc : BaseActivity<BaseViewModel, AcPswLoginBinding>() {

/**
 * Read from the launching intent's extras; when that extra is absent, the default is
 * MainActivity's class name.
 */
val intentAcStr :String  by bundle(MainActivity::class.java.name)

override fun onInit(savedInstanceState: Bundle?) {
    // Later changes to the measure type re-pick the hint, where 1 means phone and any other value
    // means email. The line below sets the first hint from the login status, without waiting for a
    // value to be posted.
    LiveDataConstants.measureTypeData.observe(this) {
        binding.phonePsdActInputPhone.setHint(if (it == 1) R.string.plase_input_phone_number else R.string.plase_input_email_number)
    }
    binding.phonePsdActInputPhone.setHint(if (LoginManager.getLoginStatus() == 1) R.string.plase_input_phone_number else R.string.plase_input_email_number)

    // Both watchers apply the same rule, so an edit to either field re-checks the button. The
    // elvis binds tighter than >, so a null text counts as length 0 and keeps the button disabled.
    binding.phonePsdActInputPassword.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            binding.phonePsdActClickLoginBut.isEnabled = binding.phonePsdActInputPhone.text?.length ?: 0 > 0 && binding.phonePsdActInputPassword.text?.length ?: 0 > 0
        }
    })
    binding.phonePsdActInputPhone.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            binding.phonePsdActClickLoginBut.isEnabled = binding.phonePsdActInputPhone.text?.length ?: 0 > 0 && binding.phonePsdActInputPassword.text?.length ?: 0 > 0
        }
    })
    // Set once here, and not updated when the LiveData hint changes.
    binding.phonePsdActInputPhone.inputType = if (LoginManager.getLoginStatus() == 1) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

}

override fun onReady() {
    super.onReady()

    binding.ivGoogle.setOnThrottledClick {
        if (binding.privacyView.isAgreed())LoginUtils.googleLogin(this, intentAcStr)
    }
    binding.ivWechat.setOnThrottledClick {
        if (binding.privacyView.isAgreed())LoginUtils.weChatLogin(this, intentAcStr)
    }
    binding.ivQQ.setOnThrottledClick {
        if (binding.privacyView.isAgreed())LoginUtils.qqLogin(this, intentAcStr)
    }

    binding.phonePsdActResetPassword.setOnThrottledClick {
        startActivity(Intent(this, ForgetPswAc::class.java))
    }

    binding.phonePsdActClickLoginBut.setOnThrottledClick {
        if (!binding.privacyView.isAgreed()){
            return@setOnThrottledClick
        }
        // The length check runs only after the privacy check passes. For example, "abc12" has 5
        // characters, so it shows the toast and no request is made.
        if (binding.phonePsdActInputPassword.text.toString().length < 6) {
            showContextToastRes(R.string.input_pwd_length_error)
            return@setOnThrottledClick
        }
        //密码
        if (LoginManager.getLoginStatus() == 1){
            LoginUtils.loginByUsernameWithRegion(this, binding.phonePsdActInputPhone.text.toString(), binding.phonePsdActInputPassword.text.toString(), intentAcStr)
        }else{
            LoginUtils.loginByUsername(this,binding.phonePsdActInputPhone.text.toString(), binding.phonePsdActInputPassword.text.toString(), intentAcStr)
        }
    }
}

override fun initTitleBar() {
    super.initTitleBar()
}
}
