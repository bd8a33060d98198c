package com.telnevio.sinworing.app.bean.result

import kotlinx.serialization.Serializable

/**
 * 戒指的第三方功能授权状态，0 表示未授权。
 */
@Serializable
data class SinwoDeviceAuthResultsin(
    val glu_state: Int = 0,
    val ecg_state: Int = 0,
    val mood_state: Int = 0
)
