package com.telnevio.sinworing.app.sinwoui.appversion

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils
import com.telnevio.sinworing.app.bean.result.LatestVersion
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import rxhttp.wrapper.entity.Progress
import java.io.IOException

/** Downloads the app's update package and tells its listeners how far it got. */
object UpdateManager {
    interface LoadManagerListener {
        fun start()
        fun onDownloadProgress(progress: Progress)
        fun showDownloadFinished()
        fun onError(throwable: Throwable)
    }

    private val listeners = mutableListOf<LoadManagerListener>()
    private val scope = MainScope()
    var status = UpdateStatus.NORNAL
        private set

    fun addListener(listener: LoadManagerListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun removeListener(listener: LoadManagerListener) {
        listeners.remove(listener)
    }

    /** Listens until [owner] is destroyed. */
    fun setLoadManagerListener(listener: LoadManagerListener, owner: LifecycleOwner) {
        addListener(listener)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) removeListener(listener)
        })
    }

    fun minFileSize() = 1024L

    fun startDownload(info: LatestVersion?) {
        if (info == null || info.downloadurl.isBlank() || status == UpdateStatus.DOWNLOADING) return
        status = UpdateStatus.DOWNLOADING
        listeners.toList().forEach { it.start() }
        val name = "${info.appname.ifBlank { "app" }}_${info.version}.apk"
        val dir = PathUtils.getInternalAppCachePath()
        scope.launch { DownloadTask(info.downloadurl, "$dir/$name.tmp", this@UpdateManager, "$dir/$name", "update", name).run() }
    }

    fun updateProgress(progress: Progress) = listeners.toList().forEach { it.onDownloadProgress(progress) }

    fun install(apkPath: String) {
        status = UpdateStatus.SUCCESS
        listeners.toList().forEach { it.showDownloadFinished() }
        AppUtils.installApp(apkPath)
    }

    fun failure() {
        status = UpdateStatus.DOWNFAIL
        listeners.toList().forEach { it.onError(IOException("download failed")) }
    }
}
