/*
 * A JSON POST parameter on userPath, exposed through @Param as postUser.
 */
package com.template.lib_rxhttp.ext

import rxhttp.wrapper.annotation.Param
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method

@Param(methodName = "postUser")
class postUser1 : JsonParam(userPath,Method.POST)
