/*
 * Creates a view binding when only its Class is known, by calling the static inflate by
 * reflection. A class without that method makes getMethod throw.
 */
package com.brinobex.product.util

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

object ViewBindingUtil {

    /** Inflates [clazz] through its generated static inflate(LayoutInflater). */
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(clazz: Class<VB>, context: Context): VB =
        clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, LayoutInflater.from(context)) as VB
}
