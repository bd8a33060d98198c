package com.telnevio.sinworing.app.sinwoui.appversion

/**
 * Download state of an app update; SUCCESS means the download finished.
 */
enum class UpdateStatus {
    NORNAL, //正常
    DOWNLOADING, //下载中
    DOWNFAIL,   //下载失败
    SUCCESS //下载完毕
}
