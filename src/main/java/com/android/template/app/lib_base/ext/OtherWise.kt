/*
 * One shared BooleanExt object, with Nothing as its type argument.
 */
package com.android.template.app.lib_base.ext

object OtherWise : BooleanExt<Nothing>()
