/*
 * data is typed Any?, not T; T only types the BooleanExt.
 */
package com.android.template.app.lib_base.ext

class Success<out T: Any>(val data: Any?) : BooleanExt<T>()
