/*
 * Screen listing user-guide entries: the touch-guide card opens UserGuideSmartTouchAc, while the
 * FAQ and product-manual cards build a language-specific HTML URL and open it in
 * UserGuideWebViewAc with a localized title. Both URLs follow the same rule, differing only in
 * base URL and file prefix.
 */
package com.telnevio.sinworing.app.sinwoui.module_device

import android.content.Intent
import android.os.Bundle
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.setThrottledClick
import com.more.languages.MultiLanguages
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.UserGuideCatalogBinding
import java.util.Locale

class UserGuideCatalogAc : BaseActivity<BaseViewModel, UserGuideCatalogBinding>() {

    override fun onInit(savedInstanceState: Bundle?) {
        binding.ringSizeMeasureView.setData(9)
    }

    override fun onReady() {
        super.onReady()

        binding.cardTouchGuide.setThrottledClick {
            startActivity(Intent(this, UserGuideSmartTouchAc::class.java))
        }

        binding.cardFaq.setThrottledClick {
            val baseUrl = AppConstants.getFaqBaseUrl()
            val productName = AppConstants.brandName
            // For a brand of "AIZO RING" in any letter case, the file uses the full uppercased
            // language code, so a code of fr gives ring_faq_FR.html; other brands get only a ZH or
            // EN file.
            val url = if (productName.equals("AIZO RING", true)) {
                buildString {
                    // Locale.ROOT keeps the uppercasing independent of the device locale, which
                    // matters for letters such as the Turkish dotted i.
                    val curLanguage = MultiLanguages.getLanguageCode().uppercase(Locale.ROOT)
                    append(baseUrl)
                    append("ring_faq_")
                    append(curLanguage)
                    append(".html")
                }
            } else {
                val curLanguage = MultiLanguages.getLanguageCode().uppercase(Locale.ROOT)
                // The check uses contains, not equals, so a code such as zh-tw, uppercased to
                // ZH-TW, still gets the ZH file; every other language falls back to EN.
                if (curLanguage.contains("ZH")) {
                    "${baseUrl}ring_faq_ZH.html"
                } else {
                    "${baseUrl}ring_faq_EN.html"
                }
            }
            logDebug("当前URL：$url")
            UserGuideWebViewAc.start(this@UserGuideCatalogAc, url, getString(R.string.faq_title), false)
        }

        // Same rule as the FAQ card, with the manual base URL and the ring_instructions_ prefix.
        binding.cardProductManual.setThrottledClick {
            val baseUrl = AppConstants.getManualBaseUrl()
            val productName = AppConstants.brandName
            val url = if (productName.equals("AIZO RING", true)) {
                buildString {
                    val curLanguage = MultiLanguages.getLanguageCode().uppercase(Locale.ROOT)
                    append(baseUrl)
                    append("ring_instructions_")
                    append(curLanguage)
                    append(".html")
                }
            } else {
                val curLanguage = MultiLanguages.getLanguageCode().uppercase(Locale.ROOT)
                if (curLanguage.contains("ZH")) {
                    "${baseUrl}ring_instructions_ZH.html"
                } else {
                    "${baseUrl}ring_instructions_EN.html"
                }
            }
            logDebug("当前URL：$url")
            UserGuideWebViewAc.start(this@UserGuideCatalogAc, url, getString(R.string.product_manual_title), false)
        }
    }
}
