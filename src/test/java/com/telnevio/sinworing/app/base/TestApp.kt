package com.telnevio.sinworing.app.base

import android.content.ContentProvider
import android.content.pm.ProviderInfo
import com.brinobex.product.context.ProductContentProvider
import com.obdevex.aizo.base.AizoProvider

/**
 * The App that Robolectric starts in tests (it takes Test + the manifest's application name).
 * Like Android, and unlike Robolectric, it creates the manifest's content providers before
 * App.onCreate, so the base library and the ring SDK have their context. Each test's App starts as
 * in a new process: with no crash handler left by the App of an earlier test.
 */
class TestApp : App() {
    override fun onCreate() {
        Thread.setDefaultUncaughtExceptionHandler(null)
        install(ProductContentProvider(), "com.telnevio.sinworing.app.product-context")
        install(AizoProvider(), "com.telnevio.sinworing.app.aizo-provider")
        super.onCreate()
    }

    private fun install(provider: ContentProvider, authority: String) =
        provider.attachInfo(this, ProviderInfo().also { it.authority = authority })
}
