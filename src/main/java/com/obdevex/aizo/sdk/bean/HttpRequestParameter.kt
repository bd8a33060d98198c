/*
 * Carries optional device and firmware fields for an HTTP request; each property is nullable and
 * defaults to null, so callers pass only what they have.
 */
package com.obdevex.aizo.sdk.bean

import androidx.annotation.Keep

/**
 * Keeps shrinkers from removing or renaming the class, so reflection still finds these field
 * names.
 */
@Keep
data class HttpRequestParameter(val sysplatform: String? =null, val modelname: String?=null, val version: String?=null, val resversion: String?=null, val etuiversion: String?=null,
                         val cusbrandname: String?=null, val batterycode: String?=null, val productsn: String?=null, val bak: String?=null, val shape: String?=null,
                         val resolution: String?=null, val devicecid: String?=null)
