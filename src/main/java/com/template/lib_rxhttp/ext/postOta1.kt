/*
 * A JSON POST parameter on otaPath, exposed through @Param as postOta.
 */
package com.template.lib_rxhttp.ext

import rxhttp.wrapper.annotation.Param
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method

@Param(methodName = "postOta")
class postOta1 : JsonParam(otaPath,Method.POST)
