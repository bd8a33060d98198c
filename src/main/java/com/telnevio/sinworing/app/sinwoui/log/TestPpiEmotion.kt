/*
 * Calls testPPI on the shared EmotionHelper instance from a suspending context.
 */
package com.telnevio.sinworing.app.sinwoui.log

import com.telnevio.sinworing.app.sinwocomp.tabemotion.EmotionHelper

/**
 * 测试 ppi 情绪分析
 */
 suspend fun testPpiEmotion() {

    EmotionHelper.instance.testPPI()
}
