/*
 * Reacts to the camera permission request. Only when every requested permission is granted does it
 * make sure the app image directory exists and create a .jpg file there named by the current time.
 * It then stores that path as the activity's cameraPath and launches takePictureLauncher with a
 * FileProvider content URI for the file. A partial grant does nothing, and denial falls back to
 * the interface's default handling.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import androidx.core.content.FileProvider
import com.blankj.utilcode.util.FileUtils
import com.hjq.permissions.OnPermissionCallback
import com.telnevio.sinworing.app.base.AppConstants
import java.io.File

/**
 * 照片对话框权限请求回调
 */
class CareRelativesEditAcPhotoPermissionCallback(private val ac: CareRelativesEditAc) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (all) {
            //相机权限申请成功
            val path = AppConstants.getImageDir()
            FileUtils.createOrExistsDir(path)
            // A millisecond timestamp gives each capture its own file name, so a later photo does
            // not overwrite an earlier one.
            ac.cameraPath = path + File.separator + "${System.currentTimeMillis()}.jpg"
            val takePhotoFile = File(ac.cameraPath)
            FileUtils.createOrExistsFile(takePhotoFile)
            val photoUri = FileProvider.getUriForFile(ac, "com.telnevio.sinworing.app.AppFileProvider", takePhotoFile)
            ac.takePictureLauncher.launch(photoUri)
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        super.onDenied(permissions, never)
    }
}
