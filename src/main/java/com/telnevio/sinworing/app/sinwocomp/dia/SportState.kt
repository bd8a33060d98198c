package com.telnevio.sinworing.app.sinwocomp.dia

/**
 * Reordering entries changes their ordinal values.
 */
enum class SportState {
    Ongoing, //正在运行
    NotSynced,//未开始同步
    Syncing, //正在同步
    SyncFail,//同步失败
    SportFail,//运动失败
    SportNoResponse,
    RingStopSport,
    UserStopSport,
    InteractionNoResponse
}
