/*
 * Shows a page in a web view, taking its URL, its title and whether to show the bottom button bar
 * from the intent extras that start puts in. Cancel on that bar clears the stored agreement,
 * disconnects Bluetooth and blocks reconnecting, finishes the other activities, then opens the
 * splash screen and closes this one. The web view's pause, resume and destroy follow the
 * activity's lifecycle.
 */
package com.telnevio.sinworing.app.sinwoui.privacy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.ext.view.visibleOrGone
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.serialize.delegate.bundle
import com.brinobex.product.ext.setMarginBottom
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.databinding.AcAppPrivacyBinding
import com.telnevio.sinworing.app.sinwoext.finishAllButTop
import com.telnevio.sinworing.app.sinwoui.splash.SplashAc

//协议网页页面
class PrivacyAc : BaseActivity<BaseViewModel, AcAppPrivacyBinding>() {

    //url
    var webUrl: String by bundle(" ")

    //标题 有就加载
    var title: String by bundle(" ")

    //显示底部按钮栏
    var showBottom: Boolean by bundle(false)

    companion object {
        // The extra keys match the names of the bundle-delegated properties above, and a context
        // that is not an activity, such as the application, needs FLAG_ACTIVITY_NEW_TASK to start
        // an activity.
        fun start(context: Context, url: String, title: String, showBottom: Boolean) {
            val intent = Intent(context, PrivacyAc::class.java)
            intent.putExtra("webUrl", url)
            intent.putExtra("title", title)
            intent.putExtra("showBottom", showBottom)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // Posted so the page loads after onInit returns rather than during it.
        binding.privacyWebView.post {
            binding.privacyWebView.loadPage(webUrl)
        }
        binding.llBottom.visibleOrGone(showBottom)
        if (!showBottom) {
            binding.privacyWebView.setMarginBottom(30)
        }
        binding.btCancel.setOnThrottledClick {
            this.showLoadDialog()
            // 取消协议
            LocalSave.agree = false
            // 断开连接，并阻断连接
            val helper = BtHelper
            helper.disconnect2()
            helper.connectBlocked = true

            finishAllButTop()

            // 截止清理操作结束，隐藏dialog
            hideLoadDialog()

            // 重新进入启动页
            startActivity(Intent(this, SplashAc::class.java))
            finish()
        }
        // The default title is a single space, which counts as blank, so the title bar keeps its
        // own text unless a caller passes real text.
        if (title.isNotBlank()) {
            titleView?.setTitleText(title)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.privacyWebView.destroyWebView()
    }

    override fun onPause() {
        super.onPause()
        binding.privacyWebView.pauseWebView()
    }

    override fun onResume() {
        super.onResume()
        binding.privacyWebView.resumeWebView()
    }

    override fun onStop() {
        super.onStop()
    }
}
