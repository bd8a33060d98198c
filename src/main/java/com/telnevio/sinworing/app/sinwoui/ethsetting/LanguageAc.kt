/*
 * Shows the app's language choices in a list and applies the one the user picks when they leave
 * the screen. onInit reads the current app language, stores its abbreviation as originalLanguage
 * and marks the matching row as selected. onReady wires row taps, which record selectedLanguage
 * and move the highlight. onBackPressed compares the pick with originalLanguage. If they differ,
 * it sets or clears the MultiLanguages app language and restarts MainActivity; otherwise it leaves
 * normally.
 */
package com.telnevio.sinworing.app.sinwoui.ethsetting

import android.content.Intent
import android.os.Bundle
import com.android.template.app.lib_base.ext.logMessage
import com.android.template.app.lib_base.ext.setupLayout
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.more.languages.MultiLanguages
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.AcLanguageBinding
import com.telnevio.sinworing.app.sinwocomp.adapter.LanguageAda
import com.telnevio.sinworing.app.sinwoext.finishActivity
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick
import com.telnevio.sinworing.app.sinwoui.main.MainActivity
import com.telnevio.sinworing.app.util.AppDataUtil
import java.util.Locale

class LanguageAc : BaseActivity<BaseViewModel, AcLanguageBinding>()
{
    private var currentLocale: Locale? = null
    private var selectedLanguage: String? = null
    private val languageAda by lazy { LanguageAda() }
    private var originalLanguage:String = ""

    override fun onInit(savedInstanceState: Bundle?)
    {
        binding.rvLanguage.setupLayout().apply {
            adapter = languageAda
        }
        // When the app follows the system language, currentLocale stays null and that null is what
        // getAbbreOf receives.
        currentLocale = if (MultiLanguages.isSystemLanguage())
            null else MultiLanguages.getAppLanguage()
        // 原始语言
        originalLanguage = AppDataUtil.getAbbreOf(currentLocale)

        val languageBeanx = AppDataUtil.getLanguageItems(this)
        languageAda.setList(languageBeanx.map { item ->
            item.apply {
                // The match ignores case, so "EN" and "en" select the same row.
                item.select = originalLanguage.equals(item.languageAbbre,true)
            }
        })
    }

    override fun onReady()
    {
        super.onReady()
        languageAda.setDebouncedItemClick { adapter, view, position ->
            languageAda.getItem(position).run {
                // Taps on non-clickable or already selected rows are ignored. Tapping the original
                // row again resets selectedLanguage to originalLanguage, which counts as no change
                // on back.
                if (this.clickAble && !this.select) {
                    selectedLanguage = this.languageAbbre
                    languageAda.selectItem(position)
                }
            }

        }
    }

    fun isSwipeBackEnabled(): Boolean
    {
        return false
    }

    override fun onBackPressed()
    {
        // This stays false when no row was ever tapped, because selectedLanguage is then null.
        var isLanguageChanged = false
        selectedLanguage?.run {
            isLanguageChanged = !this.equals(originalLanguage,true)
        }

        if (isLanguageChanged)
        {
            // The !! cannot fail here, since isLanguageChanged is only true when selectedLanguage
            // is non-null. A null locale clears the app language instead of setting one.
            val newLocale = AppDataUtil.getLocaleOf(selectedLanguage!!)
            logMessage("当前语言local=${newLocale?.language}, country=${newLocale?.country}")
            if(newLocale == null)
                MultiLanguages.clearAppLanguage(this)
            else
                MultiLanguages.setAppLanguage(this, newLocale)

            // The running MainActivity is closed and a new one is started so its screens are built
            // again under the new locale.
            finishActivity(MainActivity::class.java)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        else super.onBackPressed()
    }
}
