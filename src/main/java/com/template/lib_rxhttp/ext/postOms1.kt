/*
 * A JSON POST parameter on omsPath, exposed through @Param as postOms.
 */
package com.template.lib_rxhttp.ext

import rxhttp.wrapper.annotation.Param
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method

@Param(methodName = "postOms")
class postOms1 : JsonParam(omsPath,Method.POST)
