/*
 * Keeps SinwoHealtherFragDatasin values by Long key in one shared insertion-ordered map, created
 * on first access; get2 returns null for missing keys.
 */
package com.telnevio.sinworing.app.util.cache

import com.telnevio.sinworing.app.bean.SinwoHealtherFragDatasin

object HealtherFragDataCache {
    private val map by lazy { LinkedHashMap<Long, SinwoHealtherFragDatasin>() }

    fun get2(key: Long): SinwoHealtherFragDatasin? {
        return if (map.containsKey(key)) map[key] else null
    }

    fun clear2() {
        runCatching { if (map.isNotEmpty()) map.clear() }
    }

    fun contains(key: Long): Boolean {
        return map.containsKey(key)
    }
}
