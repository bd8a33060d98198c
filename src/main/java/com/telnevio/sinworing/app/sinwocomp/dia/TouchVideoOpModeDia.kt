/*
 * Dialog that lets the user choose between a fast and a slow video touch mode, stored in
 * LocalDevInfoUtil.touchVideoOpMode as 1 or 2. On init it shows any stored fast or slow mode, then
 * asks the device for its mode and adopts it unless the user has already clicked. A click stores
 * the mode, publishes it to deviceStatus, sends it to the device in the background, redraws the
 * two choice icons, fires the callback and dismisses.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnMain
import com.brinobex.product.ext.launchInScope
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.be.BeDataSend
import com.telnevio.sinworing.app.databinding.TouchVideoOpModeDiaBinding
import com.telnevio.sinworing.app.util.LocalDevInfoUtil

/**
 * 视频触控模式
 */
class TouchVideoOpModeDia(context: Context) : BaseDia<TouchVideoOpModeDiaBinding>(context) {

    /**
     * Receives 3 after a mode click; it is set through setCallback, and null means nobody is told.
     */
    private var callback : ((Int)->Unit)? = null

    /**
     * Set by either click so that a device readback arriving later cannot overwrite the user's
     * choice.
     */
    private var modeSelected = false

    private fun notifyCallbackAndDismiss() {
        // Both click paths store fast or slow just before calling this, so after a click the
        // callback always fires; any other stored value would skip it and only dismiss.
        if (LocalDevInfoUtil.touchVideoOpMode == TOUCH_VIDEO_OP_MODE.TOUCH_VIDEO_OP_MODE_ON_FAST_MODE ||
            LocalDevInfoUtil.touchVideoOpMode == TOUCH_VIDEO_OP_MODE.TOUCH_VIDEO_OP_MODE_ON_SLOW_MODE) {
            callback?.invoke(3)
        }
        dismiss()
    }

    /**
     * Exactly one icon shows selected when the mode is 1 or 2; any other value leaves both
     * unselected.
     */
    private fun refreshModeIcons(){
        viewBind.quickIcon.setImageResource(
            if (LocalDevInfoUtil.touchVideoOpMode == TOUCH_VIDEO_OP_MODE.TOUCH_VIDEO_OP_MODE_ON_FAST_MODE) R.drawable.sinwo_single_select_icon
            else R.drawable.sinwo_single_unselect_icon
        )

        viewBind.slowIcon.setImageResource(
            if (LocalDevInfoUtil.touchVideoOpMode == TOUCH_VIDEO_OP_MODE.TOUCH_VIDEO_OP_MODE_ON_SLOW_MODE) R.drawable.sinwo_single_select_icon
            else R.drawable.sinwo_single_unselect_icon
        )
    }

    /**
     * Redraws the icons from the stored mode so the dialog reflects changes made since the view
     * was built.
     */
    override fun onPrepare() {
        super.onPrepare()
        refreshModeIcons()
    }
    override fun onInitView() {
        initTouchVideoOpMode()
        viewBind.videoQuick.setThrottledClick {
            modeSelected = true
            LocalDevInfoUtil.touchVideoOpMode = TOUCH_VIDEO_OP_MODE.TOUCH_VIDEO_OP_MODE_ON_FAST_MODE
            LiveDataConstants.deviceStatus.value = LocalDevInfoUtil.touchVideoOpMode
            logInfo("设置视频触控模式为：touchVideoOpMode=${LocalDevInfoUtil.touchVideoOpMode}")
            // The send is not awaited, so the icons update and the dialog dismisses before the
            // device answers.
            launchInScope {
                BeDataSend.sendTouchVideoOpMode(LocalDevInfoUtil.touchVideoOpMode)
            }
            refreshModeIcons()
            notifyCallbackAndDismiss()
        }
        viewBind.videoSlow.setThrottledClick {
            modeSelected = true
            LocalDevInfoUtil.touchVideoOpMode = TOUCH_VIDEO_OP_MODE.TOUCH_VIDEO_OP_MODE_ON_SLOW_MODE
            LiveDataConstants.deviceStatus.value = LocalDevInfoUtil.touchVideoOpMode
            logInfo("设置视频触控模式为：touchVideoOpMode=${LocalDevInfoUtil.touchVideoOpMode}")
            launchInScope {
                BeDataSend.sendTouchVideoOpMode(LocalDevInfoUtil.touchVideoOpMode)
            }
            refreshModeIcons()
            notifyCallbackAndDismiss()
        }
    }


    fun initTouchVideoOpMode(){
        if (LocalDevInfoUtil.touchVideoOpMode == TOUCH_VIDEO_OP_MODE.TOUCH_VIDEO_OP_MODE_ON_FAST_MODE
            || LocalDevInfoUtil.touchVideoOpMode == TOUCH_VIDEO_OP_MODE.TOUCH_VIDEO_OP_MODE_ON_SLOW_MODE) {
            LocalDevInfoUtil.touchVideoOpMode = LocalDevInfoUtil.touchVideoOpMode
            refreshModeIcons()
        }

        // This is a second pass: a stored fast or slow mode is shown at once, then replaced by
        // whatever the device reports.
        launchInScope {
            val deviceMode = BeDataSend.getTouchVideoOpMode()
            // launchInScope runs on IO; deviceStatus and the icons are set on the main thread.
            runOnMain<Unit> {
                // Skip the readback if the user clicked while the device query was running.
                if (!modeSelected) {
                    LocalDevInfoUtil.touchVideoOpMode = deviceMode

                    logInfo("设备当前视频触控模式: touchVideoOpMode=${LocalDevInfoUtil.touchVideoOpMode}")

                    // Fall back to slow mode when the stored mode is neither fast nor slow
                    if (LocalDevInfoUtil.touchVideoOpMode != TOUCH_VIDEO_OP_MODE.TOUCH_VIDEO_OP_MODE_ON_FAST_MODE
                        && LocalDevInfoUtil.touchVideoOpMode != TOUCH_VIDEO_OP_MODE.TOUCH_VIDEO_OP_MODE_ON_SLOW_MODE) {
                        // For example, if the device reports 0, the stored mode becomes 2 and the
                        // slow icon is marked.
                        LocalDevInfoUtil.touchVideoOpMode = TOUCH_VIDEO_OP_MODE.TOUCH_VIDEO_OP_MODE_ON_SLOW_MODE
                    }
                    LocalDevInfoUtil.touchVideoOpMode = LocalDevInfoUtil.touchVideoOpMode
                    LiveDataConstants.deviceStatus.value  = LocalDevInfoUtil.touchVideoOpMode
                    refreshModeIcons()
                }
            }.await()
        }
    }

    fun setCallback(callback: ((Int) -> Unit)?) {
        this.callback = callback
    }

    /**
     * Mode codes compared against LocalDevInfoUtil.touchVideoOpMode and sent to the device.
     */
    object TOUCH_VIDEO_OP_MODE {
        const val TOUCH_VIDEO_OP_MODE_ON_FAST_MODE=1
        const val TOUCH_VIDEO_OP_MODE_ON_SLOW_MODE=2
    }



}
