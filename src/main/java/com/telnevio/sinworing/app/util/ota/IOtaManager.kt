package com.telnevio.sinworing.app.util.ota

import androidx.lifecycle.LifecycleOwner

interface IOtaManager {

    /**
     * startOta documents only otaTypeFile (888) and otaTypeApp (889) as otaType values; the
     * 800–803 state codes stay private to this companion.
     */
    companion object {
        private val stateIdle: Int = 800
        private val stateDownloading: Int = 801
        private val stateInstalling: Int = 802
        private val stateDone: Int = 803

        /**
         * [startOta]时使用 表明下载的是文件资源，下载之后因尝试安装
         */
        val otaTypeFile: Int = 888

        /**
         * [startOta]时使用 表明下载的是应用 apk 安装包
         */
        val otaTypeApp: Int = 889

        /** Codes given to [OtaListener.onError]. */
        fun generalErrorCode(): Int = 804
        fun processingErrorCode(): Int = 805
        fun invalidFilePathCode(): Int = 806
        fun errorCode(): Int = generalErrorCode()
    }


    /**
     * ota 操作的回调
     */
    fun setOtaListener(otaListener: OtaListener?)


    fun release()


    /**
     * 调用此方法将执行下载 或者安装
     *  @param otaType 决定了 browser 操作的路径
     *  @see IOtaManager.otaTypeFile
     *  @see IOtaManager.otaTypeApp
     */
    fun startOta(lifecycleOwner: LifecycleOwner, filePath: String?, otaType: Int)


}
