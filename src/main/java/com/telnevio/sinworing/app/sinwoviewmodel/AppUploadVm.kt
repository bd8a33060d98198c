/*
 * Fetches the latest app version and publishes Loading, Success or Fail states through
 * uploadStatus; a call made while the state is Loading returns without sending a request.
 */
package com.telnevio.sinworing.app.sinwoviewmodel

import androidx.lifecycle.launch
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.telnevio.sinworing.app.bean.result.SinwoGetAppLatestVersionResultsin
import com.telnevio.sinworing.app.sinwonet.HttpRequest
import com.template.lib_rxhttp.toBase
import rxhttp.toOkResponse

class AppUploadVm : BaseViewModel() {
    val uploadStatus = UnPeekLiveData<UpLoadStatus<SinwoGetAppLatestVersionResultsin>>()
    fun getLastApp() {
        launch {
            // A request is already running
            if (uploadStatus.value == UpLoadStatus.Loading) {
                return@launch
            }
            // Set before the request so that a repeated call sees Loading and returns early.
            uploadStatus.value = UpLoadStatus.Loading
            val app = HttpRequest.postAppLatestVersion().toOkResponse()
                .toBase<SinwoGetAppLatestVersionResultsin>().await()
            uploadStatus.value = UpLoadStatus.Success(app)
        }.onCatch {
            // The failure replaces Loading, so a later call is not blocked by the guard.
            uploadStatus.value = UpLoadStatus.Fail(it)
        }

    }
}
