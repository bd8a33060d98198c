/*
 * Splash screen with a ring animation that runs only between onResume and onPause. If
 * LoginManager.loginLive exists, the screen observes it for its whole life and closes itself once
 * it emits true. Two buttons both clear LocalData.toLoginSplash before navigating. One opens
 * MainActivity and leaves this screen in the back stack. The other opens LoginTypeAc with
 * toMainAct set to true and finishes this screen.
 */
package com.telnevio.sinworing.app.sinwoui.splash

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.android.template.app.lib_base.ext.isActive
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.serialize.intent.*
import com.brinobex.product.ext.loadResource
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LocalData
import com.telnevio.sinworing.app.databinding.LoginSplashAcBinding
import com.telnevio.sinworing.app.sinwoui.login.LoginTypeAc
import com.telnevio.sinworing.app.sinwoui.main.MainActivity
import com.telnevio.sinworing.app.util.LoginManager

class LoginSplashAc: BaseActivity<BaseViewModel, LoginSplashAcBinding>(){

    /**
     * Loaded once on first resume and reused for every later resume.
     */
    private val anim: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.ring_move)
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun hasStatusBar(): Boolean {
        return false
    }

    private fun updateRingAnimation(start: Boolean) {
        if (start) {
            binding.ringIv.startAnimation(anim)
        } else {
            binding.ringIv.clearAnimation()
        }
    }

    /**
     * The animation is cleared before super.onPause, so it does not keep running while the screen
     * is paused.
     */
    override fun onPause() {
        updateRingAnimation(start = false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        updateRingAnimation(start = true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.bgIv.loadResource(R.drawable.sinwo_login_splash_bg)
        binding.ringIv.loadResource(R.drawable.sinwo_ring_img)

        // When loginLive is null, no observer is added, and only the two buttons leave this
        // screen.
        LoginManager.loginLive?.let {
            val observer = Observer<Boolean> {
                // observeForever also delivers while the activity is stopped, so emissions are
                // ignored whenever isActive is false.
                if (!isActive) return@Observer
                if (it) finish()
            }
            // observeForever delivers the current value right away if one is set. So a login that
            // is already true can close the screen at once.
            it.observeForever(observer)
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event
                ) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // An observeForever registration is not tied to any lifecycle. Without
                        // this removal, loginLive would keep a reference to the destroyed
                        // activity.
                        it.removeObserver(observer)
                    }
                }
            })
        }
    }

    override fun onBindViewClick() {
        binding.tryNow.setOnThrottledClick {
            markSplashSeen()
            // No finish here, so going back from MainActivity returns to this splash screen.
            openActivity<MainActivity>()
        }

        binding.jumpLogin.setOnThrottledClick {
            markSplashSeen()
            openActivity<LoginTypeAc>(
                "toMainAct" to true
            )
            finish()
        }
    }

    private fun markSplashSeen() {
        // Clearing this flag presumably keeps the splash screen from opening again on a later
        // launch.
        LocalData.toLoginSplash = false
    }
}
