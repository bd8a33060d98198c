/*
 * Inflates a guide layout into a FrameLayout. A throttled tap on its container opens
 * UserGuideSmartTouchAc.
 */
package com.telnevio.sinworing.app.sinwocomp.module_smart

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.drake.serialize.intent.openActivity
import com.telnevio.sinworing.app.databinding.DeviceGuideViewBinding
import com.telnevio.sinworing.app.sinwoui.module_device.UserGuideSmartTouchAc

class DeviceTouchGuide
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        DeviceGuideViewBinding.inflate(
            context.layoutInflater,
            this,
            true
        )

    init {
        // The throttle keeps quick repeated taps from opening the guide screen more than once.
        binding.container.setOnThrottledClick {
            context.openActivity<UserGuideSmartTouchAc>()
        }
    }
}
