/*
 * Opens a URL in a web view with an optional title and bottom bar, taking all three values from
 * the launching Intent's extras. start packs them under keys that match the delegated property
 * names below, and onInit reads them to load the page and set up the view. The lifecycle overrides
 * pass pause, resume and destroy on to the web view.
 */
package com.telnevio.sinworing.app.sinwoui.module_device

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.serialize.delegate.bundle
import com.drake.serialize.intent.newTask
import com.drake.serialize.intent.putExtras
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.UserGuideWebviewBinding

class UserGuideWebViewAc : BaseActivity<BaseViewModel, UserGuideWebviewBinding>() {

    /**
     * Defaults are a single space, which isNotBlank rejects, so a missing title leaves the title
     * bar text unchanged.
     */
    var webUrl by bundle(defValue = " ")
    var title by bundle(defValue = " ")
    var showBottom by bundle(defValue = false)

    companion object {
        fun start(context: Context, url:String,title:String,showBottom:Boolean) {
            val params = arrayOf<Pair<String, Any?>>(
                "webUrl" to url,
                "title" to title,
                "showBottom" to showBottom
            )
            val intent = Intent(context, UserGuideWebViewAc::class.java)
            if (params.isNotEmpty()) intent.putExtras(*params)
            // Starting from a non-activity context requires a new task
            if (context !is Activity) intent.newTask()
            context.startActivity(intent)
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // Posted so the load runs once the web view is attached, not during onInit itself.
        binding.userGuideWebView.post {
            binding.userGuideWebView.loadUrl(webUrl)
        }
        binding.llBottom.setVisibleOrGone(showBottom)
        if(title.isNotBlank())
            titleView?.setTitleText(title)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.userGuideWebView.destroy()
    }

    override fun onPause() {
        super.onPause()
        binding.userGuideWebView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.userGuideWebView.onResume()
    }

    override fun onStop() {
        super.onStop()
    }
}
