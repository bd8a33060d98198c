/*
 * A JSON POST parameter bound to marketPath, exposed through @Param as postMarkrt.
 */
package com.template.lib_rxhttp.ext

import rxhttp.wrapper.annotation.Param
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method

@Param(methodName = "postMarkrt")
class postMarkrt1 : JsonParam(marketPath,Method.POST)
