/*
 * Returns a new, empty mutable map whose keys and values are typed as Any.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

private fun cropMapConfig() = mutableMapOf<Any, Any>()
