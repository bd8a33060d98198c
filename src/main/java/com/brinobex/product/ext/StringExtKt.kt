package com.brinobex.product.ext

/**
 * Int转换，传入默认值
 */
fun String.toIntOrDefault(def:Int):Int {
    // Blank, non-numeric or out-of-Int-range text all return def.
    return this.toIntOrNull()?: def
}

/** This value as JSON text (fastjson). */
fun Any?.toJsonString(): String = com.alibaba.fastjson.JSON.toJSONString(this)
