/*
 * Top-level converters exposed through the ConverterImplKt facade class; BaseHttpInit installs
 * kotlinSerializationConverter, and the FastJson one stays file-private.
 */
@file:JvmName("ConverterImplKt")

package com.template.lib_rxhttp

import com.template.lib_rxhttp.ext.json
import rxhttp.wrapper.callback.IConverter
import rxhttp.wrapper.converter.FastJsonConverter
import rxhttp.wrapper.converter.create

private val fastJsonConverter: IConverter = FastJsonConverter.create()
val kotlinSerializationConverter: IConverter = json.create()
