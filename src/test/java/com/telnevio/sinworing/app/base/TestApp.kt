package com.telnevio.sinworing.app.base

import android.content.ContentProvider
import android.content.pm.ProviderInfo
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import com.brinobex.product.context.ProductContentProvider
import com.obdevex.aizo.base.AizoProvider
import java.util.concurrent.ConcurrentHashMap

/**
 * The App that Robolectric starts in tests (it takes Test + the manifest's application name).
 * Like Android, and unlike Robolectric, it creates the manifest's content providers before
 * App.onCreate, so the base library and the ring SDK have their context. Each test's App starts as
 * in a new process: with no crash handler left by the App of an earlier test, and with the main-thread
 * posts that the end of that test dropped run first ([MainPosts]).
 */
class TestApp : App() {
    override fun onCreate() {
        Thread.setDefaultUncaughtExceptionHandler(null)
        ArchTaskExecutor.getInstance().setDelegate(MainPosts)
        MainPosts.runCleared()
        install(ProductContentProvider(), "com.telnevio.sinworing.app.product-context")
        install(AizoProvider(), "com.telnevio.sinworing.app.aizo-provider")
        super.onCreate()
    }

    private fun install(provider: ContentProvider, authority: String) =
        provider.attachInfo(this, ProviderInfo().also { it.authority = authority })
}

/**
 * Main-thread posts (LiveData.postValue) still to run. Robolectric clears the main looper after each test, and a
 * process-wide LiveData whose post was cleared then keeps its value pending and never posts again; work left from a
 * test (the ring's history sync) can post just then. Each test's App runs such posts first.
 */
private object MainPosts : DefaultTaskExecutor() {
    private val queued = ConcurrentHashMap.newKeySet<Runnable>()

    override fun postToMainThread(runnable: Runnable) {
        val once = object : Runnable { override fun run() { if (queued.remove(this)) runnable.run() } }
        queued += once
        super.postToMainThread(once)
    }

    fun runCleared() = queued.toList().forEach { it.run() }
}
