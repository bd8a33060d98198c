/*
 * A FrameLayout that inflates a user guide panel with two entries, a touch guide and an FAQ, and
 * opens a separate activity from each one through a throttled click. Title sizes are chosen once,
 * at construction, from the current app language. The touch guide entry's visibility is not set at
 * construction. It changes only when refreshTouchGuide is called, and it reads the watch config at
 * that moment.
 */
package com.telnevio.sinworing.app.sinwocomp.module_smart

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.inflater
import com.drake.serialize.intent.openActivity
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.ext.setVisibleOrGone
import com.more.languages.MultiLanguages
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.databinding.ViewDeviceUserGuideBinding
import com.telnevio.sinworing.app.sinwoui.module_device.UserGuideCatalogAc
import com.telnevio.sinworing.app.sinwoui.module_device.UserGuideSmartTouchAc
import java.util.Locale

class DeviceUserGuide @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = context.inflater().let { inflater ->
        ViewDeviceUserGuideBinding.inflate(inflater, this, true)
    }

    init {
        // The code is uppercased with the root locale so that any Chinese variant matches the
        // prefix check. For example, "zh-cn" becomes "ZH-CN" and gets 15dip titles, while every
        // other language gets 14dip.
        val lang = MultiLanguages.getLanguage().uppercase(Locale.ROOT)
        if (lang.startsWith("ZH")) {
            binding.touchGuideTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            binding.faqTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)

        } else {
            binding.touchGuideTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            binding.faqTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        }
        // 触摸操作指引
        binding.TouchUserGuide.setThrottledClick {
            context.openActivity<UserGuideSmartTouchAc>()
        }
        // 常见问题
        binding.Faq.setThrottledClick {
            context.openActivity<UserGuideCatalogAc>()
        }
    }

    /**
     * The entry shows only when supportSos is 1 and touchSet is at least 1. With a null config the
     * first comparison is false, so the && stops before touchSet is read and the entry is hidden.
     */
    fun refreshTouchGuide() {
        binding.TouchUserGuide.setVisibleOrGone(
            DeviceManager.getWatchConfig()?.supportSos == 1
                && DeviceManager.getWatchConfig()?.touchSet!! >= 1
        )
    }
}
