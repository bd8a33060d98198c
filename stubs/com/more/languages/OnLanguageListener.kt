// Stands in for MultiLanguages (com.more.languages, not served): the language-change listener.
package com.more.languages

import java.util.Locale

interface OnLanguageListener {
    fun onAppLocaleChange(oldLocale: Locale, newLocale: Locale)

    fun onSystemLocaleChange(oldLocale: Locale, newLocale: Locale)
}
