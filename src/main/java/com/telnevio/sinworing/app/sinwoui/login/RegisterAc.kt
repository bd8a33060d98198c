/*
 * Runs the sign-up screen, where the user enters a phone number or an email depending on the
 * current login mode, requests a verification code, sets a password and registers. The get-code
 * click sends one of two request shapes and parses one of two reply types, then starts a countdown
 * on the same button. The fields countdown, canSendCode and countdownJob are shared between that
 * click handler and the countdown helpers, and they block resending while a request or countdown
 * is active. The next click checks the input, registers through the view model and, on success,
 * logs in with the same credentials, passing intentAcStr along.
 */
package com.telnevio.sinworing.app.sinwoui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.android.template.app.lib_base.ext.launchScope
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.drake.serialize.intent.bundle
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalData
import com.telnevio.sinworing.app.bean.request.SinwoGetVerificationRequestXsin
import com.telnevio.sinworing.app.bean.request.SinwoGetVerificationRequestsin
import com.telnevio.sinworing.app.bean.request.SinwoRegisteRequestsin
import com.telnevio.sinworing.app.bean.request.SinwoVerifyCodeResultsin
import com.telnevio.sinworing.app.bean.result.SinwoBaseResultOrNullsin
import com.telnevio.sinworing.app.databinding.AcRegisterBinding
import com.telnevio.sinworing.app.sinwoext.showCodeMessage
import com.telnevio.sinworing.app.sinwoext.showContextToastRes
import com.telnevio.sinworing.app.sinwoui.main.MainActivity
import com.telnevio.sinworing.app.sinwonet.HttpRequest
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.util.LoginUtils
import com.telnevio.sinworing.app.util.countDownFlow
import kotlinx.coroutines.Job
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.parse.SimpleParser

class RegisterAc : BaseActivity<RegisterVm, AcRegisterBinding>() {

    /**透传给登录流程的页面类名，默认[MainActivity]*/
    val intentAcStr: String by bundle(MainActivity::class.java.name)

    /**
     * The countdown job, the remaining seconds and the upper bound that startVertifiCode accepts;
     * a countdown above zero makes the get-code click do nothing.
     */
    private var countdownJob: Job? = null
    private var countdown = 0
    private val maxCountdown = 60

    /**
     * These are captured when next is clicked, so the login after registration uses the values
     * that were sent, even if the fields change later.
     */
    var phone = ""
    var password = ""

    /**
     * False only while a code request is in flight; it is reset after the reply and in onCatch, so
     * a second tap cannot send a duplicate request.
     */
    private var canSendCode: Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        // Mode 1 means phone input; any other value, including -1, switches the hint to email.
        LiveDataConstants.lastSync.observe(this) {
            when (it) {
                1 -> mBinding.etPhone.setHint(R.string.plase_input_phone_number)
                else -> mBinding.etPhone.setHint(R.string.plase_input_email_number)
            }
        }
        // Sets the initial hint from LoginManager, since the observer only fires once lastSync has
        // a value.
        mBinding.etPhone.setHint(if (LoginManager.getLoginStatus() == 1) R.string.plase_input_phone_number else R.string.plase_input_email_number)
        // All four watchers only recompute whether next is enabled.
        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateNextButtonState()
            }
        })
        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateNextButtonState()
            }
        })
        mBinding.etPsw.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateNextButtonState()
            }
        })
        mBinding.etRepetPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateNextButtonState()
            }
        })
        // Mode 1 gives a numeric keyboard; other modes get an email text keyboard.
        when (LoginManager.getLoginStatus()) {
            1 -> mBinding.etPhone.inputType = InputType.TYPE_CLASS_NUMBER
            else -> mBinding.etPhone.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        // The code row is hidden for -1 or 1 and shown for any other value, including null, which
        // falls to else.
        when (LiveDataConstants.lastSync.value) {
            -1, 1 ->
                mBinding.rlVerifyCodeContainer.setVisibleOrGone(false)

            else -> mBinding.rlVerifyCodeContainer.setVisibleOrGone(true)
        }

    }

    fun cancelCountdown() {
        countdownJob?.cancel()
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun onBindViewClick() {
        super.onBindViewClick()

        // The checks run in order: active countdown, blank input, then an in-flight request; only
        // then is the request sent.
        mBinding.tvGetCode.setOnThrottledClick {
            val tel = mBinding.etPhone.text.toString()
            /**直接返回，等待倒计时操作结束后再执行*/
            if (countdown > 0)
                return@setOnThrottledClick

            if (tel.isBlank()) {
                if (LoginManager.getLoginStatus() == 1) {
                    showContextToastRes(R.string.plase_input_phone_number)
                } else {
                    showContextToastRes(R.string.plase_input_email_number)
                }
                return@setOnThrottledClick
            }


            if (canSendCode.not()) return@setOnThrottledClick
            launchScope {
                canSendCode = false
                mBinding.tvGetCode.setText(getString(R.string.ver_code_sending))
                /**请求发送验证码*/
                val getVerificationRequest: SinwoGetVerificationRequestXsin?
                val getVerificationRequestPhone: SinwoGetVerificationRequestsin?

                if (LiveDataConstants.lastSync.value != 1) {
                    // Any lastSync other than 1, null included, builds the username-based request,
                    // and 1 builds the phone request; exactly one of the two is non-null, so the
                    // !! below holds.
                    getVerificationRequest = SinwoGetVerificationRequestXsin(verificationtype = 1)
                    getVerificationRequestPhone = null
                } else {
                    getVerificationRequest = null
                    getVerificationRequestPhone = SinwoGetVerificationRequestsin(verificationtype = 1)
                }
                if (LiveDataConstants.lastSync.value != 1 ) {
                    getVerificationRequest!!.username = mBinding.etPhone.text.toString()
                } else {
                    getVerificationRequestPhone!!.phone = mBinding.etPhone.text.toString()
                }
                // 根据登录类型解析不同的返回数据
                val result = if (LiveDataConstants.lastSync.value != 1) {
                    // The username path parses data as SinwoVerifyCodeResultsin and the phone path
                    // parses it as String, so result only exposes their shared wrapper.
                    HttpRequest.postRegisterVerification(getVerificationRequest!!)
                        .toParser(SimpleParser<SinwoBaseResultOrNullsin<SinwoVerifyCodeResultsin>>(typeOf<SinwoBaseResultOrNullsin<SinwoVerifyCodeResultsin>>().javaType)).await()

                } else {
                    HttpRequest.postRegisterVerification(getVerificationRequestPhone!!)
                        .toParser(SimpleParser<SinwoBaseResultOrNullsin<String>>(typeOf<SinwoBaseResultOrNullsin<String>>().javaType)).await()
                }

                // Reset before the branch so a failed reply also allows another tap.
                canSendCode = true
                if (result.success) {
                    mBinding.tvGetCode.setText(R.string.sending_vertifi_code)
                    /**开始倒计时*/
                    startVertifiCode(maxCountdown)
                    // Records when the code was sent in LocalData, alongside the on-screen
                    // countdown.
                    LocalData.vertifiCodeTime = System.currentTimeMillis()

                    // Only the username path can yield a SinwoVerifyCodeResultsin; its
                    // verificationcode is put into txVerifyCode, while the String data from the
                    // phone path is ignored.
                    val data = result.data
                    if(data is SinwoVerifyCodeResultsin) {
                        mBinding.txVerifyCode.setText(data.verificationcode)
                    }
                } else {
                    // Code 40981 shows the already-used message, forwards intentAcStr to
                    // PswLoginAc and closes this screen; other failures show only a generic error.
                    if (result.code == 40981) {
                        showContextToastRes(R.string.phone_number_ready_used)
                        val intent = Intent(this@RegisterAc, PswLoginAc::class.java).putExtra("intentAcStr", intentAcStr)
                        startActivity(intent)
                        finish()
                    }else {
                        showContextToastRes(R.string.send_vertifi_code_error)
                    }
                    // Posting 0 puts the re-request text on the button and cancels any countdown
                    // job.
                    postCountdownOnUi(0)
                }
            }.onCatch {
                // A thrown error undoes the same state as a failed reply: it allows resending and
                // restores the button text.
                canSendCode = true
                showContextToastRes(R.string.send_vertifi_code_error)
                postCountdownOnUi(0)
            }
        }

        mBinding.btNext.setOnThrottledClick {
            if (!mBinding.privacyView.isAgreed()) {
                return@setOnThrottledClick
            }
            // Disabled to stop repeat submissions; it is enabled again when the registration flow
            // emits.
            mBinding.btNext.isEnabled = false

            if (mBinding.etPsw.text.toString() != mBinding.etRepetPass.text.toString()) {
                showContextToastRes(R.string.password_error)
                return@setOnThrottledClick
            }
            // Repeats the six-character minimum from updateNextButtonState, which only enables the
            // button and does not block the click.
            if (mBinding.etPsw.text.toString().length < 6) {
                showContextToastRes(R.string.input_pwd_length_error)
                return@setOnThrottledClick
            }

            phone = mBinding.etPhone.text.toString()
            password = mBinding.etPsw.text.toString()

            // The appid follows LoginManager mode; the entered value goes in the second argument
            // for mode 1 or the third otherwise, with the other left null.
            val requestBody = SinwoRegisteRequestsin(
                if (LoginManager.getLoginStatus() == 1 ) AppConstants.PHONE_APPID else AppConstants.EMAIL_APPID,
                if (LoginManager.getLoginStatus() == 1 ) phone else null,
                if (LoginManager.getLoginStatus() == 1 ) null else phone,
                password,
                mBinding.etCode.text.toString()
            )

            launchScope {
                viewModel.register(requestBody).collect {
                    mBinding.btNext.isEnabled = true
                    // A null emission is treated as a failed registration.
                    if (it == null) {
                        showContextToastRes(R.string.register_error)
                        return@collect
                    }
                    if (it.success) {
                        // The login method is chosen by lastSync, not by LoginManager as the
                        // request body was.
                        if (LiveDataConstants.lastSync.value == 1) {
                            LoginUtils.loginByUsername(this@RegisterAc, phone, password, intentAcStr)
                        } else {
                            LoginUtils.loginByUsernameWithRegion(this@RegisterAc, phone, password, intentAcStr)
                        }

                    } else {
                        showCodeMessage(it.code, it.message)
                    }
                }
            }.start {
                // The loading dialog covers the whole request and is hidden whether it succeeds or
                // fails.
                showLoadDialog()
            }.`finally` {
                hideLoadDialog()
            }
        }
    }


    override fun initTitleBar() {
        super.initTitleBar()
    }

    /**开始验证码倒计时*/
    private fun startVertifiCode(max: Int) {
        // Any earlier countdown is cancelled first so two jobs never write to countdown.
        cancelCountdown()
        // Values outside 1..60 start nothing. With max 60, countdown becomes 60 and the button
        // shows the sending text right away.
        if (max in 1..maxCountdown) {
            countdown = max
            postCountdownOnUi(max)
            // The first lambda stores each emitted remaining value and redraws it; the last resets
            // to zero, which also cancels the job through updateCountdownText.
            countdownJob = countDownFlow(
                max,
                lifecycleScope,
                {
                    countdown = it
                    postCountdownOnUi(countdown)
                },
                {},
                {
                    countdown = 0
                    postCountdownOnUi(0)
                })
        }
    }

    /**通过[runOnUiThread]在主线程更新倒计时文案*/
    private fun postCountdownOnUi(time: Int) {
        // Also called from the request's onCatch and from the countdown callbacks, so every text
        // update is routed through here.
        runOnUiThread {
            updateCountdownText(time)
        }
    }

    /**更新获取验证码按钮上的倒计时文案*/
    private fun updateCountdownText(time: Int) {
        // Zero or below ends the countdown: the re-request text is shown and the job is cancelled.
        if (time <= 0) {
            mBinding.tvGetCode.setText(R.string.reenter_vertification_code)
            cancelCountdown()
            return
        }
        // Only the first second shows the sending text. For example, time 60 gives 60 - 60 = 0, so
        // the sending text appears, while 59 gives 1 and shows "59s".
        if (maxCountdown - time < 1) {
            mBinding.tvGetCode.setText(R.string.sending_vertifi_code)
        } else {
            mBinding.tvGetCode.text = "${time}s"
        }
    }


    fun updateNextButtonState() {
        // Both password fields need at least six characters, and phone and code must be non-empty;
        // whether the passwords match is checked only on click.
        val isEnabled = if ((mBinding.etPhone.text?.length ?: 0) > 0 && (mBinding.etCode.text?.length ?: 0) > 0 && (mBinding.etPsw.text?.length ?: 0) >= 6 && (mBinding.etRepetPass.text?.length ?: 0) >= 6) {
            true
        }else {
            false
        }
        mBinding.btNext.isEnabled = isEnabled
    }
}
