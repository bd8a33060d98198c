/*
 * Holds one FastJson-based converter and one built from the shared json instance, each created on
 * first access to the object.
 */
package com.template.lib_rxhttp

import com.template.lib_rxhttp.ext.json
import rxhttp.wrapper.callback.IConverter
import rxhttp.wrapper.converter.FastJsonConverter
import rxhttp.wrapper.converter.create

object ConverterImpl {
    val fastJsonConverter: IConverter = FastJsonConverter.create()
    val kotlinSerializationConverter: IConverter = json.create()
}
