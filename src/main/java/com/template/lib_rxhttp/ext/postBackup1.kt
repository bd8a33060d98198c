/*
 * A JSON POST parameter bound to backupPath, exposed through @Param as postBackup.
 */
package com.template.lib_rxhttp.ext

import rxhttp.wrapper.annotation.Param
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method

@Param(methodName = "postBackup")
class postBackup1 : JsonParam(backupPath,Method.POST)
