package com.telnevio.sinworing.app.sinwoui.module_device

/**
 * OSS 状态回调接口
 */

interface OssStatusListener {

    /**
     * 开始
     */
    fun onStart()

    /**
     * 进行中
     *
     * @param progress 进度
     */
    fun onProgress(progress: Int)

    /**
     * 结束
     */
    fun onFinish()

    /**
     * 成功
     */
    fun onSuccess()

    /**
     * 失败
     */
    fun onError(errorMsg: String)

    /**
     * 取消
     */
    fun onCancel()
}
