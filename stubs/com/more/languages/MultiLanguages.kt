// Stands in for MultiLanguages (com.more.languages, not served): keeps the app's chosen language in
// SharedPreferences, applies it to contexts (and, when chosen, to the Application's resources and the
// default locale) and reports app and system locale changes.
package com.more.languages

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

object MultiLanguages {

    private const val PREFS = "multi_languages"
    private const val KEY = "app_language"
    private var app: Application? = null
    private var listener: OnLanguageListener? = null
    private var systemLocale: Locale = Locale.getDefault()

    fun init(application: Application) {
        app = application
        systemLocale = Resources.getSystem().configuration.locales[0]
        application.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                val newLocale = newConfig.locales[0]
                if (newLocale != systemLocale) {
                    val old = systemLocale
                    systemLocale = newLocale
                    listener?.onSystemLocaleChange(old, newLocale)
                }
            }

            override fun onLowMemory() {}
        })
    }

    /** [base] with its configuration set to the app language, or [base] itself when none is chosen. */
    fun attach(base: Context): Context {
        val tag = prefs(base).getString(KEY, null) ?: return base
        val config = Configuration(base.resources.configuration)
        config.setLocale(Locale.forLanguageTag(tag))
        return base.createConfigurationContext(config)
    }

    fun setOnLanguageListener(listener: OnLanguageListener?) {
        this.listener = listener
    }

    /** Stores [locale] as the app language; true when it changed. */
    fun setAppLanguage(context: Context, locale: Locale): Boolean {
        val old = getAppLanguage()
        prefs(context).edit().putString(KEY, locale.toLanguageTag()).apply()
        applyToApp(locale)
        if (old == locale) return false
        listener?.onAppLocaleChange(old, locale)
        return true
    }

    fun clearAppLanguage(context: Context) {
        val old = getAppLanguage()
        prefs(context).edit().remove(KEY).apply()
        applyToApp(systemLocale)
        if (old != systemLocale) listener?.onAppLocaleChange(old, systemLocale)
    }

    fun isSystemLanguage(): Boolean = app?.let { prefs(it).getString(KEY, null) } == null

    fun getAppLanguage(): Locale =
        app?.let { prefs(it).getString(KEY, null) }?.let { Locale.forLanguageTag(it) } ?: systemLocale

    /** Language code of the app language, e.g. "zh". */
    fun getLanguageCode(): String = getAppLanguage().language

    /** Language and country of the app language, e.g. "zh_CN". */
    fun getLanguage(): String = getAppLanguage().toString()

    /** The app language as a tag, e.g. "zh-CN". */
    fun getCurrLanguageNormal(): String = getAppLanguage().toLanguageTag()

    fun isChinese(): Boolean = getLanguageCode() == "zh"

    fun isZH(): Boolean = isChinese()

    /** Sets [locale] on the Application's resources and as the default, so texts read through it follow. */
    private fun applyToApp(locale: Locale) {
        Locale.setDefault(locale)
        val res = app?.resources ?: return
        val config = Configuration(res.configuration)
        config.setLocale(locale)
        res.updateConfiguration(config, res.displayMetrics)
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
