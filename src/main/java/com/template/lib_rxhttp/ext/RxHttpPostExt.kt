/*
 * Path prefixes passed to the JsonParam POST classes in this package.
 */
package com.template.lib_rxhttp.ext

val userPath = "/user"
val backupPath = "/backup"
val marketPath = "/market"
val lbsPath = "/lbs"
val omsPath = "/oms"
val otaPath = "/ota"
