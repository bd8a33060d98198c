package com.template.lib_rxhttp

import android.util.Log
import com.alibaba.fastjson.JSON
import com.template.lib_rxhttp.ext.moshi
import rxhttp.wrapper.param.RxHttpJsonParam

fun RxHttpJsonParam.addJsonObject(any: Any): RxHttpJsonParam  {

    var json = ""
    json = try {
        // Serialization failures are logged, not thrown, and leave the param unchanged.
        moshi.adapter(Any::class.java).toJson(any)
    } catch (e: Throwable) {
        Log.e("TAG", "toJson: ", e)
        ""
    }
    // an empty string parses to null, so nothing is added then
    JSON.parseObject(json)?.also {
        addAll(it)
    }
    return this
}
