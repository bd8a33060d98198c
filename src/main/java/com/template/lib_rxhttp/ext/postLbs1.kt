/*
 * A JSON POST parameter on lbsPath, exposed through @Param as postLbs.
 */
package com.template.lib_rxhttp.ext

import rxhttp.wrapper.annotation.Param
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method

@Param(methodName = "postLbs")
class postLbs1 : JsonParam(lbsPath,Method.POST)
