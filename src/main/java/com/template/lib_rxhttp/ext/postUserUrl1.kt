/*
 * JSON POST under userPath with the url argument after a slash, so "info" gives "/user/info".
 */
package com.template.lib_rxhttp.ext

import rxhttp.wrapper.annotation.Param
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method

@Param(methodName = "postUserUrl")
class postUserUrl1 constructor(url: String) : JsonParam("$userPath/$url",Method.POST)
