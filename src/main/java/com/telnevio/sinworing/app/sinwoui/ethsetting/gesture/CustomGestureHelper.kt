/*
 * A singleton that keeps two maps, one from gesture byte codes to localized names and one from
 * names back to codes, and builds the list of names offered to the user. Both maps stay empty
 * until initGestureMaps is called with a Context. The names come from string resources at that
 * call, so the maps follow the locale active then. getAvailableGestures does not read the maps.
 */
package com.telnevio.sinworing.app.sinwoui.ethsetting.gesture

import android.content.Context
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.be.DeviceManager

object CustomGestureHelper
{
    // 手势码到名称的映射
    private var gestureCodeMap = mapOf<Byte, String>()
    // 手势名称到码的映射
    private var gestureNameMap = mapOf<String, Byte>()
    private var availableGestureNames = listOf<String>()
    val getGestureNameMap: Map<String, Byte> get() = gestureNameMap

    fun initGestureMaps(context: Context)
    {
        // There are seven code-name pairs, and gestureNameMap is their exact inverse. If two
        // resources resolved to the same text, the later entry would win in the name map.
        gestureCodeMap = mapOf(
            0x21.toByte() to context.getString(R.string.custom_gesture_1),
            0x22.toByte() to context.getString(R.string.custom_gesture_2),
            0x31.toByte() to context.getString(R.string.custom_gesture_3),
            0x32.toByte() to context.getString(R.string.custom_gesture_4),
            0x36.toByte() to context.getString(R.string.custom_gesture_5),
            0x38.toByte() to context.getString(R.string.custom_gesture_6),
            0xA1.toByte() to context.getString(R.string.custom_gesture_7)
        )

        gestureNameMap = mapOf(
            context.getString(R.string.custom_gesture_1) to 0x21.toByte(),
            context.getString(R.string.custom_gesture_2) to 0x22.toByte(),
            context.getString(R.string.custom_gesture_3) to 0x31.toByte(),
            context.getString(R.string.custom_gesture_4) to 0x32.toByte(),
            context.getString(R.string.custom_gesture_5) to 0x36.toByte(),
            context.getString(R.string.custom_gesture_6) to 0x38.toByte(),
            context.getString(R.string.custom_gesture_7) to 0xA1.toByte()
        )
    }

    fun getGestureCodeMap() = gestureCodeMap

    // The list starts with six names, leaving out gesture_2. Gesture_1 is removed when the watch
    // config is missing or touchSet is 0, and gesture_6 and gesture_7 are always removed. With
    // touchSet 1 the result is [1, 3, 4, 5]; with 0 it is [3, 4, 5].
    fun getAvailableGestures(context: Context): List<String>
    {
        val gestures = mutableListOf<String>(
            context.getString(R.string.custom_gesture_1),
            context.getString(R.string.custom_gesture_3),
            context.getString(R.string.custom_gesture_4),
            context.getString(R.string.custom_gesture_5),
            context.getString(R.string.custom_gesture_6),
            context.getString(R.string.custom_gesture_7))

        val mconfig = DeviceManager.getWatchConfig()
        // A null watch config counts as touchSet 0.
        if ((mconfig?.touchSet ?: 0) == 0)
            gestures.remove(context.getString(R.string.custom_gesture_1))

        gestures.remove(context.getString(R.string.custom_gesture_6))
        gestures.remove(context.getString(R.string.custom_gesture_7))
        availableGestureNames = gestures

        return gestures
    }
}
