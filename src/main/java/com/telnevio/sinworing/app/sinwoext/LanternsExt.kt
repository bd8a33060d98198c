/*
 * The IDs come from BeLanternsHelper getters called on each conversion rather than being stored
 * here, so callers must treat -1 as no match.
 */
package com.telnevio.sinworing.app.sinwoext

import com.telnevio.sinworing.app.be.BeLanternsHelper

/**
 * 将索引（0、1、2）映射到 BeLanternsHelper 中定义的 ID
 * 其他值返回 -1
 */
fun Int.toLanternId(): Int {
    return when (this) {
        0 -> BeLanternsHelper.getOperaOn()
        1 -> BeLanternsHelper.getOperaOff()
        2 -> BeLanternsHelper.getBlinkMode()
        else -> -1
    }
}
