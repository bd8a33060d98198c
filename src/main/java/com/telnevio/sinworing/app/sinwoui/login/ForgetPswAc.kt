/*
 * Runs a password-reset screen: the user enters a phone number or email, asks for a verification
 * code, then types a new password twice and submits it. Text watchers on the four inputs keep the
 * next button enabled only when every field is filled in and both password fields hold at least
 * six characters. The get-code click posts a verification request whose body and result type
 * depend on LiveDataConstants.measureTypeData. On success it starts a 60-second countdown that
 * rewrites the button label on each tick. The next click checks the passwords, posts a reset
 * request and finishes the activity on success, while countdownSeconds and canSendCode, shared by
 * both click handlers and the countdown callbacks, block repeat sends.
 */
package com.telnevio.sinworing.app.sinwoui.login

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.android.template.app.lib_base.ext.launchOnLifecycle
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.serialize.intent.bundle
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalData
import com.telnevio.sinworing.app.bean.request.SinwoBaseRequestsin
import com.telnevio.sinworing.app.bean.request.SinwoGetForgetRequestsin
import com.telnevio.sinworing.app.bean.request.SinwoGetVerificationRequestXsin
import com.telnevio.sinworing.app.bean.request.SinwoGetVerificationRequestsin
import com.telnevio.sinworing.app.bean.request.SinwoVerifyCodeResultsin
import com.telnevio.sinworing.app.bean.result.SinwoBaseResultOrNullsin
import com.telnevio.sinworing.app.databinding.AcForgrtPswBinding
import com.telnevio.sinworing.app.sinwoext.showCodeMessage
import com.telnevio.sinworing.app.sinwoext.showContextToastRes
import com.telnevio.sinworing.app.sinwonet.HttpRequest
import com.telnevio.sinworing.app.sinwoui.main.MainActivity
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.util.countDownFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.parse.SimpleParser

class ForgetPswAc : BaseActivity<BaseViewModel, AcForgrtPswBinding>() {
    /**
     * Handle of the running countdown; it is replaced on each start and cancelled before a new one
     * begins.
     */
    private var verifyCodeJob: Job? = null
    /**
     * Seconds left in the current countdown; while this is above zero the get-code click returns
     * without sending.
     */
    private var countdownSeconds = 0
    /**
     * Cancels any running countdown and then starts one only for 1..codeWaitSeconds, so a max of 0
     * or 61 leaves no countdown running.
     */
    private fun startCountdown(max: Int) {
        cancelVerifyCodeJob()
        if (max in 1..codeWaitSeconds) {
            // Set before the first label update so the click guard sees a nonzero value straight
            // away.
            countdownSeconds = max
            postCountdownUpdate(max)
            // onTick stores each value countDownFlow reports, and onFinish resets the count to
            // zero so the get-code button accepts clicks again.
            verifyCodeJob = countDownFlow(
                countdownSeconds,
                lifecycleScope,
                onTick = { process ->
                    countdownSeconds = process
                    postCountdownUpdate(countdownSeconds)
                },
                onSuccess = {
                },
                onFinish = {
                    countdownSeconds = 0
                    postCountdownUpdate(0)
                })
        }
    }

    /**
     * Copied from the inputs only when the next click passes validation, just before the reset
     * request is built.
     */
    var phone = ""
    var password = ""

    /**
     * runOnUiThread runs the update at once when already on the main thread and posts it
     * otherwise, so countdown callbacks can call this from any thread.
     */
    private fun postCountdownUpdate(time: Int) {
        runOnUiThread { updateCountdownText(time) }
    }

    /**
     * Chooses the label. Zero or below shows the re-request text and cancels the job. At 60 the
     * difference is 0, so the sending text stays up for the first tick. At 45 the difference is
     * 15, so the label reads "45s".
     */
    private fun updateCountdownText(countdown: Int) {
        if (countdown <= 0) {
            binding.tvGetCode.setText(R.string.reenter_vertification_code)
            cancelVerifyCodeJob()
            return
        }
        val difference = codeWaitSeconds - countdown
        if (difference < 1) {
            binding.tvGetCode.setText(R.string.sending_vertifi_code)
        } else {
            binding.tvGetCode.text = "${countdown}s"
        }
    }

    /**
     * Wait between sends; used both as the countdown start and as the upper bound that
     * startCountdown accepts.
     */
    private val codeWaitSeconds = 60

    override fun onInit(savedInstanceState: Bundle?) {
        // Keeps the hint in step with measureTypeData: a value of 1 asks for a phone number, any
        // other value asks for an email.
        LiveDataConstants.measureTypeData.observe(this) {
            binding.etPhone.setHint(if (it == 1) R.string.plase_input_phone_number else R.string.plase_input_email_number)
        }
        // The first hint comes from LoginManager.getLoginStatus, and later changes come from the
        // observer above.
        binding.etPhone.setHint(if (LoginManager.getLoginStatus() == 1) R.string.plase_input_phone_number else R.string.plase_input_email_number)
        // Each of the four watchers reruns updateNextButtonState after every edit, so the button
        // always reflects all fields together.
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateNextButtonState()
            }
        })
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateNextButtonState()
            }
        })
        binding.etPsw.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateNextButtonState()
            }
        })
        binding.etRepetPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateNextButtonState()
            }
        })
        // Login status 1 gives a numeric keyboard for phone numbers; any other status gives a text
        // keyboard with the email variation.
        binding.etPhone.inputType =
            if (LoginManager.getLoginStatus() == 1) InputType.TYPE_CLASS_NUMBER
            else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        // The verify-code container shows only when measureTypeData is neither -1 nor 1; a null
        // value also makes it visible.
        binding.rlVerifyCodeContainer.setVisibleOrGone(
            LiveDataConstants.measureTypeData.value != -1 &&
                    LiveDataConstants.measureTypeData.value != 1
        )
    }

    /**
     * Called before every countdown restart and when the label reaches zero; cancelling a finished
     * or null job does nothing.
     */
    fun cancelVerifyCodeJob() {
        verifyCodeJob?.cancel()
    }

    /**
     * The opt-in covers typeOf().javaType, which builds the full generic Java type that
     * SimpleParser needs to read the wrapped result.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun onReady() {
        super.onReady()
        binding.tvGetCode.setOnThrottledClick {
            val phoneStr = binding.etPhone.text.toString()
            // A running countdown blocks a new request until onFinish resets the count to zero.
            if (countdownSeconds > 0) {
                return@setOnThrottledClick
            }
            if (phoneStr.isBlank()) {
                showContextToastRes(if (LoginManager.getLoginStatus() == 1) R.string.plase_input_phone_number else R.string.plase_input_email_number
                )
                return@setOnThrottledClick
            }
            // Stays false while a request is in flight, so taps during the network call are
            // dropped.
            if (!canSendCode) {
                return@setOnThrottledClick
            }
            launchOnLifecycle {
                canSendCode = false
                binding.tvGetCode.setText(getString(R.string.ver_code_sending))

                // Both request types use verificationtype 2. A measureTypeData of 1 fills the
                // phone field, and any other value fills username.
                val request: SinwoBaseRequestsin = if (LiveDataConstants.measureTypeData.value == 1) {
                    SinwoGetVerificationRequestsin(verificationtype = 2).apply {
                        phone = binding.etPhone.text.toString()
                    }
                } else {
                    SinwoGetVerificationRequestXsin(verificationtype = 2).apply {
                        username = binding.etPhone.text.toString()
                    }
                }
                // For value 1 the data is parsed as a String; otherwise it is parsed as
                // SinwoVerifyCodeResultsin, and only that type can fill txVerifyCode below.
                val verification = if (LiveDataConstants.measureTypeData.value == 1) {
                    HttpRequest.postLoginVerification(request)
                        .toParser(SimpleParser<SinwoBaseResultOrNullsin<String>>(typeOf<SinwoBaseResultOrNullsin<String>>().javaType))
                        .await()
                } else {
                    HttpRequest.postLoginVerification(request)
                        .toParser(SimpleParser<SinwoBaseResultOrNullsin<SinwoVerifyCodeResultsin>>(typeOf<SinwoBaseResultOrNullsin<SinwoVerifyCodeResultsin>>().javaType))
                        .await()
                }
                // Reset once a response arrives, whatever its outcome; onCatch does the same when
                // the call throws.
                canSendCode = true

                if (verification.success) {
                    binding.tvGetCode.setText(R.string.sending_vertifi_code)
                    startCountdown(codeWaitSeconds)
                    // The send time is saved to LocalData; a returned verification code is copied
                    // into txVerifyCode when the data has that type.
                    LocalData.vertifiCodeTime = System.currentTimeMillis()
                    (verification.data as? SinwoVerifyCodeResultsin)?.run {
                        binding.txVerifyCode.setText(verificationcode)
                    }
                } else {
                    verification.code
                    showContextToastRes(R.string.send_vertifi_code_error)
                    // Posting zero puts the re-request label back and cancels any countdown job.
                    postCountdownUpdate(0)
                }
            }.onCatch {
                // A thrown error resets the flag and label in the same way as a failed response.
                canSendCode = true
                showContextToastRes(R.string.send_vertifi_code_error)
                postCountdownUpdate(0)
            }
        }
        binding.btNext.setOnThrottledClick {
            // The button stays disabled until a reset result is emitted in the collector below.
            binding.btNext.isEnabled = false
            if (binding.etPsw.text.toString() != binding.etRepetPass.text.toString()) {
                showContextToastRes(R.string.password_error)
                return@setOnThrottledClick
            }
            // Uses the same six-character minimum as updateNextButtonState.
            if (binding.etPsw.text.toString().length < 6) {
                showContextToastRes(R.string.input_pwd_length_error)
                return@setOnThrottledClick
            }

            phone = binding.etPhone.text.toString()
            password = binding.etPsw.text.toString()
            // Login status 1 sends the entered text as phone with email null; any other status
            // sends it as email with phone null.
            val forgetRequest = SinwoGetForgetRequestsin(
                phone = if (LoginManager.getLoginStatus() == 1) phone else null,
                email = if (LoginManager.getLoginStatus() == 1) null else phone,
                userpsd = password, verificationcode = binding.etCode.text.toString()
            )
            launchOnLifecycle {
                // tryAwait yields null instead of throwing when the request fails, so the
                // collector turns a null result into the generic failure toast.
                flow {
                    val data = HttpRequest.postForgetPassword(forgetRequest)
                        .toParser(SimpleParser<SinwoBaseResultOrNullsin<String>>(typeOf<SinwoBaseResultOrNullsin<String>>().javaType))
                        .tryAwait()
                    emit(data)
                }.collect {
                    binding.btNext.isEnabled = true
                    if (it == null) {
                        showContextToastRes(R.string.reset_password_fail)
                    } else {
                        // Success closes the screen; a non-success result shows the server's code
                        // and message through showCodeMessage.
                        if (it.success) {
                            finish()
                        } else {
                            showCodeMessage(it.code, it.message)
                        }
                    }
                }
            }.onStart {
                // The load dialog is shown before the coroutine runs, and onFailure hides it.
                showLoadDialog()
            }.onFailure {
                hideLoadDialog()
            }
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
    }

    /**
     * Shared by the get-code click and its onCatch handler to allow only one verification request
     * at a time.
     */
    private var canSendCode = true

    /**
     * The elvis binds tighter than >=, so a null text counts as length 0 and fails the check.
     * Whether the passwords match is checked only on the next click.
     */
    fun updateNextButtonState() {
        binding.btNext.isEnabled = binding.etPhone.text?.isNotEmpty() == true &&
                binding.etCode.text?.isNotEmpty() == true &&
                binding.etPsw.text?.length ?: 0 >= 6 &&
                binding.etRepetPass.text?.length ?: 0 >= 6
    }

    private val intentAcStr: String by bundle(MainActivity::class.java.name)
}
