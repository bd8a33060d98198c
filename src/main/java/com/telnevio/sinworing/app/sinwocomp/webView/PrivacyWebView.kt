package com.telnevio.sinworing.app.sinwocomp.webView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Shows the agreement and privacy pages; links open inside the view.
 */
class PrivacyWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        @SuppressLint("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        webViewClient = WebViewClient()
    }

    fun loadPage(url: String) = loadUrl(url)

    /** Leaves [px] pixels free under the page. */
    fun setMarginBottom(px: Int) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = px
            layoutParams = it
        }
    }

    fun pauseWebView() = onPause()

    fun resumeWebView() = onResume()

    fun destroyWebView() {
        (parent as? ViewGroup)?.removeView(this)
        destroy()
    }
}
