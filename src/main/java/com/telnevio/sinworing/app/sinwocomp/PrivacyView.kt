/*
 * Renders the consent line beside a checkbox: static privacy text followed by two blue, tappable
 * phrases that open the user agreement and the privacy policy in PrivacyAc. The styled text is
 * built once in init. After that, callers only use isAgreed, which reads the checkbox and warns
 * the user when it is unchecked.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.getInflater
import com.android.template.app.lib_base.ext.spanner.OnTextClickListener
import com.android.template.app.lib_base.ext.spanner.Range
import com.android.template.app.lib_base.ext.spanner.Spanner
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.databinding.ItemPrivacyViewBinding
import com.telnevio.sinworing.app.sinwoui.privacy.PrivacyAc
import com.telnevio.sinworing.app.util.AppDataUtil

/**
 * @description: 隐私政策协议View
 */
class PrivacyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this view on inflation; tvContent and cbAgree are read from it.
     */
    private val binding = ItemPrivacyViewBinding.inflate(context.getInflater(), this, true)

    init {
        // Held in an array and spread with * into the vararg append.
        val ss = arrayOf(
            context.getString(R.string.dia_privacy_1)
        )
        val ss1 = context.getString(R.string.dia_privacy_2)

        // 隐私协议与用户协议
        binding.tvContent.text =
            Spanner.of(context.getString(R.string.str_privacy))
                .append(*ss)
                .setColor(R.color.button_blue)
                .setOnTextClickListener(binding.tvContent, object : OnTextClickListener {
                    // Opens the user agreement with its localized title. The URL comes from
                    // AppDataUtil.buildUrl, which combines the agreement base URL and the
                    // agreement language.
                    override fun onClick(
                        text: CharSequence,
                        range: Range,
                        tag: Any?
                    ) {
                        val title = context.getString(R.string.user_agreement)
                        PrivacyAc.start(
                            context,
                            AppDataUtil.buildUrl(
                                AppConstants.agreementBaseUrl(),
                                AppConstants.agreementLanguage()
                            ),
                            title,
                            false
                        )

                    }
                })

                .append(context.getString(R.string.str_privacy_and))
                .append(ss1).let {
                    // Uses the same color as the first phrase, so both links look alike.
                    it.setColor(R.color.button_blue)
                }.setOnTextClickListener(binding.tvContent, object : OnTextClickListener {
                    override fun onClick(
                        text: CharSequence,
                        range: Range,
                        tag: Any?
                    ) {
                        // Works like the first handler, but uses the privacy base URL and privacy
                        // language instead of the agreement ones.
                        val title = context.getString(R.string.privacy_policy)
                        PrivacyAc.start(
                            context,
                            AppDataUtil.buildUrl(
                                AppConstants.privacyBaseUrl(),
                                AppConstants.privacyLanguage()
                            ),
                            title,
                            false
                        )
                    }
                })
    }

    /**
     * 是否同意隐私协议
     */
    fun isAgreed(): Boolean {
        // Each call made while the box is unchecked shows a long toast. Call it once per submit
        // attempt and let the action proceed only when it returns true.
        val isAgreed = binding.cbAgree.isChecked
        if (!isAgreed) {
            ToastUtils.showLong(R.string.str_agree_privacy_first)
        }
        return isAgreed
    }
}
